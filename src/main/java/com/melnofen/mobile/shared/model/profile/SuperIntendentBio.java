/*
 * Wraps the native CEMobileSDK SuperIntendentBio response through JavaCPP, adding bio content to
 * the status and cache fields of SharedBaseResponse. Text, image, link and flag fields are native
 * getters and setters on the C++ object. Three media lists, highlight media, gallery media and
 * highlight links, all hold HighlightMedia elements and cross the boundary through VectorAdapter
 * as one pointer whose capacity is the element count. Each list has a lower-case Java pair that
 * turns the native array into an ArrayList of element wrappers, or copies an ArrayList into a new
 * native array before handing it to the native setter.
 */
package com.melnofen.mobile.shared.model.profile;

import com.melnofen.mobile.shared.model.SharedBaseResponse;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("SuperIntendentBio")
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/SharedBaseResponse.h", "shared/model/profile/HighlightMedia.h", "shared/model/profile/SuperIntendentBio.h"}, link = "CEMobile")
public class SuperIntendentBio extends SharedBaseResponse {
    // The base response getters are redeclared as native here so JavaCPP binds them to the
    // SuperIntendentBio C++ type named on this class.
    @Override
    public native long GetCacheUpdateTime();
    @Override
    public native int GetCode();
    @Override
    public native int GetErrorCode();
    @Override
    @StdString
    public native String GetErrorMessage();
    @Override
    public native boolean GetIsCacheValid();
    @Override
    public native boolean GetIsUseErrorMessageFromServer();
    @Override
    public native int GetOriginalHttpStatusCode();

