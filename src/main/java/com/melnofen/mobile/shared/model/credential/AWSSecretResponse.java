/*
 * Binds the native CEMobileSDK::AWSSecretResponse, which carries a single secret value. JavaCPP
 * converts that value between std::string and a Java String on each get and set call.
 */
package com.melnofen.mobile.shared.model.credential;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("AWSSecretResponse") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/AWSSecretResponse.h"}, link = {"CEMobile"})
public class AWSSecretResponse extends Pointer {
    public AWSSecretResponse() {
        this.allocate();
    }

    public AWSSecretResponse(int capacity) {
        this.allocateArray(capacity);
    }

    // Points at existing native memory at p rather than allocating a new object.
    public AWSSecretResponse(Pointer p) {
        super(p);
    }

    private native void allocate();

    private native void allocateArray(int capacity);
    public native void SetSecretValue(@StdString String txt);
    public native @StdString String GetSecretValue();
}
