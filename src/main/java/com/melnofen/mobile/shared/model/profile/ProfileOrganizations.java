/*
 * Binds a native CEMobileSDK ProfileOrganizations record to Java through JavaCPP, with text fields
 * converted by @StdString. put runs the native assignment, and AddList fills a native array
 * allocated with the size constructor. That fill is what the profile classes rely on when they
 * hand an organization list to native code.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("ProfileOrganizations")
@Platform(include = "shared/model/profile/ProfileOrganizations.h", link = "CEMobile")
@Namespace("CEMobileSDK")
public class ProfileOrganizations extends Pointer {
    public ProfileOrganizations () { allocate(); }
    public ProfileOrganizations (Pointer p) { super(p); }
    public ProfileOrganizations (int size) { allocateArray(size); }
    private native void allocate();
    private native void allocateArray(int size);

    public native @StdString String GetName();
    public native void SetName(@StdString String name);

    public native @StdString String GetEmailAddress();
    public native void SetEmailAddress(@StdString String email);

    public native @StdString String GetPhoneNumber();
    public native void SetPhoneNumber(@StdString String phoneNumber);

    public native long GetId();
    public native void SetId(long id);

    public native int GetReachStatus();
    public native void SetReachStatus(int reachStatus);

    /**
     * Runs the C++ operator= to copy other into the element this pointer is at, returned by
     * reference.
     */
    @Name("operator =") public native @ByRef ProfileOrganizations put(@ByRef ProfileOrganizations other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<ProfileOrganizations> list) {
        // Steps a separate pointer from this pointer's position, so this array's position stays
        // put; the caller must allocate at least position() + list.size() elements.
        ProfileOrganizations element = new ProfileOrganizations(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
