// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedHomeScreenService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include "shared/model/homeScreen/BottomBarButtons.h"
#include "shared/model/homeScreen/Communications.h"
#include "shared/model/homeScreen/ConsolidatedHomeScreen.h"
namespace CEMobileSDK {
class SharedHomeScreenService {
public:
    BottomBarButtons* GetBottomBarButtons();
    BottomBarButtons* RefreshBottomBarButtons();
    ConsolidatedHomeScreen* GetHomeScreenByType(const char* moduleType);
    ConsolidatedHomeScreen* RefreshHomeScreenByType(const char* moduleType, bool isEntityGiven);
    Communications* RefreshCommunications(int entityType, bool isParent);
};
}  // namespace CEMobileSDK
