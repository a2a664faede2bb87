/*
 * Holds two native responses in one CEMobileSDK ConsolidatedHomeScreen object reached through
 * JavaCPP: a HomeScreen and an OrganizationInfo. Both cross as shared smart pointers, so the
 * getters return wrappers over objects the native side holds by shared_ptr. The setters store a
 * shared_ptr to the object passed in.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import com.melnofen.mobile.shared.model.utility.OrganizationInfo;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Name("ConsolidatedHomeScreen")
@org.bytedeco.javacpp.annotation.Namespace("CEMobileSDK")
@org.bytedeco.javacpp.annotation.Platform(
        include = { "shared/model/utility/OrganizationInfo.h",
                "shared/model/homeScreen/HomeScreen.h",
                "shared/model/homeScreen/ConsolidatedHomeScreen.h"
        }, link = "CEMobile")
public class ConsolidatedHomeScreen extends Pointer {
    public ConsolidatedHomeScreen() {
        allocate();
    }

    // Wraps the native object p already points at, without allocating.
    public ConsolidatedHomeScreen(final Pointer p) {
        super(p);
    }

    // Allocates size objects as one native array; select an element with position().
    public ConsolidatedHomeScreen(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    @SmartPtr(retType = "CEMobileSDK::HomeScreen")    public native HomeScreen GetHomeScreenResponse();
    @SmartPtr(paramType = "CEMobileSDK::HomeScreen")    public native void SetHomeScreenResponse(HomeScreen response);

    @SmartPtr(retType = "CEMobileSDK::OrganizationInfo")    public native OrganizationInfo GetOrganizationInfoResponse();
    @SmartPtr(paramType = "CEMobileSDK::OrganizationInfo")    public native void SetOrganizationInfoResponse(OrganizationInfo response);

}
