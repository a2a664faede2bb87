/*
 * Wraps a native advertisement response that carries the shared response fields (error code and
 * message, HTTP status, cache state) together with a vector of ads and a frequencies object. The
 * vector crosses JNI through a VectorAdapter as a native Ads array. getAds and setAds convert
 * between that array and a Java ArrayList, one wrapper per element. Base-class accessors are
 * redeclared as native so that calls bind to this C++ type.
 */
package com.melnofen.mobile.shared.model.stream;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.model.homeScreen.AdvertisementFrequencies;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("Advertisements")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/Ads.h","shared/model/homeScreen/AdvertisementFrequencies.h", "shared/model/SharedBaseResponse.h", "shared/model/stream/Advertisements.h"},
        link = {"CEMobile"}
)
public class Advertisements extends SharedBaseResponse {

    public Advertisements() {
        allocate();
    }

    public Advertisements(Pointer p) {
        super(p);
    }

    public Advertisements(int n) {
        allocateArray(n);
    }

    private native void allocate();

    private native void allocateArray(int n);

    public native @Override int GetErrorCode();

    public native @Override void SetErrorCode(int errorCode);

    public native @Override @StdString String GetErrorMessage();

    public native @Override void SetErrorMessage(@StdString String errorMessage);

    public native @Override boolean GetIsUseErrorMessageFromServer();

    public native @Override void SetIsUseErrorMessageFromServer(boolean isUseErrorMessageFromServer);

    public native @Override int GetOriginalHttpStatusCode();

    public native @Override void SetOriginalHttpStatusCode(int originalHttpStatusCode);

    // The native array returned here carries the element count as its capacity, and getAds loops
    // up to that count. Setting replaces the whole vector from the array passed in.
    public native @Adapter("VectorAdapter<CEMobileSDK::Ads>") Ads GetAds();
    public native void SetAds(@Adapter("VectorAdapter<CEMobileSDK::Ads>") Ads ads);

    public native @Override int GetCode();
    public native @Override void SetCode(int code);

    public native @Override long GetCacheUpdateTime();
    public native @Override void SetCacheUpdateTime(long cacheUpdateTime);

    public native @Override boolean GetIsCacheValid();
    public native @Override void SetIsCacheValid(boolean isCacheValid);

    // The frequencies object is held on the C++ side by a smart pointer. retType and paramType
    // give the pointee type, so the wrapper maps to CEMobileSDK::AdvertisementFrequencies.
    public native @SmartPtr(retType="CEMobileSDK::AdvertisementFrequencies") AdvertisementFrequencies GetFrequencies();
    public native @SmartPtr(paramType="CEMobileSDK::AdvertisementFrequencies") void SetFrequencies(AdvertisementFrequencies frequencies);

    public ArrayList<Ads> getAds() {
        Ads adsList = GetAds();
        ArrayList<Ads> serializedAdsList = new ArrayList<Ads>();
        // A null native result yields an empty list rather than null, so callers can iterate
        // without a check.
        if (adsList == null) {
            return serializedAdsList;
        }
        // Each new Ads(adsList) copies the pointer's current position, so moving the shared cursor
        // to i before wrapping selects element i. With capacity 2, the list holds wrappers at
        // positions 0 and 1, and adsList is left at position 1; the wrappers share adsList's
        // native memory.
        for (int i = 0; i < adsList.capacity(); i++) {
            adsList.position(i);
            serializedAdsList.add(new Ads(adsList));
        }
        return serializedAdsList;
    }

    public void setAds(ArrayList<Ads> adsList) {
        // Allocates exactly size() elements, which matches the slots AddList writes starting from
        // a fresh position of 0. A null list throws NullPointerException here.
        Ads newAds = new Ads(adsList.size());
        newAds.AddList(adsList);
        SetAds(newAds);
    }
}
