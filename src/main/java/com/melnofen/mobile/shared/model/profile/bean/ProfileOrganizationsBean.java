/*
 * Copies the five fields of a ProfileOrganizations record into a bean and writes them back into a
 * new record on request. The record-taking constructor reads them in one pass. toNativeObject
 * creates the target and delegates the field writes to convertToNativeObject, which is protected
 * and takes the target as a parameter.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.ProfileOrganizations;

public class ProfileOrganizationsBean {

    private String emailAddress;
    private String phoneNumber;
    private int reachStatus;
    private long id;
    private String name;

    public ProfileOrganizationsBean(){

    };

    public ProfileOrganizationsBean(ProfileOrganizations instance)
    {
        //No need to handle the null object
        if(instance == null || instance.isNull())
        {
            // A null or isNull record returns here, leaving reachStatus and id at 0 and the three
            // strings null.
            return;
        }


        this.emailAddress = instance.GetEmailAddress();


        this.phoneNumber = instance.GetPhoneNumber();


        this.reachStatus = instance.GetReachStatus();


        this.id = instance.GetId();


        this.name = instance.GetName();





    }

    public void setEmailAddress( String emailAddress ){

        this.emailAddress = emailAddress;
    }

    public String getEmailAddress(){

        return this.emailAddress;
    }

    public void setPhoneNumber( String phoneNumber ){

        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber(){

        return this.phoneNumber;
    }

    public void setReachStatus( int reachStatus ){

        this.reachStatus = reachStatus;
    }

    public int getReachStatus(){

        return this.reachStatus;
    }

    public void setId( long id ){

        this.id = id;
    }

    public long getId(){

        return this.id;
    }

    public void setName( String name ){

        this.name = name;
    }

    public String getName(){

        return this.name;
    }
    
    public ProfileOrganizations toNativeObject(){

        ProfileOrganizations object = new ProfileOrganizations();
        this.convertToNativeObject(object);
       
        return object;
    }

    /**
     * reachStatus and id are copied on every call, but the email, phone and name strings only when
     * non-null. The new record keeps its own defaults for any string that is missing here.
     */
    protected void   convertToNativeObject(ProfileOrganizations   object){

        if(this.getEmailAddress()!= null)
        {
            object.SetEmailAddress(this.getEmailAddress());
        }


        if(this.getPhoneNumber()!= null)
        {
            object.SetPhoneNumber(this.getPhoneNumber());
        }


        object.SetReachStatus(this.getReachStatus());
        object.SetId(this.getId());
        if(this.getName()!= null)
        {
            object.SetName(this.getName());
        }


    }






}
