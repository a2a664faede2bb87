/*
 * Carries the three permission flags of a ProfilePermissions record as booleans. They are copied
 * in by the record-taking constructor and written back by convertToNativeObject when
 * toNativeObject builds a new record.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.ProfilePermissions;

public class ProfilePermissionsBean {

    private boolean enable;
    private boolean remove;
    private boolean schedule;

    public ProfilePermissionsBean(){

    };

    public ProfilePermissionsBean(ProfilePermissions instance)
    {
        //No need to handle the null object
        if(instance == null || instance.isNull())
        {
            // All three flags stay false when the record is null or reports isNull. Such a record
            // therefore converts to one with every flag off.
            return;
        }


        this.enable = instance.GetEnable();


        this.remove = instance.GetRemove();


        this.schedule = instance.GetSchedule();





    }

    public void setEnable( boolean enable ){

        this.enable = enable;
    }

    public boolean isEnable(){

        return this.enable;
    }

    public void setRemove( boolean remove ){

        this.remove = remove;
    }

    public boolean isRemove(){

        return this.remove;
    }

    public void setSchedule( boolean schedule ){

        this.schedule = schedule;
    }

    public boolean isSchedule(){

        return this.schedule;
    }
    
    public ProfilePermissions toNativeObject(){

        ProfilePermissions object = new ProfilePermissions();
        this.convertToNativeObject(object);
       
        return object;
    }

    /**
     * Each flag is set with no null check, since booleans cannot be null.
     */
    protected void   convertToNativeObject(ProfilePermissions   object){

        object.SetEnable(this.isEnable());
        object.SetRemove(this.isRemove());
        object.SetSchedule(this.isSchedule());
    }






}
