/*
 * Exposes a native CEMobileSDK DefaultSportsScoreLink record to Java through JavaCPP. Each native
 * getter and setter pair reads or writes one field of the C++ object at the wrapper's address.
 * @StdString converts string fields between std::string and Java String.
 */
package com.melnofen.mobile.shared.model.homeScreen;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

// Default Sports Score Link
@Platform(include = {"shared/model/homeScreen/DefaultSportsScoreLink.h"}, link = "CEMobile")
@Name("DefaultSportsScoreLink")
@Namespace("CEMobileSDK")
public class DefaultSportsScoreLink extends Pointer{
    public DefaultSportsScoreLink() {
        allocate();
    }
    // Wraps the native record p already points at, without allocating.
    public DefaultSportsScoreLink(final Pointer p) {
        super(p);
    }
    // Allocates size records as one native array; move between them with position().
    public DefaultSportsScoreLink(int size) {
        allocateArray(size);
    }

    private native void allocate();
    private native void allocateArray(int size);

    public native int GetCustomLinkID();
    public native void SetCustomLinkID(int customLinkID);

    // The organization id is a long, while the custom link id is an int.
    public native long GetOrgID();
    public native void SetOrgID(long orgID);

    @StdString public native  String GetName();
    public native void SetName(@StdString String name);

    @StdString public native  String GetIconID();
    public native void SetIconID(@StdString String iconID);

    @StdString public native  String GetType();
    public native void SetType(@StdString String type);

    @StdString public native  String GetUrl();
    public native void SetUrl(@StdString String url);

    @StdString public native  String GetOrgName();
    public native void SetOrgName(@StdString String orgName);

    @StdString public native  String GetIconURL();
    public native void SetIconURL(@StdString String iconURL);
}
