// Stand-in for the CEMobile SDK (stubs/cemobile): CEMobileSDK::SharedNotificationService, as the bindings in
// com.melnofen.mobile.shared.service call it. Its work is in src/Services.cpp.
#pragma once
#include "shared/model/notification/Notification.h"
#include "shared/model/notification/NotificationDetails.h"
#include "shared/model/notification/NotificationRequest.h"
#include "shared/model/notification/NotificationResponse.h"
#include "shared/model/notification/TriggerRequestBody.h"
namespace CEMobileSDK {
class SharedNotificationService {
public:
    Notification* GetNotificationList();
    Notification* RefreshNotificationList();
    NotificationDetails* RefreshNotificationDetails(const char* notificationReqName);
    NotificationResponse* UpdateNotificationStatus(const NotificationRequest* request);
    NotificationResponse* SendTrigger(const TriggerRequestBody* body);
};
}  // namespace CEMobileSDK
