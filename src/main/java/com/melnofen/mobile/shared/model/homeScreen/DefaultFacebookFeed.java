/*
 * Exposes a native CEMobileSDK DefaultFacebookFeed record to Java through JavaCPP. Each native
 * getter or setter reads or writes one field of the C++ object at the wrapper's address.
 * @StdString converts std::string fields to and from Java strings.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

// Facebook
@Platform(include = {"shared/model/homeScreen/DefaultFacebookFeed.h"}, link = "CEMobile")
@Name("DefaultFacebookFeed")
@Namespace("CEMobileSDK")
public class DefaultFacebookFeed extends Pointer {
    public DefaultFacebookFeed() {
        allocate();
    }

    // Wraps an existing native record, such as one element of a native array, without allocating a
    // new one.
    public DefaultFacebookFeed(final Pointer p) {
        super(p);
    }

    // Allocates size records as one native array; position() picks the element the accessors act
    // on.
    public DefaultFacebookFeed(int size) {
        allocateArray(size);
    }

    private native void allocate();

    private native void allocateArray(int size);

    public native int GetFeedID();

    // The organization id is a long on this record, while the feed id and mash id are ints.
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
