/*
 * Wraps a native CEMobileSDK StudentProfile for Java through JavaCPP and extends
 * SharedBaseResponse. Native Get/Set pairs reach the student's identity, view permissions and
 * error and cache fields in the linked CEMobile library. Vector members (directory URLs, sections,
 * student IDs, library info, organizations) cross through VectorAdapter as element arrays.
 * Delivery addresses and relationships cross as smart pointers. The lowercase helpers convert Java
 * lists into newly allocated native arrays, and native vectors into lists of per-element views
 * that share native memory.
 */
package com.melnofen.mobile.shared.model.profile;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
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
 * Maps onto the C++ class StudentProfile in namespace CEMobileSDK; the headers bring in every
 * nested type these bindings name, and the generated code links against CEMobile.
 */
@Name("StudentProfile")
@Namespace("CEMobileSDK")
@Platform(include = {
        "shared/model/profile/StudentRelationShips.h",
        "shared/model/profile/DeliveryAddresses.h",
        "shared/model/profile/LibraryInfo.h",
        "shared/model/profile/ProfileOrganizations.h",
        "shared/model/SharedBaseResponse.h",
        "shared/model/profile/StudentProfile.h",}, link = "CEMobile")
public class StudentProfile extends SharedBaseResponse {
    // Allocates a new native StudentProfile behind this pointer.
    public StudentProfile() { allocate(); }
    // Reuses memory another Pointer already addresses; nothing is allocated.
    public StudentProfile(Pointer p) { super(p); }
    // Allocates a native array of size StudentProfile objects starting at element 0.
    public StudentProfile(int size) { allocateArray(size); }
    private native void allocate();
    private native void allocateArray(int size);

    public native @StdString String GetName();
    public native void SetName(@StdString String name);

    public native @StdString String GetFirstName();
    public native void SetFirstName(@StdString String firstname);

    public native @StdString String GetLastName();
    public native void SetLastName(@StdString String lastname);

    public native long GetId();
    public native void SetId(long id);

    public native boolean GetStandardsBasedGrades();
    public native void SetStandardsBasedGrades(boolean value);

    public native @StdString String GetProfilePicURL();
    public native void SetProfilePicURL(@StdString String value);

    public native boolean GetCanEditProfilePicture();
    public native void SetCanEditProfilePicture(boolean value);

