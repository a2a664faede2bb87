/*
 * Maps one native CEMobileSDK Classes record, or an array of them, to Java. A class's IDs come
 * across as ints, and its course, grade, percent, score, period, room, teacher and URL fields come
 * across as std::string values converted to Java strings. put and AddList let a Java list be
 * copied into a native array so that ClassDetails can send it as a vector.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name({"Classes"})
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/Classes.h"}, link={"CEMobile"})
public class Classes extends Pointer
{
	public Classes() {
		allocate();
	}

	public Classes(Pointer pointer) {
		super(pointer);
	}

	public Classes(int initialCapacity) {
		allocateArray(initialCapacity);
	}

	// Class and teacher account IDs come back as int, while every other field, including percent
	// and score, is text.
	public native int GetClassID();

	public native @StdString String GetCourseName();

	public native @StdString String GetGrade();

	public native @StdString String GetGradeDisplay();

	public native @StdString String GetGradeLastUpdated();

	public native @StdString String GetPercent();

	public native @StdString String GetPeriod();

	public native @StdString String GetRoom();

	public native @StdString String GetScore();

	public native int GetTeacherAccountID();

	public native @StdString String GetTeacherContactEmail();

	public native @StdString String GetTeacherName();

	public native @StdString String GetUrl();

	public native void SetClassID(int ClassID);

	public native void SetCourseName(@StdString String CourseName);

	public native void SetGrade(@StdString String Grade);

	public native void SetGradeDisplay(@StdString String GradeDisplay);

	public native void SetGradeLastUpdated(@StdString String GradeLastUpdated);

	public native void SetPercent(@StdString String Percent);

	public native void SetPeriod(@StdString String Period);

	public native void SetRoom(@StdString String Room);

	public native void SetScore(@StdString String Score);

	public native void SetTeacherAccountID(int TeacherAccountID);

	public native void SetTeacherContactEmail(@StdString String TeacherContactEmail);

	public native void SetTeacherName(@StdString String TeacherName);

	public native void SetUrl(@StdString String Url);

    private native void allocate();
    private native void allocateArray(int size);

	// Runs the C++ assignment operator, copying every field of other into the element this pointer
	// currently sits on, and returns that element.
	@Name("operator =") public native @ByRef Classes put(@ByRef Classes other);

	// Copies each list element into the matching element of this native array (C++ assignment).
	public void AddList(java.util.List<Classes> list) {
		// Working on a copy leaves this pointer's own position unchanged while element walks the
		// array.
		Classes element = new Classes(this);
		for (int i = 0; i < list.size(); i++) {
			// Offsets are relative to this pointer's position, so from position 0 a three-item
			// list fills elements 0, 1 and 2. The array must have room for every item.
			element.position(position() + i);
			element.put(list.get(i));
		}
	}
}
