/*
 * Binds the native NotificationResponse through JavaCPP. Each inherited base-response accessor is
 * routed straight to the native object, and a status string is added on top.
 */
package com.melnofen.mobile.shared.model.notification;

import com.melnofen.mobile.shared.model.SharedBaseResponse;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"shared/model/SharedBaseResponse.h", "shared/model/notification/NotificationResponse.h"},
        link = "CEMobile"
)
@Namespace("CEMobileSDK")
@Name({"NotificationResponse"})
public class NotificationResponse extends SharedBaseResponse {
    public NotificationResponse() { allocate(); }
    // Wraps an existing native address, and no new native object is allocated.
    public NotificationResponse(Pointer p) { super(p); }
    // Allocates a native array that holds size NotificationResponse objects.
    public NotificationResponse(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);

    // Each inherited accessor is redeclared as native, so JavaCPP binds the call to the
    // NotificationResponse type named in the included header rather than to the base class
    // binding.
    @Override
    public native long GetCacheUpdateTime();

    @Override
    public native void SetCacheUpdateTime(long cacheUpdateTime);

    @Override
    public native int GetCode();

    @Override
    public native void SetCode(int code);

    @Override
    public native int GetErrorCode();

    @Override
    public native void SetErrorCode(int errorCode);

    // @StdString converts between the native std::string and a Java String on each call.
    @Override
    @StdString public native String GetErrorMessage();

    @Override
    public native void SetErrorMessage(@StdString String errorMessage);

    @Override
    public native boolean GetIsCacheValid();

    @Override
    public native void SetIsCacheValid(boolean isCacheValid);

    @Override
    public native boolean GetIsUseErrorMessageFromServer();

    @Override
    public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);

    @Override
    public native int GetOriginalHttpStatusCode();

    @Override
    public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);

    /**
     * Returns the status string.
     *
     * @return Status
     */
    @StdString public native String GetStatus();

    /**
     * Sets the status string.
     *
     * @param status Status.
     */
    public native void SetStatus(@StdString String status);
}
