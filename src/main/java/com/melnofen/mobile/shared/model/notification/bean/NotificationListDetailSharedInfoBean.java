/*
 * Carries the four text parts of a notification (subject, message, preview and plaintext) between
 * the native NotificationListDetailSharedInfo object and Java. The native constructor copies them
 * in, and convertToNativeObject writes them back into a newly allocated native object.
 */
package com.melnofen.mobile.shared.model.notification.bean;

import com.melnofen.mobile.shared.model.notification.NotificationListDetailSharedInfo;

public class NotificationListDetailSharedInfoBean {

    /**
     * All four start null and stay null when the bean is built from a null or zero-address native
     * object.
     */
    private String subject;
    private String message;
    private String preview;
    private String plaintext;

    public NotificationListDetailSharedInfoBean(){
    }

    public NotificationListDetailSharedInfoBean (NotificationListDetailSharedInfo nativeObj) {

        if ( nativeObj != null && !nativeObj.isNull() ) {
            this.subject = nativeObj.GetSubject();
            this.message = nativeObj.GetMessage();
            this.preview = nativeObj.GetPreview();
            this.plaintext = nativeObj.GetPlaintext();
        }
    }

    /**
     * The accessors store and return values unchanged.
     */
    public void setSubject( String s ) {
        this.subject = s;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setMessage( String s ) {
        this.message = s;
    }

    public String getMessage() {
        return this.message;
    }

    public void setPreview( String s ) {
        this.preview = s;
    }

    public String getPreview() {
        return this.preview;
    }

    public void setPlaintext( String s ) {
        this.plaintext = s;
    }

    public String getPlaintext() {
        return this.plaintext;
    }

    /**
     * Converts this object to a native NotificationListDetailSharedInfo object.
     *
     * @return native NotificationListDetailSharedInfo object
     */
    public NotificationListDetailSharedInfo toNativeObject() {
        // Each call allocates a separate native object.
        NotificationListDetailSharedInfo nativeObj = new NotificationListDetailSharedInfo();
        this.convertToNativeObject( nativeObj );
        return nativeObj;
    }

    /**
     * Converts this object to the native NotificationListDetailSharedInfo object.
     *
     * @param nativeObj native NotificationListDetailSharedInfo object
     */
    protected void convertToNativeObject( NotificationListDetailSharedInfo nativeObj ) {

        // Only non-null strings are written, so a bean with just preview set makes one native
        // setter call and leaves the other three native fields as they were.
        if ( null != this.getSubject() ) {
            nativeObj.SetSubject( this.getSubject() );
        }

        if ( null != this.getMessage() ) {
            nativeObj.SetMessage( this.getMessage() );
        }

        if ( null != this.getPreview() ) {
            nativeObj.SetPreview( this.getPreview() );
        }

        if ( null != this.getPlaintext() ) {
            nativeObj.SetPlaintext( this.getPlaintext() );
        }
    }
}
