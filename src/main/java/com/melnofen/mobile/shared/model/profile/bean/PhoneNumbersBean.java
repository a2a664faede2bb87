/*
 * Mirrors a PhoneNumbers record as ordinary Java fields, including its string labels and a nested
 * permissions record, and rebuilds a native record from them. The record-taking constructor
 * unwraps each label and converts the permissions through ProfilePermissionsBean.
 * convertToNativeObject reverses this, calling the nested bean's toNativeObject for the
 * permissions. A bean built with the no-argument constructor starts with an empty label list and
 * null permissions.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.PhoneNumbers;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;
import java.util.Iterator;

public class PhoneNumbersBean {

    private boolean isFlagged;
    /**
     * Starts empty rather than null, so a record with no labels still yields a usable list.
     */
    private ArrayList<String> labels = new ArrayList<String>();
    private String addressType;
    private boolean enable;
    private String phoneNumber;
    private long id;
    private boolean ttyAttached;
    private ProfilePermissionsBean permissions;

    public PhoneNumbersBean(){

    };

    public PhoneNumbersBean(PhoneNumbers instance)
    {
        //No need to handle the null object
        if(instance == null || instance.isNull())
        {
            return;
        }


        this.isFlagged = instance.GetIsFlagged();


        //get the string list

        if(instance.GetLabels() != null && !instance.GetLabels().isNull() ) {
            // Labels arrive as StringWrapper items, and each one's text is copied into a new
            // String before being added. The list holds plain strings in the record's iteration
            // order.
            Iterator<StringWrapper> iter = instance.getLabels().iterator();
            while(iter.hasNext()) {
                String label = new String((iter.next()).GetString());
                this.labels.add(label);
            }
        }

        this.addressType = instance.GetAddressType();


        this.enable = instance.GetEnable();


        this.phoneNumber = instance.GetPhoneNumber();


        this.id = instance.GetId();


        this.ttyAttached = instance.GetTtyAttached();


        // Permissions stay null when the record has none or they report isNull.
        // convertToNativeObject relies on that null to skip writing them back.
        if(instance.GetPermissions() != null && !instance.GetPermissions().isNull() )
        {
            this.permissions = new ProfilePermissionsBean(instance.GetPermissions());
        }





    }

    public void setIsFlagged( boolean isFlagged ){

        this.isFlagged = isFlagged;
    }

    public boolean isFlagged(){

        return this.isFlagged;
    }

    public void setLabels( ArrayList<String> labels ){

        this.labels = labels;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this bean and in
     * any later toNativeObject call.
     */
    public ArrayList<String> getLabels(){

        return this.labels;
    }

    public void setAddressType( String addressType ){

        this.addressType = addressType;
    }

    public String getAddressType(){

        return this.addressType;
    }

    public void setEnable( boolean enable ){

        this.enable = enable;
    }

    public boolean isEnable(){

        return this.enable;
    }

    public void setPhoneNumber( String phoneNumber ){

        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber(){

        return this.phoneNumber;
    }

    public void setId( long id ){

        this.id = id;
    }

    public long getId(){

        return this.id;
    }

    public void setTtyAttached( boolean ttyAttached ){

        this.ttyAttached = ttyAttached;
    }

    public boolean isTtyAttached(){

        return this.ttyAttached;
    }

    public void setPermissions( ProfilePermissionsBean permissions ){

        this.permissions = permissions;
    }

    public ProfilePermissionsBean getPermissions(){

        return this.permissions;
    }
    
    public PhoneNumbers toNativeObject(){

        PhoneNumbers object = new PhoneNumbers();
        this.convertToNativeObject(object);
       
        return object;
    }

    protected void   convertToNativeObject(PhoneNumbers   object){

        object.SetIsFlagged(this.isFlagged());

        // The label list is handed over as is, even when empty, unlike the string fields below,
        // which are written only when non-null.
        object.setLabels(this.getLabels());

        if(this.getAddressType()!= null)
        {
            object.SetAddressType(this.getAddressType());
        }


        object.SetEnable(this.isEnable());
        if(this.getPhoneNumber()!= null)
        {
            object.SetPhoneNumber(this.getPhoneNumber());
        }


        object.SetId(this.getId());
        object.SetTtyAttached(this.isTtyAttached());
        if(this.getPermissions()!= null)
        {
            object.SetPermissions(this.getPermissions().toNativeObject());
        }


    }




}