    // Directory URLs, like sections and student IDs below, travel as a StringWrapper element array
    // whose capacity() the Java helpers use as the vector length.
    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetDirectoryUrls();
    public native void SetDirectoryUrls(
             @Adapter(value = "VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper urls);

    public native boolean GetCanViewClasses();
    public native void SetCanViewClasses(boolean value);

    public native boolean GetCanViewAttendance();
    public native void SetCanViewAttendance(boolean value);

    public native boolean GetCanViewAssignments();
    public native void SetCanViewAssignments(boolean value);

    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetSections();
    public native void SetSections(
             @Adapter(value = "VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper sections);

    // These error, cache and status fields are declared here as native bindings on StudentProfile
    // itself, each a plain Get/Set pair.
    public native @StdString String GetErrorMessage();
    public native void SetErrorMessage(@StdString String msg);

    public native int GetErrorCode();
    public native void SetErrorCode(int code);

    public native boolean GetIsCacheValid();
    public native void SetIsCacheValid(boolean isValid);

    public native boolean GetIsUseErrorMessageFromServer();
    public native void SetIsUseErrorMessageFromServer(boolean value);

    public native long GetCacheUpdateTime();
    public native void SetCacheUpdateTime(long timestamp);

    public native int GetCode();
    public native void SetCode(int code);

    public native int GetOriginalHttpStatusCode();
    public native void SetOriginalHttpStatusCode(int originalCode);

    // Passed and returned through a native smart pointer to CEMobileSDK::DeliveryAddresses rather
    // than a raw pointer.
    @SmartPtr(retType = "CEMobileSDK::DeliveryAddresses") public native DeliveryAddresses GetDeliveryAddresses();
    public native @SmartPtr(paramType = "CEMobileSDK::DeliveryAddresses") void SetDeliveryAddresses(DeliveryAddresses deliveryAddress);

    // VectorAdapter returns the library entries as a LibraryInfo element array that getLibraryInfo
    // walks by capacity().
    public native @Adapter("VectorAdapter<CEMobileSDK::LibraryInfo>") LibraryInfo GetLibraryInfo();
    public native void SetLibraryInfo(
            @Adapter(value = "VectorAdapter<CEMobileSDK::LibraryInfo>") LibraryInfo libraryInfo);

    public native @Adapter("VectorAdapter<CEMobileSDK::ProfileOrganizations>") ProfileOrganizations GetOrganizations();
    public native void SetOrganizations(@Adapter(value = "VectorAdapter<CEMobileSDK::ProfileOrganizations>") ProfileOrganizations organizations);

    public native boolean GetUpcomingAssignmentsEnabled();
    public native void SetUpcomingAssignmentsEnabled(boolean upcomingAssignmentsEnabled);

    public native boolean GetMissingAssignmentsEnabled();
    public native void SetMissingAssignmentsEnabled(boolean missingAssignmentsEnabled);

    // Uses StudentRelationShips, not the RelationShips type ParentProfile uses, carried by smart
    // pointer.
    @SmartPtr(retType = "CEMobileSDK::StudentRelationShips") public native StudentRelationShips GetRelationships();
    public native @SmartPtr(paramType = "CEMobileSDK::StudentRelationShips") void SetRelationships(StudentRelationShips relationShip);

    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetStudentIDs();
    public native void SetStudentIDs(@Adapter(value = "VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper studentIDs);

    //this getOrganizations is for java
    public ArrayList<ProfileOrganizations> getOrganizations() {
        // Returns an empty list when the native vector is null. Otherwise position(i) moves the
        // source and the new pointer copies that position, so a vector of 4 gives views at
        // elements 0 to 3 that share native memory.
        ProfileOrganizations profileOrganizations = GetOrganizations();
        ArrayList<ProfileOrganizations> profileOrganizationList = new ArrayList<ProfileOrganizations>();
        if(profileOrganizations == null){
            return profileOrganizationList;
        }
        for(int i = 0; i < profileOrganizations.capacity(); i++) {
            profileOrganizationList.add(new ProfileOrganizations(profileOrganizations.position(i)));
        }
        return profileOrganizationList;
    }

    //this setOrganizations is for java
    public void setOrganizations(ArrayList<ProfileOrganizations> organizationList) {
        // Allocates exactly organizationList.size() elements and copies the list in with C++
        // assignment; a null list throws NullPointerException at size().
        ProfileOrganizations profileOrganizations = new ProfileOrganizations(organizationList.size());
        profileOrganizations.AddList(organizationList);
        SetOrganizations(profileOrganizations);
    }

    //this setStudentIDs is for java
    public void setStudentIDs(ArrayList<String> pStudentIDs) {
        // Wraps every ID string in a temporary StringWrapper, then copies the wrappers into one
        // native array sized to the list for the native setter. toString() is called on each
        // entry, so a null ID throws NullPointerException.
        ArrayList<StringWrapper> studentIDs = new ArrayList<StringWrapper>();
        StringWrapper stringVector = new StringWrapper(pStudentIDs.size());
        for(int i = 0; i < pStudentIDs.size(); i++) {
            StringWrapper idWrapper = new StringWrapper();
            idWrapper.SetString(pStudentIDs.get(i).toString());
            studentIDs.add(idWrapper);
        }
        stringVector.AddList(studentIDs);
        SetStudentIDs(stringVector);
    }

    //this getStudentIDs is for java
    public ArrayList<StringWrapper> getStudentIDs() {
        // Returns StringWrapper views rather than Strings, unlike the String list setStudentIDs
        // takes; a null vector gives an empty list.
        StringWrapper stringWrapper = GetStudentIDs();
        ArrayList<StringWrapper> studentIDs = new ArrayList<StringWrapper>();
        if(stringWrapper == null) {
            return studentIDs;
        }
        for(int i = 0; i < stringWrapper.capacity(); i++) {
            studentIDs.add(new StringWrapper(stringWrapper.position(i)));
        }
        return studentIDs;
    }

    //this getLibraryInfo is for java
    public ArrayList<LibraryInfo> getLibraryInfo() {
        // Walks the native LibraryInfo vector with capacity() as its length and builds one view
        // per element, returning an empty list on null.
        LibraryInfo libraryInfo = GetLibraryInfo();
        ArrayList<LibraryInfo> libraryInfoList = new ArrayList<LibraryInfo>();
        if(libraryInfo == null) {
            return libraryInfoList;
        }
        for(int i = 0; i < libraryInfo.capacity(); i++) {
            libraryInfoList.add(new LibraryInfo(libraryInfo.position(i)));
        }
        return libraryInfoList;
    }

    //this setLibraryInfo is for java
    public void setLibraryInfo(ArrayList<LibraryInfo> libraryInfoList) {
        // Sizes the native LibraryInfo array to the list and lets LibraryInfo.AddList fill it
        // before the native setter receives it.
        LibraryInfo libraryInfo = new LibraryInfo(libraryInfoList.size());
        libraryInfo.AddList(libraryInfoList);
        SetLibraryInfo(libraryInfo);
    }

    //this setDirectoryUrls is for java
    public void setDirectoryUrls(ArrayList<String> directoryUrlList) {
        // Same scheme as setStudentIDs: each URL goes into its own wrapper, and then all are
        // copied into a native array of directoryUrlList.size() elements.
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
        // An empty list replaces a null native result; each entry views one element of the native
        // URL vector in place.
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

    //this setSections is for java
    public void setSections(ArrayList<String> sectionList) {
        // Converts the section names into temporary wrappers and copies them into a native array
        // sized to sectionList before calling SetSections.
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
        // Gives one StringWrapper view per native section, using capacity() as the count, or an
        // empty list if the native getter returns null.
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
}
