/*
 * Binds the native CEMobileSDK::CalendarTracks record (ID, name, event count and organization ID)
 * to Java through JavaCPP. The put method maps to C++ assignment, so AddList can copy a Java list
 * of tracks into a preallocated native array element by element.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("CalendarTracks")
@Platform(include={"shared/model/homeScreen/CalendarTracks.h"},link="CEMobile")
public class  CalendarTracks extends Pointer {

    public  CalendarTracks(){
        allocate();
    }

    public  CalendarTracks(int size){
        allocateArray(size);
    }

    public  CalendarTracks(Pointer p){
        super(p);
    }

    public native int GetEventCount();
    public native void SetEventCount(int EventCount);
    public native int GetId();
    public native void SetId(int Id);
    @StdString public native String GetName();
    public native void SetName(@StdString String Name);
    public native long GetOrganizationID();
    public native void SetOrganizationID(long OrganizationID);

    private native void allocate();

    private native void allocateArray(int size);

    // Assigns other into the element at the current position through the C++ operator =, and
    // returns this wrapper for chaining.
    @Name("operator =") public native @ByRef CalendarTracks put(@ByRef CalendarTracks other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<CalendarTracks> list) {
        // Writing starts at this array's current position and uses a separate wrapper so that
        // position is preserved; three items from position 0 fill elements 0 to 2.
        CalendarTracks element = new CalendarTracks(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
