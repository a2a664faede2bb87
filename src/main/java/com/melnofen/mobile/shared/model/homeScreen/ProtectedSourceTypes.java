/*
 * Wraps a native CEMobileSDK::ProtectedSourceTypes C++ object through JavaCPP. It only allocates
 * one object or an n-element array, or wraps existing memory, and declares no field accessors.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

/**
* ProtectedSourceTypes object definition
*/
@Name("ProtectedSourceTypes")
@Namespace("CEMobileSDK")
@Platform(
include = {
        "shared/model/homeScreen/ProtectedSourceTypes.h"
        },link = "CEMobile" )
public class ProtectedSourceTypes extends Pointer {

    public ProtectedSourceTypes() {
        allocate();
    }

    private native void allocate();

    public ProtectedSourceTypes(int n) {
        allocateArray(n);
    }

    private native void allocateArray(int n);
        
    // Shares p's address without allocating new native memory.
    public ProtectedSourceTypes(Pointer p) {
        super(p);
    }
}
