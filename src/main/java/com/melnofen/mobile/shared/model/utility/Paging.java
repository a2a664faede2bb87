package com.melnofen.mobile.shared.model.utility;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * JavaCPP binding to the native CEMobileSDK::Paging class declared in Paging.h and linked against
 * CEMobile.
 */
@Namespace("CEMobileSDK") @Name("Paging") @Platform(include="shared/model/utility/Paging.h", link="CEMobile")
/**
 * Paging is a class for paging information.
 */
public class Paging extends Pointer {
    public Paging() { allocate(); }
    public Paging(int size) { allocateArray(size); }
    /**
     * Wraps an existing native Paging without allocating a new one.
     */
    public Paging(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(int size);

    /**
     * Get total size.
     *
     * @return Total size.
     */
    public native int GetCount();

    /**
     * Set total size.
     *
     * @param count Total size.
     */
    public native void SetCount(int count);

    /**
     * Get last index.
     *
     * @return Last index.
     */
    public native int GetLastIndex();

    /**
     * Set last index.
     *
     * @param lastIndex Last index.
     */
    public native void SetLastIndex(int lastIndex);

    /**
     * Get current index.
     *
     * @return Current index.
     */
    public native int GetIndex();

    /**
     * Set current index.
     *
     * @param index Current index.
     */
    public native void SetIndex(int index);
}
