package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.MediaSources;

/**
   Represents MediaSources
 */
public class MediaSourcesBean{

    private String name;

    private long organizationID;

    private String externalName;

    private String orgName;

    private String externalID;

    private String type;

    private int id;

    /**
       Creates a new MediaSources bean.
     */
    public MediaSourcesBean(){
        
    }

    /**
       Creates a new MediaSources bean from its native object.
       @param nativeObj a MediaSources's native object.
     */
    public MediaSourcesBean(MediaSources nativeObj){
        // A null or native-null object leaves the strings null and organizationID and id at zero.
        if (nativeObj != null && !nativeObj.isNull()) {
            this.name = nativeObj.GetName();
        this.organizationID = nativeObj.GetOrganizationID();
        this.externalName = nativeObj.GetExternalName();
        this.orgName = nativeObj.GetOrgName();
        this.externalID = nativeObj.GetExternalID();
        this.type = nativeObj.GetType();
        this.id = nativeObj.GetId();
            
        }
    }

    /** 
      Sets name, media source name
      . @param name 
    */
    public void setName (String name){
        this.name = name;
    }

    /** 
      Gets name, media source name
 
     */
    public String getName(){
        return name;
    }
    /** 
      Sets organizationID, media source organization id 
      . @param organizationID 
    */
    public void setOrganizationID (long organizationID){
        this.organizationID = organizationID;
    }

    /** 
      Gets organizationID, media source organization id 
 
     */
    public long getOrganizationID(){
        return organizationID;
    }
    /** 
      Sets externalName, media source external name 
      . @param externalName 
    */
    public void setExternalName (String externalName){
        this.externalName = externalName;
    }

    /** 
      Gets externalName, media source external name 
 
     */
    public String getExternalName(){
        return externalName;
    }
    /** 
      Sets orgName, media source organization name 
      . @param orgName 
    */
    public void setOrgName (String orgName){
        this.orgName = orgName;
    }

    /** 
      Gets orgName, media source organization name 
 
     */
    public String getOrgName(){
        return orgName;
    }
    /** 
      Sets externalID, media source external id 
      . @param externalID 
    */
    public void setExternalID (String externalID){
        this.externalID = externalID;
    }

    /** 
      Gets externalID, media source external id 
 
     */
    public String getExternalID(){
        return externalID;
    }
    /** 
      Sets type, media source type 
      . @param type 
    */
    public void setType (String type){
        this.type = type;
    }

    /** 
      Gets type, media source type 
 
     */
    public String getType(){
        return type;
    }
    /** 
      Sets id, media source id 
      . @param id 
    */
    public void setId (int id){
        this.id = id;
    }

    /** 
      Gets id, media source id 
 
     */
    public int getId(){
        return id;
    }
    

    /***
       Creates a native object from this bean.
     */
    public MediaSources toNativeObject(){
        // Each call builds a fresh native object, so later changes to this bean do not reach it.
        MediaSources obj = new MediaSources();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Null strings are skipped and keep the native default; organizationID and id are always
     * written, even when zero.
     */
    protected void convertToNativeObject(MediaSources nativeObj){
        if(getName () != null){
            nativeObj.SetName(getName ());
        }
        nativeObj.SetOrganizationID(getOrganizationID ());
        if(getExternalName () != null){
            nativeObj.SetExternalName(getExternalName ());
        }
        if(getOrgName () != null){
            nativeObj.SetOrgName(getOrgName ());
        }
        if(getExternalID () != null){
            nativeObj.SetExternalID(getExternalID ());
        }
        if(getType () != null){
            nativeObj.SetType(getType ());
        }
        nativeObj.SetId(getId ());
    }
}
