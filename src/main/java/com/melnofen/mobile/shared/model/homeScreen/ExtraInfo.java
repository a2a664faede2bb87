/*
 * Exposes a native CEMobileSDK ExtraInfo record to Java through JavaCPP. It holds location and
 * menu ids, slug, domain and name strings, and a Urls object held by shared smart pointer. Each
 * native accessor reads or writes one field of the C++ object at the wrapper's address. @StdString
 * converts the string fields between std::string and Java String.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = {
        "shared/model/homeScreen/Urls.h",
        "shared/model/homeScreen/ExtraInfo.h"
}, link = "CEMobile")
@Name("ExtraInfo")
@Namespace("CEMobileSDK")
public class ExtraInfo extends Pointer {
    public ExtraInfo() {
        allocate();
    }
    // Wraps the native record p already points at, without allocating.
    public ExtraInfo(final Pointer p) {
        super(p);
    }
    // Allocates size records as one native array; select an element with position().
    public ExtraInfo(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    // The location id is a long, while the menu type is an int.
    public native long GetLocation_id();
    public native void SetLocation_id(long id);

    public native int GetMenu_type();
    public native void SetMenu_type(int mType);

    @StdString public native  String GetLocation_slug();
    public native void SetLocation_slug(@StdString String slug);

    @StdString public native  String GetDomain();
    public native void SetDomain(@StdString String domain);

    @StdString public native  String GetMenu_name();
    public native void SetMenu_name(@StdString String menu_name);

    @StdString public native  String GetMenu_slug();
    public native void SetMenu_slug(@StdString String menu_slug);

    @StdString public native  String GetLocation_name();
    public native void SetLocation_name(@StdString String location_name);

    // Urls crosses as a shared smart pointer both ways, so the record holds it by shared_ptr
    // rather than by value.
    @SmartPtr(retType = "CEMobileSDK::Urls")    public native Urls GetUrls();
    @SmartPtr(paramType = "CEMobileSDK::Urls")    public native void SetUrls(Urls urls);

}
