/*
 * Exposes a native CEMobileSDK DefaultSportsWebSite record to Java through JavaCPP. It has the
 * same fields as DefaultSportsScoreLink. Each native method reads or writes one field of the C++
 * object at the wrapper's address, and @StdString converts the string fields to and from Java
 * String.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

// Default Sports Website
@Platform(include = {"shared/model/homeScreen/DefaultSportsWebSite.h"}, link = "CEMobile")
@Name("DefaultSportsWebSite")
@Namespace("CEMobileSDK")
public class DefaultSportsWebSite extends Pointer{
    public DefaultSportsWebSite() {
        allocate();
    }

    // Wraps an existing native record at p's address; nothing new is allocated.
    public DefaultSportsWebSite(final Pointer p) {
        super(p);
    }

    // Allocates size records as one native array; position() chooses the element the accessors act
    // on.
    public DefaultSportsWebSite(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    public native int GetCustomLinkID();
    public native void SetCustomLinkID(int customLinkID);

    public native long GetOrgID();
    public native void SetOrgID(long orgID);

    @StdString
    public native  String GetName();

    public native void SetName(@StdString String name);


    @StdString
    public native  String GetIconID();

    public native void SetIconID(@StdString String iconID);


    @StdString
    public native  String GetType();

    public native void SetType(@StdString String type);


    @StdString
    public native  String GetUrl();

    public native void SetUrl(@StdString String url);

    @StdString
    public native  String GetOrgName();

    public native void SetOrgName(@StdString String orgName);

    @StdString
    public native  String GetIconURL();

    public native void SetIconURL(@StdString String iconURL);
}
