/*
 * Wraps the native CEMobileSDK Students record through JavaCPP: an id, an account-view flag, a
 * thumbnail with a default flag, and name parts, each read and written by a native call on the C++
 * object. A constructor either allocates one object, allocates an array, or wraps existing memory,
 * and AddList fills an allocated array through the native assignment operator.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Students")
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/Students.h"}, link = "CEMobile")
public class Students extends Pointer {
    public Students() {
        allocate();
    }

    public native long GetId();
    public native boolean GetCanViewAccount();
    public native boolean GetThumbnailIsDefault();
    @StdString
    public native String GetThumbnail();
    @StdString
    public native String GetName();
    @StdString
    public native String GetFirstName();
    @StdString
    public native String GetLastName();

    public native void SetId(long id);
    public native void SetCanViewAccount(boolean isAvailable);
    public native void SetThumbnailIsDefault(boolean isDefault);
    public native void SetName(@StdString String name);
    public native void SetThumbnail(@StdString String thumbnail);
    public native void SetFirstName(@StdString String firstName);
    public native void SetLastName(@StdString String lastName);

    // Wraps native memory that already exists without allocating, so no new C++ object is created.
    public Students(Pointer p) {
        super(p);
    }

    // Allocates a native array of size elements; AddList is the way this class fills such an
    // array.
    public Students(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);

    // Binds to C++ copy assignment and returns this object by reference, so copied fields end up
    // in this wrapper's native memory.
    @Name("operator =") public native @ByRef Students put(@ByRef Students other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Students> list) {
        Students element = new Students(this);
        for (int i = 0; i < list.size(); i++) {
            // The offset starts from this array's position, not the element's: at position 0 a
            // three-item list writes elements 0, 1 and 2. No bounds check happens here, so the
            // array must hold at least position() plus list.size() elements.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
