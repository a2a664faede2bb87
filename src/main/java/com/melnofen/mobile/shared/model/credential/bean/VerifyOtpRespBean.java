/*
 * Java bean form of VerifyOtpResp. The native-object constructor pulls every verify-OTP field out
 * through the native getters, and toNativeObject creates a new VerifyOtpResp and pushes the fields
 * back through convertToNativeObject. Role types become plain strings on the way in and go back
 * through VerifyOtpResp.setRoleTypes. Permissions become a PermissionsBean and return as a new
 * native Permissions. Null strings are skipped when writing, while numbers, flags, the role-type
 * list and the organisation id array are always passed. The inherited response fields, such as
 * code and error message, are not copied in either direction.
 */
package com.melnofen.mobile.shared.model.credential.bean;

import com.melnofen.mobile.shared.model.credential.VerifyOtpResp;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

public class VerifyOtpRespBean 
{
    /**
     * Starts as an empty list so the constructor can append to it and an untouched bean sends an
     * empty role-type list.
     */
    private ArrayList<String> roleTypes = new ArrayList<String>();
    private boolean canLoginToCommunityApp;
    /**
     * Unlike roleTypes, this starts null and stays null until the constructor or setOrgIds assigns
     * it.
     */
    private int[] orgIds;
    private boolean success;
    private String orgName;
    private int roleID;
    private String role;
    private String personName;
    private String token;
    private long orgId;
    private int status_code;
    private String roleName;
    private long personId;
    private String preferredLanguage;
    private long accountID;
    private int total_attempt_count;
    private int attempted;
    private PermissionsBean permissions;

    public VerifyOtpRespBean(){}

    public VerifyOtpRespBean(VerifyOtpResp VerifyOtpRespNtvObj){
        // With a null input, or one whose address is null, every field keeps its default: nulls,
        // zeros, false and an empty role-type list.
        if (VerifyOtpRespNtvObj == null || VerifyOtpRespNtvObj.isNull()) {return;}
        canLoginToCommunityApp = VerifyOtpRespNtvObj.GetCanLoginToCommunityApp();
        // Each pass of the loop takes one StringWrapper from VerifyOtpResp.getRoleTypes, copies
        // its text into a new String and appends it. If the native vector holds two entries,
        // roleTypes ends with two strings in the same order. GetRoleTypes runs three times here:
        // twice for the null checks and once inside getRoleTypes.
        if(VerifyOtpRespNtvObj.GetRoleTypes() != null && !VerifyOtpRespNtvObj.GetRoleTypes().isNull()) { for(StringWrapper item : VerifyOtpRespNtvObj.getRoleTypes()) { String s = new String(item.GetString()); roleTypes.add(s);} }
        // The array is built from the native vector at this point, so the bean keeps these values
        // even if the native object changes later.
        orgIds = VerifyOtpRespNtvObj.GetOrgIds();
        success = VerifyOtpRespNtvObj.GetSuccess();
        orgName = VerifyOtpRespNtvObj.GetOrgName();
        roleID = VerifyOtpRespNtvObj.GetRoleID();
        role = VerifyOtpRespNtvObj.GetRole();
        personName = VerifyOtpRespNtvObj.GetPersonName();
        token = VerifyOtpRespNtvObj.GetToken();
        orgId = VerifyOtpRespNtvObj.GetOrgId();
        status_code = VerifyOtpRespNtvObj.GetStatus_code();
        roleName = VerifyOtpRespNtvObj.GetRoleName();
        personId = VerifyOtpRespNtvObj.GetPersonId();
        preferredLanguage = VerifyOtpRespNtvObj.GetPreferredLanguage();
        accountID = VerifyOtpRespNtvObj.GetAccountID();
        total_attempt_count = VerifyOtpRespNtvObj.GetTotal_attempt_count();
        attempted = VerifyOtpRespNtvObj.GetAttempted();
        // Permissions stay null when the native response has none, and convertToNativeObject then
        // does not set native permissions.
        if(VerifyOtpRespNtvObj.GetPermissions() != null && !VerifyOtpRespNtvObj.GetPermissions().isNull()) permissions = new PermissionsBean(VerifyOtpRespNtvObj.GetPermissions());
    }

    public void setCanLoginToCommunityApp(boolean newVal){
        canLoginToCommunityApp = newVal;
    }

    public  boolean isCanLoginToCommunityApp(){
        return canLoginToCommunityApp;
    }
    /**
     * Keeps the caller's list itself. A null list here makes convertToNativeObject throw, because
     * VerifyOtpResp.setRoleTypes calls size() on it.
     */
    public void setRoleTypes(ArrayList<String> newVal){
        roleTypes = newVal;
    }

