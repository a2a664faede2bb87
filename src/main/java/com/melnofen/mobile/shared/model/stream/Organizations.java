/*
 * Wraps a native CEMobileSDK Organizations record through JavaCPP. Its identity, address, contact,
 * status and social fields are accessors over C++ integer and std::string members. The
 * directory-info vector is exposed both as a raw DirectoryInfo pointer and as a Java ArrayList.
 * The class also serves as an array element type: the int constructor allocates a native array,
 * and AddList uses put to copy Java-side records into its slots. Sources.setOrganizations builds
 * the vector it hands to native code this way.
 */
package com.melnofen.mobile.shared.model.stream;

import com.melnofen.mobile.shared.model.homeScreen.DirectoryInfo;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Organizations")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/homeScreen/DirectoryInfo.h", "shared/model/stream/Organizations.h"}, link = "CEMobile")

public class Organizations extends Pointer {
    // Allocates a new native Organizations, while the Pointer constructor wraps existing memory,
    // such as one slot of an array, without allocating.
    public Organizations() {allocate();}
    public Organizations(Pointer p) { super(p);}
    // Id crosses as a 64-bit long, while the type and parent IDs below cross as 32-bit ints.
    public native long GetId();
    public native void SetId( long Id);

    public native int GetOrganizationTypeID();
    public native void SetOrganizationTypeID(int OrganizationTypeID);

    public native int GetParentID();
    public native void SetParentID(int ParentID);

    public native boolean GetHasOrgRecordedName();
    public native void SetHasOrgRecordedName(boolean HasOrgRecordedName);

    // Each string accessor converts through std::string on every call: getters build a new Java
    // String, and setters copy the text into the native object.
    @StdString        public native String GetEmailAddress();
    public native void SetEmailAddress(@StdString String EmailAddress);

    @StdString        public native String GetEmailAddressImportMonitoring();
    public native void SetEmailAddressImportMonitoring(@StdString String EmailAddressImportMonitoring);

    @StdString        public native String GetExternalID();
    public native void SetExternalID(@StdString String ExternalID);

    @StdString        public native String GetAddressLine1();
    public native void SetAddressLine1(@StdString String AddressLine1);

    @StdString        public native String GetAddressLine2();
    public native void SetAddressLine2(@StdString String AddressLine2);

    @StdString        public native String GetCity();
    public native void SetCity(@StdString String City);

    @StdString        public native String GetState();
    public native void SetState(@StdString String State);

    @StdString        public native String GetPostCode();
    public native void SetPostCode(@StdString String PostCode);

    @StdString        public native String GetLatitude();
    public native void SetLatitude(@StdString String Latitude);

    @StdString        public native String GetLongitude();
    public native void SetLongitude(@StdString String Longitude);

    @StdString        public native String GetRecordedNameUrl();
    public native void SetRecordedNameUrl(@StdString String RecordedNameUrl);

    // Organization metadata like the name.
    @StdString        public native String GetName();
    public native void SetName(@StdString String Name);

    @StdString        public native String GetShortName();
    public native void SetShortName(@StdString String ShortName);

    // Raw vector access: the DirectoryInfo returned points at the first element, with capacity set
    // to the vector's size, or is null. getDirectoryInfo turns it into a list.
    @Adapter("VectorAdapter<CEMobileSDK::DirectoryInfo>")  public native DirectoryInfo GetDirectoryInfo();
    public native void SetDirectoryInfo(@Adapter("VectorAdapter<CEMobileSDK::DirectoryInfo>") DirectoryInfo DirectoryInfoList);

    /*
     * GetDirectoryInfo() is a vector
     * Every vector element is a DirectoryInfo
     */
    public ArrayList<DirectoryInfo> getDirectoryInfo() {
      // A null vector gives an empty list rather than null. Otherwise the loop makes one wrapper
      // per element at index i, for example positions 0 and 1 for two entries. vec's own position
      // is moved on each pass, but every wrapper keeps the position it was built with.
      DirectoryInfo vec = GetDirectoryInfo();
      ArrayList<DirectoryInfo> directoryInfoList = new ArrayList<DirectoryInfo>();
      if (null == vec) {
        return directoryInfoList;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        directoryInfoList.add(new DirectoryInfo(vec.position(i)));
      }
      return directoryInfoList;
    }

    public void setDirectoryInfo(ArrayList<DirectoryInfo> info) {
      // One native slot is allocated per list element, so an empty list gives a zero-length array.
      // AddList then writes element i into slot i before the array goes through the VectorAdapter
      // setter.
      DirectoryInfo vec = new DirectoryInfo(info.size());
      vec.AddList(info);
      SetDirectoryInfo( vec);
    }

    @StdString        public native String GetType();
    public native void SetType(@StdString String Type);

    @StdString        public native String GetTypeDisplayName();
    public native void SetTypeDisplayName(@StdString String TypeDisplayName);

    @StdString        public native String GetTypeDisplayNamePlural();
    public native void SetTypeDisplayNamePlural(@StdString String TypeDisplayNamePlural);

    // Name of the Organization's status.
    @StdString        public native String GetStatusName();
    public native void SetStatusName(@StdString String StatusName);

    @StdString        public native String GetStatusDescription();
    public native void SetStatusDescription(@StdString String StatusDescription);

    @StdString        public native String GetStatusStartTime();
    public native void SetStatusStartTime(@StdString String StatusStartTime);

    // The organization's phone number.
    @StdString        public native String GetPhoneNumber();
    public native void SetPhoneNumber(@StdString String PhoneNumber);

    @StdString        public native String GetFaxNumber();
    public native void SetFaxNumber(@StdString String FaxNumber);

    // The URL for the organization's website.
    @StdString        public native String GetUrl();
    public native void SetUrl(@StdString String Url);

    // The organization's Facebook page URL.
    @StdString        public native String GetFacebookUrl();
    public native void SetFacebookUrl(@StdString String FacebookUrl);

    // The organization's Twitter handle.
    @StdString        public native String GetTwitterHandle();
    public native void SetTwitterHandle(@StdString String TwitterHandle);

    // The organization's default language
    @StdString        public native String GetDefaultLanguage();
    public native void SetDefaultLanguage(@StdString String DefaultLanguage);


    // Allocates a native array of i Organizations, which AddList fills and setOrganizations in
    // Sources builds.
    public Organizations(int i) { allocateArray(i); }

    private native void allocate();
    private native void allocateArray(int size);

    // Maps put to C++ copy assignment. The fields of other are copied into the object at this
    // wrapper's current position, and this same wrapper is returned by reference.
    @Name("operator =") public native @ByRef Organizations put(@ByRef Organizations other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Organizations> list) {
        // element is a second wrapper over the same address, so moving its position leaves this
        // array's position unchanged. Writes start at position(), not at zero: with this at
        // position 2 and a list of 3, slots 2, 3 and 4 are written. The array must already hold
        // that many slots, because no bound is checked here.
        Organizations element = new Organizations(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
  }
