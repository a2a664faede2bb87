/*
 * Binds through JavaCPP to the native CEMobileSDK::SharedLoginService from SharedLoginService.h in
 * the CEMobile library. It exposes user validation with an OTP trigger, OTP verification, login
 * and secret lookup. Each public method calls the private native method of matching name and
 * returns its model object. validateUserInputAndTriggerOTP and verifyOTP return null for a null
 * argument without a native call; login and getSecrets pass their arguments through as given.
 */
package com.melnofen.mobile.shared.service;

import com.melnofen.mobile.shared.model.credential.AWSSecretResponse;
import com.melnofen.mobile.shared.model.credential.SharedLoginResponse;
import com.melnofen.mobile.shared.model.credential.UserValidationResponse;
import com.melnofen.mobile.shared.model.credential.VerifyOtpRequest;
import com.melnofen.mobile.shared.model.credential.VerifyOtpResp;
import com.melnofen.mobile.shared.model.credential.bean.VerifyOtpRequestBean;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Namespace("CEMobileSDK")
@Name("SharedLoginService")
@Platform(include = "shared/service/SharedLoginService.h", link = "CEMobile")
public class CEMSharedLoginService extends Pointer {
    public CEMSharedLoginService() {
        allocate();
    }

    public CEMSharedLoginService(Pointer p) {
        super(p);
    }

    private native @SmartPtr(retType = "CEMobileSDK::SharedLoginResponse") SharedLoginResponse Login(String userName,
            String password, boolean ifRememberPassword);

    /**
     * Both the request and the result cross the boundary as smart pointers, so the argument must
     * be a native VerifyOtpRequest rather than the bean.
     */
    private native @SmartPtr(paramType = "CEMobileSDK::VerifyOtpRequest", retType = "CEMobileSDK::VerifyOtpResp") VerifyOtpResp VerifyOTP(
            VerifyOtpRequest req);

    private native @SmartPtr(retType = "CEMobileSDK::UserValidationResponse") UserValidationResponse ValidateUserInputAndTriggerOTP(
            String userInput, boolean needOtp);

    private native @SmartPtr(retType = "CEMobileSDK::AWSSecretResponse") AWSSecretResponse GetSecrets(final String secretsPath);

    public native void allocate();

    public UserValidationResponse validateUserInputAndTriggerOTP(String userInput, boolean needOtp) {
        if (userInput == null) {
            return null;
        }

        return ValidateUserInputAndTriggerOTP(userInput, needOtp);
    }

    public VerifyOtpResp verifyOTP(VerifyOtpRequestBean reqBean) {
        if (reqBean == null) {
            return null;
        }

        // The bean is turned into a new native VerifyOtpRequest on every call, so changes made to
        // reqBean afterwards do not reach this request.
        VerifyOtpRequest req = reqBean.toNativeObject();
        return VerifyOTP(req);
    }

    public SharedLoginResponse login(String userName, String password, boolean ifRememberPassword) {
        return Login(userName, password, ifRememberPassword);
    }

    public AWSSecretResponse getSecrets(final String secretsPath) {
        return GetSecrets(secretsPath);
    }
}
