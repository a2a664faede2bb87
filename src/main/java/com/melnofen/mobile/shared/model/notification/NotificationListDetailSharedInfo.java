package com.melnofen.mobile.shared.model.notification;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"shared/model/notification/NotificationListDetailSharedInfo.h"},
        link = "CEMobile"
)
@Namespace("CEMobileSDK")
@Name({"NotificationListDetailSharedInfo"})
public class NotificationListDetailSharedInfo extends Pointer {
    // Holds only the four text fields: plain text, preview, subject and message. It has no ID or
    // date, so callers must track which notification it belongs to.
    public NotificationListDetailSharedInfo() { allocate(); }
    public NotificationListDetailSharedInfo(Pointer p) { super(p); }
    // Allocates a native array; select an element with position(index).
    public NotificationListDetailSharedInfo(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);


    /**
     * Returns the plain text.
     *
     * @return plain text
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
     * @return preview
     */
    @StdString public native String GetPreview();

    /**
     * Sets the preview.
     *
     * @param preview Preview.
     */
    public native void SetPreview(@StdString String preview);

    /**
     * Returns the subject.
     *
     * @return subject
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
     * @return message
     */
    @StdString public native String GetMessage();

    /**
     * Sets the message.
     *
     * @param message Message.
     */
    public native void SetMessage(@StdString String message);
}
