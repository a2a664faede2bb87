/*
 * Mirrors the native NotificationDetails object field by field as a plain Java bean, so
 * notification details can be read and changed without native calls. The native constructor copies
 * every getter value in, and toNativeObject allocates a new native object that
 * convertToNativeObject fills back. String fields are passed on only when set, while the numeric
 * and boolean fields are always passed on.
 */
package com.melnofen.mobile.shared.model.notification.bean;

import com.melnofen.mobile.shared.model.notification.NotificationDetails;

public class NotificationDetailsBean  {

    /**
     * Each field holds one native getter's value; strings start null, numbers 0 and anonymous
     * false until they are set or copied.
     */
    private String subject;
    private String message;
    private String preview;
    private String plaintext;
    private String orgThumbnailUrl;
    private String organizationName;
    private String sender;
    private long senderID;
    /**
     * organizationID and orgID are read and written through separate native accessors, and neither
     * is derived from the other.
     */
    private long organizationID;
    private long orgID;
    private String sentDate;
    private long messageID;
    private String date;
    /**
     * newNess holds the raw int the native object returns, with no range check here.
     */
    private int newNess;
    private String displayDate;
    private String displayTime;
    private boolean anonymous;

    /**
     * Empty constructor.
     *
     */
    public NotificationDetailsBean() {

    }

    /**
     * Converts a native object to this object.
     *
     * @param nativeObj native object
     */
    public NotificationDetailsBean( NotificationDetails nativeObj ) {

        // A null reference or a pointer with a zero address keeps every field at its default
        // instead of reading native memory.
        if ( nativeObj != null && !nativeObj.isNull() ) {
            this.subject = nativeObj.GetSubject();
            this.message = nativeObj.GetMessage();
            this.preview = nativeObj.GetPreview();
            this.plaintext = nativeObj.GetPlaintext();
            this.orgThumbnailUrl = nativeObj.GetOrgThumbnailUrl();
            this.organizationName = nativeObj.GetOrganizationName();
            this.sender = nativeObj.GetSender();
            this.senderID = nativeObj.GetSenderID();
            this.organizationID = nativeObj.GetOrganizationID();
            this.orgID = nativeObj.GetOrgID();
            this.sentDate = nativeObj.GetSentDate();
            this.messageID = nativeObj.GetMessageID();
            this.date = nativeObj.GetDate();
            this.newNess = nativeObj.GetNewNess();
            this.displayDate = nativeObj.GetDisplayDate();
            this.displayTime = nativeObj.GetDisplayTime();
            this.anonymous = nativeObj.GetAnonymous();
        }
    }

    /**
     * The setters and getters below store and return values unchanged, with no validation.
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

    public void setOrgThumbnailUrl( String s ) {
        this.orgThumbnailUrl = s;
    }

    public String getOrgThumbnailUrl() {
        return this.orgThumbnailUrl;
    }

    public void setOrganizationName( String s ) {
        this.organizationName = s;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setSender( String s ) {
        this.sender = s;
    }

    public String getSender() {
        return this.sender;
    }

    public void setSenderID( long l ) {
        this.senderID = l;
    }

    public long getSenderID() {
        return this.senderID;
    }

    public void setOrganizationID( long l ) {
        this.organizationID = l;
    }

    public long getOrganizationID() {
        return this.organizationID;
    }

    public void setOrgID( long l ) {
        this.orgID = l;
    }

    public long getOrgID() {
        return this.orgID;
    }

    public void setSentDate( String s ) {
        this.sentDate = s;
    }

    public String getSentDate() {
        return this.sentDate;
    }

    public void setMessageID( long l ) {
        this.messageID = l;
    }

    public long getMessageID() {
        return this.messageID;
    }

    public void setDate( String s ) {
        this.date = s;
    }

    public String getDate() {
        return this.date;
    }

    public void setNewNess( int i ) {
        this.newNess = i;
    }

    public int getNewNess() {
        return this.newNess;
    }

    public void setDisplayDate( String s ) {
        this.displayDate = s;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }

    public void setDisplayTime( String s ) {
        this.displayTime = s;
    }

    public String getDisplayTime() {
        return this.displayTime;
    }

    public void setAnonymous( boolean b ) {
        this.anonymous = b;
    }

    /**
     * The boolean getter uses the is prefix, and convertToNativeObject reads anonymous through
     * this name.
     */
    public boolean isAnonymous() {
        return this.anonymous;
    }

    /**
     * Converts this object to a native object.
     *
     * @return native object
     */
    public NotificationDetails toNativeObject() {
        // Each call allocates a separate native object, and the bean keeps no link to it.
        NotificationDetails nativeObj = new NotificationDetails();
        this.convertToNativeObject( nativeObj );
        return nativeObj;
    }

    /**
     * Converts this object to the native object.
     *
     * @param nativeObj native object
     */
    protected void convertToNativeObject( NotificationDetails nativeObj ) {

        // A null string is skipped, so the native object keeps whatever value it already holds for
        // that field; for a bean with only subject set, SetSubject is called and the other ten
        // string setters are skipped.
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

        if ( null != this.getOrgThumbnailUrl() ) {
            nativeObj.SetOrgThumbnailUrl( this.getOrgThumbnailUrl() );
        }

        if ( null != this.getOrganizationName() ) {
            nativeObj.SetOrganizationName( this.getOrganizationName() );
        }

        if ( null != this.getSender() ) {
            nativeObj.SetSender( this.getSender() );
        }

        // Primitives have no unset state and are always written, so a bean that was never filled
        // in sends senderID 0, and the same holds for organizationID, orgID, messageID and
        // newNess.
        nativeObj.SetSenderID( this.getSenderID() );

        nativeObj.SetOrganizationID( this.getOrganizationID() );

        nativeObj.SetOrgID( this.getOrgID() );

        if ( null != this.getSentDate() ) {
            nativeObj.SetSentDate( this.getSentDate() );
        }

        nativeObj.SetMessageID( this.getMessageID() );

        if ( null != this.getDate() ) {
            nativeObj.SetDate( this.getDate() );
        }

        nativeObj.SetNewNess( this.getNewNess() );

        if ( null != this.getDisplayDate() ) {
            nativeObj.SetDisplayDate( this.getDisplayDate() );
        }

        if ( null != this.getDisplayTime() ) {
            nativeObj.SetDisplayTime( this.getDisplayTime() );
        }

        // anonymous is always written, so an unset bean sends false.
        nativeObj.SetAnonymous( this.isAnonymous() );
    }
}
