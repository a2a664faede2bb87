/*
 * Java binding for the native CEMobileSDK::SharedBaseResponse, which holds the status part of a
 * response: a result code, the HTTP status, an error message and error code, a flag for using the
 * server's message, and a cache time and validity flag. Every getter and setter crosses into
 * native code, and the values live only in the native object. The response subclasses redeclare
 * these methods for their own native types.
 */
package com.melnofen.mobile.shared.model;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("SharedBaseResponse") @Namespace("CEMobileSDK") @Platform(include={"shared/model/SharedBaseResponse.h"}, link = {"CEMobile"})
public class SharedBaseResponse extends Pointer {
    public SharedBaseResponse() {
        this.allocate();
    }

    public SharedBaseResponse(int capacity) {
        this.allocateArray(capacity);
    }

    // Wraps the native object already at p's address instead of allocating one, as is done for
    // objects returned from native code.
    public SharedBaseResponse(Pointer p) {
        super(p);
    }

    private native void allocate();
    private native void allocateArray(int capacity);
    public native int GetCode();
    public native int GetOriginalHttpStatusCode();
    public native @StdString String GetErrorMessage();
    public native int GetErrorCode();
    public native boolean GetIsUseErrorMessageFromServer();
    public native long GetCacheUpdateTime();
    public native boolean GetIsCacheValid();
    public native void SetCode(int code);
    public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);
    public native void SetErrorMessage(@StdString String errorMessage);
    public native void SetErrorCode(int errorCode);
    public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);
    public native void SetCacheUpdateTime(long cacheUpdateTime);
    public native void SetIsCacheValid(boolean isCacheValid);
}
