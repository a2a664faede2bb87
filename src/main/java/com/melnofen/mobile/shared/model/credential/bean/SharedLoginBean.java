/*
 * Bridges a native login result to Java: a token, success and community-app flags, an account id,
 * a list of role type strings and nested permissions. Reading from native flattens the role-type
 * wrappers into Java strings and wraps permissions in a PermissionsBean. Writing back sends the
 * string list through SharedLogin.setRoleTypes and converts the permissions bean into a new native
 * Permissions.
 */
package com.melnofen.mobile.shared.model.credential.bean;

import com.melnofen.mobile.shared.model.credential.SharedLogin;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

public class SharedLoginBean 
{
    /**
     * Starts empty so the constructor can append to it; the getter returns null only after
     * setRoleTypes is given null.
     */
    private ArrayList<String> roleTypes = new ArrayList<String>();
    private boolean canLoginToCommunityApp;
    private boolean success;
    private String token;
    private PermissionsBean permissions;
    private long accountID;

    public SharedLoginBean(){}

    public SharedLoginBean(SharedLogin SharedLoginNtvObj){
        if (SharedLoginNtvObj == null || SharedLoginNtvObj.isNull()) {return;}
        canLoginToCommunityApp = SharedLoginNtvObj.GetCanLoginToCommunityApp();
        // Role types are read only when the native getter returns a non-null object with a
        // non-null address. Each StringWrapper's text is copied into a new String and appended, so
        // two native entries give a two-element list in the same order.
        if(SharedLoginNtvObj.GetRoleTypes() != null && !SharedLoginNtvObj.GetRoleTypes().isNull()) { for(StringWrapper item : SharedLoginNtvObj.getRoleTypes()) { String s = new String(item.GetString()); roleTypes.add(s);} }
        success = SharedLoginNtvObj.GetSuccess();
        token = SharedLoginNtvObj.GetToken();
        // Permissions stay null when the native side has none, and convertToNativeObject then
        // skips them.
        if(SharedLoginNtvObj.GetPermissions() != null && !SharedLoginNtvObj.GetPermissions().isNull()) permissions = new PermissionsBean(SharedLoginNtvObj.GetPermissions());
        accountID = SharedLoginNtvObj.GetAccountID();
    }

    public void setCanLoginToCommunityApp(boolean newVal){
        canLoginToCommunityApp = newVal;
    }

    public  boolean isCanLoginToCommunityApp(){
        return canLoginToCommunityApp;
    }
    /**
     * Stores the given list itself, not a copy, so later changes by the caller show through the
     * bean.
     */
    public void setRoleTypes(ArrayList<String> newVal){
        roleTypes = newVal;
    }

    public ArrayList<String>  getRoleTypes(){
        return roleTypes;
    }
    public void setSuccess(boolean newVal){
        success = newVal;
    }

    public  boolean isSuccess(){
        return success;
    }
    public void setToken(String newVal){
        token = newVal;
    }

    public  String getToken(){
        return token;
    }
    public void setPermissions(PermissionsBean newVal){
        permissions = newVal;
    }

    public  PermissionsBean getPermissions(){
        return permissions;
    }
    public void setAccountID(long newVal){
        accountID = newVal;
    }

    public  long getAccountID(){
        return accountID;
    }

    public SharedLogin toNativeObject(){
        SharedLogin SharedLoginNtvObj = new SharedLogin();
        convertToNativeObject(SharedLoginNtvObj);
        return SharedLoginNtvObj;
    }

    protected void convertToNativeObject(SharedLogin SharedLoginNtvObj){
        SharedLoginNtvObj.SetCanLoginToCommunityApp(isCanLoginToCommunityApp());
        // The role-type list is passed on without a null check, unlike the token and permissions
        // below.
        SharedLoginNtvObj.setRoleTypes(getRoleTypes());
        SharedLoginNtvObj.SetSuccess(isSuccess());
        if (getToken() != null) {SharedLoginNtvObj.SetToken(getToken());}
        // The nested bean is first turned into a new native Permissions, which is then handed to
        // the native setter.
        if (getPermissions() != null) {SharedLoginNtvObj.SetPermissions(getPermissions().toNativeObject());}
        SharedLoginNtvObj.SetAccountID(getAccountID());
    }
}
