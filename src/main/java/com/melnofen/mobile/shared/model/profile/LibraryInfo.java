/*
 * Maps a native CEMobileSDK LibraryInfo record, whose only field is a URL exchanged as
 * std::string. It supports filling a native array of these records from a Java list through C++
 * assignment.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name({"LibraryInfo"})
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/LibraryInfo.h"}, link={"CEMobile"})
public class LibraryInfo extends Pointer
{
	public LibraryInfo() {
		allocate();
	}

	public LibraryInfo(Pointer pointer) {
		super(pointer);
	}

	public LibraryInfo(int initialCapacity) {
		allocateArray(initialCapacity);
	}

	public native @StdString String GetUrl();

	public native void SetUrl(@StdString String Url);

    private native void allocate();
    private native void allocateArray(int size);

	@Name("operator =") public native @ByRef LibraryInfo put(@ByRef LibraryInfo other);

	// Copies each list element into the matching element of this native array (C++ assignment).
	public void AddList(java.util.List<LibraryInfo> list) {
		// AddList walks a copy of this pointer, so after it returns this still points at its
		// original element. Each list item must fit in the array from that position on.
		LibraryInfo element = new LibraryInfo(this);
		for (int i = 0; i < list.size(); i++) {
			element.position(position() + i);
			element.put(list.get(i));
		}
	}
}
