/*
 * Wraps a native cafeteria menu record: numeric and string identity fields, organization details,
 * last-update and type text, and an ExtraInfo object held by a smart pointer. Accessors go
 * straight to native memory. AddList copies a Java list into a native array by C++ assignment, and
 * MapSources uses it to build its cafeteria menu vector.
 */
package com.melnofen.mobile.shared.model.stream;

import com.melnofen.mobile.shared.model.homeScreen.ExtraInfo;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("CafeteriaMenus")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/homeScreen/ExtraInfo.h", "shared/model/stream/CafeteriaMenus.h"},
        link = { "CEMobile"}
)
public class CafeteriaMenus extends Pointer {

    public CafeteriaMenus() {
        allocate();
    }

    public CafeteriaMenus(Pointer p) {
        super(p);
    }

    public CafeteriaMenus(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    public native int    GetId();
    public native void SetId(int id);
    @StdString public native String GetName();
    public native void SetName(@StdString String cafeteriaMenuName);
    @StdString public native String GetOrgName();
    public native void SetOrgName(@StdString String orgName);
    // The organization ID is a 64-bit long, while the menu's own ID is a 32-bit int.
    public native long GetOrganizationID();
    public native void SetOrganizationID(long organizationId);
    // Last update and type are kept as text; this class does no parsing or validation of them.
    @StdString public native String GetLastUpdate();
    public native void SetLastUpdate(@StdString String lastUpdate);
    @StdString public native String GetType();
    public native void SetType(@StdString String cafeteriaMenuType);
    // ExtraInfo is shared through a smart pointer typed by retType and paramType, not embedded by
    // value.
    public native @SmartPtr(retType="CEMobileSDK::ExtraInfo") ExtraInfo GetExtraInfo();
    public native @SmartPtr(paramType="CEMobileSDK::ExtraInfo") void SetExtraInfo(ExtraInfo extraInfo);

    @Name("operator =") public native @ByRef CafeteriaMenus put(@ByRef CafeteriaMenus other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<CafeteriaMenus> list) {
        // A separate wrapper walks the slots, so this array's position is left unchanged. Writes
        // start at position() and need position() + list.size() elements allocated.
        CafeteriaMenus element = new CafeteriaMenus(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
