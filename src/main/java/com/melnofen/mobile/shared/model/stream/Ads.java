/*
 * Exposes a native C++ advertisement record from the CEMobileSDK namespace to Java through
 * JavaCPP. Every getter and setter reads or writes the C++ object directly rather than a Java copy
 * of its fields. An instance either owns newly allocated native memory, as one object or an array,
 * or wraps memory owned elsewhere. AddList fills an array made with the int constructor by C++
 * assignment, and the ads setter in Advertisements builds its native argument this way.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Ads")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/Ads.h"},
        link = { "CEMobile"}
)
public class Ads extends Pointer {

    public Ads() {
        allocate();
    }

    // Wraps existing native memory without allocating or copying, and keeps the source's address
    // and position. The Advertisements ads getter uses this to return one wrapper per list
    // element.
    public Ads(Pointer p) {
        super(p);
    }

    // Allocates a native array of n objects; position selects which element later calls act on.
    public Ads(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    public native int    GetId();
    public native void SetId(int id);

    @StdString public native String GetTitle();
    @StdString public native String GetContent();
    @StdString public native String GetLink();
    @StdString public native String GetSponsorName();
    @StdString public native String GetSponsorImageUrl();
    @StdString public native String GetSponsorThumbnailImageUrl();
    @StdString public native String GetImageUrl();
    @StdString public native String GetThumbnailImageUrl();
    public native boolean GetTop_stories();
    public native boolean GetStream();
    public native boolean GetNews();

    public native void SetTitle(@StdString String title);
    public native void SetContent(@StdString String content);
    public native void SetLink(@StdString String link);
    public native void SetSponsorName(@StdString String sponsorName);
    public native void SetSponsorImageUrl(@StdString String sponsorImageUrl);
    public native void SetSponsorThumbnailImageUrl(@StdString String thumbnailImageUrl);
    public native void SetImageUrl(@StdString String imageUrl);
    public native void SetThumbnailImageUrl(@StdString String thumbnailImageUrl);
    public native void SetTop_stories(boolean isTop_stories);
    public native void SetStream(boolean isStream);
    public native void SetNews(boolean isNews);

    // Binds C++ copy assignment: it copies other's fields into the element at this pointer's
    // position and returns that element by reference.
    @Name("operator =") public native @ByRef Ads put(@ByRef Ads other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Ads> list) {
        // A second wrapper moves through the slots so that this array's own position stays
        // unchanged for the caller.
        Ads element = new Ads(this);
        for (int i = 0; i < list.size(); i++) {
            // Offsets start from this array's current position, so the array needs at least
            // position() + list.size() elements. For a fresh array of 3 and a 3-element list, the
            // writes land in slots 0, 1 and 2.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
