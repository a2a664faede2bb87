/*
 * Wraps a native CEMobileSDK StudentRelationShips object through JavaCPP and exposes its
 * parents-or-guardians list to Java. The native getter and setter pass that list through
 * VectorAdapter as a single ParentsOrGuardians pointer whose capacity is the element count. The
 * lower-case methods convert between that native array and an ArrayList of per-element wrappers.
 */
package com.melnofen.mobile.shared.model.profile;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name("StudentRelationShips")
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/ParentsOrGuardians.h", "shared/model/profile/StudentRelationShips.h"}, link = "CEMobile")
public class StudentRelationShips extends Pointer {
    public StudentRelationShips() {
        allocate();
    }

    @Adapter("VectorAdapter<CEMobileSDK::ParentsOrGuardians>")
    public native ParentsOrGuardians GetParentsOrGuardians();
    public native void SetParentsOrGuardians(@Adapter("VectorAdapter<CEMobileSDK::ParentsOrGuardians>")ParentsOrGuardians parentsOrGuardians);

    // Wraps native memory that already exists instead of allocating a new object.
    public StudentRelationShips(Pointer p) {
        super(p);
    }

    public StudentRelationShips(int size) { allocateArray(size); }

    public ArrayList<ParentsOrGuardians> getParentsOrGuardians(){
        ParentsOrGuardians parentsOrGuardians = GetParentsOrGuardians();
        final ArrayList<ParentsOrGuardians> vector = new ArrayList<ParentsOrGuardians>();
        if (parentsOrGuardians == null) {
            return vector;
        }
        // capacity() is the element count the adapter reported; position(i) moves the returned
        // pointer to index i, so each new wrapper points at element i of that array.
        for (int i = 0; i < parentsOrGuardians.capacity(); i++) {
            vector.add(new ParentsOrGuardians(parentsOrGuardians.position(i)));
        }
        return vector;
    }

    public void setParentsOrGuardians(ArrayList<ParentsOrGuardians> vector) {
        // A null list throws NullPointerException here. Otherwise a native array of exactly
        // vector.size() elements is allocated and filled, then handed to the native setter, so a
        // three-item list becomes a three-element native vector.
        ParentsOrGuardians parentsOrGuardians = new ParentsOrGuardians(vector.size());
        parentsOrGuardians.AddList(vector);
        this.SetParentsOrGuardians(parentsOrGuardians);
    }

    private native void allocate();
    private native void allocateArray(int size);
}
