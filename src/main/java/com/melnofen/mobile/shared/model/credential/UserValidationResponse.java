/*
 * Binds the native CEMobileSDK::UserValidationResponse, a base response that adds a validated
 * UserValidation, held as a shared pointer, and a user input type string. The bean pair converts
 * that nested object to and from UserValidationBean, so callers can work with the Java bean
 * instead of the native wrapper.
 */
package com.melnofen.mobile.shared.model.credential;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.model.credential.bean.UserValidationBean;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("UserValidationResponse") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/UserValidation.h",
        "shared/model/SharedBaseResponse.h","shared/model/credential/UserValidationResponse.h"}, link = {"CEMobile"})
public class UserValidationResponse extends SharedBaseResponse {
    public UserValidationResponse() {
        this.allocate();
    }
    public UserValidationResponse(int capacity) {
        this.allocateArray(capacity);
    }

    public UserValidationResponse(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    // Each redeclaration binds the call to the UserValidationResponse native type rather than the
    // base class binding.
    @Override public native int GetCode();
    @Override public native int GetOriginalHttpStatusCode();
    @Override public native @StdString String GetErrorMessage();
    @Override public native int GetErrorCode();
    @Override public native boolean GetIsUseErrorMessageFromServer();
    @Override public native long GetCacheUpdateTime();
    @Override public native boolean GetIsCacheValid();
    @Override public native void SetCode(int code);
    @Override public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);
    @Override public native void SetErrorMessage(@StdString String errorMessage);
    @Override public native void SetErrorCode(int errorCode);
    @Override public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);
    @Override public native void SetCacheUpdateTime(long cacheUpdateTime);
    @Override public native void SetIsCacheValid(boolean isCacheValid);
    // Returned through SmartPtr, and the wrapper may hold a null address, which the bean getter
    // checks with isNull().
    @SmartPtr(retType = "CEMobileSDK::UserValidation") public native UserValidation GetValidated_response();
    @SmartPtr(paramType="CEMobileSDK::UserValidation") public native void SetValidated_response(UserValidation validated_response);
    public native @StdString String GetUserInputType();
    public native void SetUserInputType(@StdString String userInputType);

    public UserValidationBean getValidated_responseBean() {
        // A null result or a null address gives null. Otherwise the native getter is called again
        // and the new wrapper goes into the bean.
        if (GetValidated_response() != null && !GetValidated_response().isNull())
            return new UserValidationBean(GetValidated_response());
        else
            return null;
    }

    public void setValidated_responseBean(UserValidationBean validated_response) {
        // validated_response must not be null, because toNativeObject() is called on it directly.
        SetValidated_response(validated_response.toNativeObject());
    }
}
