// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SdkVersionService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include <string>
namespace CEMobileSDK {
class SdkVersionService {
public:
    std::string GetVersion();
};
}  // namespace CEMobileSDK
