/*
 * Binds through JavaCPP to the native CEMobileSDK::SharedHomeScreenService class, declared in
 * shared/service/SharedHomeScreenService.h and linked from the CEMobile library. Each public
 * lower-case method forwards to a private native method with the same name in upper camel case.
 * That native method returns its result as the matching model type, wrapped from a native smart
 * pointer. The two methods that take a module type return null for a null argument without calling
 * native code; the others forward their arguments unchanged.
 */
package com.melnofen.mobile.shared.service;

import com.melnofen.mobile.shared.model.homeScreen.BottomBarButtons;
import com.melnofen.mobile.shared.model.homeScreen.Communications;
import com.melnofen.mobile.shared.model.homeScreen.ConsolidatedHomeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Namespace("CEMobileSDK")
@Name("SharedHomeScreenService")
@Platform(include = "shared/service/SharedHomeScreenService.h", link = "CEMobile")
public class CEMSharedHomeScreenService extends Pointer {
    /**
     * Creates a new native service instance through allocate(). The Pointer constructor below
     * instead wraps an instance that already exists, without allocating.
     */
    public CEMSharedHomeScreenService() {
        allocate();
    }

    public CEMSharedHomeScreenService(Pointer p) {
        super(p);
    }

    /**
     * The SmartPtr retType names the C++ type held by the returned smart pointer, and JavaCPP maps
     * it to the Java model class.
     */
    private native @SmartPtr(retType = "CEMobileSDK::BottomBarButtons") BottomBarButtons GetBottomBarButtons();

    private native @SmartPtr(retType = "CEMobileSDK::ConsolidatedHomeScreen") ConsolidatedHomeScreen GetHomeScreenByType(
            String moduleType);

    private native @SmartPtr(retType = "CEMobileSDK::BottomBarButtons") BottomBarButtons RefreshBottomBarButtons();

    private native @SmartPtr(retType = "CEMobileSDK::Communications") Communications RefreshCommunications(
            int entityType, boolean isParent);

    private native @SmartPtr(retType = "CEMobileSDK::ConsolidatedHomeScreen") ConsolidatedHomeScreen RefreshHomeScreenByType(
            String moduleType, boolean isEntityGiven);

    public native void allocate();

    public ConsolidatedHomeScreen refreshHomeScreenByType(String moduleType, boolean isEntityGiven) {
        if (moduleType == null) {
            return null;
        }

        return RefreshHomeScreenByType(moduleType, isEntityGiven);
    }

    public ConsolidatedHomeScreen getHomeScreenByType(String moduleType) {
        if (moduleType == null) {
            return null;
        }

        return GetHomeScreenByType(moduleType);
    }

    public BottomBarButtons refreshBottomBarButtons() {
        return RefreshBottomBarButtons();
    }

    public BottomBarButtons getBottomBarButtons() {
        return GetBottomBarButtons();
    }

    public Communications refreshCommunications(int entityType, boolean isParent) {
        return RefreshCommunications(entityType, isParent);
    }
}
