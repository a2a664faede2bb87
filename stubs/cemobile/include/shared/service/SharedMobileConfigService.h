// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedMobileConfigService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include <string>
namespace CEMobileSDK {
class SharedMobileConfigService {
public:
    void SetConfig(int index, const char* value);
    std::string GetConfig(int index);
    void PrintAllConfig();
};
}  // namespace CEMobileSDK
