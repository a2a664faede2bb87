/*
 * Copies a district's name, city, state, virtual host and a backdoor flag between the native
 * SharedDistrict and a Java bean. Construction from a native object reads the five fields;
 * toNativeObject creates a new native object and convertToNativeObject writes them back.
 */
package com.melnofen.mobile.shared.model.credential.bean;

import com.melnofen.mobile.shared.model.credential.SharedDistrict;

public class SharedDistrictBean 
{
    private String name;
    private String city;
    private String state;
    private String virtualHost;
    private boolean isBackdoorDistrict;

    public SharedDistrictBean(){}

    public SharedDistrictBean(SharedDistrict SharedDistrictNtvObj){
        // With a null object, or one whose address is null, all four strings stay null and the
        // flag stays false.
        if (SharedDistrictNtvObj == null || SharedDistrictNtvObj.isNull()) {return;}
        name = SharedDistrictNtvObj.GetName();
        city = SharedDistrictNtvObj.GetCity();
        state = SharedDistrictNtvObj.GetState();
        virtualHost = SharedDistrictNtvObj.GetVirtualHost();
        isBackdoorDistrict = SharedDistrictNtvObj.GetIsBackdoorDistrict();
    }

    public void setName(String newVal){
        name = newVal;
    }

    public  String getName(){
        return name;
    }
    public void setCity(String newVal){
        city = newVal;
    }

    public  String getCity(){
        return city;
    }
    public void setState(String newVal){
        state = newVal;
    }

    public  String getState(){
        return state;
    }
    public void setVirtualHost(String newVal){
        virtualHost = newVal;
    }

    public  String getVirtualHost(){
        return virtualHost;
    }
    public void setIsBackdoorDistrict(boolean newVal){
        isBackdoorDistrict = newVal;
    }

    /**
     * The getter has the same name as the field; both refer to the one flag that
     * setIsBackdoorDistrict writes.
     */
    public  boolean isBackdoorDistrict(){
        return isBackdoorDistrict;
    }

    public SharedDistrict toNativeObject(){
        SharedDistrict SharedDistrictNtvObj = new SharedDistrict();
        convertToNativeObject(SharedDistrictNtvObj);
        return SharedDistrictNtvObj;
    }

    /**
     * A null string is not written, so that native field keeps its default. For a bean with only
     * name set, only SetName and SetIsBackdoorDistrict are called.
     */
    protected void convertToNativeObject(SharedDistrict SharedDistrictNtvObj){
        if (getName() != null) {SharedDistrictNtvObj.SetName(getName());}
        if (getCity() != null) {SharedDistrictNtvObj.SetCity(getCity());}
        if (getState() != null) {SharedDistrictNtvObj.SetState(getState());}
        if (getVirtualHost() != null) {SharedDistrictNtvObj.SetVirtualHost(getVirtualHost());}
        SharedDistrictNtvObj.SetIsBackdoorDistrict(isBackdoorDistrict());
    }
}
