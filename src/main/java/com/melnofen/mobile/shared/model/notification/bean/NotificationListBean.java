/*
 * Mirrors the native NotificationList object as a plain Java bean, and NotificationBean uses it
 * for each item of its list in both directions. The native constructor copies all fourteen getter
 * values in, and toNativeObject allocates a new native object that convertToNativeObject fills
 * back. Compared with NotificationDetailsBean, it names the organization orgName and has no
 * senderID, organizationID or displayTime.
 */
package com.melnofen.mobile.shared.model.notification.bean;

import com.melnofen.mobile.shared.model.notification.NotificationList;

public class NotificationListBean {
    /**
     * Fields start null, 0 or false and take native values only through the native-object
     * constructor or the setters.
     */
    private String orgThumbnailUrl;
    private String sender;
    private String orgName;
    private long orgID;
    private String sentDate;
    private long messageID;
    private String date;
    private int newNess;
    private String displayDate;
    private String subject;
    private String message;
    private String preview;
    private String plaintext;
    private boolean anonymous;

    /**
     * Creates an empty bean for callers to fill through the setters before calling toNativeObject.
     */
    public NotificationListBean(){

    }

    public NotificationListBean(NotificationList notiList) {
        // A null reference or a zero-address pointer leaves all fields at their defaults.
        if (notiList != null && !notiList.isNull()) {
            this.orgThumbnailUrl = notiList.GetOrgThumbnailUrl();
            this.sender = notiList.GetSender();
            this.orgName = notiList.GetOrgName();
            this.orgID = notiList.GetOrgID();
            this.sentDate = notiList.GetSentDate();
            this.messageID = notiList.GetMessageID();
            this.date = notiList.GetDate();
            this.newNess = notiList.GetNewNess();
            this.displayDate = notiList.GetDisplayDate();
            this.subject = notiList.GetSubject();
            this.message = notiList.GetMessage();
            this.preview = notiList.GetPreview();
            this.plaintext = notiList.GetPlaintext();
            this.anonymous = notiList.GetAnonymous();
        }
    }

    /**
     * The setters and getters store and return values unchanged, with no checks.
     */
    public void setOrgThumbnailUrl(String orgThumbnailUrl) {
        this.orgThumbnailUrl = orgThumbnailUrl;
    }

    public String getOrgThumbnailUrl() {
        return this.orgThumbnailUrl;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSender() {
        return this.sender;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgID(long orgID) {
        this.orgID = orgID;
    }

    public long getOrgID() {
        return this.orgID;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    public String getSentDate() {
        return this.sentDate;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public long getMessageID() {
        return this.messageID;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return this.date;
    }

    public void setNewNess(int newNess) {
        this.newNess = newNess;
    }

    public int getNewNess() {
        return this.newNess;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getPreview() {
        return this.preview;
    }

    public void setPlaintext(String plaintext) {
        this.plaintext = plaintext;
    }

    public String getPlaintext() {
        return this.plaintext;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return this.anonymous;
    }

    /**
     * Allocates a new native object on every call, and the bean keeps no link to it.
     */
    public NotificationList toNativeObject() {
        NotificationList nativeObject = new NotificationList();
        this.convertToNativeObject(nativeObject);
        return nativeObject;
    }

    protected void convertToNativeObject(NotificationList nativeObject) {
        // Each string is written only when non-null, so unset strings leave the native object's
        // existing value; a bean with only sender and subject set makes two string setter calls
        // out of ten.
        if (null != this.getOrgThumbnailUrl()) {
            nativeObject.SetOrgThumbnailUrl(this.getOrgThumbnailUrl());
        }

        if (null != this.getSender()) {
            nativeObject.SetSender(this.getSender());
        }

        if (null != this.getOrgName()) {
            nativeObject.SetOrgName(this.getOrgName());
        }

        // orgID, messageID and newNess are always written, so an unset bean sends 0 for each.
        nativeObject.SetOrgID(this.getOrgID());

        if (null != this.getSentDate()) {
            nativeObject.SetSentDate(this.getSentDate());
        }

        nativeObject.SetMessageID(this.getMessageID());

        if (null != this.getDate()) {
            nativeObject.SetDate(this.getDate());
        }

        nativeObject.SetNewNess(this.getNewNess());

        if (this.getDisplayDate() != null) {
            nativeObject.SetDisplayDate(this.getDisplayDate());
        }

        if (null != this.getSubject()) {
            nativeObject.SetSubject(this.getSubject());
        }

        if (null != this.getMessage()) {
            nativeObject.SetMessage(this.getMessage());
        }

        if (null != this.getPreview()) {
            nativeObject.SetPreview(this.getPreview());
        }

        if (null != this.getPlaintext()) {
            nativeObject.SetPlaintext(this.getPlaintext());
        }

        // anonymous is always written, and it is false when never set.
        nativeObject.SetAnonymous(this.isAnonymous());
    }
}
