package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.ExtraInfo;

/**
   Represents ExtraInfo
 */
public class ExtraInfoBean{

    private String domain;

    private String location_name;

    private String menu_slug;

    private int menu_type;

    private String location_slug;

    private String menu_name;

    private UrlsBean urls;

    private long location_id;

    /**
       Creates a new ExtraInfo bean.
     */
    public ExtraInfoBean(){
        
    }

    /**
       Creates a new ExtraInfo bean from its native object.
       @param nativeObj a ExtraInfo's native object.
     */
    public ExtraInfoBean(ExtraInfo nativeObj){
        // A null or native-null object leaves the strings and urls null, and menu_type and
        // location_id at zero.
        if (nativeObj != null && !nativeObj.isNull()) {
            this.domain = nativeObj.GetDomain();
        this.location_name = nativeObj.GetLocation_name();
        this.menu_slug = nativeObj.GetMenu_slug();
        this.menu_type = nativeObj.GetMenu_type();
        this.location_slug = nativeObj.GetLocation_slug();
        this.menu_name = nativeObj.GetMenu_name();
        // urls is wrapped only when the native side holds a real object, so a missing value stays
        // null instead of becoming an empty bean.
        if(nativeObj.GetUrls() != null && !nativeObj.GetUrls().isNull()) {
            this.urls = new UrlsBean(nativeObj.GetUrls());
        }
        this.location_id = nativeObj.GetLocation_id();
            
        }
    }

    /** 
      Sets domain, the domain name
      . @param domain 
    */
    public void setDomain (String domain){
        this.domain = domain;
    }

    /** 
      Gets domain, the domain name
 
     */
    public String getDomain(){
        return domain;
    }
    /** 
      Sets location_name, the location name
      . @param location_name 
    */
    public void setLocation_name (String location_name){
        this.location_name = location_name;
    }

    /** 
      Gets location_name, the location name
 
     */
    public String getLocation_name(){
        return location_name;
    }
    /** 
      Sets menu_slug, the menu slug
      . @param menu_slug 
    */
    public void setMenu_slug (String menu_slug){
        this.menu_slug = menu_slug;
    }

    /** 
      Gets menu_slug, the menu slug
 
     */
    public String getMenu_slug(){
        return menu_slug;
    }
    /** 
      Sets menu_type, the menu type
      . @param menu_type 
    */
    public void setMenu_type (int menu_type){
        this.menu_type = menu_type;
    }

    /** 
      Gets menu_type, the menu type
 
     */
    public int getMenu_type(){
        return menu_type;
    }
    /** 
      Sets location_slug, the location slug
      . @param location_slug 
    */
    public void setLocation_slug (String location_slug){
        this.location_slug = location_slug;
    }

    /** 
      Gets location_slug, the location slug
 
     */
    public String getLocation_slug(){
        return location_slug;
    }
    /** 
      Sets menu_name, the menu name
      . @param menu_name 
    */
    public void setMenu_name (String menu_name){
        this.menu_name = menu_name;
    }

    /** 
      Gets menu_name, the menu name
 
     */
    public String getMenu_name(){
        return menu_name;
    }
    /** 
      Sets urls, the urls
      . @param urls 
    */
    public void setUrls (UrlsBean urls){
        this.urls = urls;
    }

    /** 
      Gets urls, the urls
 
     */
    public UrlsBean getUrls(){
        return urls;
    }
    /** 
      Sets location_id, the location id
      . @param location_id 
    */
    public void setLocation_id (long location_id){
        this.location_id = location_id;
    }

    /** 
      Gets location_id, the location id
 
     */
    public long getLocation_id(){
        return location_id;
    }
    

    /***
       Creates a native object from this bean.
     */
    public ExtraInfo toNativeObject(){
        ExtraInfo obj = new ExtraInfo();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Null strings and a null urls are skipped and keep the native defaults; menu_type and
     * location_id are always written.
     */
    protected void convertToNativeObject(ExtraInfo nativeObj){
        if(getDomain () != null){
            nativeObj.SetDomain(getDomain ());
        }
        if(getLocation_name () != null){
            nativeObj.SetLocation_name(getLocation_name ());
        }
        if(getMenu_slug () != null){
            nativeObj.SetMenu_slug(getMenu_slug ());
        }
        nativeObj.SetMenu_type(getMenu_type ());
        if(getLocation_slug () != null){
            nativeObj.SetLocation_slug(getLocation_slug ());
        }
        if(getMenu_name () != null){
            nativeObj.SetMenu_name(getMenu_name ());
        }
        if(getUrls () != null){
            // The nested urls bean is converted into a new native object on each call.
            nativeObj.SetUrls(getUrls ().toNativeObject());
        }
        nativeObj.SetLocation_id(getLocation_id ());
    }
}
