/*
 * Holds a plain-Java copy of one ParentsOrGuardians record and converts it back. The record-taking
 * constructor reads the seven fields through the record's accessors. toNativeObject builds a fresh
 * ParentsOrGuardians and passes it to convertToNativeObject, which writes the fields back. Between
 * those two steps the values live only in this bean and can be changed through its setters. A bean
 * with nothing copied in has false flags, id 0 and null strings.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.ParentsOrGuardians;

public class ParentsOrGuardiansBean {

    private boolean canViewAccount;
    private String name;
    private String firstName;
    private String lastName;
    private String thumbnail;
    private boolean thumbnailIsDefault;
    private long id;

    public ParentsOrGuardiansBean(){

    };

    public ParentsOrGuardiansBean(ParentsOrGuardians instance)
    {
        //No need to handle the null object
        if(instance == null || instance.isNull())
        {
            // A null reference, or a record whose isNull reports true, returns here and leaves
            // every field at its default. Callers then get a bean with id 0 instead of an
            // exception.
            return;
        }


        this.canViewAccount = instance.GetCanViewAccount();


        this.name = instance.GetName();


        this.firstName = instance.GetFirstName();


        this.lastName = instance.GetLastName();


        this.thumbnail = instance.GetThumbnail();


        this.thumbnailIsDefault = instance.GetThumbnailIsDefault();


        this.id = instance.GetId();





    }

    public void setCanViewAccount( boolean canViewAccount ){

        this.canViewAccount = canViewAccount;
    }

    public boolean isCanViewAccount(){

        return this.canViewAccount;
    }

    public void setName( String name ){

        this.name = name;
    }

    public String getName(){

        return this.name;
    }

    public void setFirstName( String firstName ){

        this.firstName = firstName;
    }

    public String getFirstName(){

        return this.firstName;
    }

    public void setLastName( String lastName ){

        this.lastName = lastName;
    }

    public String getLastName(){

        return this.lastName;
    }

    public void setThumbnail( String thumbnail ){

        this.thumbnail = thumbnail;
    }

    public String getThumbnail(){

        return this.thumbnail;
    }

    public void setThumbnailIsDefault( boolean thumbnailIsDefault ){

        this.thumbnailIsDefault = thumbnailIsDefault;
    }

    public boolean isThumbnailIsDefault(){

        return this.thumbnailIsDefault;
    }

    public void setId( long id ){

        this.id = id;
    }

    public long getId(){

        return this.id;
    }
    
    public ParentsOrGuardians toNativeObject(){

        ParentsOrGuardians object = new ParentsOrGuardians();
        this.convertToNativeObject(object);
       
        return object;
    }

    /**
     * The two booleans and the id are written unconditionally, but each string is written only
     * when non-null. A null name here therefore leaves whatever the freshly made native object
     * already holds for it, rather than passing null on.
     */
    protected void convertToNativeObject(ParentsOrGuardians object){

        object.SetCanViewAccount(this.isCanViewAccount());
        if(this.getName()!= null)
        {
            object.SetName(this.getName());
        }


        if(this.getFirstName()!= null)
        {
            object.SetFirstName(this.getFirstName());
        }


        if(this.getLastName()!= null)
        {
            object.SetLastName(this.getLastName());
        }


        if(this.getThumbnail()!= null)
        {
            object.SetThumbnail(this.getThumbnail());
        }


        object.SetThumbnailIsDefault(this.isThumbnailIsDefault());
        object.SetId(this.getId());
    }






}
