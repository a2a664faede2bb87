/*
 * Wraps a native CEMobileSDK ParentProfile for Java through JavaCPP, so each Get/Set pair calls
 * straight into the linked CEMobile library. @StdString turns Java strings into std::string and
 * back, VectorAdapter carries native vectors as element arrays, and @SmartPtr carries the nested
 * delivery-address and relationship objects. The lowercase helpers sit above those bindings. On
 * the way in they build a native array from a Java list and hand it to the matching native setter.
 * On the way out they split the returned vector into one Java view per element.
 */
package com.melnofen.mobile.shared.model.profile;

import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Maps this class onto the C++ class ParentProfile in namespace CEMobileSDK; the listed headers
 * give the generated JNI code the nested types it needs, and it is linked against the CEMobile
 * library.
 */
@Name("ParentProfile")
@Platform(include = {
        "shared/model/profile/DeliveryAddresses.h",
        "shared/model/profile/ProfileOrganizations.h",
        "shared/model/profile/RelationShips.h",
        "shared/model/profile/ParentProfile.h",}, link = "CEMobile")
@Namespace("CEMobileSDK")
public class ParentProfile extends Pointer {
    // Allocates one new native ParentProfile behind this Java pointer.
    public ParentProfile() {
        allocate();
    }

    // Allocates nothing and reuses the memory of an existing Pointer, so the new object views the
    // same native ParentProfile.
    public ParentProfile(Pointer p) {
        super(p);
    }

    // Allocates a native array of size ParentProfile objects, starting at element 0.
    public ParentProfile(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    public native @StdString String GetName();
    public native void SetName(@StdString String name);

    public native long GetId();
    public native void SetId(long id);

    public native @StdString String GetFirstName();
    public native void SetFirstName(@StdString String firstname);

    public native @StdString String GetLastName();
    public native void SetLastName(@StdString String lastName);

    // VectorAdapter hands the native vector back as a pointer to its elements; getOrganizations
    // walks it using capacity() as the element count.
    public native @Adapter("VectorAdapter<CEMobileSDK::ProfileOrganizations>") ProfileOrganizations GetOrganizations();
    public native void SetOrganizations(
            @Adapter(value = "VectorAdapter<CEMobileSDK::ProfileOrganizations>") ProfileOrganizations organizations);

    public native boolean GetCanEditProfilePicture();
    public native void SetCanEditProfilePicture(boolean can);

    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetSections();
    public native void SetSections(
            @Adapter(value = "VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper sections);

    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetDirectoryUrls();
    public native void SetDirectoryUrls(
            @Adapter(value = "VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper UrlList);

    public native boolean GetCanConfigureAlerts();
    public native void SetCanConfigureAlerts(boolean can);

    // Crosses JNI as a native smart pointer to CEMobileSDK::DeliveryAddresses, not a raw pointer,
    // and the setter below takes it the same way.
    @SmartPtr(retType = "CEMobileSDK::DeliveryAddresses") public native DeliveryAddresses GetDeliveryAddresses();
    public native @SmartPtr(paramType = "CEMobileSDK::DeliveryAddresses") void SetDeliveryAddresses(DeliveryAddresses object);

    @SmartPtr(retType = "CEMobileSDK::RelationShips") public native RelationShips GetRelationships();
    public native @SmartPtr(paramType = "CEMobileSDK::RelationShips") void SetRelationships(RelationShips relationShip);

    //this getOrganizations is for java
    public ArrayList<ProfileOrganizations> getOrganizations() {
        // Reads the native vector once; a null result gives an empty list rather than null. Each
        // list entry views the vector's own native memory, so no element is copied.
        ProfileOrganizations profileOrganizations = GetOrganizations();
        ArrayList<ProfileOrganizations> profileOrganizationList = new ArrayList<ProfileOrganizations>();
        if(profileOrganizations == null){
            return profileOrganizationList;
        }
        for(int i = 0; i < profileOrganizations.capacity(); i++) {
            // position(i) moves the source pointer and returns it, and the Pointer constructor
            // copies that position. Each view keeps its own index even though the loop keeps
            // moving the source: a vector of 3 gives views at elements 0, 1 and 2.
            profileOrganizationList.add(new ProfileOrganizations(profileOrganizations.position(i)));
        }
        return profileOrganizationList;
    }

    //this setOrganizations is for java
    public void setOrganizations(ArrayList<ProfileOrganizations> organizationList) {
        // Sizes the native array to the list exactly, so an empty list gives a zero-length array,
        // and AddList copies each element in with C++ assignment; a null list throws
        // NullPointerException at size().
        ProfileOrganizations profileOrganizations = new ProfileOrganizations(organizationList.size());
        profileOrganizations.AddList(organizationList);
        SetOrganizations(profileOrganizations);
    }

    //this setSections is for java
    public void setSections(ArrayList<String> sectionList) {
        // Each string gets its own temporary StringWrapper, and these wrappers then serve as the
        // source for AddList on one native array sized to the list. toString() is called on every
        // entry, so a null entry throws NullPointerException.
        ArrayList<StringWrapper> sections = new ArrayList<StringWrapper>();
        StringWrapper sectionVector = new StringWrapper(sectionList.size());
        for(int i = 0; i < sectionList.size(); i++) {
            StringWrapper sectionWrapper = new StringWrapper();
            sectionWrapper.SetString(sectionList.get(i).toString());
            sections.add(sectionWrapper);
        }
        sectionVector.AddList(sections);
        SetSections(sectionVector);
    }

    //this getSections is for java
    public ArrayList<StringWrapper> getSections() {
        // Hands back StringWrapper views, not Java Strings, so it does not mirror setSections; a
        // null native result gives an empty list.
        StringWrapper stringWrapper = GetSections();
        ArrayList<StringWrapper> sections = new ArrayList<StringWrapper>();
        if(stringWrapper == null) {
            return sections;
        }
        for(int i = 0; i < stringWrapper.capacity(); i++) {
            sections.add(new StringWrapper(stringWrapper.position(i)));
        }
        return sections;
    }

    //this setDirectoryUrls is for java
    public void setDirectoryUrls(ArrayList<String> directoryUrlList) {
        // Same wrapping scheme as setSections: one temporary wrapper per URL, copied into a native
        // array of directoryUrlList.size() elements.
        ArrayList<StringWrapper> directoryUrls = new ArrayList<StringWrapper>();
        StringWrapper directoryUrlVector = new StringWrapper(directoryUrlList.size());
        for(int i = 0; i < directoryUrlList.size(); i++) {
            StringWrapper directoryUrlWrapper = new StringWrapper();
            directoryUrlWrapper.SetString(directoryUrlList.get(i).toString());
            directoryUrls.add(directoryUrlWrapper);
        }
        directoryUrlVector.AddList(directoryUrls);
        SetDirectoryUrls(directoryUrlVector);
    }

    //this getDirectoryUrls is for java
    public ArrayList<StringWrapper> getDirectoryUrls() {
        // Walks the native vector with capacity() as its length, one view per element, and returns
        // an empty list if the getter gives null.
        StringWrapper stringWrapper = GetDirectoryUrls();
        ArrayList<StringWrapper> directoryUrls = new ArrayList<StringWrapper>();
        if(stringWrapper == null) {
            return directoryUrls;
        }
        for(int i = 0; i < stringWrapper.capacity(); i++) {
            directoryUrls.add(new StringWrapper(stringWrapper.position(i)));
        }
        return directoryUrls;
    }
}
