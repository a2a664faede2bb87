/*
 * Holds the outcome of a user lookup: an account count, a person flag, person and organisation ids
 * and a person name. Construction from the native UserValidation copies all five; toNativeObject
 * builds a new native object and convertToNativeObject writes them back.
 */
package com.melnofen.mobile.shared.model.credential.bean;

import com.melnofen.mobile.shared.model.credential.UserValidation;

public class UserValidationBean 
{
    private int numberOfAccounts;
    private boolean person;
    private long personId;
    private long orgId;
    private String personName;

    public UserValidationBean(){}

    public UserValidationBean(UserValidation UserValidationNtvObj){
        // A null object, or one whose address is null, leaves the count and ids at zero, the flag
        // false and the name null.
        if (UserValidationNtvObj == null || UserValidationNtvObj.isNull()) {return;}
        numberOfAccounts = UserValidationNtvObj.GetNumberOfAccounts();
        person = UserValidationNtvObj.GetPerson();
        personId = UserValidationNtvObj.GetPersonId();
        orgId = UserValidationNtvObj.GetOrgId();
        personName = UserValidationNtvObj.GetPersonName();
    }

    public void setNumberOfAccounts(int newVal){
        numberOfAccounts = newVal;
    }

    public  int getNumberOfAccounts(){
        return numberOfAccounts;
    }
    public void setPerson(boolean newVal){
        person = newVal;
    }

    public  boolean isPerson(){
        return person;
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
    public void setPersonName(String newVal){
        personName = newVal;
    }

    public  String getPersonName(){
        return personName;
    }

    public UserValidation toNativeObject(){
        UserValidation UserValidationNtvObj = new UserValidation();
        convertToNativeObject(UserValidationNtvObj);
        return UserValidationNtvObj;
    }

    /**
     * The numbers and the flag are always written, so a bean never filled in sends zeros and
     * false. Only a null name is skipped, leaving the native default.
     */
    protected void convertToNativeObject(UserValidation UserValidationNtvObj){
        UserValidationNtvObj.SetNumberOfAccounts(getNumberOfAccounts());
        UserValidationNtvObj.SetPerson(isPerson());
        UserValidationNtvObj.SetPersonId(getPersonId());
        UserValidationNtvObj.SetOrgId(getOrgId());
        if (getPersonName() != null) {UserValidationNtvObj.SetPersonName(getPersonName());}
    }
}
