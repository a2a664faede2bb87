/*
 * Maps a native CEMobileSDK HighlightLinks record, or an array of them, with a numeric ID and
 * organization ID plus title, filename, description, type and URL text. Unlike most of the profile
 * records here, it has no assignment or AddList, so Java lists of it cannot be copied into a
 * native array through this class.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name({"HighlightLinks"})
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/HighlightLinks.h"}, link={"CEMobile"})
public class HighlightLinks extends Pointer
{
	public HighlightLinks() {
		allocate();
	}

	public HighlightLinks(Pointer pointer) {
		super(pointer);
	}

	// allocateArray leaves capacity equal to initialCapacity, and elements are reached by setting
	// the position.
	public HighlightLinks(int initialCapacity) {
		allocateArray(initialCapacity);
	}

	// Id and OrganizationID are Java longs, while the rest of the fields are std::string.
	public native long GetId();
	
	public native @StdString String GetTitle();

	public native @StdString String GetFilename();

	public native long GetOrganizationID();

	public native @StdString String GetDescription();

	public native @StdString String GetType();

	public native @StdString String GetUrl();

	public native void SetId(long Id);
	
	public native void SetTitle(@StdString String Title);
	
	public native void SetFilename(@StdString String Filename);
	
	public native void SetOrganizationID(long OrganizationID);

	public native void SetDescription(@StdString String Description);

	public native void SetType(@StdString String Type);

	public native void SetUrl(@StdString String Url);

    private native void allocate();
    private native void allocateArray(int size);
}
