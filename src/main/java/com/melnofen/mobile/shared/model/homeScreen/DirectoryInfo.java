/*
 * Exposes a native CEMobileSDK DirectoryInfo entry to Java through JavaCPP. Its fields are an id,
 * a multiple-organizations flag, type, label and value strings, and an ExternalApp held by shared
 * smart pointer. Beyond the field accessors, it binds the C++ assignment operator as put. AddList
 * uses put to copy a Java list of entries into consecutive elements of a native array that the
 * caller allocated with the size constructor.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import com.melnofen.mobile.shared.model.stream.ExternalApp;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

// Directory Info
@Platform(include = {
        "shared/model/stream/ExternalApp.h",
        "shared/model/homeScreen/DirectoryInfo.h"
}, link = "CEMobile")
@Name("DirectoryInfo")
@Namespace("CEMobileSDK")
public class DirectoryInfo extends Pointer {
    public DirectoryInfo() {
        allocate();
    }

    // Wraps the native entry p already points at, without allocating.
    public DirectoryInfo(final Pointer p) {
        super(p);
    }

    // Allocates size entries as one native array; AddList fills it starting at the current
    // position.
    public DirectoryInfo(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    public native int GetId();
    public native void SetId(int id);

    public native boolean GetHasMultipleOrgs();
    public native void SetHasMultipleOrgs(boolean hasMultipleOrgs);

    @StdString public native  String GetType();
    public native void SetType(@StdString String type);

    @StdString public native  String GetLabel();
    public native void SetLabel(@StdString String label);

    @StdString public native  String GetValue();
    public native void SetValue(@StdString String value);

    // ExternalApp crosses as a shared smart pointer in both directions, so the entry holds it by
    // shared_ptr.
    @SmartPtr(retType = "CEMobileSDK::ExternalApp")    public native ExternalApp GetExternalApp();
    @SmartPtr(paramType = "CEMobileSDK::ExternalApp")    public native void SetExternalApp(ExternalApp info);

    // Binds C++ copy assignment: the fields of other are copied into the element this wrapper
    // currently points at, and that element is returned.
    @Name("operator =") public native @ByRef DirectoryInfo put(@ByRef DirectoryInfo other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<DirectoryInfo> list) {
        // AddList moves a second wrapper over the same array instead of this one, so this
        // wrapper's own position stays unchanged.
        DirectoryInfo element = new DirectoryInfo(this);
        for (int i = 0; i < list.size(); i++) {
            // Element i is written at position()+i. For example, with position 2 and three items,
            // elements 2, 3 and 4 are filled. The list must not be longer than the room left in
            // the native array.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
