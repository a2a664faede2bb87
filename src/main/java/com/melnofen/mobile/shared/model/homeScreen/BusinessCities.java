/*
 * Wraps the native CEMobileSDK::BusinessCities record (a city and state pair) for Java through
 * JavaCPP. The put binding to C++ assignment and AddList let a Java list of these records be
 * copied into a native array.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("BusinessCities")
@Platform(include={"shared/model/homeScreen/BusinessCities.h"},link="CEMobile")
public class  BusinessCities extends Pointer {

    public  BusinessCities(){
        allocate();
    }

    public  BusinessCities(int size){
        allocateArray(size);
    }

    public  BusinessCities(Pointer p){
        super(p);
    }

    @StdString public native String GetCity();
    public native void SetCity(@StdString String City);
    @StdString public native String GetState();
    public native void SetState(@StdString String State);

    private native void allocate();

    private native void allocateArray(int size);

    @Name("operator =") public native @ByRef BusinessCities put(@ByRef BusinessCities other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<BusinessCities> list) {
        // A separate wrapper is moved so this array's own position stays unchanged. The array
        // needs at least position() + list.size() elements; for example, 2 items from position 0
        // are written to elements 0 and 1.
        BusinessCities element = new BusinessCities(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
