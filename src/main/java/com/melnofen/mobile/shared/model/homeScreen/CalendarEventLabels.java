/*
 * Wraps the native CEMobileSDK::CalendarEventLabels object through JavaCPP, giving Java get/set
 * access to its two std::string label fields for accounts and documents. The int and Pointer
 * constructors allocate a native array or wrap existing memory.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Namespace("CEMobileSDK")
@Name("CalendarEventLabels")
@Platform(include={"shared/model/homeScreen/CalendarEventLabels.h"},link="CEMobile")
public class  CalendarEventLabels extends Pointer {

    public  CalendarEventLabels(){
        allocate();
    }

    public  CalendarEventLabels(int size){
        allocateArray(size);
    }

    public  CalendarEventLabels(Pointer p){
        super(p);
    }

    @StdString public native String GetAccounts();
    public native void SetAccounts(@StdString String Accounts);
    @StdString public native String GetDocuments();
    public native void SetDocuments(@StdString String Documents);

    private native void allocate();

    private native void allocateArray(int size);
}
