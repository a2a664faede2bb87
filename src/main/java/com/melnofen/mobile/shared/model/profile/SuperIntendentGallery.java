/*
 * Wraps the native CEMobileSDK SuperIntendentGallery response through JavaCPP, pairing the status
 * and cache fields of SharedBaseResponse with a name, a title, profile and cover images and one
 * gallery list. The gallery holds HighlightMedia elements that cross the boundary through
 * VectorAdapter as one pointer whose capacity is the element count. getGalleryMedia and
 * setGalleryMedia convert between that native array and a Java ArrayList.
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

@Name("SuperIntendentGallery")
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/SharedBaseResponse.h", "shared/model/profile/HighlightMedia.h", "shared/model/profile/SuperIntendentGallery.h"}, link = "CEMobile")
public class SuperIntendentGallery extends SharedBaseResponse {
    // The base response getters are redeclared native so JavaCPP binds them to the
    // SuperIntendentGallery C++ type named on this class.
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

    // The base setters are redeclared native for the same reason and write into this C++ object.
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

    @StdString
    public native String GetPersonalDetailName();
    @StdString
    public native String GetPersonalDetailTitle();
    @StdString
    public native String GetProfileImage();
    @StdString
    public native String GetCoverImage();

    // Returns the gallery as a native array, or null when no pointer comes back; getGalleryMedia
    // handles that null case.
    @Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>")
    public native HighlightMedia GetGalleryMedia();

    public native void SetPersonalDetailName(@StdString String personalDetailName);
    public native void SetPersonalDetailTitle(@StdString String personalDetailTitle);
    public native void SetProfileImage(@StdString String profileImage);
    public native void SetCoverImage(@StdString String coverImage);

    public native void SetGalleryMedia(@Adapter("VectorAdapter<CEMobileSDK::HighlightMedia>") HighlightMedia galleryMedia);


    public SuperIntendentGallery() {
        allocate();
    }

    public SuperIntendentGallery(Pointer p) {
        super(p);
    }

    // Allocates size native elements, for example when building an array of these responses.
    public SuperIntendentGallery(int size) {
        allocateArray(size);
    }


    public ArrayList<HighlightMedia> getGalleryMedia(){
        HighlightMedia galleryMedia = GetGalleryMedia();
        final ArrayList<HighlightMedia> vector = new ArrayList<HighlightMedia>();
        // An absent gallery yields an empty list instead of null.
        if (galleryMedia == null) {
            return vector;
        }
        // position(i) moves the returned pointer to index i, so entry i wraps native element i; a
        // capacity of 2 gives two entries.
        for (int i = 0; i < galleryMedia.capacity(); i++) {
            vector.add(new HighlightMedia(galleryMedia.position(i)));
        }
        return vector;
    }

    public void setGalleryMedia(ArrayList<HighlightMedia> vector)
    {
        // A null list throws NullPointerException on size(). Otherwise a native array of the
        // list's length is filled by assignment and only then passed to the native setter.
        HighlightMedia galleryMedia = new HighlightMedia(vector.size());
        galleryMedia.AddList(vector);
        this.SetGalleryMedia(galleryMedia);
    }


    private native void allocate();
    private native void allocateArray(int size);
}
