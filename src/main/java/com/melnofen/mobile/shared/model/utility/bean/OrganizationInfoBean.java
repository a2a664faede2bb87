/*
 * Holds organization settings in plain Java fields so they can be read and edited without touching
 * the native OrganizationInfo object. Values come in through the copying constructor, which reads
 * each one with the matching Get accessor of an OrganizationInfo, or through the setters. They go
 * out through toNativeObject, which builds a fresh OrganizationInfo and fills it by way of
 * convertToNativeObject. Setter calls made after construction change only the bean's own fields,
 * so another toNativeObject call is needed before a native object sees them.
 */
package com.melnofen.mobile.shared.model.utility.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnofen.mobile.shared.model.utility.OrganizationInfo;

public class OrganizationInfoBean
{
    private String orgLabelPlural;
    private String appImageUrl;
    private String orgLabel;
    private String orgName;
    /**
     * Boolean fields have no unset state: false is both the default and a real value, which is why
     * convertToNativeObject writes each of them every time.
     */
    private boolean samlEnabledAdmin;
    private boolean viewStaffDirectory;
    private boolean communityAppPublicInfoEnabled;
    private boolean adminAppAutoLogout;
    private String externalID;
    private boolean samlEnabledCommunity;
    private String market;
    private String timezoneName;
    private String samlSsoLabel;
    private boolean communityAppLoginEnabled;
    private boolean appImageIsDark;
    private String appMainColor;
    private String loginOrgID;
    private boolean hasEula;
    private boolean communityAppRequireLogin;
    private boolean showForgotPassword;
    private String loginHelpText;

    /**
     * Leaves every field at its Java default, so toNativeObject on a bean built this way writes
     * all ten booleans as false and no strings.
     */
    public OrganizationInfoBean()
    {
    }

    /**
     * Copies all 21 values when obj is present. If obj is null or its isNull() returns true, the
     * body is skipped and the bean matches one built with the no-argument constructor.
     */
    public OrganizationInfoBean(@Nullable final OrganizationInfo obj)
    {
        if (obj != null && !obj.isNull()) {
                orgLabelPlural = obj.GetOrgLabelPlural();
                appImageUrl = obj.GetAppImageUrl();
                orgLabel = obj.GetOrgLabel();
                orgName = obj.GetOrgName();
                samlEnabledAdmin = obj.GetSamlEnabledAdmin();
                viewStaffDirectory = obj.GetViewStaffDirectory();
                communityAppPublicInfoEnabled = obj.GetCommunityAppPublicInfoEnabled();
                adminAppAutoLogout = obj.GetAdminAppAutoLogout();
                externalID = obj.GetExternalID();
                samlEnabledCommunity = obj.GetSamlEnabledCommunity();
                market = obj.GetMarket();
                timezoneName = obj.GetTimezoneName();
                samlSsoLabel = obj.GetSamlSsoLabel();
                communityAppLoginEnabled = obj.GetCommunityAppLoginEnabled();
                appImageIsDark = obj.GetAppImageIsDark();
                appMainColor = obj.GetAppMainColor();
                loginOrgID = obj.GetLoginOrgID();
                hasEula = obj.GetHasEula();
                communityAppRequireLogin = obj.GetCommunityAppRequireLogin();
                showForgotPassword = obj.GetShowForgotPassword();
                loginHelpText = obj.GetLoginHelpText();
        }
    }

    /**
     * Setters store the value as given, null included; a string set to null here will not be
     * written by convertToNativeObject.
     */
    public void setOrgLabelPlural(final String orgLabelPlural)
    {
        this.orgLabelPlural = orgLabelPlural;
    }

    /**
     * Returns null when the value was never set, came from a source that returned null, or was set
     * to null.
     */
    public @Nullable String getOrgLabelPlural()
    {
        return this.orgLabelPlural;
    }

    public void setAppImageUrl(final String appImageUrl)
    {
        this.appImageUrl = appImageUrl;
    }

    public @Nullable String getAppImageUrl()
    {
        return this.appImageUrl;
    }

    public void setOrgLabel(final String orgLabel)
    {
        this.orgLabel = orgLabel;
    }

    public @Nullable String getOrgLabel()
    {
        return this.orgLabel;
    }

    public void setOrgName(final String orgName)
    {
        this.orgName = orgName;
    }

    public @Nullable String getOrgName()
    {
        return this.orgName;
    }

    public void setSamlEnabledAdmin(final boolean samlEnabledAdmin)
    {
        this.samlEnabledAdmin = samlEnabledAdmin;
    }

    public boolean isSamlEnabledAdmin()
    {
        return this.samlEnabledAdmin;
    }

    public void setViewStaffDirectory(final boolean viewStaffDirectory)
    {
        this.viewStaffDirectory = viewStaffDirectory;
    }

    public boolean isViewStaffDirectory()
    {
        return this.viewStaffDirectory;
    }

    public void setCommunityAppPublicInfoEnabled(final boolean communityAppPublicInfoEnabled)
    {
        this.communityAppPublicInfoEnabled = communityAppPublicInfoEnabled;
    }

    public boolean isCommunityAppPublicInfoEnabled()
    {
        return this.communityAppPublicInfoEnabled;
    }

    public void setAdminAppAutoLogout(final boolean adminAppAutoLogout)
    {
        this.adminAppAutoLogout = adminAppAutoLogout;
    }

