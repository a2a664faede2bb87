/*
 * Binds the native CEMobileSDK::SharedLogin, a login result with an account id, token, role types,
 * community app access flag, permissions and success flag. Role types are stored natively as a
 * vector of StringWrapper passed through VectorAdapter, and Permissions is exchanged as a shared
 * pointer. setRoleTypes and getRoleTypes convert between that vector and Java lists.
 */
package com.melnofen.mobile.shared.model.credential;

import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("SharedLogin") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/Permissions.h",
        "shared/model/credential/SharedLogin.h"}, link = {"CEMobile"})
public class SharedLogin extends Pointer {
    public SharedLogin() {
        this.allocate();
    }
    public SharedLogin(int capacity) {
        this.allocateArray(capacity);
    }
    public SharedLogin(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    public native long GetAccountID();
    public native void SetAccountID(long l);
    public native @StdString String GetToken();
    public native void SetToken(@StdString String txt);
    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetRoleTypes();
    public native void SetRoleTypes(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper roleTypes);
    public native boolean GetCanLoginToCommunityApp();
    public native void SetCanLoginToCommunityApp(boolean b);
    @SmartPtr(retType = "CEMobileSDK::Permissions") public native Permissions GetPermissions();
    @SmartPtr(paramType="CEMobileSDK::Permissions") public native void SetPermissions(Permissions mPermissions);
    public native boolean GetSuccess();
    public native void SetSuccess(boolean success);

    public void setRoleTypes(ArrayList<String> roleTypesArray) {
        ArrayList<StringWrapper> roleTypeVec = new ArrayList<>();
        // The native array is sized from the input list, with one slot per role string.
        StringWrapper roleTypes = new StringWrapper(roleTypesArray.size());
        for (int i = 0; i < roleTypesArray.size(); i++) {
            // Each string first goes into its own StringWrapper. A null entry in roleTypesArray
            // throws NullPointerException at toString().
            StringWrapper roleType = new StringWrapper();
            roleType.SetString(roleTypesArray.get(i).toString());
            roleTypeVec.add(roleType);
        }
        // The per-string wrappers are handed to AddList on the sized array, and the filled array
        // is then passed to the native setter through the adapter.
        roleTypes.AddList(roleTypeVec);
        SetRoleTypes(roleTypes);
    }

    public ArrayList<StringWrapper> getRoleTypes() {
        StringWrapper roleTypes = GetRoleTypes();
        ArrayList<StringWrapper> roleTypesArray = new ArrayList<>();
        if (roleTypes == null)
            return roleTypesArray;
        // Walks the vector by its adapter capacity. Each pass moves the returned pointer to index
        // i and copies that position into a new StringWrapper, giving one wrapper per element. A
        // null result from the native getter returns an empty list before this point.
        for (int i = 0; i < roleTypes.capacity(); i++) {
            StringWrapper roleType = new StringWrapper(roleTypes.position(i));
            roleTypesArray.add(roleType);
        }
        return roleTypesArray;
    }
}
