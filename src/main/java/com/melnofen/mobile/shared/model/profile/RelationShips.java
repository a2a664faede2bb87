/*
 * Binds a native CEMobileSDK RelationShips object to Java through JavaCPP, and its only data is a
 * vector of Students crossing as an element array through VectorAdapter. getStudents splits that
 * vector into per-element views. setStudents copies a Java list into a newly allocated native
 * array with Students.AddList.
 */
package com.melnofen.mobile.shared.model.profile;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name("RelationShips")
@Platform(include = {
        "shared/model/profile/Students.h",
        "shared/model/profile/RelationShips.h"
}, link = "CEMobile")
@Namespace("CEMobileSDK")
public class RelationShips extends Pointer {
    public RelationShips() {
        allocate();
    }

    public RelationShips(Pointer p) {
        super(p);
    }

    public RelationShips(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    // The native vector arrives as a pointer to its elements, and getStudents takes capacity() as
    // the element count.
    public native @Adapter("VectorAdapter<CEMobileSDK::Students>") Students GetStudents();

    public native void SetStudents(
            @Adapter(value = "VectorAdapter<CEMobileSDK::Students>") Students students);

    //this getStudents is for java
    public ArrayList<Students> getStudents() {
        // A null vector gives an empty list. Each Students entry is a new pointer copied after
        // position(i), so it views element i of the native vector in place.
        Students student = GetStudents();
        ArrayList<Students> studentsList = new ArrayList<Students>();
        if(student == null) {
            return studentsList;
        }
        for(int i = 0; i < student.capacity(); i++) {
            studentsList.add(new Students(student.position(i)));
        }
        return studentsList;
    }

    //this setStudents is for java
    public void setStudents(ArrayList<Students> studentsList) {
        // Sizes the native array to the list, so an empty list gives zero elements, then lets
        // AddList copy each entry in before calling the native setter.
        Students students = new Students(studentsList.size());
        students.AddList(studentsList);
        SetStudents(students);
    }
}
