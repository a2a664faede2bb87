/*
 * Wraps a native CEMobileSDK Stream response. On top of the SharedBaseResponse status and cache
 * fields, which are declared again for this type, it exposes vectors of Status and Items. Paging,
 * Sources and InvalidItems are held behind smart pointers, alongside a limit, a next max time and
 * a max age. getStatus and getItems wrap each native element at its index. setStatus and setItems
 * fill a native array through the element type's AddList and pass it through the VectorAdapter.
 */
package com.melnofen.mobile.shared.model.stream;

import com.melnofen.mobile.shared.model.SharedBaseResponse;
import com.melnofen.mobile.shared.model.utility.Paging;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

//* stream struct contains
//* 1) the source details
//* 2) status entries
//* 3) items list
//* 4) invalid items
//* 5) paging info.
@Name("Stream")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/stream/Items.h", "shared/model/stream/Status.h", "shared/model/utility/Paging.h",
        "shared/model/stream/InvalidItems.h", "shared/model/SharedBaseResponse.h", "shared/model/stream/Sources.h",
        "shared/model/stream/Stream.h"}, link = "CEMobile")

public class Stream extends SharedBaseResponse {
    // Allocates a new native Stream, while the Pointer constructor wraps one already in native
    // memory.
    public Stream() { allocate(); }
    public Stream(Pointer p) {super(p); }

    // Declared again so the generated native call is made on the Stream C++ type rather than the
    // base response.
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

    @Adapter(value = "VectorAdapter<CEMobileSDK::Status>")  public native Status GetStatus();
    public native void SetStatus(@Adapter(value = "VectorAdapter<CEMobileSDK::Status>")Status s);
    // A null vector gives an empty list. Otherwise three statuses give wrappers at positions 0, 1
    // and 2 that point into the returned native memory rather than copying it.
    public ArrayList<Status> getStatus() {
      Status vec = GetStatus();
      ArrayList<Status> statusList = new ArrayList<Status>();
      if (vec == null) {
        return statusList;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        statusList.add(new Status(vec.position(i)));
      }

      return statusList;
    }

    // Status.AddList copies each entry into a native array sized by list.size(), starting at slot
    // 0, before the array is passed to SetStatus.
    public void setStatus(ArrayList<Status> list) {
      Status vec = new Status(list.size());
      vec.AddList(list);
      SetStatus(vec);
    }

    @Adapter(value = "VectorAdapter<CEMobileSDK::Items>")  public native Items GetItems();
    public native void SetItems(@Adapter(value = "VectorAdapter<CEMobileSDK::Items>")Items s);
    // Same index-by-index wrapping as getStatus, applied to the Items vector.
    public ArrayList<Items> getItems() {
      Items vec = GetItems();
      ArrayList<Items> itemsList = new ArrayList<Items>();
      if (vec == null) {
        return itemsList;
      }

      for (int i = 0; i < vec.capacity(); i++) {
        itemsList.add(new Items(vec.position(i)));
      }

      return itemsList;
    }

    // Items.AddList fills one slot per list element before the array is passed through the
    // VectorAdapter setter.
    public void setItems(ArrayList<Items> list) {
      Items vec = new Items(list.size());
      vec.AddList(list);
      SetItems(vec);
    }

    // Paging crosses as a smart pointer of the named C++ type rather than by value, and the Java
    // object wraps the object that pointer refers to.
    @SmartPtr(retType="CEMobileSDK::Paging")
    public native Paging GetPaging();
    @SmartPtr(paramType="CEMobileSDK::Paging")
    public native void SetPaging(Paging s);

    // Sources is exchanged through a smart pointer in the same way, giving access to the five
    // source vectors.
    @SmartPtr(retType = "CEMobileSDK::Sources")
    public native Sources GetSources();
    @SmartPtr(paramType = "CEMobileSDK::Sources")
    public native void SetSources(Sources s);

    @SmartPtr(retType = "CEMobileSDK::InvalidItems")
    public native InvalidItems GetInvalidItems();
    @SmartPtr(paramType = "CEMobileSDK::InvalidItems")
    public native void SetInvalidItems(InvalidItems s);

    public native int GetLimit();
    public native void SetLimit(int Limit);

    // Kept as text and passed through std::string unparsed, while MaxAge below crosses as an int.
    @StdString        public native String GetNextMaxTime();
    public native void SetNextMaxTime(@StdString String NextMaxTime);

    public native int GetMaxAge();
    public native void SetMaxAge(int MaxAge);

    // Allocates a native array of i Stream objects.
    public Stream(int i) { allocateArray(i); }

    private native void allocate();
    private native void allocateArray(int size);
}