    public boolean isAdminAppAutoLogout()
    {
        return this.adminAppAutoLogout;
    }

    public void setExternalID(final String externalID)
    {
        this.externalID = externalID;
    }

    public @Nullable String getExternalID()
    {
        return this.externalID;
    }

    public void setSamlEnabledCommunity(final boolean samlEnabledCommunity)
    {
        this.samlEnabledCommunity = samlEnabledCommunity;
    }

    public boolean isSamlEnabledCommunity()
    {
        return this.samlEnabledCommunity;
    }

    public void setMarket(final String market)
    {
        this.market = market;
    }

    public @Nullable String getMarket()
    {
        return this.market;
    }

    public void setTimezoneName(final String timezoneName)
    {
        this.timezoneName = timezoneName;
    }

    public @Nullable String getTimezoneName()
    {
        return this.timezoneName;
    }

    public void setSamlSsoLabel(final String samlSsoLabel)
    {
        this.samlSsoLabel = samlSsoLabel;
    }

    public @Nullable String getSamlSsoLabel()
    {
        return this.samlSsoLabel;
    }

    public void setCommunityAppLoginEnabled(final boolean communityAppLoginEnabled)
    {
        this.communityAppLoginEnabled = communityAppLoginEnabled;
    }

    public boolean isCommunityAppLoginEnabled()
    {
        return this.communityAppLoginEnabled;
    }

    public void setAppImageIsDark(final boolean appImageIsDark)
    {
        this.appImageIsDark = appImageIsDark;
    }

    public boolean isAppImageIsDark()
    {
        return this.appImageIsDark;
    }

    public void setAppMainColor(final String appMainColor)
    {
        this.appMainColor = appMainColor;
    }

    public @Nullable String getAppMainColor()
    {
        return this.appMainColor;
    }

    public void setLoginOrgID(final String loginOrgID)
    {
        this.loginOrgID = loginOrgID;
    }

    public @Nullable String getLoginOrgID()
    {
        return this.loginOrgID;
    }

    public void setHasEula(final boolean hasEula)
    {
        this.hasEula = hasEula;
    }

    public boolean isHasEula()
    {
        return this.hasEula;
    }

    public void setCommunityAppRequireLogin(final boolean communityAppRequireLogin)
    {
        this.communityAppRequireLogin = communityAppRequireLogin;
    }

    public boolean isCommunityAppRequireLogin()
    {
        return this.communityAppRequireLogin;
    }

    public void setShowForgotPassword(final boolean showForgotPassword)
    {
        this.showForgotPassword = showForgotPassword;
    }

    public boolean isShowForgotPassword()
    {
        return this.showForgotPassword;
    }

    public void setLoginHelpText(final String loginHelpText)
    {
        this.loginHelpText = loginHelpText;
    }

    public @Nullable String getLoginHelpText()
    {
        return this.loginHelpText;
    }

    /**
     * Each call builds a new OrganizationInfo, so two calls give two separate native objects
     * holding the same values; the bean keeps no reference to either.
     */
    public @NonNull OrganizationInfo toNativeObject()
    {
        OrganizationInfo obj = new OrganizationInfo();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Writes the bean's values into an existing obj. Strings are written only when non-null: for
     * example, a bean with orgName null and hasEula true leaves obj's org name as it was and sets
     * HasEula to true. Because this method is protected and takes obj as a parameter, a subclass
     * can fill an object it created itself.
     */
    protected void convertToNativeObject(@NonNull final OrganizationInfo obj)
    {
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter changes what is written here.
        if (getOrgLabelPlural() != null) { obj.SetOrgLabelPlural(getOrgLabelPlural()); }
        if (getAppImageUrl() != null) { obj.SetAppImageUrl(getAppImageUrl()); }
        if (getOrgLabel() != null) { obj.SetOrgLabel(getOrgLabel()); }
        if (getOrgName() != null) { obj.SetOrgName(getOrgName()); }
        // Booleans are written unconditionally, because false cannot be told apart from unset.
        obj.SetSamlEnabledAdmin(isSamlEnabledAdmin());
        obj.SetViewStaffDirectory(isViewStaffDirectory());
        obj.SetCommunityAppPublicInfoEnabled(isCommunityAppPublicInfoEnabled());
        obj.SetAdminAppAutoLogout(isAdminAppAutoLogout());
        if (getExternalID() != null) { obj.SetExternalID(getExternalID()); }
        obj.SetSamlEnabledCommunity(isSamlEnabledCommunity());
        if (getMarket() != null) { obj.SetMarket(getMarket()); }
        if (getTimezoneName() != null) { obj.SetTimezoneName(getTimezoneName()); }
        if (getSamlSsoLabel() != null) { obj.SetSamlSsoLabel(getSamlSsoLabel()); }
        obj.SetCommunityAppLoginEnabled(isCommunityAppLoginEnabled());
        obj.SetAppImageIsDark(isAppImageIsDark());
        if (getAppMainColor() != null) { obj.SetAppMainColor(getAppMainColor()); }
        if (getLoginOrgID() != null) { obj.SetLoginOrgID(getLoginOrgID()); }
        obj.SetHasEula(isHasEula());
        obj.SetCommunityAppRequireLogin(isCommunityAppRequireLogin());
        obj.SetShowForgotPassword(isShowForgotPassword());
        if (getLoginHelpText() != null) { obj.SetLoginHelpText(getLoginHelpText()); }
    }
}
