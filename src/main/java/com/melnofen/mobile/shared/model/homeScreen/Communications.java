package com.melnofen.mobile.shared.model.homeScreen;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * JavaCPP binding for the native CEMobileSDK::Communications response, compiled against the listed
 * headers and linked to CEMobile. The list getters and setters below convert between Java
 * ArrayLists and native vectors through VectorAdapter.
 */
@Platform(include = {
        "shared/model/homeScreen/EditPermissions.h",
        "shared/model/homeScreen/BusinessCities.h",
        "shared/model/homeScreen/Businesses.h",
        "shared/model/SharedBaseResponse.h",
        "shared/model/homeScreen/Communications.h"
}, link = "CEMobile")
@Name("Communications")
@Namespace("CEMobileSDK")
public class Communications extends SharedBaseResponse {
    public Communications() {
        allocate();
    }

    // Wraps an existing native address without allocating; the native object must outlive this
    // wrapper.
    public Communications(final Pointer p) {
        super(p);
    }

    // Allocates a native array of size elements, addressable through position(i).
    public Communications(int size) {
        allocateArray(size);
    }

    private native void allocate();

    private native void allocateArray(int size);

    // The returned wrapper views the vector's elements as a native array, so capacity() gives the
    // element count.
    @org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::StringWrapper>")
    public native StringWrapper GetImagePathList();

    public native void SetImagePathList(@org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper imagePathList);

    @org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::Businesses>")
    public native Businesses GetBusinesses();

    public native void SetBusinesses(@org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::Businesses>") Businesses businesses);

    @org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::BusinessCities>")
    public native BusinessCities GetBusinessCities();

    public native void SetBusinessCities(@org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::BusinessCities>") BusinessCities businessCities);

    @org.bytedeco.javacpp.annotation.SmartPtr(paramType="CEMobileSDK::EditPermissions")    public native void SetEditPermissions(EditPermissions editPermission);

    @org.bytedeco.javacpp.annotation.SmartPtr(retType = "CEMobileSDK::EditPermissions")    public native EditPermissions GetEditPermissions();

    public native boolean GetUpdateBusinesses();

    public native void SetUpdateBusinesses(boolean update);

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
    @StdString
    public native String GetErrorMessage();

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



    // Copies each Java string into a fresh StringWrapper, packs them into one native array sized
    // to the list, then hands it to the native setter. An empty list sends an empty vector.
    public void setImagePathList(ArrayList<String> imagePathList) {
        ArrayList<StringWrapper> stringWrapperList = new ArrayList<>();
        StringWrapper w = new StringWrapper((int)imagePathList.size());
        for (int i=0; i<imagePathList.size(); ++i) {
            StringWrapper sw = new StringWrapper();
            // A null element throws NullPointerException here, before anything reaches native
            // code.
            sw.SetString(imagePathList.get(i).toString());
            stringWrapperList.add(sw);
        }
        w.AddList(stringWrapperList);
        SetImagePathList(w);
    }

    // Returns an empty list when the native side yields no vector, so callers never see null.
    public ArrayList<StringWrapper> getImagePathList() {
        StringWrapper w = GetImagePathList();
        ArrayList<StringWrapper> s = new ArrayList<>();
        if (w == null)
            return s;
        for (int i=0; i<w.capacity(); ++i) {
            // Each element wraps the address at index i; the native vector must stay alive while
            // these wrappers are used.
            s.add(new StringWrapper(w.position(i)));
        }
        return s;
    }

    // Same conversion as getImagePathList: null gives an empty list, otherwise one wrapper per
    // element up to capacity().
    public ArrayList<Businesses> getBusinesses(){
        Businesses d = GetBusinesses();
        ArrayList<Businesses> obj = new ArrayList<>();
        if(d == null){
            return obj;
        }
        for (int i=0; i<d.capacity(); ++i) {
            obj.add(new Businesses(d.position(i)));
        }
        return obj;
    }

    // Builds a native array sized to d and fills it through AddList; a null list throws
    // NullPointerException on d.size().
    public void setBusinesses(ArrayList<Businesses> d){
        Businesses obj = new Businesses((int)d.size());
        obj.AddList(d);
        SetBusinesses(obj);
    }

    public ArrayList<BusinessCities> getBusinessCities(){
        BusinessCities d = GetBusinessCities();
        ArrayList<BusinessCities> obj = new ArrayList<>();
        if(d == null){
            return obj;
        }
        for (int i=0; i<d.capacity(); ++i) {
            obj.add(new BusinessCities(d.position(i)));
        }
        return obj;
    }

    // Mirrors setBusinesses for cities: size the native array to the list, copy, then pass it to
    // the native setter.
    public void setBusinessCities(ArrayList<BusinessCities> d){
        BusinessCities obj = new BusinessCities((int)d.size());
        obj.AddList(d);
        SetBusinessCities(obj);
    }
}
