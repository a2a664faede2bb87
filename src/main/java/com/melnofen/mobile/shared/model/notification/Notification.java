/*
 * Wraps the native Notification response through JavaCPP. The base-response accessors are rebound
 * to native calls, and the notification list is exposed both as a raw native array and as a Java
 * ArrayList. getNotificationList walks the returned native array element by element.
 * setNotificationList builds a native array of the given size, copies each entry in with
 * NotificationList.AddList and hands the array to the native setter.
 */
package com.melnofen.mobile.shared.model.notification;

import com.melnofen.mobile.shared.model.SharedBaseResponse;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"shared/model/notification/NotificationList.h", "shared/model/SharedBaseResponse.h", "shared/model/notification/Notification.h"},
        link = "CEMobile"
)
@Namespace("CEMobileSDK")
@Name({"Notification"})
public class Notification extends SharedBaseResponse {
    public Notification() { allocate(); }
    // Wraps an existing native address without allocating a new object.
    public Notification(Pointer p) { super(p); }
    // Allocates a native array of size Notification objects.
    public Notification(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);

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
     * Returns the notification list.
     *
     * @return notification list.
     */
    @Adapter("VectorAdapter<CEMobileSDK::NotificationList>")
    public native NotificationList GetNotificationList();

    /**
     * Sets notification list.
     *
     * @param notificationList Notification list for current notification.
     */
    public native void SetNotificationList(@Adapter("VectorAdapter<CEMobileSDK::NotificationList>") NotificationList notificationList);

    /**
     * Returns the notification list.
     *
     * @return notification list.
     */
    public ArrayList<NotificationList> getNotificationList() {
        NotificationList ret = this.GetNotificationList();
        ArrayList<NotificationList> arrayList = new ArrayList<>();
        // A null native result gives an empty list rather than null.
        if (ret == null) {
            return arrayList;
        }

        // capacity() bounds the loop, so an array of 3 yields views at positions 0, 1 and 2, and a
        // capacity of 0 yields an empty list.
        for (int index = 0; index < ret.capacity(); index++) {
            // position(index) moves ret itself and returns it, and the copying constructor takes a
            // snapshot of that position. Each added element therefore keeps its own index, even
            // though ret ends at the last one.
            arrayList.add(new NotificationList(ret.position(index)));
        }
        return arrayList;
    }

    /**
     * Sets notification list.
     *
     * @param notificationLists Notification list for current notification.
     */
    public void setNotificationList(ArrayList<NotificationList> notificationLists) {
        // A null argument throws NullPointerException at size(), and an empty list allocates a
        // zero-length array.
        NotificationList nativeArray = new NotificationList(notificationLists.size());
        nativeArray.AddList(notificationLists);
        this.SetNotificationList(nativeArray);
    }

}
