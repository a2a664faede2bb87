/*
 * Binds a native CEMobileSDK Communications response to Java through JavaCPP. Each native method
 * reads or writes one field of the C++ object at the wrapper's address, and the code, error and
 * cache fields inherited from SharedBaseResponse are declared native again here. The image paths,
 * businesses and business cities cross as std::vector through VectorAdapter. The adapter hands
 * back one Pointer whose capacity is the element count. The lowercase helpers wrap those raw
 * accessors. The getters split the returned pointer into one wrapper per element. The setters
 * build a native array, fill it with AddList and pass it to the matching native setter.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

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
    // Allocates a new native Communications object and binds this wrapper to its address.
    public Communications() {
        allocate();
    }

    // Wraps the native object p already points at, sharing its address and position instead of
    // allocating.
    public Communications(final Pointer p) {
        super(p);
    }

    // Allocates size Communications objects as one native array; position() selects which element
    // the accessors act on.
    public Communications(int size) {
        allocateArray(size);
    }

    private native void allocate();

    private native void allocateArray(int size);

    // The adapter returns the whole native vector as one StringWrapper pointer whose capacity is
    // the vector length; getImagePathList splits it into elements.
    @org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::StringWrapper>")
    public native StringWrapper GetImagePathList();

    // The adapter builds the native vector from the elements of the given pointer;
    // setImagePathList prepares that pointer from Java strings.
    public native void SetImagePathList(@org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper imagePathList);

    @org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::Businesses>")
    public native Businesses GetBusinesses();

    public native void SetBusinesses(@org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::Businesses>") Businesses businesses);

    @org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::BusinessCities>")
    public native BusinessCities GetBusinessCities();

    public native void SetBusinessCities(@org.bytedeco.javacpp.annotation.Adapter("VectorAdapter<CEMobileSDK::BusinessCities>") BusinessCities businessCities);

    // Crosses as a shared smart pointer to EditPermissions rather than a raw object, in both this
    // setter and the getter below.
    @org.bytedeco.javacpp.annotation.SmartPtr(paramType="CEMobileSDK::EditPermissions")    public native void SetEditPermissions(EditPermissions editPermission);

    @org.bytedeco.javacpp.annotation.SmartPtr(retType = "CEMobileSDK::EditPermissions")    public native EditPermissions GetEditPermissions();

    public native boolean GetUpdateBusinesses();

    public native void SetUpdateBusinesses(boolean update);

    // The inherited SharedBaseResponse accessors are declared native again so each call binds to
    // this class's generated native functions.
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

    // @StdString converts the std::string field to a Java String here and back again in
    // SetErrorMessage.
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



    // Wraps each Java string in its own StringWrapper, copies them in list order into a native
    // array sized to the list, then hands that array to the native setter. For example, ["a.png",
    // "b.png"] fills elements 0 and 1. A null list throws NullPointerException at size(), and a
    // null element throws at toString().
    public void setImagePathList(ArrayList<String> imagePathList) {
        ArrayList<StringWrapper> stringWrapperList = new ArrayList<>();
        StringWrapper imagePathVector = new StringWrapper(imagePathList.size());
        for (int i=0; i<imagePathList.size(); ++i) {
            StringWrapper sw = new StringWrapper();
            sw.SetString(imagePathList.get(i).toString());
            stringWrapperList.add(sw);
        }
        imagePathVector.AddList(stringWrapperList);
        SetImagePathList(imagePathVector);
    }

    // Returns an empty list when the native getter yields null; otherwise it returns one wrapper
    // for each vector element, in order.
    public ArrayList<StringWrapper> getImagePathList() {
        StringWrapper imagePathVector = GetImagePathList();
        ArrayList<StringWrapper> imagePaths = new ArrayList<>();
        if (imagePathVector == null)
            return imagePaths;
        // capacity() is the vector length set by the adapter. position(i) moves the shared pointer
        // to element i, and the new wrapper copies that address, so each entry keeps its own
        // element. For example, a three-element vector yields wrappers at positions 0, 1 and 2.
        for (int i=0; i<imagePathVector.capacity(); ++i) {
            imagePaths.add(new StringWrapper(imagePathVector.position(i)));
        }
        return imagePaths;
    }

    // Follows the same null check and per-element walk as getImagePathList, over the Businesses
    // vector.
    public ArrayList<Businesses> getBusinesses(){
        Businesses businessesVector = GetBusinesses();
        ArrayList<Businesses> businesses = new ArrayList<>();
        if(businessesVector == null){
            return businesses;
        }
        for (int i=0; i<businessesVector.capacity(); ++i) {
            businesses.add(new Businesses(businessesVector.position(i)));
        }
        return businesses;
    }

    // Builds a native array sized to businesses and fills it through AddList; a null list throws
    // NullPointerException on businesses.size().
    public void setBusinesses(ArrayList<Businesses> businesses){
        Businesses businessesVector = new Businesses(businesses.size());
        businessesVector.AddList(businesses);
        SetBusinesses(businessesVector);
    }

    // Follows the same walk as getBusinesses, over the BusinessCities vector. A null result from
    // the native side gives an empty list.
    public ArrayList<BusinessCities> getBusinessCities(){
        BusinessCities businessCitiesVector = GetBusinessCities();
        ArrayList<BusinessCities> businessCities = new ArrayList<>();
        if(businessCitiesVector == null){
            return businessCities;
        }
        for (int i=0; i<businessCitiesVector.capacity(); ++i) {
            businessCities.add(new BusinessCities(businessCitiesVector.position(i)));
        }
        return businessCities;
    }

    // Mirrors setBusinesses for cities. A null list throws NullPointerException at size().
    public void setBusinessCities(ArrayList<BusinessCities> businessCities){
        BusinessCities businessCitiesVector = new BusinessCities(businessCities.size());
        businessCitiesVector.AddList(businessCities);
        SetBusinessCities(businessCitiesVector);
    }
}
