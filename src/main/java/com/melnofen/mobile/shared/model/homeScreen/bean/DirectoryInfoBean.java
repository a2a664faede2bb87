package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.DirectoryInfo;
import com.melnofen.mobile.shared.model.stream.bean.ExternalAppBean;

/**
   Represents DirectoryInfo
 */
public class DirectoryInfoBean{

    private int id;

    private ExternalAppBean externalApp;

    private String type;

    private String value;

    private String label;

    private boolean hasMultipleOrgs;

    /**
       Creates a new DirectoryInfo bean.
     */
    public DirectoryInfoBean(){
        
    }

    /**
       Creates a new DirectoryInfo bean from its native object.
       @param nativeObj a DirectoryInfo's native object.
     */
    public DirectoryInfoBean(DirectoryInfo nativeObj){
        // A null or native-null object leaves id at zero, the strings null, externalApp null and
        // hasMultipleOrgs false.
        if (nativeObj != null && !nativeObj.isNull()) {
            this.id = nativeObj.GetId();
            // The nested app is wrapped only when the native side holds a real object, so a
            // missing app stays null here rather than becoming an empty bean.
            if(nativeObj.GetExternalApp() != null && !nativeObj.GetExternalApp().isNull()) {
            this.externalApp = new ExternalAppBean(nativeObj.GetExternalApp());
            }
            this.type = nativeObj.GetType();
            this.value = nativeObj.GetValue();
            this.label = nativeObj.GetLabel();
            this.hasMultipleOrgs = nativeObj.GetHasMultipleOrgs();
            
        }
    }

    /** 
      Sets id, the directory id in int type
      . @param id 
    */
    public void setId (int id){
        this.id = id;
    }

    /** 
      Gets id, the directory id in int type
 
     */
    public int getId(){
        return id;
    }
    /** 
      Sets externalApp, the external application of this directory
      . @param externalApp 
    */
    public void setExternalApp (ExternalAppBean externalApp){
        this.externalApp = externalApp;
    }

    /** 
      Gets externalApp, the external application of this directory
 
     */
    public ExternalAppBean getExternalApp(){
        return externalApp;
    }
    /** 
      Sets type, the directory type
      . @param type 
    */
    public void setType (String type){
        this.type = type;
    }

    /** 
      Gets type, the directory type
 
     */
    public String getType(){
        return type;
    }
    /** 
      Sets value, the directory value
      . @param value 
    */
    public void setValue (String value){
        this.value = value;
    }

    /** 
      Gets value, the directory value
 
     */
    public String getValue(){
        return value;
    }
    /** 
      Sets label, the directory label
      . @param label 
    */
    public void setLabel (String label){
        this.label = label;
    }

    /** 
      Gets label, the directory label
 
     */
    public String getLabel(){
        return label;
    }
    /** 
      Sets hasMultipleOrgs, flag indicating whether there are multiple organizations
      . @param hasMultipleOrgs 
    */
    public void setHasMultipleOrgs (boolean hasMultipleOrgs){
        this.hasMultipleOrgs = hasMultipleOrgs;
    }

    /** 
      Gets hasMultipleOrgs, flag indicating whether there are multiple organizations
 
     */
    public boolean isHasMultipleOrgs(){
        return hasMultipleOrgs;
    }
    

    /***
       Creates a native object from this bean.
     */
    public DirectoryInfo toNativeObject(){
        DirectoryInfo obj = new DirectoryInfo();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * A null externalApp is skipped, so the native object keeps its own default for that field
     * instead of receiving an empty app.
     */
    protected void convertToNativeObject(DirectoryInfo nativeObj){
        nativeObj.SetId(getId ());
        if(getExternalApp () != null){
            // The nested bean is converted into a new native object on each call.
            nativeObj.SetExternalApp(getExternalApp ().toNativeObject());
        }
        if(getType () != null){
            nativeObj.SetType(getType ());
        }
        if(getValue () != null){
            nativeObj.SetValue(getValue ());
        }
        if(getLabel () != null){
            nativeObj.SetLabel(getLabel ());
        }
        nativeObj.SetHasMultipleOrgs(isHasMultipleOrgs ());
    }
}
