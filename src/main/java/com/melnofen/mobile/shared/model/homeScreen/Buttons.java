/*
 * Binds the native CEMobileSDK::Buttons record, one button's IDs, badge count, image, title, type,
 * URL and linked external app, to Java through JavaCPP. BottomBarButtons hands these out as array
 * element wrappers. Lists are written back by allocating a Buttons array and calling AddList,
 * which copies each item with the bound C++ assignment operator.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import com.melnofen.mobile.shared.model.stream.ExternalApp;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("Buttons")
@Platform(include={"shared/model/stream/ExternalApp.h"
        ,"shared/model/homeScreen/Buttons.h"}, link="CEMobile")
public class  Buttons extends Pointer {

    public Buttons(){
        allocate();
    }

    public  Buttons(int size){
        allocateArray(size);
    }

    public  Buttons(Pointer p){
        super(p);
    }

    public native long GetAccountID();
    public native void SetAccountID(long AccountID);
    public native int GetBadgeCount();
    public native void SetBadgeCount(int BadgeCount);
    // The external app crosses as a smart pointer to CEMobileSDK::ExternalApp, as the @SmartPtr
    // types declare, rather than as a plain value field.
    @SmartPtr(retType="CEMobileSDK::ExternalApp") public native ExternalApp GetExternalApp();
    @SmartPtr(paramType="CEMobileSDK::ExternalApp") public native void SetExternalApp(ExternalApp ExternalApp);
    public native int GetExtraID();
    public native void SetExtraID(int ExtraID);
    public native int GetId();
    public native void SetId(int Id);
    @StdString public native String GetImageID();
    public native void SetImageID(@StdString String ImageID);
    @StdString public native String GetImageUrl();
    public native void SetImageUrl(@StdString String ImageUrl);
    public native int GetMashID();
    public native void SetMashID(int MashID);
    @StdString public native String GetTitle();
    public native void SetTitle(@StdString String Title);
    @StdString public native String GetType();
    public native void SetType(@StdString String Type);
    @StdString public native String GetUrl();
    public native void SetUrl(@StdString String Url);

    private native void allocate();

    private native void allocateArray(int size);

    @Name("operator =") public native @ByRef Buttons put(@ByRef Buttons other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Buttons> list) {
        // The separate wrapper keeps this array's position fixed. Writing a list of n buttons from
        // position p needs p + n allocated elements, which setButtons in BottomBarButtons meets by
        // allocating list.size() and starting at 0.
        Buttons element = new Buttons(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
