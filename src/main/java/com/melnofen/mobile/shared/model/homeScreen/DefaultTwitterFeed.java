/*
 * Exposes a native CEMobileSDK DefaultTwitterFeed record to Java through JavaCPP, with the same
 * fields as the other feed records. Each native accessor reads or writes one field of the C++
 * object at the wrapper's address. @StdString marshals the string fields between std::string and
 * Java String.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

// Twitter
@Platform(include = {"shared/model/homeScreen/DefaultTwitterFeed.h"}, link = "CEMobile")
@Name("DefaultTwitterFeed")
@Namespace("CEMobileSDK")
public class DefaultTwitterFeed  extends Pointer {
    public DefaultTwitterFeed() {
        allocate();
    }

    // Wraps the native record p already points at, without a new allocation.
    public DefaultTwitterFeed(final Pointer p) {
        super(p);
    }

    // Allocates size records as one native array; select an element with position().
    public DefaultTwitterFeed(int size) {
        allocateArray(size);
    }

    private native void allocate();

    private native void allocateArray(int size);

    public native int GetFeedID();

    // The organization id is a long, while the feed id and mash id are ints.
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
}
