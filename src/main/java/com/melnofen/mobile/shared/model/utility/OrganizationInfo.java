/*
 * Binds a native organization record through JavaCPP so Java code can read and write its fields in
 * native memory. An instance either allocates its own native object or wraps an existing pointer.
 * Every accessor is a native call, and string accessors convert between Java strings and
 * std::string.
 */
package com.melnofen.mobile.shared.model.utility;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * These annotations map the class to the C++ type OrganizationInfo in namespace CEMobileSDK,
 * declared in the given header and linked from the CEMobile library.
 */
@Namespace("CEMobileSDK") @Name("OrganizationInfo") @Platform(include="shared/model/utility/OrganizationInfo.h", link="CEMobile")
/**
 * This class contains organization info.
 */
public class OrganizationInfo extends Pointer {
	public OrganizationInfo() { allocate(); }
	/**
	 * Allocates a native array of size objects rather than a single one.
	 */
	public OrganizationInfo(int size) { allocateArray(size); }
	/**
	 * Wraps the native object that p already points to instead of allocating a new one.
	 */
	public OrganizationInfo(Pointer p) { super(p); }
	private native void allocate();
	private native void allocateArray(int size);

    public native @StdString String GetExternalID();
    public native void SetExternalID(@StdString String str);

    public native @StdString String GetOrgName();
    public native void SetOrgName(@StdString String str);

    public native @StdString String GetLoginOrgID();
    public native void SetLoginOrgID(@StdString String str);
    /**
     * From here on, the getter and setter for a field are not always adjacent; SetAppMainColor,
     * for example, appears further down.
     */
    public native @StdString String GetAppMainColor();
    public native boolean GetHasEula();
    public native @StdString String GetAppImageUrl();
    public native boolean GetAppImageIsDark();
    public native @StdString String GetOrgLabel();
    public native @StdString String GetOrgLabelPlural();
    public native void SetCommunityAppLoginEnabled(boolean enabled);
    public native boolean GetCommunityAppLoginEnabled();
    public native void SetCommunityAppPublicInfoEnabled(boolean enabled);
    public native void SetCommunityAppRequireLogin(boolean enabled);
    public native @StdString String GetLoginHelpText();
    public native boolean GetCommunityAppPublicInfoEnabled();
    public native boolean GetShowForgotPassword();
    public native boolean GetViewStaffDirectory();
    public native boolean GetCommunityAppRequireLogin();
    public native boolean GetAdminAppAutoLogout();
    public native void SetAdminAppAutoLogout(boolean enabled);
    public native boolean GetSamlEnabledAdmin();
    public native boolean GetSamlEnabledCommunity();
    public native @StdString String GetSamlSsoLabel();
    public native void SetLoginHelpText(@StdString String str);
    public native void SetAppMainColor(@StdString String str);
    public native void SetHasEula(boolean hasEula);
    public native void SetAppImageUrl(@StdString String str);
    public native void SetAppImageIsDark(boolean enabled);
    public native void SetOrgLabel(@StdString String str);
    public native void SetOrgLabelPlural(@StdString String str);
    public native void SetShowForgotPassword(boolean enabled);
    public native void SetViewStaffDirectory(boolean enabled);
    public native void SetSamlEnabledAdmin(boolean enabled);
    public native void SetSamlEnabledCommunity(boolean enabled);
    public native void SetSamlSsoLabel(@StdString String str);
    public native void SetTimezoneName(@StdString String str);
    public native @StdString String GetTimezoneName();
    public native void SetMarket(@StdString String str);
    public native @StdString String GetMarket();
}
