/*
 * Carries six account permission flags between the native Permissions object and Java. The
 * native-object constructor copies all six. toNativeObject allocates a new Permissions, and
 * convertToNativeObject writes all six back, so a round trip through the bean preserves every
 * flag. SharedLoginBean and VerifyOtpRespBean use this class for their nested permissions,
 * converting in both directions through these two paths.
 */
package com.melnofen.mobile.shared.model.credential.bean;

import com.melnofen.mobile.shared.model.credential.Permissions;

public class PermissionsBean 
{
    private boolean viewMessages;
    private boolean editMyLoginID;
    private boolean editMyDeliveryPreferences;
    private boolean addEditRemoveMyAddresses;
    private boolean editMyPassword;
    private boolean viewMyAccount;

    public PermissionsBean(){}

    /**
     * A null object, or one whose address is null, yields a bean with every flag false, the same
     * as the no-argument constructor.
     */
    public PermissionsBean(Permissions PermissionsNtvObj){
        if (PermissionsNtvObj == null || PermissionsNtvObj.isNull()) {return;}
        viewMessages = PermissionsNtvObj.GetViewMessages();
        editMyLoginID = PermissionsNtvObj.GetEditMyLoginID();
        editMyDeliveryPreferences = PermissionsNtvObj.GetEditMyDeliveryPreferences();
        addEditRemoveMyAddresses = PermissionsNtvObj.GetAddEditRemoveMyAddresses();
        editMyPassword = PermissionsNtvObj.GetEditMyPassword();
        viewMyAccount = PermissionsNtvObj.GetViewMyAccount();
    }

    public void setViewMessages(boolean newVal){
        viewMessages = newVal;
    }

    public  boolean isViewMessages(){
        return viewMessages;
    }
    public void setEditMyLoginID(boolean newVal){
        editMyLoginID = newVal;
    }

    public  boolean isEditMyLoginID(){
        return editMyLoginID;
    }
    public void setEditMyDeliveryPreferences(boolean newVal){
        editMyDeliveryPreferences = newVal;
    }

    public  boolean isEditMyDeliveryPreferences(){
        return editMyDeliveryPreferences;
    }
    public void setAddEditRemoveMyAddresses(boolean newVal){
        addEditRemoveMyAddresses = newVal;
    }

    public  boolean isAddEditRemoveMyAddresses(){
        return addEditRemoveMyAddresses;
    }
    public void setEditMyPassword(boolean newVal){
        editMyPassword = newVal;
    }

    public  boolean isEditMyPassword(){
        return editMyPassword;
    }
    public void setViewMyAccount(boolean newVal){
        viewMyAccount = newVal;
    }

    public  boolean isViewMyAccount(){
        return viewMyAccount;
    }

    /**
     * Each call allocates a separate native object, so the caller gets a new one even if nothing
     * changed since the last call.
     */
    public Permissions toNativeObject(){
        Permissions PermissionsNtvObj = new Permissions();
        convertToNativeObject(PermissionsNtvObj);
        return PermissionsNtvObj;
    }

    /**
     * There is no null check here because every flag is a primitive, so all six are always
     * written, false included.
     */
    protected void convertToNativeObject(Permissions PermissionsNtvObj){
        PermissionsNtvObj.SetViewMessages(isViewMessages());
        PermissionsNtvObj.SetEditMyLoginID(isEditMyLoginID());
        PermissionsNtvObj.SetEditMyDeliveryPreferences(isEditMyDeliveryPreferences());
        PermissionsNtvObj.SetAddEditRemoveMyAddresses(isAddEditRemoveMyAddresses());
        PermissionsNtvObj.SetEditMyPassword(isEditMyPassword());
        PermissionsNtvObj.SetViewMyAccount(isViewMyAccount());
    }
}
