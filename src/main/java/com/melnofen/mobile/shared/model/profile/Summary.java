/*
 * Wraps the native CEMobileSDK Summary record through JavaCPP, holding a code, a count and a
 * description that are read and written by native calls. Arrays of summaries are allocated by size
 * and filled from a Java list by AddList using C++ assignment.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Summary")
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/Summary.h"}, link = "CEMobile")
public class Summary extends Pointer{

    @StdString
    public native String GetCode();
    public native int GetCount();
    @StdString
    public native String GetDescription();

    public native void SetCode( @StdString String code);
    public native void SetCount( int count);
    public native void SetDescription( @StdString String  description);

    public Summary() {
        allocate();
    }

    public Summary(Pointer p) {
        super(p);
    }

    // Allocates size native elements that start unfilled until AddList or put writes them.
    public Summary(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);

    // Maps to C++ operator= and copies every field of other into this element.
    @Name("operator =") public native @ByRef Summary put(@ByRef Summary other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Summary> list) {
        Summary element = new Summary(this);
        for (int i = 0; i < list.size(); i++) {
            // Each step targets this array's position plus i, so an array at position 1 receives a
            // two-item list in elements 1 and 2; the array must already be large enough.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
