/*
 * Exposes a native CEMobileSDK Feeds record to Java through JavaCPP, with the same fields as the
 * default feed records. It also binds C++ assignment as put. AddList uses put to copy a Java list
 * of Feeds into consecutive elements of a native array. Allocate that array first with the size
 * constructor, large enough for the list.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

// Feeds

@Platform(include = {"shared/model/homeScreen/Feeds.h"}, link = "CEMobile")
@Name("Feeds")
@Namespace("CEMobileSDK")
public class Feeds extends Pointer{
    public Feeds() {
        allocate();
    }

    // Wraps the native record p already points at, without allocating.
    public Feeds(final Pointer p) {
        super(p);
    }

    // Allocates size records as one native array; AddList fills it from the current position
    // onward.
    public Feeds(int size) {
        allocateArray(size);
    }

    private native void allocate();

    private native void allocateArray(int size);

    public native int GetFeedID();

    public native long GetOrganizationID();

    public native void SetFeedID(int feedID);

    public native void SetOrganizationID(long organizationID);


    @StdString
    public native String GetName();

    public native void SetName(@StdString String name);


    @StdString
    public native String GetType();

    public native void SetType(@StdString String type);

    @StdString
    public native String GetUrl();

    public native void SetUrl(@StdString String url);

    @StdString
    public native String GetOrgName();

    public native void SetOrgName(@StdString String orgName);

    @StdString
    public native String GetMashName();

    public native void SetMashName(@StdString String mashName);

    public native int GetMashID();

    public native void SetMashID(int mashID);

    // Binds C++ copy assignment: the fields of other are copied into the element at this wrapper's
    // current position, and that element is returned.
    @Name("operator =") public native @ByRef Feeds put(@ByRef Feeds other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Feeds> list) {
        // AddList moves a separate wrapper over the same memory, so this wrapper's position is
        // left as it was.
        Feeds element = new Feeds(this);
        for (int i = 0; i < list.size(); i++) {
            // Item i goes to position()+i. For example, from position 0 a two-item list fills
            // elements 0 and 1. An empty list writes nothing.
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
}
