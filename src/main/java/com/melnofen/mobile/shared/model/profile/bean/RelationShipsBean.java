/*
 * Wraps the student list of a RelationShips record. Each Students entry becomes a StudentsBean on
 * the way in and goes back to a Students record on the way out through that element's
 * toNativeObject.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.RelationShips;
import com.melnofen.mobile.shared.model.profile.Students;

import java.util.ArrayList;
import java.util.Iterator;

public class RelationShipsBean {

    private ArrayList<StudentsBean> Students = new ArrayList<StudentsBean>();

    public RelationShipsBean(){

    };

    public RelationShipsBean(RelationShips instance)
    {
        //No need to handle the null object
        if(instance == null || instance.isNull())
        {
            return;
        }


        // Only a non-null student list that does not report isNull is iterated; otherwise Students
        // stays the empty list it started as.
        if(instance.GetStudents() != null && !instance.GetStudents().isNull() ) {
            Iterator<Students> iter = instance.getStudents().iterator();
            while(iter.hasNext()) {
                 StudentsBean wrapper = new StudentsBean(iter.next());
                this.Students.add(wrapper);
            }
        }





    }

    public void setStudents( ArrayList<StudentsBean> Students ){

        this.Students = Students;
    }

    public ArrayList<StudentsBean> getStudents(){

        return this.Students;
    }
    
    public RelationShips toNativeObject(){

        RelationShips object = new RelationShips();
        this.convertToNativeObject(object);
       
        return object;
    }

    protected void   convertToNativeObject(RelationShips   object){

        // A null or empty list skips setStudents entirely, and null entries are dropped. Three
        // beans with one null become a native list of two, in index order.
        if(this.getStudents() != null && this.getStudents().size() > 0 )
        {
            ArrayList<Students> Students = new ArrayList<Students>();
            for(int i = 0 ; i < this.getStudents().size() ; i++)
            {
                if(this.getStudents().get(i) != null)
                {
                    Students.add(this.getStudents().get(i).toNativeObject());
                }
            }
            object.setStudents(Students);
        }
    }






}
