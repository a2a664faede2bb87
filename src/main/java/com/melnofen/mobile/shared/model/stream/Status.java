/*
 * Wraps a native CEMobileSDK Status entry: its directory and display-organization IDs, text
 * fields, and a vector of organization IDs. The int constructor, put and AddList let a Java list
 * of Status be copied into a native array. Stream.setStatus builds its native argument that way.
 */
package com.melnofen.mobile.shared.model.stream;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;
import org.bytedeco.javacpp.annotation.StdVector;

@Name("Status")
@Namespace("CEMobileSDK")
@Platform(include = "shared/model/stream/Status.h", link = "CEMobile")

public class Status  extends Pointer {
    public Status() { allocate(); }
    public Status(Pointer p) {super(p);}

    public native int GetDirectoryID();
    public native void SetDirectoryID(int DirectoryID);

    /**
     * Each string getter builds a new Java String from the native std::string, and each setter
     * copies the text back into it.
     */
    @StdString        public native String GetName();
    public native void SetName(@StdString String Name);

    @StdString        public native String GetDescription();
    public native void SetDescription(@StdString String Description);

    // Thumbnail image for the organization associated with this status.
    @StdString        public native String GetDisplayOrgThumbnail();
    public native void SetDisplayOrgThumbnail(@StdString String DisplayOrgThumbnail);

    // Time of the status.
    @StdString        public native String GetTime();
    public native void SetTime(@StdString String Time);

    public native int GetDisplayOrgID();
    public native void SetDisplayOrgID(int DisplayOrgID);

    @StdString        public native String GetDisplayOrgName();
    public native void SetDisplayOrgName(@StdString String DisplayOrgName);

    /**
     * Returns a Java int array copied from the native vector, so edits apply only after a later
     * SetOrgIDs call.
     */
    @StdVector        public native int[] GetOrgIDs();
    public native void SetOrgIDs(@StdVector int[] orgIDs);

    /**
     * Allocates a native array of i Status entries for AddList to fill.
     */
    public Status(int i) { allocateArray(i); }

    private native void allocate();
    private native void allocateArray(int size);


    /**
     * C++ copy assignment: other's fields are copied into the entry at this wrapper's current
     * position, and this wrapper is returned.
     */
    @Name("operator =") public native @ByRef Status put(@ByRef Status other);

    // Copies each list element into the matching element of this native array (C++ assignment).
    public void AddList(java.util.List<Status> list) {
        // Because element is a separate wrapper, this array's own position is not moved. Slot
        // position()+i is written, so from position 0 a list of 2 fills slots 0 and 1. The array
        // must already be that large.
        Status element = new Status(this);
        for (int i = 0; i < list.size(); i++) {
            element.position(position() + i);
            element.put(list.get(i));
        }
    }
  }
