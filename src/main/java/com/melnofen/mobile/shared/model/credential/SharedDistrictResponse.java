/*
 * Binds the native CEMobileSDK::SharedDistrictResponse, a base response that also carries a list
 * of districts stored natively as a std::vector. The vector crosses into Java through
 * VectorAdapter as a single SharedDistrict pointer whose capacity is the element count.
 * getDistricts splits that pointer into one wrapper per element, and setDistricts copies a Java
 * list into a fresh native array. The bean methods add a conversion to and from SharedDistrictBean
 * on top of these two.
 */
package com.melnofen.mobile.shared.model.credential;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.model.credential.bean.SharedDistrictBean;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("SharedDistrictResponse") @Namespace("CEMobileSDK") @Platform(include={"shared/model/credential/SharedDistrict.h",
        "shared/model/SharedBaseResponse.h","shared/model/credential/SharedDistrictResponse.h"}, link = {"CEMobile"})
public class SharedDistrictResponse extends SharedBaseResponse {
    public SharedDistrictResponse() {
        this.allocate();
    }
    public SharedDistrictResponse(int capacity) {
        this.allocateArray(capacity);
    }
    public SharedDistrictResponse(Pointer p) {
        super(p);
    }
    private native void allocate();
    private native void allocateArray(int capacity);
    // Each redeclaration binds the call to the SharedDistrictResponse native type rather than the
    // base class binding.
    @Override public native int GetCode();
    @Override public native int GetOriginalHttpStatusCode();
    @Override public native @StdString String GetErrorMessage();
    @Override public native int GetErrorCode();
    @Override public native boolean GetIsUseErrorMessageFromServer();
    @Override public native long GetCacheUpdateTime();
    @Override public native boolean GetIsCacheValid();
    @Override public native void SetCode(int code);
    @Override public native void SetOriginalHttpStatusCode(int originalHttpStatusCode);
    @Override public native void SetErrorMessage(@StdString String errorMessage);
    @Override public native void SetErrorCode(int errorCode);
    @Override public native void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);
    @Override public native void SetCacheUpdateTime(long cacheUpdateTime);
    @Override public native void SetIsCacheValid(boolean isCacheValid);
    public native @Adapter("VectorAdapter<CEMobileSDK::SharedDistrict>") SharedDistrict GetDistricts();
    public native void SetDistricts(@Adapter("VectorAdapter<CEMobileSDK::SharedDistrict>") SharedDistrict sharedDistrict);

    public ArrayList<SharedDistrict> getDistricts() {
        SharedDistrict sharedDistricts = GetDistricts();
        ArrayList<SharedDistrict> districts = new ArrayList<>();
        if (sharedDistricts == null)
            return districts;
        // capacity() is the element count produced by the adapter, so an empty vector yields an
        // empty list, and a null result returns one before this point.
        for (int i = 0; i < sharedDistricts.capacity(); i++) {
            // position(i) moves the returned pointer, and the constructor copies its address and
            // position, so each wrapper stays on element i. For three districts this gives
            // wrappers at positions 0, 1 and 2 over the same native block.
            SharedDistrict sd = new SharedDistrict(sharedDistricts.position(i));
            districts.add(sd);
        }
        return districts;
    }

    public void setDistricts(ArrayList<SharedDistrict> districts) {
        // Allocates a native array with one slot per list item. AddList then fills the slots by
        // copy-assignment before the adapter passes the array to the native setter.
        SharedDistrict sharedDistrict = new SharedDistrict(districts.size());
        sharedDistrict.AddList(districts);
        SetDistricts(sharedDistrict);
    }

    public ArrayList<SharedDistrictBean> getDistrictsBeans() {
        ArrayList<SharedDistrictBean> beans = new ArrayList<>();
        ArrayList<SharedDistrict> districts = getDistricts();
        if (districts == null)
            return beans;
        // Each native wrapper from getDistricts is turned into its own SharedDistrictBean, in the
        // same order.
        for (int i = 0; i < districts.size(); i++) {
            SharedDistrictBean bean = new SharedDistrictBean(districts.get(i));
            beans.add(bean);
        }
        return beans;
    }

    // A null beans list is treated as empty, and null entries inside the list are skipped. For
    // example, [a, null, b] stores two districts.
    public void setDistrictsBeans(ArrayList<SharedDistrictBean> beans) {
        ArrayList<SharedDistrict> districts = new ArrayList<>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                SharedDistrictBean bean = beans.get(i);
                if (bean != null) {
                    districts.add(bean.toNativeObject());
                }
            }
        }
        setDistricts(districts);
    }
}