    // The base response setters are redeclared native for the same reason, writing straight into
    // this C++ object.
    @Override
    public native void SetCacheUpdateTime(long cacheUpdateTime);
    @Override
    public native void SetCode(int code);
    @Override
    public native void SetErrorCode(int errorCode);
    @Override
    public native void SetErrorMessage(@StdString String errorMessage);
    @Override
    public native void SetIsCacheValid(boolean isCacheValid);
    @Override
    public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);
    @Override
    public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);

    // Every text field comes back as a Java String converted from std::string by the StdString
    // annotation.
    @StdString
    public native String GetMessageFromSuperintendent();
    @StdString
    public native String GetPersonalDetailName();
    @StdString
    public native String GetPersonalDetailTitle();
    @StdString
    public native String GetProfileImage();
    // Image dimensions are carried as strings, not numbers, so callers must parse them before
    // doing arithmetic.
    @StdString
    public native String GetProfileImageWidth();
    @StdString
    public native String GetCoverImage();
    @StdString
    public native String GetCoverImageHeight();
    @StdString
    public native String GetCoverImageWidth();
    // These flags say which sections of the bio are turned on; they are plain booleans with no
    // conversion.
    public native boolean GetIsBioEnabled();
    public native boolean GetIsGalleryEnabled();
    public native boolean GetIsUpdatesEnabled();
    @StdString
    public native String GetFacebookURL();
    @StdString
    public native String GetTwitterURL();
    @StdString
    public native String GetInstagramURL();
    @StdString
    public native String GetRssURL();
    @StdString
    public native String GetYoutubeURL();
    @StdString
    public native String GetHtml();
    @StdString
    public native String GetPlainText();

    // All three lists share HighlightMedia as the element type and differ only in the native field
    // they read.
    @Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>")
    public native HighlightMedia GetHighlightMedia();
    @Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>")
    public native HighlightMedia GetGalleryMedia();
    @Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>")
    public native HighlightMedia GetHighlightLinks();

    public native void SetMessageFromSuperintendent(@StdString String messageFromSuperintendent);
    public native void SetPersonalDetailName(@StdString String personalDetailName);
    public native void SetPersonalDetailTitle(@StdString String personalDetailTitle);
    public native void SetProfileImage(@StdString String profileImage);
    public native void SetProfileImageWidth(@StdString String profileImageWidth);
    public native void SetCoverImage(@StdString String coverImage);
    public native void SetCoverImageHeight(@StdString String coverImageHeight);
    public native void SetCoverImageWidth(@StdString String coverImageWidth);
    public native void SetIsBioEnabled(boolean isBioEnabled);
    public native void SetIsGalleryEnabled(boolean isGalleryEnabled);
    public native void SetIsUpdatesEnabled(boolean isUpdatesEnabled);
    public native void SetFacebookURL(@StdString String facebookURL);
    public native void SetTwitterURL(@StdString String twitterURL);
    public native void SetInstagramURL(@StdString String instagramURL);
    public native void SetRssURL(@StdString String rssURL);
    public native void SetYoutubeURL(@StdString String youtubeURL);
    public native void SetHtml(@StdString String html);
    public native void SetPlainText(@StdString String plainText);
    // Each media setter takes a native array whose capacity the adapter reads as the vector
    // length, so the array must be fully filled first.
    public native void SetHighlightMedia(@Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>") HighlightMedia highlightMedias);
    public native void SetGalleryMedia(@Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>") HighlightMedia galleryMedia);
    public native void SetHighlightLinks(@Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>") HighlightMedia highlightLinks);

    public SuperIntendentBio() {
        allocate();
    }

    // Wraps an existing native response without allocating a new one.
    public SuperIntendentBio(Pointer p) {
        super(p);
    }

    public SuperIntendentBio(int size) { allocateArray(size); }

    // Returns an empty list, never null, when the native getter yields no pointer.
    public ArrayList<HighlightMedia> getHighlightMedia(){
        HighlightMedia highlightMedia = GetHighlightMedia();
        final ArrayList<HighlightMedia> vector = new ArrayList<HighlightMedia>();
        if (highlightMedia == null) {
            return vector;
        }
        // position(i) moves the returned pointer to index i, so each wrapper added points at
        // element i; a capacity of 4 gives four entries.
        for (int i = 0; i < highlightMedia.capacity(); i++) {
            vector.add(new HighlightMedia(highlightMedia.position(i)));
        }
        return vector;
    }

    // Allocates exactly vector.size() native elements, fills them by assignment, then passes the
    // array to the native setter; a null list throws NullPointerException.
    public void setHighlightMedia(ArrayList<HighlightMedia> vector) {
        HighlightMedia highlightMedia = new HighlightMedia(vector.size());
        highlightMedia.AddList(vector);
        this.SetHighlightMedia(highlightMedia);
    }

    // Follows the same null-to-empty rule as the highlight-media getter but reads the gallery
    // field.
    public ArrayList<HighlightMedia> getGalleryMedia(){
        HighlightMedia galleryMedia = GetGalleryMedia();
        final ArrayList<HighlightMedia> vector = new ArrayList<HighlightMedia>();
        if (galleryMedia == null) {
            return vector;
        }
        // Iterates up to the capacity the adapter set, so the list length matches the native
        // vector length.
        for (int i = 0; i < galleryMedia.capacity(); i++) {
            vector.add(new HighlightMedia(galleryMedia.position(i)));
        }
        return vector;
    }

    // Builds a separate native array for the gallery field; the highlight-media and link fields
    // are untouched.
    public void setGalleryMedia(ArrayList<HighlightMedia> vector) {
        HighlightMedia galleryMedia = new HighlightMedia(vector.size());
        galleryMedia.AddList(vector);
        this.SetGalleryMedia(galleryMedia);
    }

    // Reads the highlight-links field, which also holds HighlightMedia elements.
    public ArrayList<HighlightMedia> getHighlightLinks(){
        HighlightMedia highlightLinksMedia = GetHighlightLinks();
        final ArrayList<HighlightMedia> vector = new ArrayList<HighlightMedia>();
        if (highlightLinksMedia == null) {
            return vector;
        }
        // Each entry wraps element i of the returned links array.
        for (int i = 0; i < highlightLinksMedia.capacity(); i++) {
            vector.add(new HighlightMedia(highlightLinksMedia.position(i)));
        }
        return vector;
    }

    // Same copy-then-set order as the other setters: the native array is filled before
    // SetHighlightLinks reads it.
    public void setHighlightLinks(ArrayList<HighlightMedia> vector) {
        HighlightMedia highlightLinksMedia = new HighlightMedia(vector.size());
        highlightLinksMedia.AddList(vector);
        this.SetHighlightLinks(highlightLinksMedia);
    }

    private native void allocate();
    private native void allocateArray(int size);
}
