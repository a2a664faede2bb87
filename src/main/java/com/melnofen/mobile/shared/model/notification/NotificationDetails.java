package com.melnofen.mobile.shared.model.notification;

import com.melnofen.mobile.shared.model.SharedBaseResponse;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"shared/model/SharedBaseResponse.h", "shared/model/notification/NotificationDetails.h"},
        link = "CEMobile"
)
@Namespace("CEMobileSDK")
@Name({"NotificationDetails"})
public class NotificationDetails extends SharedBaseResponse {
    // Full single notification, including the base response fields. The Pointer constructor wraps
    // existing memory without allocating.
    public NotificationDetails() { allocate(); }
    public NotificationDetails(Pointer p) { super(p); }
    public NotificationDetails(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);

    // Redeclared here so the calls bind to NotificationDetails in native code.
    @Override
    public native long GetCacheUpdateTime();

    @Override
    public native void SetCacheUpdateTime(long cacheUpdateTime);

    @Override
    public native int GetCode();

    @Override
    public native void SetCode(int code);

    @Override
    public native int GetErrorCode();

    @Override
    public native void SetErrorCode(int errorCode);

    @Override
    @StdString public native String GetErrorMessage();

    @Override
    public native void SetErrorMessage(@StdString String errorMessage);

    @Override
    public native boolean GetIsCacheValid();

    @Override
    public native void SetIsCacheValid(boolean isCacheValid);

    @Override
    public native boolean GetIsUseErrorMessageFromServer();

    @Override
    public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);

    @Override
    public native int GetOriginalHttpStatusCode();

    @Override
    public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);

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
     * @param organizationID Organization id.
     */
    public native void SetOrgID(long organizationID);

    /**
     * Returns the organization id.
     *
     * @return Organization id.
     */
    public native long GetOrganizationID();

    /**
     * Sets the organization id.
     *
     * @param orgID Organization id.
     */
    public native void SetOrganizationID(long orgID);

    /**
     * Returns the organization name.
     *
     * @return Organization name.
     */
    @StdString public native String GetOrganizationName();

    /**
     * Sets the organization name.
     *
     * @param organizationName Organization name.
     */
    public native void SetOrganizationName(@StdString String organizationName);

    /**
     * Returns the organization thumbnail URL.
     *
     * @return Organization thumbnail URL.
     */
    @StdString public native String GetOrgThumbnailUrl();

    /**
     * Sets the organization thumbnail URL.
     *
     * @param organizationThumbnailURL Organization thumbnail URL.
     */
    public native void SetOrgThumbnailUrl(@StdString String organizationThumbnailURL);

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
     * Returns the sender ID.
     *
     * @return The sender ID.
     */
    public native long GetSenderID();

    /**
     * Sets the sender ID.
     *
     * @param senderID The sender ID.
     */
    public native void SetSenderID(long senderID);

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
     * Returns the display time.
     *
     * @return Display time.
     */
    @StdString public native String GetDisplayTime();

    /**
     * Sets the display time.
     *
     * @param displayTime Display time.
     */
    public native void SetDisplayTime(@StdString String displayTime);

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
     * @param plaintext Plain text.
     */
    public native void SetPlaintext(@StdString String plaintext);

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

}
