/*
 * Maps a native CEMobileSDK HighlightMedia record, or an array of them. Each record is a media
 * item with a numeric ID and organization ID, plus text for the title, filename, description,
 * type, URL, thumbnail URL and image size. Its put and AddList copy Java-side records into a
 * preallocated native array one element at a time, so a list can be handed to native code as one
 * contiguous block.
 */
package com.melnofen.mobile.shared.model.profile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name({"HighlightMedia"})
@Namespace("CEMobileSDK")
@Platform(include={"shared/model/profile/HighlightMedia.h"}, link={"CEMobile"})
public class HighlightMedia extends Pointer
{
	public HighlightMedia() {
		allocate();
	}

	public HighlightMedia(Pointer pointer) {
		super(pointer);
	}

	public HighlightMedia(int initialCapacity) {
		allocateArray(initialCapacity);
	}

	public native long GetId();

	public native @StdString String GetTitle();

	public native @StdString String GetFilename();

	public native long GetOrganizationID();

	public native @StdString String GetDescription();

	public native @StdString String GetType();

	public native @StdString String GetThumbnailUrl();

	public native @StdString String GetUrl();

	// Image height and width travel as strings, not numbers, so any numeric use needs parsing by
	// the caller.
	public native @StdString String GetImgHeight();

	public native @StdString String GetImgWidth();

	public native void SetId(long Id);

	public native void SetTitle(@StdString String Title);
	
	public native void SetFilename(@StdString String Filename);

	public native void SetOrganizationID(long OrganizationID);

	public native void SetDescription(@StdString String Description);

	public native void SetType(@StdString String Type);
	
	public native void SetThumbnailUrl(@StdString String ThumbnailUrl);
	
	public native void SetUrl(@StdString String Url);

	public native void SetImgHeight(@StdString String ImgHeight);

	public native void SetImgWidth(@StdString String ImgWidth);

    private native void allocate();
    private native void allocateArray(int size);

	// Assigns all fields of other into the element at this pointer's position and returns that
	// element by reference.
	@Name("operator =") public native @ByRef HighlightMedia put(@ByRef HighlightMedia other);

	// Copies each list element into the matching element of this native array (C++ assignment).
	public void AddList(java.util.List<HighlightMedia> list) {
		HighlightMedia element = new HighlightMedia(this);
		for (int i = 0; i < list.size(); i++) {
			// position() + i keeps writes relative to where this pointer starts, so a two-item
			// list on an array at position 1 fills elements 1 and 2.
			element.position(position() + i);
			element.put(list.get(i));
		}
	}
}
