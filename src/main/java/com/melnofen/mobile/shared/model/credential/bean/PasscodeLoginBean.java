/*
 * Mirrors the native PasscodeLogin in a plain Java bean. One constructor copies each field out of
 * a native object; toNativeObject builds a new native object and writes the fields back through
 * convertToNativeObject. The bean holds its own field values, so edits to it do not touch the
 * native object it came from until a new one is built.
 */
package com.melnofen.mobile.shared.model.credential.bean;

import com.melnofen.mobile.shared.model.credential.PasscodeLogin;

public class PasscodeLoginBean 
{
    private String loginid;
    private String logintype;
    private boolean mobile;
    private String orgId;
    private boolean resend;

    public PasscodeLoginBean(){}

    /**
     * A null object, or one whose address is null, leaves every field at its Java default: null
     * strings and false flags.
     */
    public PasscodeLoginBean(PasscodeLogin PasscodeLoginNtvObj){
        if (PasscodeLoginNtvObj == null || PasscodeLoginNtvObj.isNull()) {return;}
        loginid = PasscodeLoginNtvObj.GetLoginid();
        logintype = PasscodeLoginNtvObj.GetLogintype();
        mobile = PasscodeLoginNtvObj.GetMobile();
        orgId = PasscodeLoginNtvObj.GetOrgId();
        resend = PasscodeLoginNtvObj.GetResend();
    }

    public void setLoginid(String newVal){
        loginid = newVal;
    }

    public  String getLoginid(){
        return loginid;
    }
    public void setLogintype(String newVal){
        logintype = newVal;
    }

    public  String getLogintype(){
        return logintype;
    }
    public void setMobile(boolean newVal){
        mobile = newVal;
    }

    public  boolean isMobile(){
        return mobile;
    }
    public void setOrgId(String newVal){
        orgId = newVal;
    }

    public  String getOrgId(){
        return orgId;
    }
    public void setResend(boolean newVal){
        resend = newVal;
    }

    public  boolean isResend(){
        return resend;
    }

    public PasscodeLogin toNativeObject(){
        PasscodeLogin PasscodeLoginNtvObj = new PasscodeLogin();
        convertToNativeObject(PasscodeLoginNtvObj);
        return PasscodeLoginNtvObj;
    }

    /**
     * Null strings are skipped, so the native object keeps whatever value it was created with,
     * while the two booleans are always written. For a bean with only loginid set, the native
     * object gets loginid, mobile and resend.
     */
    protected void convertToNativeObject(PasscodeLogin PasscodeLoginNtvObj){
        if (getLoginid() != null) {PasscodeLoginNtvObj.SetLoginid(getLoginid());}
        if (getLogintype() != null) {PasscodeLoginNtvObj.SetLogintype(getLogintype());}
        PasscodeLoginNtvObj.SetMobile(isMobile());
        if (getOrgId() != null) {PasscodeLoginNtvObj.SetOrgId(getOrgId());}
        PasscodeLoginNtvObj.SetResend(isResend());
    }
}