    public ArrayList<String>  getRoleTypes(){
        return roleTypes;
    }
    /**
     * Stores the array reference itself, so later edits to that array show in this bean.
     */
    public void setOrgIds(int[] newVal){
        orgIds = newVal;
    }

    public  int[] getOrgIds(){
        return orgIds;
    }
    public void setSuccess(boolean newVal){
        success = newVal;
    }

    public  boolean isSuccess(){
        return success;
    }
    public void setOrgName(String newVal){
        orgName = newVal;
    }

    public  String getOrgName(){
        return orgName;
    }
    public void setRoleID(int newVal){
        roleID = newVal;
    }

    public  int getRoleID(){
        return roleID;
    }
    public void setRole(String newVal){
        role = newVal;
    }

    public  String getRole(){
        return role;
    }
    public void setPersonName(String newVal){
        personName = newVal;
    }

    public  String getPersonName(){
        return personName;
    }
    public void setToken(String newVal){
        token = newVal;
    }

    public  String getToken(){
        return token;
    }
    public void setOrgId(long newVal){
        orgId = newVal;
    }

    public  long getOrgId(){
        return orgId;
    }
    public void setStatus_code(int newVal){
        status_code = newVal;
    }

    public  int getStatus_code(){
        return status_code;
    }
    public void setRoleName(String newVal){
        roleName = newVal;
    }

    public  String getRoleName(){
        return roleName;
    }
    public void setPersonId(long newVal){
        personId = newVal;
    }

    public  long getPersonId(){
        return personId;
    }
    public void setPreferredLanguage(String newVal){
        preferredLanguage = newVal;
    }

    public  String getPreferredLanguage(){
        return preferredLanguage;
    }
    public void setAccountID(long newVal){
        accountID = newVal;
    }

    public  long getAccountID(){
        return accountID;
    }
    public void setTotal_attempt_count(int newVal){
        total_attempt_count = newVal;
    }

    public  int getTotal_attempt_count(){
        return total_attempt_count;
    }
    public void setAttempted(int newVal){
        attempted = newVal;
    }

    public  int getAttempted(){
        return attempted;
    }
    public void setPermissions(PermissionsBean newVal){
        permissions = newVal;
    }

    public  PermissionsBean getPermissions(){
        return permissions;
    }

    /**
     * Each call allocates a new native response through the no-argument VerifyOtpResp constructor
     * and fills it.
     */
    public VerifyOtpResp toNativeObject(){
        VerifyOtpResp VerifyOtpRespNtvObj = new VerifyOtpResp();
        convertToNativeObject(VerifyOtpRespNtvObj);
        return VerifyOtpRespNtvObj;
    }

    protected void convertToNativeObject(VerifyOtpResp VerifyOtpRespNtvObj){
        VerifyOtpRespNtvObj.SetCanLoginToCommunityApp(isCanLoginToCommunityApp());
        // Role types go through VerifyOtpResp.setRoleTypes, which wraps each string in a
        // StringWrapper before calling the native setter; a null element in the list throws there.
        VerifyOtpRespNtvObj.setRoleTypes(getRoleTypes());
        VerifyOtpRespNtvObj.SetOrgIds(getOrgIds());
        VerifyOtpRespNtvObj.SetSuccess(isSuccess());
        // Each nullable string is guarded so a null never reaches the std::string parameter, and
        // the native field then keeps its default.
        if (getOrgName() != null) {VerifyOtpRespNtvObj.SetOrgName(getOrgName());}
        VerifyOtpRespNtvObj.SetRoleID(getRoleID());
        if (getRole() != null) {VerifyOtpRespNtvObj.SetRole(getRole());}
        if (getPersonName() != null) {VerifyOtpRespNtvObj.SetPersonName(getPersonName());}
        if (getToken() != null) {VerifyOtpRespNtvObj.SetToken(getToken());}
        VerifyOtpRespNtvObj.SetOrgId(getOrgId());
        VerifyOtpRespNtvObj.SetStatus_code(getStatus_code());
        if (getRoleName() != null) {VerifyOtpRespNtvObj.SetRoleName(getRoleName());}
        VerifyOtpRespNtvObj.SetPersonId(getPersonId());
        if (getPreferredLanguage() != null) {VerifyOtpRespNtvObj.SetPreferredLanguage(getPreferredLanguage());}
        VerifyOtpRespNtvObj.SetAccountID(getAccountID());
        VerifyOtpRespNtvObj.SetTotal_attempt_count(getTotal_attempt_count());
        VerifyOtpRespNtvObj.SetAttempted(getAttempted());
        // The nested bean is converted first into a new native Permissions, which is then handed
        // to the smart-pointer setter.
        if (getPermissions() != null) {VerifyOtpRespNtvObj.SetPermissions(getPermissions().toNativeObject());}
    }
}
