/*
 * Binds the native CEMobileSDK::Permissions, a set of six boolean account permissions covering
 * viewing the account and messages, editing the login id, password and delivery preferences, and
 * managing addresses. SharedLogin and SharedLoginResponse pass instances of it as native shared
 * pointers through their GetPermissions and SetPermissions bindings.
 */
package com.melnofen.mobile.shared.model.credential;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Permissions") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/Permissions.h"}, link = {"CEMobile"})
public class Permissions extends Pointer {
    public Permissions() {
        this.allocate();
    }
    public Permissions(int capacity) {
        this.allocateArray(capacity);
    }
    // Wraps existing native memory at p, so no new Permissions object is allocated.
    public Permissions(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    public native void SetViewMyAccount(boolean b);
    public native boolean GetViewMyAccount();
    public native void SetEditMyLoginID(boolean b);
    public native boolean GetEditMyLoginID();
    public native void SetEditMyPassword(boolean b);
    public native boolean GetEditMyPassword();
    public native void SetEditMyDeliveryPreferences(boolean b);
    public native boolean GetEditMyDeliveryPreferences();
    public native void SetAddEditRemoveMyAddresses(boolean b);
    public native boolean GetAddEditRemoveMyAddresses();
    public native void SetViewMessages(boolean b);
    public native boolean GetViewMessages();

}
