/*
 * Wraps a native CEMobileSDK EditPermissions object through JavaCPP. It carries one int field,
 * read by GetRollNo and written by SetRollNo. Communications passes it by shared smart pointer.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = {"shared/model/homeScreen/EditPermissions.h"}, link = "CEMobile")
@Name("EditPermissions")
@Namespace("CEMobileSDK")
public class EditPermissions extends Pointer {
    public EditPermissions() {
        allocate();
    }
    // Wraps the native object p already points at, without allocating.
    public EditPermissions(final Pointer p) {
        super(p);
    }
    public EditPermissions(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    public native int GetRollNo();
    public native void SetRollNo(int roleNo);
}
