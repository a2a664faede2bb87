/*
 * Binds the native CEMobileSDK::SharedDistrict, a district record with a name, city, state,
 * virtual host and backdoor flag, and lets a native array of them be filled from a Java list. put
 * maps to the C++ assignment operator, and AddList applies it slot by slot. The receiving array
 * must therefore already hold enough elements, as SharedDistrictResponse.setDistricts arranges.
 */
package com.melnofen.mobile.shared.model.credential;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("SharedDistrict") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/SharedDistrict.h"}, link = {"CEMobile"})
public class SharedDistrict extends Pointer {

    public SharedDistrict() {
        this.allocate();
    }
    public SharedDistrict(int capacity) {
        this.allocateArray(capacity);
    }
    public SharedDistrict(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    public native void SetName(@StdString String txt);
    public native @StdString String GetName();
    public native void SetCity(@StdString String txt);
    public native @StdString String GetCity();
    public native void SetState(@StdString String txt);
    public native @StdString String GetState();
    public native void SetVirtualHost(@StdString String txt);
    public native @StdString String GetVirtualHost();
    public native void SetIsBackdoorDistrict(boolean b);
    public native boolean GetIsBackdoorDistrict();

    // Copies other's fields into the element at this pointer's current position and returns a
    // reference to that element.
    @Name("operator =") public native @ByRef SharedDistrict put(@ByRef SharedDistrict other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<SharedDistrict> list) {
        // A second wrapper over the same memory, so moving its position leaves this wrapper's
        // position unchanged. With this at position 0 and a two-item list, slots 0 and 1 are
        // assigned.
        SharedDistrict element = new SharedDistrict(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
