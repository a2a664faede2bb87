/*
 * Wraps the native CEMobileSDK::AdvertisementFrequencies object through JavaCPP, giving Java
 * get/set access to its three int fields for news, stream and top stories. Besides the
 * single-object constructor, the int constructor allocates a native array and the Pointer
 * constructor wraps memory that already exists.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Namespace("CEMobileSDK")
@Name("AdvertisementFrequencies")
@Platform(include={"shared/model/homeScreen/AdvertisementFrequencies.h"},link="CEMobile")
public class  AdvertisementFrequencies extends Pointer {

    public  AdvertisementFrequencies(){
        allocate();
    }

    public  AdvertisementFrequencies(int size){
        allocateArray(size);
    }

    public  AdvertisementFrequencies(Pointer p){
        super(p);
    }

    public native int GetNews();
    public native void SetNews(int News);
    public native int GetStream();
    public native void SetStream(int Stream);
    public native int GetTop_stories();
    public native void SetTop_stories(int Top_stories);

    private native void allocate();

    private native void allocateArray(int size);
}
