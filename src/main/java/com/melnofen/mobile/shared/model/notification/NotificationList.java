package com.melnofen.mobile.shared.model.notification;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"shared/model/notification/NotificationList.h"},
        link = "CEMobile"
)
@Namespace("CEMobileSDK")
@Name({"NotificationList"})
public class NotificationList extends Pointer {
    // One entry of a notification vector. Instances from Notification.getNotificationList wrap
    // memory owned by the parent response, so keep the parent reachable while using them.
    public NotificationList() { allocate(); }
    public NotificationList(Pointer p) { super(p); }
    // Used to build the native vector; fill its elements before handing it to SetNotificationList.
    public NotificationList(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);


    /**
     * Returns the notification id.
     *
     * @return message id.
     */
    public native long GetMessageID();

    /**
     * Sets the notification id.
     *
     * @param msgID Message id.
     */
    public native void SetMessageID(long msgID);

    /**
     * Returns whether the notification is anonymous.
     *
     * @return Whether the notification is anonymous.
     */
    public native boolean GetAnonymous();

    /**
     * Sets whether notification is anonymous.
     *
     * @param anonymous Anonymous.
     */
    public native void SetAnonymous(boolean anonymous);

    /**
     * Returns the organization id.
     *
     * @return Organization id.
     */
    public native long GetOrgID();

    /**
     * Sets the organization id.
     *
     * @param orgID Organization id.
     */
    public native void SetOrgID(long orgID);

    /**
     * Returns the organization name.
     *
     * @return Organization name.
     */
    @StdString public native String GetOrgName();

    /**
     * Sets the organization name.
     *
     * @param orgName Organization name.
     */
    public native void SetOrgName(@StdString String orgName);

    /**
     * Returns the organization thumbnail URL.
     *
     * @return Organization thumbnail URL.
     */
    @StdString public native String GetOrgThumbnailUrl();

    /**
     * Sets the organization thumbnail URL.
     *
     * @param orgThumbnailUrl Organization thumbnail URL.
     */
    public native void SetOrgThumbnailUrl(@StdString String orgThumbnailUrl);

    /**
     * Returns the new-ness.
     *
     * @return New-ness.
     */
    public native int GetNewNess();

    /**
     * Sets the new-ness.
     *
     * @param newNess New-ness.
     */
    public native void SetNewNess(int newNess);

    /**
     * Returns date in string format.
     *
     * @return Notification date.
     */
    @StdString public native String GetDate();

    /**
     * Sets date in string format.
     *
     * @param date Date in string format.
     */
    public native void SetDate(@StdString String date);

    /**
     * Returns sender name.
     *
     * @return Sender name.
     */
    @StdString public native String GetSender();

    /**
     * Sets sender name.
     *
     * @param sender Sender name.
     */
    public native void SetSender(@StdString String sender);

    /**
     * Returns sent date.
     *
     * @return Sent date.
     */
    @StdString public native String GetSentDate();

    /**
     * Sets sent date.
     *
     * @param sentDate sent date.
     */
    public native void SetSentDate(@StdString String sentDate);

    /**
     * Returns the display date.
     *
     * @return Display date.
     */
    @StdString public native String GetDisplayDate();

    /**
     * Sets the display date.
     *
     * @param displayDate Display date.
     */
    public native void SetDisplayDate(@StdString String displayDate);

    /**
     * Returns the subject.
     *
     * @return Subject.
     */
    @StdString public native String GetSubject();

    /**
     * Sets the subject.
     *
     * @param subject Subject.
     */
    public native void SetSubject(@StdString String subject);

    /**
     * Returns the message.
     *
     * @return message.
     */
    @StdString public native String GetMessage();

    /**
     * Sets the message.
     *
     * @param message Message.
     */
    public native void SetMessage(@StdString String message);

    /**
     * Returns the plain text.
     *
     * @return Plain text.
     */
    @StdString public native String GetPlaintext();

    /**
     * Sets the plain text.
     *
     * @param plainText Plain text.
     */
    public native void SetPlaintext(@StdString String plainText);

    /**
     * Returns the preview.
     *
     * @return Preview.
     */
    @StdString public native String GetPreview();

    /**
     * Sets the preview.
     *
     * @param preview Preview.
     */
    public native void SetPreview(@StdString String preview);

    @Name("operator =") public native @ByRef NotificationList put(@ByRef NotificationList other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<NotificationList> list) {
        NotificationList element = new NotificationList(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
