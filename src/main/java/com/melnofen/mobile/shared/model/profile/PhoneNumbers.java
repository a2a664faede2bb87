/*
 * Binds a native CEMobileSDK PhoneNumbers record to Java through JavaCPP, with one native Get/Set
 * pair per field. Labels cross as a vector of StringWrapper and permissions as a smart pointer to
 * ProfilePermissions. setLabels and getLabels convert between Java lists and that vector. put, the
 * C++ assignment, lets AddList copy a Java list into a native array.
 */
package com.melnofen.mobile.shared.model.profile;

import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("PhoneNumbers")
@Platform(include = {
        "shared/model/profile/ProfilePermissions.h",
        "shared/model/profile/PhoneNumbers.h"
}, link = "CEMobile")
@Namespace("CEMobileSDK")
public class PhoneNumbers extends Pointer {
    public PhoneNumbers() {
        allocate();
    }

    public PhoneNumbers(Pointer p) {
        super(p);
    }

    // Allocates a native array of size records; AddList then fills it element by element.
    public PhoneNumbers(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    public native long GetId();
    public native void SetId(long id);

    public native @StdString String GetPhoneNumber();
    public native void SetPhoneNumber(@StdString String phoneNumber);

    public native @StdString String GetAddressType();
    public native void SetAddressType(@StdString String addressType);

    public native boolean GetIsFlagged();
    public native void SetIsFlagged(boolean isFlagged);

    // VectorAdapter returns the label vector as an element array whose capacity() getLabels uses
    // as its length.
    public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetLabels();

    public native void SetLabels(
            @Adapter(value = "VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper Labels);

    public native boolean GetEnable();
    public native void SetEnable(boolean enable);

    public native boolean GetTtyAttached();
    public native void SetTtyAttached(boolean ttyAttached);

    //this setLabels is for java
    public void setLabels(ArrayList<String> labelList) {
        // Wraps each label in a temporary StringWrapper, then copies the wrappers into one native
        // array of labelList.size() elements before the native setter gets it; a null label throws
        // NullPointerException at toString().
        ArrayList<StringWrapper> labels = new ArrayList<StringWrapper>();
        StringWrapper labelVector = new StringWrapper(labelList.size());
        for(int i = 0; i < labelList.size(); i++) {
            StringWrapper labelWrapper = new StringWrapper();
            labelWrapper.SetString(labelList.get(i).toString());
            labels.add(labelWrapper);
        }
        labelVector.AddList(labels);
        SetLabels(labelVector);
    }

    //this getLabels is for java
    public ArrayList<StringWrapper> getLabels() {
        // A null vector gives an empty list. Otherwise each entry is a StringWrapper view into the
        // native vector, built by moving the source position and copying it into a new pointer.
        StringWrapper stringWrapper = GetLabels();
        ArrayList<StringWrapper> labels = new ArrayList<StringWrapper>();
        if(stringWrapper == null) {
            return labels;
        }
        for(int i = 0; i < stringWrapper.capacity(); i++) {
            labels.add(new StringWrapper(stringWrapper.position(i)));
        }
        return labels;
    }

    // Takes and returns the permissions through a native smart pointer to
    // CEMobileSDK::ProfilePermissions rather than a raw pointer.
    @SmartPtr(paramType = "CEMobileSDK::ProfilePermissions") public native void SetPermissions(ProfilePermissions object);
    @SmartPtr(retType = "CEMobileSDK::ProfilePermissions") public native ProfilePermissions GetPermissions();

    // Maps to the native operator=, copying other into the element at this pointer's current
    // position.
    @Name("operator =") public native @ByRef PhoneNumbers put(@ByRef PhoneNumbers other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<PhoneNumbers> list) {
        // Steps a copy of this pointer so this array's position is unchanged. The target must hold
        // at least position() + list.size() elements; a list of 2 at position 0 fills elements 0
        // and 1.
        PhoneNumbers element = new PhoneNumbers(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
