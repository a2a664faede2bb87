/*
 * Wraps a native CEMobileSDK MediaList response through JavaCPP, so every accessor reads or writes
 * C++ memory rather than Java fields. The status and cache fields from SharedBaseResponse are
 * declared again as natives on this type. The media vector is exposed two ways: raw, as a Media
 * pointer produced by a VectorAdapter, and as a Java ArrayList through getMedia and setMedia,
 * which convert between the two forms.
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
import org.bytedeco.javacpp.annotation.StdVector;

@Name("MediaList")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/Media.h", "shared/model/SharedBaseResponse.h", "shared/model/stream/MediaList.h"},
        link = "CEMobile")

public class MediaList extends SharedBaseResponse {
    // Allocates a new native MediaList, while the Pointer constructor wraps memory that already
    // exists, such as one element of a native array.
    public MediaList() { allocate(); }
    public MediaList(Pointer p) { super(p); }

    // Declared again here so the generated native call is made on the MediaList C++ type rather
    // than on the base response type.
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

    public native boolean GetHasMoreMatches();
    public native void SetHasMoreMatches(boolean HasMoreMatches);

    @Adapter("VectorAdapter<CEMobileSDK::Media>")  public native Media GetMedia();
    public native void SetMedia(@Adapter("VectorAdapter<CEMobileSDK::Media>") Media Media);
    // An empty list is returned when the native side gives a null pointer, so callers never see
    // null. Otherwise capacity() holds the element count reported by the adapter. Each element
    // gets its own wrapper over the shared native memory: for a vector of 3 the loop moves vec to
    // positions 0, 1 and 2 and yields three wrappers. The wrappers point into that memory and are
    // not element copies.
    public ArrayList<Media> getMedia() {
      Media vec = GetMedia();
      ArrayList<Media> mediaList = new ArrayList<Media>();
      if (vec == null) {
        return mediaList;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        mediaList.add(new Media(vec.position(i)));
      }
      return mediaList;
    }

    public void setMedia(ArrayList<Media> mediaList) {
      // Allocates a native Media array sized by list.size(), lets AddList copy element i into slot
      // i, then passes the array to SetMedia through the VectorAdapter.
      Media vec = new Media(mediaList.size());
      vec.AddList(mediaList);
      SetMedia(vec);
    }

    @StdString  public native String GetMaxAge();
    public native void SetMaxAge(@StdString String MaxAge);

    // Returns a Java int array copied from the native std::vector, so edits to it reach the C++
    // object only after they are passed back through SetOrder.
    @StdVector  public native int[] GetOrder();
    public native void SetOrder(@StdVector int[] Order);

    // Allocates a native array of i MediaList objects instead of a single one.
    public MediaList(int i) { allocateArray(i); }

    private native void allocate();
    private native void allocateArray(int size);
}
