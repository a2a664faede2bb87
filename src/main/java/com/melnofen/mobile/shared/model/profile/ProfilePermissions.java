/*
 * Binds a native CEMobileSDK ProfilePermissions object to Java through JavaCPP as three boolean
 * flags, each read and written by a native Get/Set pair. PhoneNumbers passes this object by smart
 * pointer.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name("ProfilePermissions")
@Platform(include = "shared/model/profile/ProfilePermissions.h", link = "CEMobile")
@Namespace("CEMobileSDK")
public class ProfilePermissions extends Pointer {
    public ProfilePermissions() {
        allocate();
    }

    /**
     * Views existing native memory without allocating, for example a permissions object returned
     * by a native getter.
     */
    public ProfilePermissions(Pointer p) {
        super(p);
    }

    public ProfilePermissions(int size) {
        allocateArray(size);
    }

    private native void allocate();

    private native void allocateArray(int size);

    public native boolean GetEnable();

    public native void SetEnable(boolean enable);

    public native boolean GetSchedule();

    public native void SetSchedule(boolean schedule);

    public native boolean GetRemove();

    public native void SetRemove(boolean remove);

}
