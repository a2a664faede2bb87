/*
 * Exposes the native CEMobileSDK::Calendars record to Java through JavaCPP. Its get/set pairs
 * cover the calendar's ID, source, type, category, names, organization, document flag, URL and
 * linked survey. Strings cross as std::string, IDs as int or long. Arrays come from the int
 * constructor, and put binds to C++ assignment so that AddList can fill such an array from a Java
 * list.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("Calendars")
@Platform(include={"shared/model/homeScreen/Calendars.h"},link="CEMobile")
public class  Calendars extends Pointer {

    public  Calendars(){
        allocate();
    }

    // Allocates a native array of size calendars; AddList can then copy that many list items into
    // it from position 0.
    public  Calendars(int size){
        allocateArray(size);
    }

    public  Calendars(Pointer p){
        super(p);
    }

    public native int GetCalendarID();
    public native void SetCalendarID(int CalendarID);
    @StdString public native String GetCalendarSource();
    public native void SetCalendarSource(@StdString String CalendarSource);
    @StdString public native String GetCalendarType();
    public native void SetCalendarType(@StdString String CalendarType);
    @StdString public native String GetCategory();
    public native void SetCategory(@StdString String Category);
    @StdString public native String GetName();
    public native void SetName(@StdString String Name);
    @StdString public native String GetOrgName();
    public native void SetOrgName(@StdString String OrgName);
    public native long GetOrganizationID();
    public native void SetOrganizationID(long OrganizationID);
    public native boolean GetShowDocuments();
    public native void SetShowDocuments(boolean ShowDocuments);
    public native int GetSurveyID();
    public native void SetSurveyID(int SurveyID);
    public native long GetSurveyMessageID();
    public native void SetSurveyMessageID(long SurveyMessageID);
    @StdString public native String GetSurveyName();
    public native void SetSurveyName(@StdString String SurveyName);
    @StdString public native String GetSurveyUrl();
    public native void SetSurveyUrl(@StdString String SurveyUrl);
    @StdString public native String GetUrl();
    public native void SetUrl(@StdString String Url);

    private native void allocate();

    private native void allocateArray(int size);

    // Copies other into the element at this pointer's position using C++ operator =, then returns
    // this wrapper.
    @Name("operator =") public native @ByRef Calendars put(@ByRef Calendars other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Calendars> list) {
        // The cursor wrapper advances while this array keeps its position; for example, from
        // position 2 a list of 2 writes elements 2 and 3, so capacity must be at least 4.
        Calendars element = new Calendars(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
