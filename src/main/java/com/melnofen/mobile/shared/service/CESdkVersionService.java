/*
 * Binds the native SdkVersionService through JavaCPP; getVersion forwards to the native GetVersion
 * call.
 */
package com.melnofen.mobile.shared.service;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("SdkVersionService")
@Platform(include="shared/service/SdkVersionService.h", link="CEMobile")
public class CESdkVersionService extends Pointer {
    public CESdkVersionService() { allocate(); }
    public CESdkVersionService(Pointer p) { super(p); }

    private native void allocate();

    public String getVersion() {
        return GetVersion();
    }
    @StdString
    private native String GetVersion();
}
