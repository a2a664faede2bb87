// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedLoginService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include "shared/model/credential/AWSSecretResponse.h"
#include "shared/model/credential/SharedLoginResponse.h"
#include "shared/model/credential/UserValidationResponse.h"
#include "shared/model/credential/VerifyOtpRequest.h"
#include "shared/model/credential/VerifyOtpResp.h"
namespace CEMobileSDK {
class SharedLoginService {
public:
    SharedLoginResponse* Login(const char* userName, const char* password, bool ifRememberPassword);
    UserValidationResponse* ValidateUserInputAndTriggerOTP(const char* userInput, bool needOtp);
    VerifyOtpResp* VerifyOTP(const VerifyOtpRequest* req);
    AWSSecretResponse* GetSecrets(const char* secretsPath);
};
}  // namespace CEMobileSDK
