/*
 * Binds the native SharedLifeCycleService through JavaCPP. It links a different native library
 * from the other service wrappers here.
 */
package com.melnofen.mobile.shared.service;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Namespace("CEMobileSDK")
@Name("SharedLifeCycleService")
@Platform(include="shared/service/SharedLifeCycleService.h", link="BlackboardMobile")
public class CESharedLifeCycleService extends Pointer {
    public CESharedLifeCycleService() { allocate(); }
    public CESharedLifeCycleService(Pointer p) { super(p); }

    public native void allocate();

    /**
     * initSDK and stopSDK forward straight to the native calls, with no Java-side state or order
     * checks.
     */
    public void initSDK() {
        InitSDK();
    }

    public void stopSDK() {
        StopSDK();
    }

    private native void InitSDK();

    private native void StopSDK();
}
