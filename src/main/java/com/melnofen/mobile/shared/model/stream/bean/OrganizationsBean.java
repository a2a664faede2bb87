/*
 * Holds an organization record as plain fields with getters and setters, and converts it to and
 * from the Organizations model type. The converting constructor reads each value out of an
 * Organizations instance and wraps each of its directory entries in a DirectoryInfoBean.
 * toNativeObject goes the other way: it builds a fresh Organizations and hands it to
 * convertToNativeObject, which pushes each field back and turns each DirectoryInfoBean into its
 * native form through that bean's own toNativeObject. The two directions share only the bean's
 * fields, so changes made through setters between them show up in the native copy.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.homeScreen.DirectoryInfo;
import com.melnofen.mobile.shared.model.homeScreen.bean.DirectoryInfoBean;
import com.melnofen.mobile.shared.model.stream.Organizations;

import java.util.ArrayList;

/**
 * Mutable bean with no validation: any value a setter receives, null included, is stored as is and
 * later either passed on or skipped by convertToNativeObject.
 */
public class OrganizationsBean {
    private String addressLine1;
    private String defaultLanguage;
    private String faxNumber;
    private String externalID;
    private int parentID;
    private long id;
    private String city;
    /**
     * Starts as an empty list, so the converting constructor can append to it directly. The getter
     * returns a non-null list unless setDirectoryInfo was given null, and convertToNativeObject
     * treats null and empty the same way.
     */
    private ArrayList<DirectoryInfoBean> directoryInfo = new ArrayList<DirectoryInfoBean>();
    private String emailAddressImportMonitoring;
    private String state;
    private String phoneNumber;
    private String latitude;
    private String addressLine2;
    private String type;
    private String statusDescription;
    private String twitterHandle;
    private String emailAddress;
    private String statusStartTime;
    private String shortName;
    private String recordedNameUrl;
    private int organizationTypeID;
    private String typeDisplayNamePlural;
    private boolean hasOrgRecordedName;
    private String name;
    private String url;
    private String longitude;
    private String typeDisplayName;
    private String facebookUrl;
    private String postCode;
    private String statusName;

    /**
     * Leaves every string null, every number zero, hasOrgRecordedName false and directoryInfo
     * empty. Converting such a bean sets only the numeric and boolean fields on the native object.
     */
    public OrganizationsBean() {

    }

