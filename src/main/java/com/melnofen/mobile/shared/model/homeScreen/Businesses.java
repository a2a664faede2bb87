/*
 * Exposes the native CEMobileSDK::Businesses record to Java through JavaCPP, with get/set pairs
 * for its address, contact, link, location, organization and update fields. Strings cross as
 * std::string, while the IDs, post code, coordinates and flags cross as primitives. Single objects
 * come from the default constructor, arrays come from the int constructor, and existing memory is
 * wrapped by the Pointer constructor. put binds to C++ copy assignment, and AddList uses it to
 * copy a Java list element by element into a native array.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("Businesses")
@Platform(include={"shared/model/homeScreen/Businesses.h"},link="CEMobile")
public class  Businesses extends Pointer {

    public  Businesses(){
        allocate();
    }

    // Allocates size native records; the position later picks the element that the accessors or
    // put act on.
    public  Businesses(int size){
        allocateArray(size);
    }

    // Wraps existing native memory, for example an element of a returned array, without allocating
    // a new object.
    public  Businesses(Pointer p){
        super(p);
    }

    @StdString public native String GetAddressLine1();
    public native void SetAddressLine1(@StdString String AddressLine1);
    @StdString public native String GetAddressLine2();
    public native void SetAddressLine2(@StdString String AddressLine2);
    public native int GetBusinessID();
    public native void SetBusinessID(int BusinessID);
    public native int GetBusinessTypeID();
    public native void SetBusinessTypeID(int BusinessTypeID);
    @StdString public native String GetBusinessTypeName();
    public native void SetBusinessTypeName(@StdString String TypeName);
    @StdString public native String GetCity();
    public native void SetCity(@StdString String City);
    @StdString public native String GetCountryID();
    public native void SetCountryID(@StdString String CountryID);
    @StdString public native String GetDescription();
    public native void SetDescription(@StdString String Description);
    @StdString public native String GetEmailAddress();
    public native void SetEmailAddress(@StdString String EmailAddress);
    @StdString public native String GetFacebookUrl();
    public native void SetFacebookUrl(@StdString String FacebookUrl);
    @StdString public native String GetFaxNumber();
    public native void SetFaxNumber(@StdString String FaxNumber);
    @StdString public native String GetGoogleUrl();
    public native void SetGoogleUrl(@StdString String GoogleUrl);
    public native boolean GetHidden();
    public native void SetHidden(boolean setHidden);
    @StdString public native String GetImageURL();
    public native void SetImageURL(@StdString String ImageURL);
    @StdString public native String GetLastUpdateDateTime();
    public native void SetLastUpdateDateTime(@StdString String LastUpdateDateTime);
    public native double GetLatitude();
    public native void SetLatitude(double Latitude);
    public native double GetLongitude();
    public native void SetLongitude(double Longitude);
    @StdString public native String GetManuallyCreated();
    public native void SetManuallyCreated(@StdString String ManuallyCreated);
    public native boolean GetManuallyUpdated();
    public native void SetManuallyUpdated(boolean ManuallyUpdated);
    @StdString public native String GetName();
    public native void SetName(@StdString String Name);
    @StdString public native String GetOrgName();
    public native void SetOrgName(@StdString String OrgName);
    public native int GetOrganizationID();
    public native void SetOrganizationID(int OrganizationID);
    @StdString public native String GetPhoneNumber();
    public native void SetPhoneNumber(@StdString String PhoneNumber);
    public native int GetPostCode();
    public native void SetPostCode(int PostCode);
    @StdString public native String GetState();
    public native void SetState(@StdString String State);
    @StdString public native String GetUrl();
    public native void SetUrl(@StdString String Url);
    @StdString public native String GetYelpUrl();
    public native void SetYelpUrl(@StdString String YelpUrl);

    private native void allocate();

    private native void allocateArray(int size);

    // Calls the C++ assignment operator on the element at this pointer's position, copying every
    // field of other into it, and returns this wrapper.
    @Name("operator =") public native @ByRef Businesses put(@ByRef Businesses other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Businesses> list) {
        // The copy wrapper starts with this array's address and position, so moving it leaves this
        // object's position untouched.
        Businesses element = new Businesses(this);
        for (int i = 0; i < list.size(); i++) {
            // Each target is offset from this array's own position; for a position of 1 and a list
            // of 3, elements 1, 2 and 3 are overwritten, so the array must hold at least 4.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
