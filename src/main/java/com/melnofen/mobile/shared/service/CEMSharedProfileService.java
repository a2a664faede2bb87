/*
 * Binds through JavaCPP to CEMobileSDK::SharedProfileService from SharedProfileService.h in the
 * CEMobile library. It covers six result types: attendance, class details, superintendent bio,
 * superintendent gallery, parent profile and student profile, each with a get and a refresh pair.
 * Every public method forwards directly to the private native method of matching name, with no
 * checks or conversion. Each returns the model object wrapped from the native smart pointer named
 * in its SmartPtr retType.
 */
package com.melnofen.mobile.shared.service;

import com.melnofen.mobile.shared.model.profile.Attendance;
import com.melnofen.mobile.shared.model.profile.ClassDetails;
import com.melnofen.mobile.shared.model.profile.ParentProfile;
import com.melnofen.mobile.shared.model.profile.StudentProfile;
import com.melnofen.mobile.shared.model.profile.SuperIntendentBio;
import com.melnofen.mobile.shared.model.profile.SuperIntendentGallery;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Namespace("CEMobileSDK")
@Name("SharedProfileService")
@Platform(include = "shared/service/SharedProfileService.h", link = "CEMobile")
public class CEMSharedProfileService extends Pointer {
    /**
     * allocate() creates the native service, while the Pointer constructor wraps an existing
     * instance instead. Either must happen first, because every native method below runs against
     * this object's native address.
     */
    public CEMSharedProfileService() {
        allocate();
    }

    public CEMSharedProfileService(Pointer p) {
        super(p);
    }

    public native void allocate();

    private native @SmartPtr(retType = "CEMobileSDK::Attendance") Attendance GetAttendance();

    private native @SmartPtr(retType = "CEMobileSDK::ClassDetails") ClassDetails GetClassDetails();

    private native @SmartPtr(retType = "CEMobileSDK::SuperIntendentBio") SuperIntendentBio GetSuperIntendentBio();

    private native @SmartPtr(retType = "CEMobileSDK::SuperIntendentGallery") SuperIntendentGallery GetSuperIntendentGallery();

    private native @SmartPtr(retType = "CEMobileSDK::Attendance") Attendance RefreshAttendance();

    private native @SmartPtr(retType = "CEMobileSDK::ClassDetails") ClassDetails RefreshClassDetails();

    private native @SmartPtr(retType = "CEMobileSDK::SuperIntendentBio") SuperIntendentBio RefreshSuperIntendentBio();

    private native @SmartPtr(retType = "CEMobileSDK::SuperIntendentGallery") SuperIntendentGallery RefreshSuperIntendentGallery();

    /**
     * The parent and student profile pairs are the only calls here that take an argument: a
     * timeStamp string that JavaCPP converts for the native side.
     */
    private native
    @SmartPtr(retType = "CEMobileSDK::ParentProfile") ParentProfile RefreshParentProfile(String timeStamp);

    private native
    @SmartPtr(retType = "CEMobileSDK::ParentProfile") ParentProfile GetParentProfile(String timeStamp);

    /**
     * Returns whatever native RefreshParentProfile returns, with timeStamp passed on exactly as
     * the caller gave it.
     */
    public ParentProfile refreshParentProfile(String timeStamp) {
        return RefreshParentProfile(timeStamp);
    }

    public ParentProfile getParentProfile(String timeStamp) {
        return GetParentProfile(timeStamp);
    }

    private native
    @SmartPtr(retType = "CEMobileSDK::StudentProfile") StudentProfile RefreshStudentProfile(String timeStamp);

    private native
    @SmartPtr(retType = "CEMobileSDK::StudentProfile") StudentProfile GetStudentProfile(String timeStamp);

    /**
     * Mirrors the parent profile pair: timeStamp is forwarded unchanged, and the result is the
     * StudentProfile wrapped from the native smart pointer.
     */
    public StudentProfile refreshStudentProfile(String timeStamp) {
        return RefreshStudentProfile(timeStamp);
    }

    public StudentProfile getStudentProfile(String timeStamp) {
        return GetStudentProfile(timeStamp);
    }

    /**
     * The parameterless get and refresh pairs from here to the end forward directly, with nothing
     * on the Java side that differs between a get call and its refresh counterpart.
     */
    public Attendance refreshAttendance() {
        return RefreshAttendance();
    }

    public Attendance getAttendance() {
        return GetAttendance();
    }

    public ClassDetails refreshClassDetails() {
        return RefreshClassDetails();
    }

    public ClassDetails getClassDetails() {
        return GetClassDetails();
    }

    public SuperIntendentBio refreshSuperIntendentBio() {
        return RefreshSuperIntendentBio();
    }

    public SuperIntendentBio getSuperIntendentBio() {
        return GetSuperIntendentBio();
    }

    public SuperIntendentGallery refreshSuperIntendentGallery() {
        return RefreshSuperIntendentGallery();
    }

    public SuperIntendentGallery getSuperIntendentGallery() {
        return GetSuperIntendentGallery();
    }

}
