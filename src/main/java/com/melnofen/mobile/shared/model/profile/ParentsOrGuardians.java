/*
 * Binds a native CEMobileSDK ParentsOrGuardians record to Java through JavaCPP, with one native
 * Get/Set pair per field and @StdString converting the text fields. put maps to the C++ assignment
 * operator. AddList uses put to fill, from a Java list, a native array allocated with the size
 * constructor.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("ParentsOrGuardians")
@Platform(include = "shared/model/profile/ParentsOrGuardians.h", link = "CEMobile")
@Namespace("CEMobileSDK")
public class ParentsOrGuardians extends Pointer {
    public ParentsOrGuardians () { allocate(); }
    public ParentsOrGuardians (Pointer p) { super(p); }
    public ParentsOrGuardians (int size) { allocateArray(size); }
    private native void allocate();
    private native void allocateArray(int size);

    public native long GetId();
    public native void SetId(long id);

    public native @StdString String GetName();
    public native void SetName(@StdString String name);

    public native @StdString String GetFirstName();
    public native void SetFirstName(@StdString String firstName);

    public native @StdString String GetLastName();
    public native void SetLastName(@StdString String lastName);

    public native @StdString String GetThumbnail();
    public native void SetThumbnail(@StdString String thumbnail);

    public native boolean GetThumbnailIsDefault();
    public native void SetThumbnailIsDefault(boolean thumbnailisdefault);

    public native boolean GetCanViewAccount();
    public native void SetCanViewAccount(boolean viewAccount);

    /**
     * Calls the native operator= to copy other into the element this pointer is at, and returns
     * that element by reference.
     */
    @Name("operator =") public native @ByRef ParentsOrGuardians put(@ByRef ParentsOrGuardians other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<ParentsOrGuardians> list) {
        // Uses a second pointer so this array's own position never moves; the caller must have
        // allocated at least position() + list.size() elements.
        ParentsOrGuardians element = new ParentsOrGuardians(this);
        for (int i = 0; i < list.size(); i++) {
            // Counts from this pointer's position: at position 2 with three items, the copies land
            // in elements 2, 3 and 4.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
