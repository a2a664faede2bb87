/*
 * Wraps a native object that pairs a Stream with a ConsolidatedHomeScreen, each held by a smart
 * pointer rather than by value. Getters wrap the objects the smart pointers hold, and setters hand
 * a wrapper's object to the matching smart pointer field.
 */
package com.melnofen.mobile.shared.model.stream;

import com.melnofen.mobile.shared.model.homeScreen.ConsolidatedHomeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Name("HomeScreenWithActivityStream")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/homeScreen/ConsolidatedHomeScreen.h", "shared/model/stream/Stream.h", "shared/model/stream/HomeScreenWithActivityStream.h"},
        link = { "CEMobile"}
)
public class HomeScreenWithActivityStream extends Pointer {

    public HomeScreenWithActivityStream() {
        allocate();
    }

    public HomeScreenWithActivityStream(Pointer p) {
        super(p);
    }

    public HomeScreenWithActivityStream(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    // The include list brings in Stream.h and ConsolidatedHomeScreen.h so that both pointee types
    // are known to the generated code.
    public native @SmartPtr(retType="CEMobileSDK::Stream") Stream GetStream();
    public native @SmartPtr(paramType="CEMobileSDK::Stream") void SetStream(Stream stream);

    public native @SmartPtr(retType="CEMobileSDK::ConsolidatedHomeScreen") ConsolidatedHomeScreen GetConsolidatedHomeScreen();
    public native @SmartPtr(paramType="CEMobileSDK::ConsolidatedHomeScreen") void SetConsolidatedHomeScreen(ConsolidatedHomeScreen consolidatedHomeScreen);

}
