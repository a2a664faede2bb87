/*
 * Binds through JavaCPP to CEMobileSDK::SharedNotificationService in SharedNotificationService.h
 * from the CEMobile library. It covers the notification list, per-notification details, status
 * updates and trigger sending. The list and detail methods forward straight to the native calls of
 * matching name. The two request methods take beans and return null for a null bean; otherwise
 * they convert the bean with toNativeObject so the native side receives its own model type.
 */
package com.melnofen.mobile.shared.service;

import com.melnofen.mobile.shared.model.notification.Notification;
import com.melnofen.mobile.shared.model.notification.NotificationDetails;
import com.melnofen.mobile.shared.model.notification.NotificationRequest;
import com.melnofen.mobile.shared.model.notification.NotificationResponse;
import com.melnofen.mobile.shared.model.notification.TriggerRequestBody;
import com.melnofen.mobile.shared.model.notification.bean.NotificationRequestBean;
import com.melnofen.mobile.shared.model.notification.bean.TriggerRequestBodyBean;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Namespace("CEMobileSDK")
@Name("SharedNotificationService")
@Platform(include = "shared/service/SharedNotificationService.h", link = "CEMobile")
public class CEMSharedNotificationService extends Pointer {
    public CEMSharedNotificationService() {
        allocate();
    }

    public CEMSharedNotificationService(Pointer p) {
        super(p);
    }

    public native void allocate();

    private native @SmartPtr(retType = "CEMobileSDK::Notification") Notification GetNotificationList();

    private native @SmartPtr(retType = "CEMobileSDK::NotificationDetails") NotificationDetails RefreshNotificationDetails(
            String notificationReqName);

    private native @SmartPtr(retType = "CEMobileSDK::Notification") Notification RefreshNotificationList();

    /**
     * paramType makes the argument travel as a smart pointer to the C++ TriggerRequestBody, so
     * callers reach this method through sendTrigger, which supplies a converted bean.
     */
    private native @SmartPtr(paramType = "CEMobileSDK::TriggerRequestBody",
            retType = "CEMobileSDK::NotificationResponse") NotificationResponse SendTrigger(
            TriggerRequestBody triggerRequestBody);

    private native @SmartPtr(paramType = "CEMobileSDK::NotificationRequest",
            retType = "CEMobileSDK::NotificationResponse") NotificationResponse UpdateNotificationStatus(
            NotificationRequest notificationRequest);

    public Notification refreshNotificationList() {
        return RefreshNotificationList();
    }

    /**
     * notificationReqName is forwarded as given, with no null check, unlike the two bean-based
     * methods below.
     */
    public NotificationDetails refreshNotificationDetails(String notificationReqName) {
        return RefreshNotificationDetails(notificationReqName);
    }

    public Notification getNotificationList() {
        return GetNotificationList();
    }

    public NotificationResponse updateNotificationStatus(NotificationRequestBean request) {
        if (request == null) {
            return null;
        }

        // A fresh native NotificationRequest is built from the bean on every call, and later edits
        // to the bean do not reach it.
        NotificationRequest notificationRequest = request.toNativeObject();
        return UpdateNotificationStatus(notificationRequest);
    }

    public NotificationResponse sendTrigger(TriggerRequestBodyBean body) {
        if (body == null) {
            return null;
        }

        // Uses the same conversion as updateNotificationStatus, applied to the trigger body; the
        // response type is also shared with that method.
        TriggerRequestBody triggerBody = body.toNativeObject();
        return SendTrigger(triggerBody);
    }
}
