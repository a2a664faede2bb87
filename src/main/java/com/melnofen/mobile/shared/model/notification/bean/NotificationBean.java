/*
 * Holds a notification as a Java list of NotificationListBean items and converts it to and from
 * the native Notification object, with NotificationListBean converting each item in both
 * directions.
 */
package com.melnofen.mobile.shared.model.notification.bean;

import com.melnofen.mobile.shared.model.notification.Notification;
import com.melnofen.mobile.shared.model.notification.NotificationList;

import java.util.ArrayList;

public class NotificationBean {
    /**
     * Starts empty, so getNotificationList returns a list rather than null until a caller replaces
     * it.
     */
    private ArrayList<NotificationListBean> notificationList = new ArrayList<NotificationListBean>();

    public NotificationBean() {

    }

    public NotificationBean(Notification nativeObj) {
        // A null or zero-address native object, or a missing native list, leaves the list empty.
        if (nativeObj != null && !nativeObj.isNull()) {
            if (nativeObj.GetNotificationList() != null && !nativeObj.GetNotificationList().isNull()) {
                for (NotificationList eachItem : nativeObj.getNotificationList()) {
                    NotificationListBean newItem = new NotificationListBean(eachItem);
                    this.notificationList.add(newItem);
                }
            }
        }
    }

    public void setNotificationList(ArrayList<NotificationListBean> lists) {
        // Stores the given list itself, so later changes by the caller show up here; null is
        // allowed and is skipped on conversion.
        this.notificationList = lists;
    }

    public ArrayList<NotificationListBean> getNotificationList() {
        return this.notificationList;
    }

    public Notification toNativeObject() {
        Notification nativeObject = new Notification();
        this.convertToNativeObject(nativeObject);
        return nativeObject;
    }

    protected void convertToNativeObject(Notification nativeObject) {
        // A null or empty list leaves the native list unset, and null items are dropped, so three
        // items with one null give two native entries.
        if (this.getNotificationList() != null && this.getNotificationList().size() > 0) {
            ArrayList<NotificationList> nativeItems = new ArrayList<NotificationList>();
            for (int i = 0; i < this.getNotificationList().size(); i ++) {
                if (this.getNotificationList().get(i) != null) {
                    nativeItems.add(this.getNotificationList().get(i).toNativeObject());
                }
            }
            nativeObject.setNotificationList(nativeItems);
        }
    }
}
