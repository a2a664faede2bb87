/*
 * Binds the native CEMobileSDK::VerifyOtpRequest, a one-time-passcode check that carries
 * organization and person ids as 64-bit longs, the code itself as a string, and a reset flag. Each
 * setter writes straight into the native object, and no value is kept in Java fields.
 */
package com.melnofen.mobile.shared.model.credential;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("VerifyOtpRequest") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/VerifyOtpRequest.h"}, link = {"CEMobile"})
public class VerifyOtpRequest extends Pointer {

    public VerifyOtpRequest() {
        this.allocate();
    }
    public VerifyOtpRequest(int capacity) {
        this.allocateArray(capacity);
    }
    public VerifyOtpRequest(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    public native long GetOrgId();
    public native void SetOrgId(long l);
    public native long GetPersonId();
    public native void SetPersonId(long l);
    public native @StdString String GetOtp();
    public native void SetOtp(@StdString String txt);
    public native boolean GetReset();
    public native void SetReset(boolean b);
}
