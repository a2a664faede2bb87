/*
 * Maps one native CEMobileSDK Details record, or an array of them, holding a code, course name,
 * date, description, period and teacher name, all exchanged as std::string. Attendance reads these
 * records from a native vector. It writes them back by filling an array through AddList, which
 * copies entries with the C++ assignment operator.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name({"Details"})
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/Details.h"}, link={"CEMobile"})
public class Details extends Pointer
{
	public Details() {
		allocate();
	}

	public Details(Pointer pointer) {
		super(pointer);
	}

	public Details(int initialCapacity) {
		allocateArray(initialCapacity);
	}

	public native @StdString String GetCode();

	public native @StdString String GetCourseName();

	public native @StdString String GetDate();

	public native @StdString String GetDescription();

	public native @StdString String GetPeriod();

	public native @StdString String GetTeacherName();

	public native void SetCode(@StdString String code);

	public native void SetCourseName(@StdString String CourseName);

	public native void SetDate(@StdString String Date);

	public native void SetDescription(@StdString String Description);

	public native void SetPeriod(@StdString String Period);

	public native void SetTeacherName(@StdString String TeacherName);

    private native void allocate();
    private native void allocateArray(int size);

	// Copies all fields of other into the currently positioned element instead of making that
	// element refer to other's memory.
	@Name("operator =") public native @ByRef Details put(@ByRef Details other);

	// Copies each list element into the matching element of this native array (C++ assignment).
	public void AddList(java.util.List<Details> list) {
		Details element = new Details(this);
		for (int i = 0; i < list.size(); i++) {
			// With a two-item list and this at position 0, element moves to 0 and then 1. The list
			// size must not exceed the space left after position().
			element.position(position() + i);
			element.put(list.get(i));
		}
	}
}
