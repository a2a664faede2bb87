/*
 * Wraps the native CEMobileSDK::CarouselImages record for Java through JavaCPP: an image URL, a
 * thumbnail URL and int width and height. put binds C++ assignment, which AddList uses to copy a
 * Java list of images into a native array.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("CarouselImages")
@Platform(include={"shared/model/homeScreen/CarouselImages.h"},link="CEMobile")
public class  CarouselImages extends Pointer {

    public  CarouselImages(){
        allocate();
    }

    public  CarouselImages(int size){
        allocateArray(size);
    }

    public  CarouselImages(Pointer p){
        super(p);
    }

    public native int GetImgHeight();
    public native void SetImgHeight(int ImgHeight);
    @StdString public native String GetImgThumbnailUrl();
    public native void SetImgThumbnailUrl(@StdString String ImgThumbnailUrl);
    @StdString public native String GetImgUrl();
    public native void SetImgUrl(@StdString String ImgUrl);
    public native int GetImgWidth();
    public native void SetImgWidth(int ImgWidth);

    private native void allocate();

    private native void allocateArray(int size);

    @Name("operator =") public native @ByRef CarouselImages put(@ByRef CarouselImages other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<CarouselImages> list) {
        // A second wrapper walks the array so this one's position stays put. Item i lands at
        // position() + i; for example, 4 images from position 0 fill elements 0 to 3, so the array
        // needs at least that many.
        CarouselImages element = new CarouselImages(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
