package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.EditPermissions;

/**
   Represents EditPermissions
 */
public class EditPermissionsBean{

    private int rollNo;

    /**
       Creates a new EditPermissions bean.
     */
    public EditPermissionsBean(){
        
    }

    /**
       Creates a new EditPermissions bean from its native object.
       @param nativeObj a EditPermissions's native object.
     */
    public EditPermissionsBean(EditPermissions nativeObj){
        // A null or native-null object leaves rollNo at zero.
        if (nativeObj != null && !nativeObj.isNull()) {
            this.rollNo = nativeObj.GetRollNo();
            
        }
    }

    /** 
      Sets rollNo, the roll number
      . @param rollNo 
    */
    public void setRollNo (int rollNo){
        this.rollNo = rollNo;
    }

    /** 
      Gets rollNo, the roll number
 
     */
    public int getRollNo(){
        return rollNo;
    }
    

    /***
       Creates a native object from this bean.
     */
    public EditPermissions toNativeObject(){
        // Each call builds a fresh native object with rollNo always written, even when zero.
        EditPermissions obj = new EditPermissions();
        convertToNativeObject(obj);
        return obj;
    }

    protected void convertToNativeObject(EditPermissions nativeObj){
        nativeObj.SetRollNo(getRollNo ());
    }
}
