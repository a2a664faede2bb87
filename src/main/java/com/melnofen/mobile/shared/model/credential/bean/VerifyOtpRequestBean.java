/*
 * Builds the native request for checking a one-time passcode from a person id, an organisation id,
 * the code string and a reset flag. It also reads the same four fields back out of an existing
 * request. toNativeObject returns a new native object filled by convertToNativeObject.
 */
package com.melnofen.mobile.shared.model.credential.bean;

import com.melnofen.mobile.shared.model.credential.VerifyOtpRequest;

public class VerifyOtpRequestBean 
{
    private long personId;
    private long orgId;
    private String otp;
    private boolean reset;

    public VerifyOtpRequestBean(){}

    public VerifyOtpRequestBean(VerifyOtpRequest VerifyOtpRequestNtvObj){
        // A null request, or one whose address is null, leaves both ids at zero, the code null and
        // reset false.
        if (VerifyOtpRequestNtvObj == null || VerifyOtpRequestNtvObj.isNull()) {return;}
        personId = VerifyOtpRequestNtvObj.GetPersonId();
        orgId = VerifyOtpRequestNtvObj.GetOrgId();
        otp = VerifyOtpRequestNtvObj.GetOtp();
        reset = VerifyOtpRequestNtvObj.GetReset();
    }

    public void setPersonId(long newVal){
        personId = newVal;
    }

    public  long getPersonId(){
        return personId;
    }
    public void setOrgId(long newVal){
        orgId = newVal;
    }

    public  long getOrgId(){
        return orgId;
    }
    public void setOtp(String newVal){
        otp = newVal;
    }

    public  String getOtp(){
        return otp;
    }
    public void setReset(boolean newVal){
        reset = newVal;
    }

    public  boolean isReset(){
        return reset;
    }

    public VerifyOtpRequest toNativeObject(){
        VerifyOtpRequest VerifyOtpRequestNtvObj = new VerifyOtpRequest();
        convertToNativeObject(VerifyOtpRequestNtvObj);
        return VerifyOtpRequestNtvObj;
    }

    protected void convertToNativeObject(VerifyOtpRequest VerifyOtpRequestNtvObj){
        VerifyOtpRequestNtvObj.SetPersonId(getPersonId());
        VerifyOtpRequestNtvObj.SetOrgId(getOrgId());
        // A null code is not sent, so the native request keeps its own default; the ids and the
        // flag are always written.
        if (getOtp() != null) {VerifyOtpRequestNtvObj.SetOtp(getOtp());}
        VerifyOtpRequestNtvObj.SetReset(isReset());
    }
}
