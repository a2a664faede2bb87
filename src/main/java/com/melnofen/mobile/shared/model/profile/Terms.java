/*
 * Wraps the native CEMobileSDK Terms record through JavaCPP: an id, a name and start and end
 * dates, all read and written by native calls. Arrays of terms are allocated by size and filled
 * from a Java list by AddList using C++ assignment.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Terms")
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/Terms.h"}, link = "CEMobile")
public class Terms extends Pointer {

    public native int GetId();
    @StdString
    public native String GetName();
    // Start and end dates arrive as strings converted from std::string, not as date objects, so
    // callers parse them.
    @StdString
    public native String GetStartDate();
    @StdString
    public native String GetEndDate();

    public native void SetId( int id);
    public native void SetName( @StdString String name);
    public native void SetStartDate( @StdString String startDate);
    public native void SetEndDate( @StdString String endDate);

    public Terms() {
        allocate();
    }

    public Terms(Pointer p) {
        super(p);
    }

    public Terms(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);

    // Maps to C++ operator= and copies every field of other into this element, returning it by
    // reference.
    @Name("operator =") public native @ByRef Terms put(@ByRef Terms other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Terms> list) {
        Terms element = new Terms(this);
        for (int i = 0; i < list.size(); i++) {
            // Writes start at this array's position: at position 0 a two-item list fills elements
            // 0 and 1, so the array must hold at least position() plus list.size() elements.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
