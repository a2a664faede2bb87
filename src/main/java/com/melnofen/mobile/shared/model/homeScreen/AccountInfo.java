/*
 * Makes the native CEMobileSDK::AccountInfo object usable from Java through JavaCPP. The class
 * annotations name the C++ class, its header and the CEMobile library it links against. Each
 * native Get/Set pair reads or writes one field of the wrapped object. Text fields cross the
 * boundary as std::string, and the valid phone-number lengths cross as a std::vector of int that
 * is converted to and from a Java int array.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;
import org.bytedeco.javacpp.annotation.StdVector;

@Namespace("CEMobileSDK")
@Name("AccountInfo")
@Platform(include={"shared/model/homeScreen/AccountInfo.h"},link="CEMobile")
public class  AccountInfo extends Pointer {

    // Builds one new native object with its C++ default constructor.
    public  AccountInfo(){
        allocate();
    }

    // Allocates a native array of size elements; the pointer's position selects which element the
    // accessors touch.
    public  AccountInfo(int size){
        allocateArray(size);
    }

    // Wraps an already existing native address without allocating, so reads and writes act on that
    // memory in place.
    public  AccountInfo(Pointer p){
        super(p);
    }

    public native boolean GetCanConfigureAlerts();
    public native void SetCanConfigureAlerts(boolean CanConfigureAlerts);
    public native boolean GetCanEditProfilePicture();
    public native void SetCanEditProfilePicture(boolean CanEditProfilePicture);
    @StdString public native String GetFirstName();
    public native void SetFirstName(@StdString String FirstName);
    public native long GetId();
    public native void SetId(long Id);
    @StdString public native String GetLastName();
    public native void SetLastName(@StdString String LastName);
    @StdString public native String GetName();
    public native void SetName(@StdString String Name);
    @StdString public native String GetProfilePicURL();
    public native void SetProfilePicURL(@StdString String ProfilePicURL);
    @StdVector public native int[] GetValidPhoneNumberLengths();
    public native void SetValidPhoneNumberLengths(@StdVector int[] ValidPhoneNumberLengths);

    private native void allocate();

    private native void allocateArray(int size);
}
