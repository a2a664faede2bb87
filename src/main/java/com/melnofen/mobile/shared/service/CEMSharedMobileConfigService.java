/*
 * Binds through JavaCPP to CEMobileSDK::SharedMobileConfigService, where each config entry is
 * stored and read as a string keyed by an int index. The setConfig overloads turn booleans and
 * ints into strings before the native SetConfig call. getConfig returns the native std::string as
 * a Java String.
 */
package com.melnofen.mobile.shared.service;

import com.melnofen.mobile.shared.consts.SharedConst;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("SharedMobileConfigService")
@Platform(include = "shared/service/SharedMobileConfigService.h", link = "CEMobile")
public class CEMSharedMobileConfigService extends Pointer {
    public CEMSharedMobileConfigService() {
        allocate();
    }

    public CEMSharedMobileConfigService(Pointer p) {
        super(p);
    }

    private native void SetConfig(int index, String value);

    private native @StdString String GetConfig(int index);

    private native void PrintAllConfig();

    public native void allocate();

    public void setConfig(int index, boolean value) {
        // A boolean is stored as the string held by SharedConst.BoolAlpha.TRUE or FALSE, not as
        // Java's "true" or "false".
        SetConfig(index, (value ? SharedConst.BoolAlpha.TRUE : SharedConst.BoolAlpha.FALSE).value());
    }

    public void setConfig(int index, int value) {
        // Concatenating with an empty string gives the decimal text; for example, 42 becomes "42"
        // and -7 becomes "-7".
        SetConfig(index, value + "");
    }

    public void setConfig(int index, String value) {
        SetConfig(index, value);
    }

    public String getConfig(int index) {
        return GetConfig(index);
    }
}
