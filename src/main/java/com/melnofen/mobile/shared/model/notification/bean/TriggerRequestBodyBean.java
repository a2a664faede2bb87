/*
 * Holds the fields of a native TriggerRequestBody as a Java bean, with the organization IDs as
 * plain Strings. Reading goes through TriggerRequestBody.getOrgIDs, which unpacks the native
 * StringWrapper list, and writing goes through TriggerRequestBody.setOrgIDs, which packs the
 * Strings back into wrappers.
 */
package com.melnofen.mobile.shared.model.notification.bean;

import com.melnofen.mobile.shared.model.notification.TriggerRequestBody;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

public class TriggerRequestBodyBean {
    private String deviceType;
    private String alertType;
    /**
     * Starts as an empty list, so conversion to native always has a list to pass.
     */
    private ArrayList<String> orgIDs = new ArrayList<>();
    private int mobile;
    private String token;

    public TriggerRequestBodyBean() {
    }

    public TriggerRequestBodyBean(TriggerRequestBody nativeObj) {
        // A null or zero-address native object leaves all fields at their defaults.
        if ( nativeObj != null && !nativeObj.isNull() ) {
            this.deviceType = nativeObj.GetDeviceType();
            this.alertType = nativeObj.GetAlertType();
            // The native ID list is unpacked only when it is present, and each wrapper's string
            // becomes a new Java String in the same order, so native [x, y] gives orgIDs [x, y].
            if (nativeObj.GetOrgIDs() != null && !nativeObj.GetOrgIDs().isNull()) {
                for (StringWrapper eachId : nativeObj.getOrgIDs()) {
                    String newId = new String(eachId.GetString());
                    this.orgIDs.add(newId);
                }
            }
            this.mobile = nativeObj.GetMobile();
            this.token = nativeObj.GetToken();
        }
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public String getAlertType() {
        return this.alertType;
    }

    public void setOrgIDs(ArrayList<String> orgIDs) {
        // Stores the caller's list itself; it must not be null when converting, because
        // TriggerRequestBody.setOrgIDs reads its size.
        this.orgIDs = orgIDs;
    }

    public ArrayList<String> getOrgIDs() {
        return this.orgIDs;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }

    public int getMobile() {
        return this.mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Converts this object to a native TriggerRequestBody object.
     *
     * @return native TriggerRequestBody object
     */
    public TriggerRequestBody toNativeObject() {
        TriggerRequestBody nativeObj = new TriggerRequestBody();
        this.convertToNativeObject( nativeObj );
        return nativeObj;
    }

    /**
     * Converts this object to the native TriggerRequestBody object.
     *
     * @param nativeObj native TriggerRequestBody object
     */
    protected void convertToNativeObject( TriggerRequestBody nativeObj ) {

        if ( null != this.getDeviceType() ) {
            nativeObj.SetDeviceType( this.getDeviceType() );
        }

        if ( null != this.getAlertType() ) {
            nativeObj.SetAlertType( this.getAlertType() );
        }

        // The ID list is always passed on, even when it is empty.
        nativeObj.setOrgIDs(this.getOrgIDs());

        // mobile is always written, and it is 0 when never set.
        nativeObj.SetMobile( this.getMobile() );

        if ( null != this.getToken() ) {
            nativeObj.SetToken( this.getToken() );
        }
    }

}
