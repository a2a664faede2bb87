/*
 * Binds the native CEMobileSDK::BottomBarButtons response to Java; it shares the base response
 * fields (cache time, codes, error message, cache validity, HTTP status) through native overrides
 * of SharedBaseResponse. The buttons are held natively as a vector and cross through a
 * VectorAdapter as a Buttons array. The two lower-case helpers turn that array into and from a
 * Java ArrayList: getButtons wraps each native element, and setButtons copies list elements into a
 * freshly allocated array before handing it to SetButtons.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import com.melnofen.mobile.shared.model.SharedBaseResponse;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("BottomBarButtons")
@Platform(include={"shared/model/SharedBaseResponse.h", "shared/model/homeScreen/Buttons.h",
        "shared/model/homeScreen/BottomBarButtons.h"},
        link="CEMobile")
public class  BottomBarButtons extends SharedBaseResponse {

    public  BottomBarButtons(){
        allocate();
    }

    public  BottomBarButtons(int size){
        allocateArray(size);
    }

    public  BottomBarButtons(Pointer p){
        super(p);
    }

    // The adapter converts the native vector of buttons to and from a contiguous Buttons array;
    // getButtons relies on the returned capacity being the element count.
    @Adapter("VectorAdapter<CEMobileSDK::Buttons>") public native Buttons GetButtons();
    public native void SetButtons(@Adapter("VectorAdapter<CEMobileSDK::Buttons>") Buttons Buttons);

    @Override public native long GetCacheUpdateTime();
    @Override public native void SetCacheUpdateTime(long CacheUpdateTime);
    @Override public native int GetCode();
    @Override public native void SetCode(int Code);
    @Override public native int GetErrorCode();
    @Override public native void SetErrorCode(int ErrorCode);
    @Override @StdString public native String GetErrorMessage();
    @Override public native void SetErrorMessage(@StdString String ErrorMessage);
    @Override public native boolean GetIsCacheValid();
    @Override public native void SetIsCacheValid(boolean IsCacheValid);
    @Override public native boolean GetIsUseErrorMessageFromServer();
    @Override public native void SetIsUseErrorMessageFromServer(boolean IsUseErrorMessageFromServer);
    @Override public native int GetOriginalHttpStatusCode();
    @Override public native void SetOriginalHttpStatusCode(int OriginalHttpStatusCode);

    private native void allocate();

    private native void allocateArray(int size);

    // position(i) moves buttonArray itself and returns it, and the Buttons(Pointer) constructor
    // captures the address and position at that moment, so each wrapper stays fixed on its own
    // element. For example, a capacity of 3 yields wrappers at positions 0, 1 and 2. A null array
    // gives an empty list.
    public ArrayList<Buttons> getButtons() {
        ArrayList<Buttons> bottomBarButtonsArray = new ArrayList<Buttons>();
        Buttons buttonArray = this.GetButtons();
        if (buttonArray == null) {
            return bottomBarButtonsArray;
        }
        long arrayLength = buttonArray.capacity();
        for (int i = 0; i < arrayLength; i++) {
            Buttons button = new Buttons(buttonArray.position(i));
            bottomBarButtonsArray.add(button);
        }
        return bottomBarButtonsArray;
    }

    // The native array must be sized to the list before AddList, since AddList writes one element
    // per list entry from position 0 onward. A null list throws NullPointerException at
    // buttons.size().
    public void setButtons(ArrayList<Buttons> buttons) {
        Buttons buttonArray = new Buttons(buttons.size());
        buttonArray.AddList(buttons);
        this.SetButtons(buttonArray);
    }
}
