package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.ProtectedSourceTypes;

/**
   Represents ProtectedSourceTypes
 */
public class ProtectedSourceTypesBean{


    /**
       Creates a new ProtectedSourceTypes bean.
     */
    public ProtectedSourceTypesBean(){
        
    }

    /**
       Creates a new ProtectedSourceTypes bean from its native object.
       @param nativeObj a ProtectedSourceTypes's native object.
     */
    public ProtectedSourceTypesBean(ProtectedSourceTypes nativeObj){
        // This type has no fields, so the check has no effect and the bean is the same whatever is
        // passed.
        if (nativeObj != null && !nativeObj.isNull()) {
            
        }
    }

    

    /***
       Creates a native object from this bean.
     */
    public ProtectedSourceTypes toNativeObject(){
        // The native object is returned as newly constructed, since there is nothing to copy into
        // it.
        ProtectedSourceTypes obj = new ProtectedSourceTypes();
        convertToNativeObject(obj);
        return obj;
    }

    protected void convertToNativeObject(ProtectedSourceTypes nativeObj){
    }
}
