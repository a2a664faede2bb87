package com.melnofen.mobile.shared.model.internal;

import com.melnofen.mobile.shared.model.ISharedSerializableObject;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Basic information of the SDK.
 */
@Name({"SharedBasis"})
@Namespace("CEMobileSDK")
@Platform(
        include = {"shared/model/internal/SharedBasis.h"},
        link = "CEMobile"
)
public class SharedBasis extends ISharedSerializableObject {


	// Allocates a new native SharedBasis owned by this wrapper.
	public SharedBasis() {
        super();
        allocate();
	}

	// Wraps an existing native object without allocating, so the memory stays owned by whoever
	// created it.
	public SharedBasis(Pointer pointer) {
        super(pointer);
    }

    // Allocates a native array of size elements. Step through the elements with position(index).
    public SharedBasis(int size) {
        super();
        allocateArray(size);
    }

    // Bound by JavaCPP to the native constructor; the private native methods must stay for the
    // public constructors to work.
    private native void allocate();
    private native void allocateArray(int size);


    /**
     * Returns version of the SDK.
     */
    @StdString public native String GetSdkVersion();

    /**
     * Sets version of the SDK.
     * @param version  Version in {@link String}
     */
    public native void SetSdkVersion(@StdString String version);

    /**
     * Returns operating system of the device.
     *
     * @return OS name
     */
    @StdString public native String GetDeviceOs();

    /**
     * Sets operating system of the device.
     *
     * @param os    OS name
     */
    public native void SetDeviceOs(@StdString String os);

    /**
     * Returns operating system version of the device.
     *
     * @return OS version
     */
    @StdString public native String GetDeviceOsVersion();

    /**
     * Sets  operating system version of the device.
     *
     * @param osVersion OS version
     */
    public native void SetDeviceOsVersion(@StdString String osVersion);

    /**
     * Return device ID.
     *
     * @return device ID
     */
    @StdString public native String GetDeviceId();

    /**
     * Sets device ID.
     *
     * @param appDeviceId   device ID
     */
    public native void SetDeviceId(@StdString String appDeviceId);

    /**
     * Return local storage file database name.
     *
     * @return local db name
     */
    @StdString public native String GetLocalStorageName();

    /**
     * Sets local storage file database name
     *
     * @param name Local database name
     */
    public native void SetLocalStorageName(@StdString String name);

    /**
     * Returns app name.
     *
     * @return app name
     */
    @StdString public native String GetAppName();

    /**
     * Sets app name.
     *
     * @param appName   app name
     */
    public native void SetAppName(@StdString String appName);

    /**
     * Returns app version.
     *
     * @return app version
     */
    @StdString public native String GetAppVersion();

    /**
     * Sets app version
     *
     * @param version   app version
     */
    public native void SetAppVersion(@StdString String version);

    /**
     * Return carrier name.
     *
     * @return carrier name
     */
    @StdString public native String GetCarrierName();
    /**
     * Sets carrier name.
     *
     * @param name carrier name
     */
    public native void SetCarrierName(@StdString String name);

    /**
     * Return carrier code.
     *
     * @return carrier code
     */
    @StdString public native String GetCarrierCode();
    /**
     * Sets carrier code.
     *
     * @param code carrier code
     */
    public native void SetCarrierCode(@StdString String code);

    /**
     * Returns database version
     *
     * @return DB version
     */
    public native int GetDbVersion();

    /**
     * Sets database version
     *
     * @param dbVer Database version
     */
    public native void SetDbVersion(int dbVer);
}
