/*
 * Wraps a native CEMobileSDK::LatestNewsFeedEntries C++ object so Java code can read and write one
 * news feed entry through JNI calls that JavaCPP generates. Plain fields pass straight through the
 * native getters and setters, and @StdString converts between Java String and std::string. The
 * carousel image list crosses as a std::vector through VectorAdapter. getCarouselImages and
 * setCarouselImages turn that vector into an ArrayList and back. put and AddList copy whole
 * entries into a native array by C++ assignment.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
* LatestNewsFeedEntries object definition
*/
@Name("LatestNewsFeedEntries")
@Namespace("CEMobileSDK")
@Platform(
include = {
        "shared/model/homeScreen/CarouselImages.h", "shared/model/homeScreen/LatestNewsFeedEntries.h"
        },link = "CEMobile" )
public class LatestNewsFeedEntries extends Pointer {

    // Allocates one native entry with its default constructor.
    public LatestNewsFeedEntries() {
        allocate();
    }

    private native void allocate();

    // Allocates a native array of n entries, which is the target that AddList fills.
    public LatestNewsFeedEntries(int n) {
        allocateArray(n);
    }

    private native void allocateArray(int n);
        
    // Wraps existing native memory without allocating. The new object takes p's address and
    // position, so writes through it change the same entry.
    public LatestNewsFeedEntries(Pointer p) {
        super(p);
    }

    /******** getters ********/ 
    
    public native int GetFeedID();
    
    public native int GetFeedEntryID();
    
    @StdString 
    public native String GetTitle();
    
    @StdString 
    public native String GetLink();
        
    @StdString 
    public native String GetLastModified();
    
    @StdString 
    public native String GetAuthor();
    
    @StdString 
    public native String GetEID();
    
    @StdString 
    public native String GetDateTime();
    
    @StdString 
    public native String GetSummary();
    
    @StdString 
    public native String GetImgUrl();
    
    @StdString 
    public native String GetImgThumbnailUrl();
    
    public native int GetImgWidth();
    
    public native int GetImgHeight();
    
    @StdString 
    public native String GetOrgName();
    
    @StdString 
    public native String GetOrgShortName();
    
    // The adapter turns the returned std::vector into a pointer to its first element, with
    // capacity equal to the element count.
    @Adapter(("VectorAdapter<CEMobileSDK::CarouselImages>"))
    public native CarouselImages GetCarouselImages();
    
    // Builds one wrapper per vector element. position(i) moves result to element i, and the
    // Pointer constructor captures that address. For example, a three-image vector gives wrappers
    // at offsets 0, 1 and 2.
    public ArrayList<CarouselImages> getCarouselImages() {
        CarouselImages result = GetCarouselImages();
        ArrayList<CarouselImages> getter = new ArrayList<>();
        // A null adapter result gives an empty list rather than null, so callers can iterate
        // without checking.
        if (result == null) {
            return getter;
        }
        // A vector with no elements has capacity 0, so the loop adds nothing and the list is
        // empty.
        for (int i = 0; i < result.capacity(); i++) {
            getter.add(new CarouselImages(result.position(i)));
        }
        return getter;
    }
    
    /******** setters ********/
    
    public native void SetFeedID( int feedID );

    public native void SetFeedEntryID( int feedEntryID );

    public native void SetTitle( @StdString String title );
    
    public native void SetLink( @StdString String link );
    
    public native void SetLastModified( @StdString String lastModified );
    
    public native void SetAuthor( @StdString String author );
    
    public native void SetEID( @StdString String eid );
    
    public native void SetDateTime( @StdString String dateTime );
    
    public native void SetSummary( @StdString String summary );
    
    public native void SetImgUrl( @StdString String imgUrl );
    
    public native void SetImgThumbnailUrl( @StdString String imgThumbnailUrl );
    
    public native void SetImgWidth ( int imgWidth );
    
    public native void SetImgHeight ( int imgHeight );
    
    public native void SetOrgName( @StdString String orgName );
    
    public native void SetOrgShortName( @StdString String orgShortName );
    
    public native void SetCarouselImages( @Adapter("VectorAdapter<CEMobileSDK::CarouselImages>") CarouselImages carouselImages );
    
    // Copies the list into a newly allocated native array of the same size, then passes that array
    // through the adapter as the new vector. The list must be non-null; an empty list produces a
    // zero-length array.
    public void setCarouselImages(ArrayList<CarouselImages> carouselImages) {
        CarouselImages data = new CarouselImages(carouselImages.size());
        data.AddList(carouselImages);
        SetCarouselImages(data);
    }

    // Maps to the C++ copy assignment operator. It copies other's fields into this element and
    // returns this element by reference.
    @Name("operator =") public native @ByRef LatestNewsFeedEntries put(@ByRef LatestNewsFeedEntries other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<LatestNewsFeedEntries> list) {
        // A second wrapper over the same memory lets the loop move its position while this
        // object's own position stays unchanged.
        LatestNewsFeedEntries element = new LatestNewsFeedEntries(this);
        for (int i = 0; i < list.size(); i++) {
            // Offsets start from this object's current position. For example, position 2 and a
            // two-item list write elements 2 and 3, so the array needs at least position() plus
            // list.size() elements.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
