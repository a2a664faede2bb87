/*
 * Binds the native CEMobileSDK::SharedLoginResponse, a base response carrying the same login data
 * as SharedLogin: token, account id, community app flag, permissions, role types and success. Role
 * types cross as a StringWrapper vector through VectorAdapter and permissions cross as a shared
 * pointer. The Java helpers turn these into lists and PermissionsBean objects, and setRoleTypes
 * and getRoleTypes follow the same steps as in SharedLogin.
 */
package com.melnofen.mobile.shared.model.credential;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.model.credential.bean.PermissionsBean;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("SharedLoginResponse") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/Permissions.h",
        "shared/model/SharedBaseResponse.h","shared/model/credential/SharedLoginResponse.h"}, link = {"CEMobile"})
public class SharedLoginResponse extends SharedBaseResponse {
    public SharedLoginResponse() {
        this.allocate();
    }

    public SharedLoginResponse(int capacity) {
        this.allocateArray(capacity);
    }

    public SharedLoginResponse(Pointer p) {
        super(p);
    }
    private native void allocate();

    private native void allocateArray(int capacity);
    // Each redeclaration binds the call to the SharedLoginResponse native type rather than the
    // base class binding.
    @Override public native int GetCode();
    @Override public native int GetOriginalHttpStatusCode();
    @Override public native @StdString String GetErrorMessage();
    @Override public native int GetErrorCode();
    @Override public native boolean GetIsUseErrorMessageFromServer();
    @Override public native long GetCacheUpdateTime();
    @Override public native boolean GetIsCacheValid();
    @Override public native void SetCode(int code);
    @Override public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);
    @Override public native void SetErrorMessage(@StdString String errorMessage);
    @Override public native void SetErrorCode(int errorCode);
    @Override public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);
    @Override public native void SetCacheUpdateTime(long cacheUpdateTime);
    @Override public native void SetIsCacheValid(boolean isCacheValid);
    public native @StdString String GetToken();
    public native void SetToken(@StdString String token);
    public native long GetAccountID();
    public native void SetAccountID(long accountID);
    public native boolean GetCanLoginToCommunityApp();
    public native void SetCanLoginToCommunityApp(boolean b);
    @SmartPtr(retType = "CEMobileSDK::Permissions") public native Permissions GetPermissions();
    @SmartPtr(paramType = "CEMobileSDK::Permissions") public native void SetPermissions(Permissions permissions);
    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetRoleTypes();
    public native void SetRoleTypes(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper roleTypes);
    public native boolean GetSuccess();
    public native void SetSuccess(boolean b);


    public void setRoleTypes(ArrayList<String> roleTypesArray) {
        ArrayList<StringWrapper> roleTypeVec = new ArrayList<>();
        // One native slot per input string: for two roles the array has two elements, each filled
        // from a StringWrapper built in the loop.
        StringWrapper roleTypes = new StringWrapper(roleTypesArray.size());
        for (int i = 0; i < roleTypesArray.size(); i++) {
            StringWrapper roleType = new StringWrapper();
            // A null entry makes toString() throw before anything reaches the native side.
            roleType.SetString(roleTypesArray.get(i).toString());
            roleTypeVec.add(roleType);
        }
        roleTypes.AddList(roleTypeVec);
        SetRoleTypes(roleTypes);
    }

    public ArrayList<StringWrapper> getRoleTypes() {
        StringWrapper roleTypes = GetRoleTypes();
        ArrayList<StringWrapper> roleTypesArray = new ArrayList<>();
        if (roleTypes == null)
            return roleTypesArray;
        // Walks the vector by capacity, moving the returned pointer to each index and copying that
        // position into a fresh wrapper.
        for (int i = 0; i < roleTypes.capacity(); i++) {
            StringWrapper roleType = new StringWrapper(roleTypes.position(i));
            roleTypesArray.add(roleType);
        }
        return roleTypesArray;
    }

    public PermissionsBean getPermissionsBean() {
        // GetPermissions is called up to three times. Both a null reference and a wrapper whose
        // address is null yield null instead of a bean.
        if (GetPermissions() != null && !GetPermissions().isNull())
            return new PermissionsBean(GetPermissions());
        else
            return null;
    }

    public void setPermissionsBean(PermissionsBean permissions) {
        // permissions must not be null, since toNativeObject() is called on it, and the resulting
        // native object is passed on as a shared pointer.
        SetPermissions(permissions.toNativeObject());
    }
}
