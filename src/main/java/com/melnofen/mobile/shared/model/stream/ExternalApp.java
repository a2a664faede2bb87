/*
 * Wraps a native record describing an external app: an int ID, a name, a mobile URL, and store
 * URLs, scheme and intent strings for iOS, iPad and Android. Each field is read and written
 * directly through JavaCPP.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("ExternalApp")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/ExternalApp.h"},
        link = { "CEMobile"}
)
public class ExternalApp extends Pointer {

    // The default constructor allocates one native object, the int constructor an array of n, and
    // the Pointer constructor wraps existing native memory without copying it. There is no
    // assignment binding or AddList here, so this class cannot fill its arrays from Java lists.
    public ExternalApp() {
        allocate();
    }

    public ExternalApp(Pointer p) {
        super(p);
    }

    public ExternalApp(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    public native int    GetExternalAppID();
    public native void SetExternalAppID(int externalAppID);
    @StdString public native String GetName();
    public native void SetName(@StdString String name);
    @StdString public native String GetMobileUrl();
    public native void SetMobileUrl(@StdString String mobileUrl);
    @StdString public native String GetIosStoreUrl();
    public native void SetIosStoreUrl(@StdString String iosStoreUrl);
    @StdString public native String GetIosStoreUrlPad();
    public native void SetIosStoreUrlPad(@StdString String iosStoreUrlPad);
    @StdString public native String GetIosScheme();
    public native void SetIosScheme(@StdString String iosScheme);
    @StdString public native String GetAndroidStoreUrl();
    public native void SetAndroidStoreUrl(@StdString String androidStoreUrl);
    @StdString public native String GetAndroidIntent();
    public native void SetAndroidIntent(@StdString String androidIntent);

}
