// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedLifeCycleService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once

namespace CEMobileSDK {
class SharedLifeCycleService {
public:
    void InitSDK();
    void StopSDK();
};
}  // namespace CEMobileSDK
