/*
 * Binds the native CEMobileSDK::PasscodeLogin, a request that holds an organization id, a login id
 * and a login type as strings, plus resend and mobile flags. Callers fill it through the setters.
 * Every value is stored in the native object rather than in Java fields, and strings are converted
 * to std::string on each call.
 */
package com.melnofen.mobile.shared.model.credential;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("PasscodeLogin") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/PasscodeLogin.h"}, link = {"CEMobile"})
public class PasscodeLogin extends Pointer {
    public PasscodeLogin() {
        this.allocate();
    }
    public PasscodeLogin(int capacity) {
        this.allocateArray(capacity);
    }
    public PasscodeLogin(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    public native void SetOrgId(@StdString String txt);
    public native @StdString String GetOrgId();
    public native void SetLoginid(@StdString String txt);
    public native @StdString String GetLoginid();
    public native void SetLogintype(@StdString String txt);
    public native @StdString String GetLogintype();
    public native void SetResend(boolean b);
    public native boolean GetResend();
    public native void SetMobile(boolean b);
    public native boolean GetMobile();

}
