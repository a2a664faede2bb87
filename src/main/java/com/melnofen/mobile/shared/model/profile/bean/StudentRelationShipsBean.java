/*
 * Holds the parents-or-guardians list of a StudentRelationShips record as ParentsOrGuardiansBean
 * objects and converts it back. Each entry is converted individually by ParentsOrGuardiansBean in
 * both directions, so that class decides how each person's fields carry over.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.ParentsOrGuardians;
import com.melnofen.mobile.shared.model.profile.StudentRelationShips;

import java.util.ArrayList;
import java.util.Iterator;

public class StudentRelationShipsBean {

    private ArrayList<ParentsOrGuardiansBean> parentsOrGuardians = new ArrayList<ParentsOrGuardiansBean>();

    public StudentRelationShipsBean(){

    };

    public StudentRelationShipsBean(StudentRelationShips instance)
    {
        //No need to handle the null object
        if(instance == null || instance.isNull())
        {
            return;
        }


        // A missing list, or one that reports isNull, leaves parentsOrGuardians as the empty list
        // set at declaration.
        if(instance.GetParentsOrGuardians() != null && !instance.GetParentsOrGuardians().isNull() ) {
            Iterator<ParentsOrGuardians> iter = instance.getParentsOrGuardians().iterator();
            while(iter.hasNext()) {
                 ParentsOrGuardiansBean wrapper = new ParentsOrGuardiansBean(iter.next());
                this.parentsOrGuardians.add(wrapper);
            }
        }





    }

    public void setParentsOrGuardians( ArrayList<ParentsOrGuardiansBean> parentsOrGuardians ){

        this.parentsOrGuardians = parentsOrGuardians;
    }

    /**
     * Returns the field itself, so adding to it here changes what toNativeObject will emit.
     */
    public ArrayList<ParentsOrGuardiansBean> getParentsOrGuardians(){

        return this.parentsOrGuardians;
    }
    
    public StudentRelationShips toNativeObject(){

        StudentRelationShips object = new StudentRelationShips();
        this.convertToNativeObject(object);
       
        return object;
    }

    protected void   convertToNativeObject(StudentRelationShips   object){

        // When the list is null or empty, the native object's setter is never called. Otherwise
        // each non-null bean is converted in index order, so beans [a, null, b] yield native [a,
        // b].
        if(this.getParentsOrGuardians() != null && this.getParentsOrGuardians().size() > 0 )
        {
            ArrayList<ParentsOrGuardians> parentsOrGuardians = new ArrayList<ParentsOrGuardians>();
            for(int i = 0 ; i < this.getParentsOrGuardians().size() ; i++)
            {
                if(this.getParentsOrGuardians().get(i) != null)
                {
                    parentsOrGuardians.add(this.getParentsOrGuardians().get(i).toNativeObject());
                }
            }
            object.setParentsOrGuardians(parentsOrGuardians);
        }
    }






}
