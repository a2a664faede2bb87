/*
 * Wraps a native CEMobileSDK UpdateAds response through JavaCPP. The SharedBaseResponse status and
 * cache fields are declared again as natives bound to this type. An Ads vector can be read and
 * written either raw, through the VectorAdapter natives, or as a Java ArrayList through getAds and
 * setAds. getAds wraps each native element at its index, and setAds fills a native array through
 * Ads.AddList before passing it on.
 */
package com.melnofen.mobile.shared.model.stream;

import com.melnofen.mobile.shared.model.SharedBaseResponse;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("UpdateAds")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/Ads.h", "shared/model/SharedBaseResponse.h", "shared/model/stream/UpdateAds.h"},
        link = "CEMobile")

public class UpdateAds extends SharedBaseResponse {
    // Allocates a new native UpdateAds, while the Pointer constructor wraps existing memory.
    public UpdateAds() {allocate();}
    public UpdateAds(Pointer p) { super(p); }

    // Declared again so the generated native call is made on the UpdateAds C++ type rather than on
    // the base response.
    @Override public native long GetCacheUpdateTime();
    @Override public native void SetCacheUpdateTime(long CacheUpdateTime);

    @Override public native int GetCode();
    @Override public native void SetCode(int Code);

    @Override public native int GetErrorCode();
    @Override public native void SetErrorCode(int ErrorCode);

    @Override @StdString  public native String GetErrorMessage();
    @Override public native void SetErrorMessage(@StdString String ErrorMessage);

    @Override public native boolean GetIsCacheValid();
    @Override public native void SetIsCacheValid(boolean IsCacheValid);

    @Override public native boolean GetIsUseErrorMessageFromServer();
    @Override public native void SetIsUseErrorMessageFromServer(boolean IsUseErrorMessageFromServer);

    @Override public native int GetOriginalHttpStatusCode();
    @Override public native void SetOriginalHttpStatusCode(int OriginalHttpStatusCode);

    @Adapter("VectorAdapter<CEMobileSDK::Ads>")  public native Ads GetAds();
    public native void SetAds(@Adapter("VectorAdapter<CEMobileSDK::Ads>") Ads Ads);

    // A null vector gives an empty list. Otherwise capacity() gives the count, and two ads yield
    // wrappers at positions 0 and 1 that refer into native memory rather than copying.
    public ArrayList<Ads> getAds() {
      Ads vec = GetAds();
      ArrayList<Ads> AdsList = new ArrayList<Ads>();
      if (vec == null) {
        return AdsList;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        AdsList.add(new Ads(vec.position(i)));
      }

      return AdsList;
    }

    // Allocates a native Ads array sized by list.size(), copies each element into its slot through
    // AddList, then hands the array to SetAds.
    public void setAds(ArrayList<Ads> list) {
      Ads vec = new Ads(list.size());
      vec.AddList(list);
      SetAds(vec);
    }


    // Allocates a native array of i UpdateAds objects.
    public UpdateAds(int i) {allocateArray(i);}
    private native void allocate();
    private native void allocateArray(int size);
}
