/*
 * Exposes the native CEMobileSDK::TriggerRequestBody class to Java through JavaCPP, so each native
 * method reads or writes the C++ object this pointer addresses. Strings cross as std::string. The
 * organization ID list crosses as a StringWrapper pointer through the named VectorAdapter, and
 * setOrgIDs and getOrgIDs convert it to and from Java lists.
 */
package com.melnofen.mobile.shared.model.notification;

import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK") @Name("TriggerRequestBody") @Platform(include = "shared/model/notification/TriggerRequestBody.h",link = "CEMobile")
public class TriggerRequestBody extends Pointer {
    public TriggerRequestBody() { allocate(); }
    public TriggerRequestBody(Pointer p) {
        super(p);
    }
    public TriggerRequestBody(int size) { allocateArray(size); }

    /**
     * Each id is copied into its own StringWrapper before the list goes to the native setter, so
     * [a, b] yields two wrappers in a pointer built with size 2; a null list or a null element
     * throws NullPointerException.
     */
    public void setOrgIDs(ArrayList<String> ids) {
        ArrayList<StringWrapper> vectorIds = new ArrayList<StringWrapper>();
        StringWrapper vectorPtr = new StringWrapper(ids.size());
        for (int i = 0; i < ids.size(); i++) {
            StringWrapper eachString = new StringWrapper();
            eachString.SetString(ids.get(i).toString());
            vectorIds.add(eachString);
        }
        vectorPtr.AddList(vectorIds);
        SetOrgIDs(vectorPtr);
    }

    public ArrayList<StringWrapper> getOrgIDs() {
        StringWrapper vectorPtr = GetOrgIDs();
        ArrayList<StringWrapper> ids = new ArrayList<StringWrapper>();

        // A missing native list gives an empty Java list, never null.
        if (vectorPtr == null) {
            return ids;
        }

        // The count comes from the pointer's capacity, and position(i) moves vectorPtr itself to
        // element i before each wrapper is made from it.
        for (int i = 0; i < vectorPtr.capacity(); i++) {
            ids.add(new StringWrapper(vectorPtr.position(i)));
        }

        return ids;
    }


    private native void allocate();
    private native void allocateArray(int size);

    public native void SetDeviceType(@StdString String deviceType);
    @StdString public native String GetDeviceType();

    public native void SetAlertType(@StdString String alertType);
    @StdString public native String GetAlertType();

    public native void SetOrgIDs(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper orgIDs);
    @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") public native StringWrapper GetOrgIDs();

    public native void SetMobile(int mobile);
    public native int GetMobile();

    public native void SetToken(@StdString String token);
    @StdString public native String GetToken();
}
