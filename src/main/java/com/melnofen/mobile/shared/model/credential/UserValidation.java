/*
 * Binds the native CEMobileSDK::UserValidation, the result of checking a user: the number of
 * accounts, a person id, an organization id, a person flag and the person's name. The ids are
 * 64-bit longs and the name is converted from std::string on each call. UserValidationResponse
 * carries one of these through a shared pointer.
 */
package com.melnofen.mobile.shared.model.credential;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("UserValidation") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/UserValidation.h"}, link = {"CEMobile"})
public class UserValidation extends Pointer {
    public UserValidation() {
        this.allocate();
    }
    public UserValidation(int capacity) {
        this.allocateArray(capacity);
    }
    public UserValidation(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    public native int GetNumberOfAccounts();
    public native void SetNumberOfAccounts(int i);
    public native long GetPersonId();
    public native void SetPersonId(long l);
    public native long GetOrgId();
    public native void SetOrgId(long l);
    public native boolean GetPerson();
    public native void SetPerson(boolean b);
    public native @StdString String GetPersonName();
    public native void SetPersonName(@StdString String txt);

}
