package com.melnofen.mobile.shared.model.notification;

import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

@Namespace("CEMobileSDK")
@Name({"NotificationRequest"})
@Platform(include = {"shared/model/notification/NotificationRequest.h"}, link = "CEMobile")
public class NotificationRequest extends Pointer {
    public NotificationRequest() { allocate(); }
    public NotificationRequest(Pointer p) { super(p); }
    public NotificationRequest(int size) { allocateArray(size); }

    private native void allocate();
    private native void allocateArray(int size);


    /// Request type.
    public native int GetRequestType();

    /// Set request type.
    public native void SetRequestType(int requestType);

    /// Retrieve the list of message ids that should be used for the request
    @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") public native StringWrapper GetMessageIds();

    /// Set the message ids that should be used for the request
    public native void SetMessageIds(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper indexList);

    /// Set the message ids that should be used for the request
    public void setMessageIds(ArrayList<String> messageIds) {
        // Each ID is wrapped in its own StringWrapper and then copied into a native vector sized
        // to the list. A null list or a null element throws a NullPointerException.
        ArrayList<StringWrapper> messageIdWrappers = new ArrayList<>();
        StringWrapper messageIdVector = new StringWrapper(messageIds.size());
        for (int index = 0; index < messageIds.size(); index++) {
            StringWrapper strTemp = new StringWrapper();
            strTemp.SetString(messageIds.get(index).toString());
            messageIdWrappers.add(strTemp);
        }
        messageIdVector.AddList(messageIdWrappers);
        this.SetMessageIds(messageIdVector);
    }

    /// Retrieve the list of message ids that should be used for the request
    public ArrayList<StringWrapper> getMessageIds() {
        // A null vector gives an empty list. The elements are views into native memory that
        // belongs to this request, not copies.
        StringWrapper messageIdVector = GetMessageIds();
        ArrayList<StringWrapper> messageIdWrappers = new ArrayList<>();
        if (messageIdVector == null) {
            return messageIdWrappers;
        }
        // capacity() is the vector length; position(index) moves the shared pointer, so each
        // element is wrapped right away.
        for (int index = 0; index < messageIdVector.capacity(); index++) {
            messageIdWrappers.add(new StringWrapper(messageIdVector.position(index)));
        }
        return messageIdWrappers;
    }


}
