package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.DefaultWebCalendarCafeteria;

/**
   Represents DefaultWebCalendarCafeteria
 */
public class DefaultWebCalendarCafeteriaBean{

    private String category;

    private String name;

    private String calendarSource;

    private String orgName;

    private String calendarType;

    private long organizationID;

    private int calendarID;

    private String url;

    private boolean showDocuments;

    /**
       Creates a new DefaultWebCalendarCafeteria bean.
     */
    public DefaultWebCalendarCafeteriaBean(){
        
    }

    /**
       Creates a new DefaultWebCalendarCafeteria bean from its native object.
       @param nativeObj a DefaultWebCalendarCafeteria's native object.
     */
    public DefaultWebCalendarCafeteriaBean(DefaultWebCalendarCafeteria nativeObj){
        // A null or native-null object leaves every field at its Java default: null strings, zero
        // ids and false for showDocuments.
        if (nativeObj != null && !nativeObj.isNull()) {
            // Strings are stored as returned, so a null from the native side stays null here and
            // is skipped again on the way back.
            this.category = nativeObj.GetCategory();
        this.name = nativeObj.GetName();
        this.calendarSource = nativeObj.GetCalendarSource();
        this.orgName = nativeObj.GetOrgName();
        this.calendarType = nativeObj.GetCalendarType();
        this.organizationID = nativeObj.GetOrganizationID();
        this.calendarID = nativeObj.GetCalendarID();
        this.url = nativeObj.GetUrl();
        this.showDocuments = nativeObj.GetShowDocuments();
            
        }
    }

    /** 
      Sets category, the calendar category
      . @param category 
    */
    public void setCategory (String category){
        this.category = category;
    }

    /** 
      Gets category, the calendar category
      
 
     */
    public String getCategory(){
        return category;
    }
    /** 
      Sets name, The calendar name
      . @param name 
    */
    public void setName (String name){
        this.name = name;
    }

    /** 
      Gets name, The calendar name
      
 
     */
    public String getName(){
        return name;
    }
    /** 
      Sets calendarSource, The name of calendar Source
      . @param calendarSource 
    */
    public void setCalendarSource (String calendarSource){
        this.calendarSource = calendarSource;
    }

    /** 
      Gets calendarSource, The name of calendar Source
      
 
     */
    public String getCalendarSource(){
        return calendarSource;
    }
    /** 
      Sets orgName, The name of organization
      . @param orgName 
    */
    public void setOrgName (String orgName){
        this.orgName = orgName;
    }

    /** 
      Gets orgName, The name of organization
      
 
     */
    public String getOrgName(){
        return orgName;
    }
    /** 
      Sets calendarType, The type of calendar
      . @param calendarType 
    */
    public void setCalendarType (String calendarType){
        this.calendarType = calendarType;
    }

    /** 
      Gets calendarType, The type of calendar
      
 
     */
    public String getCalendarType(){
        return calendarType;
    }
    /** 
      Sets organizationID, The ID of organization
      . @param organizationID 
    */
    public void setOrganizationID (long organizationID){
        this.organizationID = organizationID;
    }

    /** 
      Gets organizationID, The ID of organization
      
 
     */
    public long getOrganizationID(){
        return organizationID;
    }
    /** 
      Sets calendarID, The id of calendar
      . @param calendarID 
    */
    public void setCalendarID (int calendarID){
        this.calendarID = calendarID;
    }

    /** 
      Gets calendarID, The id of calendar
      
 
     */
    public int getCalendarID(){
        return calendarID;
    }
    /** 
      Sets url, The url of that calendar
      . @param url 
    */
    public void setUrl (String url){
        this.url = url;
    }

    /** 
      Gets url, The url of that calendar
      
 
     */
    public String getUrl(){
        return url;
    }
    /** 
      Sets showDocuments, flag indicating whether to show documents
      . @param showDocuments 
    */
    public void setShowDocuments (boolean showDocuments){
        this.showDocuments = showDocuments;
    }

    /** 
      Gets showDocuments, flag indicating whether to show documents
      
 
     */
    public boolean isShowDocuments(){
        return showDocuments;
    }
    

    /***
       Creates a native object from this bean.
     */
    public DefaultWebCalendarCafeteria toNativeObject(){
        // Each call builds a fresh native object, so changes to this bean after the call do not
        // reach objects made earlier.
        DefaultWebCalendarCafeteria obj = new DefaultWebCalendarCafeteria();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Null strings are skipped rather than written, so the native object keeps whatever its own
     * default is for those fields.
     */
    protected void convertToNativeObject(DefaultWebCalendarCafeteria nativeObj){
        if(getCategory () != null){
            nativeObj.SetCategory(getCategory ());
        }
        if(getName () != null){
            nativeObj.SetName(getName ());
        }
        if(getCalendarSource () != null){
            nativeObj.SetCalendarSource(getCalendarSource ());
        }
        if(getOrgName () != null){
            nativeObj.SetOrgName(getOrgName ());
        }
        if(getCalendarType () != null){
            nativeObj.SetCalendarType(getCalendarType ());
        }
        // Primitive fields have no null state and are always written, including zero ids and a
        // false showDocuments.
        nativeObj.SetOrganizationID(getOrganizationID ());
        nativeObj.SetCalendarID(getCalendarID ());
        if(getUrl () != null){
            nativeObj.SetUrl(getUrl ());
        }
        nativeObj.SetShowDocuments(isShowDocuments ());
    }
}
