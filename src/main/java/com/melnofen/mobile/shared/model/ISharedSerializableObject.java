/*
 * Java binding, through JavaCPP, for the native CEMobileSDK::ISharedSerializableObject. It has no
 * accessors. It can allocate one native object, allocate a native array of them, or wrap native
 * memory that already exists at another pointer's address.
 */
package com.melnofen.mobile.shared.model;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name("ISharedSerializableObject") @Namespace("CEMobileSDK") @Platform(include={"shared/model/ISharedSerializableObject.h"}, link = {"CEMobile"})
public class ISharedSerializableObject extends Pointer {
    public ISharedSerializableObject() {
        this.allocate();
    }
    public ISharedSerializableObject(int capacity) {
        this.allocateArray(capacity);
    }
    public ISharedSerializableObject(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
}
