/*
 * Wraps the native StringWrapper through JavaCPP, as one object or as a native array. AddList
 * fills such an array by assigning list elements in C++.
 */
package com.melnofen.mobile.shared.utils;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("StringWrapper")
@Platform(include = "core/util/StringWrapper.h", link="CEMobile")
public class StringWrapper extends Pointer {
    public StringWrapper() { allocate(); }
    /**
     * allocateArray reserves size native elements, which are then reached by setting the position.
     */
    public StringWrapper(int size) { allocateArray(size); }
    public StringWrapper(Pointer p) { super(p); }

    private native void allocate();
    private native void allocateArray(int size);

    public native void SetString(String str);
    @StdString public native String GetString();

    /**
     * Maps to C++ operator=, copying other into the element at this pointer's position.
     */
    @Name("operator =") public native @ByRef StringWrapper put(@ByRef StringWrapper other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<StringWrapper> list) {
        // The copy shares this native address but has its own position, so moving it leaves this
        // wrapper unchanged.
        StringWrapper element = new StringWrapper(this);
        for (int i = 0; i < list.size(); i++) {
            // Index i lands at position()+i; nothing checks bounds, so the list must fit the
            // allocated size.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
