package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.Feeds;

/**
   Represents Feeds
 */
public class FeedsBean{

    private long organizationID;

    private String name;

    private String orgName;

    private int feedID;

    private String url;

    private String mashName;

    private int mashID;

    private String type;

    /**
       Creates a new Feeds bean.
     */
    public FeedsBean(){
        
    }

    /**
       Creates a new Feeds bean from its native object.
       @param nativeObj a Feeds's native object.
     */
    public FeedsBean(Feeds nativeObj){
        // A null or native-null object leaves the ids at zero and the strings null.
        if (nativeObj != null && !nativeObj.isNull()) {
            this.organizationID = nativeObj.GetOrganizationID();
        this.name = nativeObj.GetName();
        this.orgName = nativeObj.GetOrgName();
        this.feedID = nativeObj.GetFeedID();
        this.url = nativeObj.GetUrl();
        this.mashName = nativeObj.GetMashName();
        this.mashID = nativeObj.GetMashID();
        this.type = nativeObj.GetType();
            
        }
    }

    /** 
      Sets organizationID, the ID of the organization
      . @param organizationID 
    */
    public void setOrganizationID (long organizationID){
        this.organizationID = organizationID;
    }

    /** 
      Gets organizationID, the ID of the organization
 
     */
    public long getOrganizationID(){
        return organizationID;
    }
    /** 
      Sets name, name of the feed 
      . @param name 
    */
    public void setName (String name){
        this.name = name;
    }

    /** 
      Gets name, name of the feed 
 
     */
    public String getName(){
        return name;
    }
    /** 
      Sets orgName, The name of the organization
      . @param orgName 
    */
    public void setOrgName (String orgName){
        this.orgName = orgName;
    }

    /** 
      Gets orgName, The name of the organization
 
     */
    public String getOrgName(){
        return orgName;
    }
    /** 
      Sets feedID, The ID of the feed
      . @param feedID 
    */
    public void setFeedID (int feedID){
        this.feedID = feedID;
    }

    /** 
      Gets feedID, The ID of the feed
 
     */
    public int getFeedID(){
        return feedID;
    }
    /** 
      Sets url, The url of the feed
      . @param url 
    */
    public void setUrl (String url){
        this.url = url;
    }

    /** 
      Gets url, The url of the feed
 
     */
    public String getUrl(){
        return url;
    }
    /** 
      Sets mashName, The name of the mash source
      . @param mashName 
    */
    public void setMashName (String mashName){
        this.mashName = mashName;
    }

    /** 
      Gets mashName, The name of the mash source
 
     */
    public String getMashName(){
        return mashName;
    }
    /** 
      Sets mashID, The ID of the mash source
      . @param mashID 
    */
    public void setMashID (int mashID){
        this.mashID = mashID;
    }

    /** 
      Gets mashID, The ID of the mash source
 
     */
    public int getMashID(){
        return mashID;
    }
    /** 
      Sets type, The type of the feed
      . @param type 
    */
    public void setType (String type){
        this.type = type;
    }

    /** 
      Gets type, The type of the feed
 
     */
    public String getType(){
        return type;
    }
    

    /***
       Creates a native object from this bean.
     */
    public Feeds toNativeObject(){
        // Each call builds a fresh native object, so later changes to this bean do not reach it.
        Feeds obj = new Feeds();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Null strings are skipped and keep the native default; organizationID, feedID and mashID are
     * always written, even when zero.
     */
    protected void convertToNativeObject(Feeds nativeObj){
        nativeObj.SetOrganizationID(getOrganizationID ());
        if(getName () != null){
            nativeObj.SetName(getName ());
        }
        if(getOrgName () != null){
            nativeObj.SetOrgName(getOrgName ());
        }
        nativeObj.SetFeedID(getFeedID ());
        if(getUrl () != null){
            nativeObj.SetUrl(getUrl ());
        }
        if(getMashName () != null){
            nativeObj.SetMashName(getMashName ());
        }
        nativeObj.SetMashID(getMashID ());
        if(getType () != null){
            nativeObj.SetType(getType ());
        }
    }
}
