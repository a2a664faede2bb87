/*
 * Wraps a native media record with these fields: a 64-bit media ID, a source ID, descriptive text,
 * content type and orientation, and URLs for the file, link and thumbnail. It also holds
 * organization and group details, timestamps as strings, and integer height and width. Every
 * accessor goes straight to the C++ object through JavaCPP. AddList copies a Java list of Media
 * into a native array by C++ assignment.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Media")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/Media.h"},
        link = { "CEMobile"}
)
public class Media extends Pointer {

    // The default constructor allocates one native object, and the int constructor allocates an
    // array of n for AddList to fill. The Pointer constructor wraps existing memory without
    // copying.
    public Media() {
        allocate();
    }

    public Media(Pointer p) {
        super(p);
    }

    public Media(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    // The media ID is a long while the source ID is an int, so values beyond the int range fit
    // only in the media ID.
    public native long GetMediaID();
    public native void SetMediaID(long mediaID);
    @StdString public native String GetName();
    public native void SetName(@StdString String name);
    @StdString public native String GetDescription();
    public native void SetDescription(@StdString String description);
    public native int GetSourceID();
    public native void SetSourceID(int sourceID);
    @StdString public native String GetOrientation();
    public native void SetOrientation(@StdString String orientation);
    @StdString public native String GetContentType();
    public native void SetContentType(@StdString String contentType);
    @StdString public native String GetUrl();
    public native void SetUrl(@StdString String url);
    @StdString public native String GetLink();
    public native void SetLink(@StdString String link);
    @StdString public native String GetThumbnail();
    public native void SetThumbnail(@StdString String thumbnail);
    @StdString public native String GetCreated();
    public native void SetCreated(@StdString String created);
    @StdString public native String GetSourceType();
    public native void SetSourceType(@StdString String sourceType);
    @StdString public native String GetGroupName();
    public native void SetGroupName(@StdString String groupName);
    @StdString public native String GetPath();
    public native void SetPath(@StdString String path);
    @StdString public native String GetOrgName();
    public native void SetOrgName(@StdString String orgName);
    @StdString public native String GetOrgShortName();
    public native void SetOrgShortName(@StdString String orgShortName);
    @StdString public native String GetOrgThumbnail();
    public native void SetOrgThumbnail(@StdString String orgThumbnail);
    @StdString public native String GetLastUpdated();
    public native void SetLastUpdated(@StdString String lastUpdated);
    @StdString public native String GetCombinedDescription();
    public native void SetCombinedDescription(@StdString String combinedDescription);
    // Height and width are ints set separately from the url and thumbnail strings; nothing here
    // ties them to the image.
    public native int GetHeight();
    public native void SetHeight(int height);
    public native int GetWidth();
    public native void SetWidth(int width);

    // Binds C++ copy assignment into the element at this pointer's position and returns that
    // element by reference.
    @Name("operator =") public native @ByRef Media put(@ByRef Media other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Media> list) {
        // Walking a separate wrapper keeps this array's position intact. With position 0 and two
        // items, slots 0 and 1 are assigned, so at least position() + list.size() elements must
        // exist.
        Media element = new Media(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
