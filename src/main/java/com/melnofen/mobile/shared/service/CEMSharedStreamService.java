/*
 * Binds the native SharedStreamService in the CEMobileSDK namespace through JavaCPP, linking the
 * CEMobile library. Each refresh method turns its StreamRequestBean into a native StreamRequest
 * with toNativeObject and forwards it, with forceRefresh and limit unchanged, to a private native
 * call. The get methods forward straight to native calls with no arguments. Results come back as
 * Java peers of C++ smart pointers.
 */
package com.melnofen.mobile.shared.service;

import com.melnofen.mobile.shared.model.stream.HomeScreenWithActivityStream;
import com.melnofen.mobile.shared.model.stream.Stream;
import com.melnofen.mobile.shared.model.stream.StreamRequest;
import com.melnofen.mobile.shared.model.stream.bean.StreamRequestBean;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;

@Namespace("CEMobileSDK")
@Name("SharedStreamService")
@Platform(include="shared/service/SharedStreamService.h", link="CEMobile")
public class CEMSharedStreamService extends Pointer {
    /**
     * The no-argument constructor must call allocate(), or the wrapper would point at no native
     * object.
     */
    public CEMSharedStreamService() { allocate(); }
    /**
     * Wraps an existing native address; nothing is allocated.
     */
    public CEMSharedStreamService(Pointer p) { super(p); }

    public native void allocate();

    public HomeScreenWithActivityStream refreshHomeScreenWithActivityStream(StreamRequestBean streamRequest, boolean forceRefresh, int limit) {
       // A null bean returns null before any native call, so callers must handle a null stream.
       if (streamRequest == null) {
           return null;
       }

        return RefreshHomeScreenWithActivityStream(streamRequest.toNativeObject(), forceRefresh, limit);
    }

    public HomeScreenWithActivityStream getHomeScreenWithActivityStream() {
        return GetHomeScreenWithActivityStream();
    }

    public Stream refreshStreams(StreamRequestBean streamRequest, boolean forceRefresh, int limit){
        // Same null guard as the home-screen refresh; no native call is made.
        if (streamRequest == null) {
            return null;
        }

        return RefreshStreams(streamRequest.toNativeObject(), forceRefresh, limit);
    }

    public Stream getStreams(){
        return GetStreams();
    }

/**
    * private and native methods.
    */

    @SmartPtr(paramType = "CEMobileSDK::StreamRequest", retType="CEMobileSDK::HomeScreenWithActivityStream")
    private native HomeScreenWithActivityStream RefreshHomeScreenWithActivityStream(StreamRequest streamRequest, boolean forceRefresh, int limit);

    /**
     * JavaCPP returns the result as a smart pointer of the named retType, wrapped in the Java
     * peer.
     */
    @SmartPtr(retType="CEMobileSDK::HomeScreenWithActivityStream")
    private native HomeScreenWithActivityStream GetHomeScreenWithActivityStream();

    @SmartPtr(paramType = "CEMobileSDK::StreamRequest", retType="CEMobileSDK::Stream")
    private native Stream RefreshStreams(StreamRequest streamRequest, boolean forceRefresh, int limit);

    @SmartPtr(retType="CEMobileSDK::Stream")
    private native Stream GetStreams();
}
