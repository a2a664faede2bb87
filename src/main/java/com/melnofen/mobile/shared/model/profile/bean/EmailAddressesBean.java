/*
 * Represents one e-mail address entry with its flags, labels, type, id and an optional nested
 * permissions bean, and converts it to and from the native EmailAddresses form. The constructor
 * copies scalars directly, unwraps label wrappers into Strings and builds a ProfilePermissionsBean
 * only when permissions exist. toNativeObject creates a fresh native object and
 * convertToNativeObject writes the fields back, always for booleans, id and labels, and only when
 * non-null for the strings and permissions.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.EmailAddresses;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

/**
 * The EmailAddresses bean object.
 */
public class EmailAddressesBean {
    /**
     * Its getter is isFlagged(), matching the boolean getter style used for enable and
     * ttyAttached.
     */
    private boolean isFlagged;
    private ArrayList<String> labels = new ArrayList<>();
    private String addressType;
    private boolean enable;
    private String emailAddress;
    private long id;
    private boolean ttyAttached;
    /**
     * Stays null unless the source carried non-null, non-null-marked permissions; conversion then
     * leaves native permissions unset.
     */
    private ProfilePermissionsBean permissions;

    /**
     * EmailAddressesBean constructor.
     */
    public EmailAddressesBean() {}

    /**
     * EmailAddressesBean constructor.
     *
     * @param obj EmailAddresses object
     */
    public EmailAddressesBean(EmailAddresses obj) {
        // Returning early leaves booleans false, id 0, strings and permissions null and labels
        // empty.
        if (obj == null || obj.isNull()) return;
        isFlagged = obj.GetIsFlagged();
        // Labels are copied only when the wrapper collection exists and is not null-marked; each
        // wrapper's text becomes a new String.
        if(obj.GetLabels() != null && !obj.GetLabels().isNull()) {
            for (StringWrapper labels_element : obj.getLabels()) {
                String labels_elementStr = new String(labels_element.GetString());
                labels.add(labels_elementStr);
            }
        }
        addressType = obj.GetAddressType();
        enable = obj.GetEnable();
        emailAddress = obj.GetEmailAddress();
        id = obj.GetId();
        ttyAttached = obj.GetTtyAttached();
        // The nested bean is created only for real permissions, so a null-marked source value
        // becomes null here.
        if(obj.GetPermissions() != null && !obj.GetPermissions().isNull()) { permissions = new ProfilePermissionsBean(obj.GetPermissions()); }
    }

    public void setIsFlagged(boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    public boolean isFlagged() {
        return this.isFlagged;
    }

    /**
     * Keeps the given list by reference; conversion passes that same list to the native setter.
     */
    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public ArrayList<String> getLabels() {
        return this.labels;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getAddressType() {
        return this.addressType;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public void setTtyAttached(boolean ttyAttached) {
        this.ttyAttached = ttyAttached;
    }

    public boolean isTtyAttached() {
        return this.ttyAttached;
    }

    public void setPermissions(ProfilePermissionsBean permissions) {
        this.permissions = permissions;
    }

    public ProfilePermissionsBean getPermissions() {
        return this.permissions;
    }

    /**
     * Convert this bean to EmailAddresses native object.
     *
     * @return EmailAddresses object
     */
    public EmailAddresses toNativeObject() {
        EmailAddresses obj = new EmailAddresses();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Convert this bean object to EmailAddresses object
     *
     * @param obj EmailAddresses object
     */
    protected void convertToNativeObject(EmailAddresses obj) {
        // Booleans and id are written every time, so a default bean sends false and 0.
        obj.SetIsFlagged(isFlagged());
        // Labels are passed without a null or empty check, unlike the string fields that follow.
        obj.setLabels(getLabels());
        if (getAddressType() != null) obj.SetAddressType(getAddressType());
        obj.SetEnable(isEnable());
        if (getEmailAddress() != null) obj.SetEmailAddress(getEmailAddress());
        obj.SetId(getId());
        obj.SetTtyAttached(isTtyAttached());
        // Nested permissions convert through their own bean only when present; otherwise the
        // native field is not touched.
        if (getPermissions() != null) obj.SetPermissions(getPermissions().toNativeObject());
    }
}
