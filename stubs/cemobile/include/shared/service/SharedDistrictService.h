// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedDistrictService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include "shared/model/credential/SharedDistrictResponse.h"
namespace CEMobileSDK {
class SharedDistrictService {
public:
    SharedDistrictResponse* SearchDistricts(const char* name, const char* countryName, const char* stateName);
};
}  // namespace CEMobileSDK
