/*
 * Converts a native NotificationRequest, a request type plus a list of message IDs, to and from a
 * Java bean whose IDs are plain Strings.
 */
package com.melnofen.mobile.shared.model.notification.bean;

import com.melnofen.mobile.shared.model.notification.NotificationRequest;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

public class NotificationRequestBean {

    private int requestType;
    /**
     * Starts as an empty list, so reading the native IDs can append to it directly.
     */
    private ArrayList<String> messageIds = new ArrayList<String>();

    public NotificationRequestBean() {
    }

    /**
     * Converts a native object to this object.
     *
     * @param nativeObj native object
     */
    public NotificationRequestBean(NotificationRequest nativeObj) {
        if ( nativeObj != null && !nativeObj.isNull() ) {
            this.requestType = nativeObj.GetRequestType();
            // IDs are read only when the native list exists and has a non-zero address, and each
            // StringWrapper becomes a separate Java String, in order.
            if (null != nativeObj.GetMessageIds() && !nativeObj.GetMessageIds().isNull()) {
                for (StringWrapper eachId : nativeObj.getMessageIds()) {
                    String newId = new String(eachId.GetString());
                    this.messageIds.add(newId);
                }
            }
        }
    }

    public void setRequestType(int requestType){
        this.requestType = requestType;
    }

    public int getRequestType(){
        return requestType;
    }


    public void setMessageIds(ArrayList<String> ids) {
        // Keeps the caller's list itself rather than a copy.
        this.messageIds = ids;
    }

    public ArrayList<String> getMessageIds() {
        return messageIds;
    }

    /**
     * Converts this object to a native object.
     *
     * @return native object
     */
    public NotificationRequest toNativeObject() {
        NotificationRequest nativeObj = new NotificationRequest();
        this.convertToNativeObject( nativeObj );
        return nativeObj;
    }

    /**
     * Converts this object to the native object.
     *
     * @param nativeObj native object
     */
    protected void convertToNativeObject( NotificationRequest nativeObj ) {
        // Both values are always written: requestType is 0 if never set, and the ID list is passed
        // on even when it is empty.
        nativeObj.SetRequestType(this.getRequestType());
        nativeObj.setMessageIds(this.getMessageIds());
    }
}
