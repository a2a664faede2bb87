/*
 * Wraps a native C++ object holding three tracking flags, for impression, tap and conversion. Each
 * flag is read and written directly through JavaCPP native calls, and no Java-side state is kept.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Name("AdvertisementBody")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/AdvertisementBody.h"},
        link = { "CEMobile"}
)
public class AdvertisementBody extends Pointer {

    // The default constructor allocates one native object and the int constructor allocates an
    // array of n. The Pointer constructor wraps memory allocated elsewhere without copying it.
    public AdvertisementBody() {
        allocate();
    }

    public AdvertisementBody(Pointer p) {
        super(p);
    }

    public AdvertisementBody(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    public native boolean GetTrack_impression();
    public native boolean GetTrack_tap();
    public native boolean GetTrack_conversion();

    public native void SetTrack_impression(boolean impression);
    public native void SetTrack_tap(boolean tap);
    public native void SetTrack_conversion(boolean conversion);
}