    public OrganizationsBean(Organizations organizations) {
        // A null argument, or one reporting isNull, returns early instead of throwing, leaving the
        // bean in the same default state as the no-arg constructor.
        if (organizations == null || organizations.isNull())
            return;

        this.addressLine1 = organizations.GetAddressLine1();
        this.defaultLanguage = organizations.GetDefaultLanguage();
        this.faxNumber = organizations.GetFaxNumber();
        this.externalID = organizations.GetExternalID();
        this.parentID = organizations.GetParentID();
        this.id = organizations.GetId();
        this.city = organizations.GetCity();
        // The empty branch keeps directoryInfo empty when the source has no directory data.
        // Otherwise each entry is wrapped in iteration order, so position i in the bean list
        // matches the i-th entry iterated from the source.
        if (organizations.GetDirectoryInfo() == null || organizations.GetDirectoryInfo().isNull()) {
        } else {
            for (DirectoryInfo temp : organizations.getDirectoryInfo()) {
                DirectoryInfoBean obj = new DirectoryInfoBean(temp);
                directoryInfo.add(obj);
            }
        }
        this.emailAddressImportMonitoring = organizations.GetEmailAddressImportMonitoring();
        this.state = organizations.GetState();
        this.phoneNumber = organizations.GetPhoneNumber();
        this.latitude = organizations.GetLatitude();
        this.addressLine2 = organizations.GetAddressLine2();
        this.type = organizations.GetType();
        this.statusDescription = organizations.GetStatusDescription();
        this.twitterHandle = organizations.GetTwitterHandle();
        this.emailAddress = organizations.GetEmailAddress();
        this.statusStartTime = organizations.GetStatusStartTime();
        this.shortName = organizations.GetShortName();
        this.recordedNameUrl = organizations.GetRecordedNameUrl();
        this.organizationTypeID = organizations.GetOrganizationTypeID();
        this.typeDisplayNamePlural = organizations.GetTypeDisplayNamePlural();
        this.hasOrgRecordedName = organizations.GetHasOrgRecordedName();
        this.name = organizations.GetName();
        this.url = organizations.GetUrl();
        this.longitude = organizations.GetLongitude();
        this.typeDisplayName = organizations.GetTypeDisplayName();
        this.facebookUrl = organizations.GetFacebookUrl();
        this.postCode = organizations.GetPostCode();
        this.statusName = organizations.GetStatusName();
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getExternalID() {
        return externalID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public int getParentID() {
        return parentID;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show in
     * this bean. Null is accepted and is treated as empty when converting.
     */
    public void setDirectoryInfo(ArrayList<DirectoryInfoBean> directoryInfo) {
        this.directoryInfo = directoryInfo;
    }

    /**
     * Returns the live internal list, so adding to or removing from it changes what
     * convertToNativeObject will emit.
     */
    public ArrayList<DirectoryInfoBean> getDirectoryInfo() {
        return directoryInfo;
    }

    public void setEmailAddressImportMonitoring(String emailAddressImportMonitoring) {
        this.emailAddressImportMonitoring = emailAddressImportMonitoring;
    }

    public String getEmailAddressImportMonitoring() {
        return emailAddressImportMonitoring;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setStatusStartTime(String statusStartTime) {
        this.statusStartTime = statusStartTime;
    }

    public String getStatusStartTime() {
        return statusStartTime;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setRecordedNameUrl(String recordedNameUrl) {
        this.recordedNameUrl = recordedNameUrl;
    }

    public String getRecordedNameUrl() {
        return recordedNameUrl;
    }

    public void setOrganizationTypeID(int organizationTypeID) {
        this.organizationTypeID = organizationTypeID;
    }

    public int getOrganizationTypeID() {
        return organizationTypeID;
    }

    public void setTypeDisplayNamePlural(String typeDisplayNamePlural) {
        this.typeDisplayNamePlural = typeDisplayNamePlural;
    }

    public String getTypeDisplayNamePlural() {
        return typeDisplayNamePlural;
    }

    public void setHasOrgRecordedName(boolean hasOrgRecordedName) {
        this.hasOrgRecordedName = hasOrgRecordedName;
    }

    /**
     * Uses the is prefix of a boolean bean property. convertToNativeObject reads the flag through
     * this method.
     */
    public boolean isHasOrgRecordedName() {
        return hasOrgRecordedName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setTypeDisplayName(String typeDisplayName) {
        this.typeDisplayName = typeDisplayName;
    }

    public String getTypeDisplayName() {
        return typeDisplayName;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Builds a new Organizations and fills it through convertToNativeObject. Fields that are null
     * in this bean are never set on the result.
     */
    public Organizations toNativeObject() {
        Organizations organizations= new Organizations();
        convertToNativeObject(organizations);
        return organizations;
    }

    /**
     * Fills an existing Organizations, so a caller can populate an object it created itself.
     * String fields are written only when non-null, so on a reused target a null here leaves the
     * old value in place rather than clearing it. parentID, id, organizationTypeID and
     * hasOrgRecordedName are always written.
     */
    protected void convertToNativeObject(Organizations organizations) {
        if (getAddressLine1() != null) {
            organizations.SetAddressLine1(getAddressLine1());
        }
        if (getDefaultLanguage() != null) {
            organizations.SetDefaultLanguage(getDefaultLanguage());
        }
        if (getFaxNumber() != null) {
            organizations.SetFaxNumber(getFaxNumber());
        }
        if (getExternalID() != null) {
            organizations.SetExternalID(getExternalID());
        }
        // Primitive fields have no null state and are copied unconditionally, so a bean from the
        // no-arg constructor sends zeros here.
        organizations.SetParentID(getParentID());
        organizations.SetId(getId());
        if (getCity() != null) {
            organizations.SetCity(getCity());
        }

        // DirectoryInfo Convert
        ArrayList<DirectoryInfo> DirectoryInfoTemp = null;
        // The native list is built only when the bean list is non-null and non-empty; otherwise
        // setDirectoryInfo is never called. Null elements are skipped, so a bean list [a, null, b]
        // yields a native list of two entries, a then b, and later entries shift down one index.
        if ((getDirectoryInfo() != null) && (getDirectoryInfo().size() > 0)) {
            DirectoryInfoTemp = new ArrayList<DirectoryInfo>();
            for (int i = 0; i < getDirectoryInfo().size(); i++) {

                if (getDirectoryInfo().get(i) != null)
                    DirectoryInfoTemp.add(getDirectoryInfo().get(i).toNativeObject());
            }

            // The list is handed over only after every element has been converted, so this method
            // never gives the target a partly filled list.
            organizations.setDirectoryInfo(DirectoryInfoTemp);
        }

        if (getEmailAddressImportMonitoring() != null) {
            organizations.SetEmailAddressImportMonitoring(getEmailAddressImportMonitoring());
        }
        if (getState() != null) {
            organizations.SetState(getState());
        }
        if (getPhoneNumber() != null) {
            organizations.SetPhoneNumber(getPhoneNumber());
        }
        if (getLatitude() != null) {
            organizations.SetLatitude(getLatitude());
        }
        if (getAddressLine2() != null) {
            organizations.SetAddressLine2(getAddressLine2());
        }
        if (getType() != null) {
            organizations.SetType(getType());
        }
        if (getStatusDescription() != null) {
            organizations.SetStatusDescription(getStatusDescription());
        }
        if (getTwitterHandle() != null) {
            organizations.SetTwitterHandle(getTwitterHandle());
        }
        if (getEmailAddress() != null) {
            organizations.SetEmailAddress(getEmailAddress());
        }
        if (getStatusStartTime() != null) {
            organizations.SetStatusStartTime(getStatusStartTime());
        }
        if (getShortName() != null) {
            organizations.SetShortName(getShortName());
        }
        if (getRecordedNameUrl() != null) {
            organizations.SetRecordedNameUrl(getRecordedNameUrl());
        }
        organizations.SetOrganizationTypeID(getOrganizationTypeID());
        if (getTypeDisplayNamePlural() != null) {
            organizations.SetTypeDisplayNamePlural(getTypeDisplayNamePlural());
        }
        // Copied unconditionally, so false is written even when the flag was never set.
        organizations.SetHasOrgRecordedName(isHasOrgRecordedName());
        if (getName() != null) {
            organizations.SetName(getName());
        }
        if (getUrl() != null) {
            organizations.SetUrl(getUrl());
        }
        if (getLongitude() != null) {
            organizations.SetLongitude(getLongitude());
        }
        if (getTypeDisplayName() != null) {
            organizations.SetTypeDisplayName(getTypeDisplayName());
        }
        if (getFacebookUrl() != null) {
            organizations.SetFacebookUrl(getFacebookUrl());
        }
        if (getPostCode() != null) {
            organizations.SetPostCode(getPostCode());
        }
        if (getStatusName() != null) {
            organizations.SetStatusName(getStatusName());
        }
    }
}
