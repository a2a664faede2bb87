/*
 * Exposes a native CEMobileSDK DefaultWebCalendarCafeteria record to Java through JavaCPP. It has
 * the same fields as DefaultWebCalendar but binds to its own C++ type. Each native accessor reads
 * or writes one field of the object at the wrapper's address, and @StdString converts the string
 * fields to and from Java String.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

// Default Web Calendar Cafeteria
@Platform(include = {"shared/model/homeScreen/DefaultWebCalendarCafeteria.h"}, link = "CEMobile")
@Name("DefaultWebCalendarCafeteria")
@Namespace("CEMobileSDK")
public class DefaultWebCalendarCafeteria extends Pointer{
    public DefaultWebCalendarCafeteria() {
        allocate();
    }
    // Wraps an existing native record at p's address without allocating.
    public DefaultWebCalendarCafeteria(final Pointer p) {
        super(p);
    }
    // Allocates size records as one native array; position() chooses which element the accessors
    // act on.
    public DefaultWebCalendarCafeteria(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    public native int GetCalendarID();
    public native void SetCalendarID(int calendarID);

    // The organization id is a long, while the calendar id is an int.
    public native long GetOrganizationID();
    public native void SetOrganizationID(long organizationID);

    @StdString public native String GetName();
    public native void SetName(@StdString String name);

    @StdString public native String GetCategory();
    public native void SetCategory(@StdString String category);

    @StdString public native String GetUrl();
    public native void SetUrl(@StdString String url);

    @StdString public native String GetCalendarSource();
    public native void SetCalendarSource(@StdString String calendarSource);

    @StdString public native String GetCalendarType();
    public native void SetCalendarType(@StdString String calendarType);

    public native boolean GetShowDocuments();
    public native void SetShowDocuments(boolean showDocument);

    @StdString public native  String GetOrgName();
    public native void SetOrgName(@StdString String orgName);

}
