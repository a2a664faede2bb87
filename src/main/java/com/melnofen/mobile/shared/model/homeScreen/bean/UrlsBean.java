/*
 * Holds a plain Java copy of the native Urls object's seven string fields, which name URL
 * templates and default URLs for desktop, mobile, digest and full menus. The copying constructor
 * pulls every field from a native instance, and the setters and getters edit the copy.
 * toNativeObject writes the copy into a newly allocated Urls through convertToNativeObject. Each
 * bean field maps onto the native Get/Set pair that carries the same underscore name.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.Urls;

/**
 * Bean for {@link Urls}.
 */

public class UrlsBean {
    /**
     * Every field here is a String, so any of them can be null, and each one is null-checked on
     * the way back to native.
     */
    private String desktop_menu_by_date_url_template;
    private String digest_menu_by_date_api_url_template;
    private String full_menu_by_date_api_url_template;
    private String mobile_menu_by_date_url_template;
    private String desktop_menu_default_url;
    private String mobile_menu_default_url;
    private String digest_menu_by_week_api_url_template;

    /**
     * All fields stay null until set, so converting such a bean writes nothing into the native
     * object.
     */
    public UrlsBean() {
    }

    public UrlsBean(Urls urls) {
        // Copying is skipped for null or for a native wrapper whose isNull() is true, which leaves
        // all seven fields null.
        if (urls != null && !urls.isNull()) {
            this.desktop_menu_by_date_url_template = urls.GetDesktop_menu_by_date_url_template();
            this.digest_menu_by_date_api_url_template = urls.GetDigest_menu_by_date_api_url_template();
            this.full_menu_by_date_api_url_template = urls.GetFull_menu_by_date_api_url_template();
            this.mobile_menu_by_date_url_template = urls.GetMobile_menu_by_date_url_template();
            this.desktop_menu_default_url = urls.GetDesktop_menu_default_url();
            this.mobile_menu_default_url = urls.GetMobile_menu_default_url();
            this.digest_menu_by_week_api_url_template = urls.GetDigest_menu_by_week_api_url_template();
        }
    }

    //region Setters and Getters
    public void setDesktop_menu_by_date_url_template(String desktop_menu_by_date_url_template) {
        this.desktop_menu_by_date_url_template = desktop_menu_by_date_url_template;
    }

    public String getDesktop_menu_by_date_url_template() {
        return desktop_menu_by_date_url_template;
    }

    public void setDigest_menu_by_date_api_url_template(String digest_menu_by_date_api_url_template) {
        this.digest_menu_by_date_api_url_template = digest_menu_by_date_api_url_template;
    }

    public String getDigest_menu_by_date_api_url_template() {
        return digest_menu_by_date_api_url_template;
    }

    public void setFull_menu_by_date_api_url_template(String full_menu_by_date_api_url_template) {
        this.full_menu_by_date_api_url_template = full_menu_by_date_api_url_template;
    }

    public String getFull_menu_by_date_api_url_template() {
        return full_menu_by_date_api_url_template;
    }

    public void setMobile_menu_by_date_url_template(String mobile_menu_by_date_url_template) {
        this.mobile_menu_by_date_url_template = mobile_menu_by_date_url_template;
    }

    public String getMobile_menu_by_date_url_template() {
        return mobile_menu_by_date_url_template;
    }

    public void setDesktop_menu_default_url(String desktop_menu_default_url) {
        this.desktop_menu_default_url = desktop_menu_default_url;
    }

    public String getDesktop_menu_default_url() {
        return desktop_menu_default_url;
    }

    public void setMobile_menu_default_url(String mobile_menu_default_url) {
        this.mobile_menu_default_url = mobile_menu_default_url;
    }

    public String getMobile_menu_default_url() {
        return mobile_menu_default_url;
    }

    public void setDigest_menu_by_week_api_url_template(String digest_menu_by_week_api_url_template) {
        this.digest_menu_by_week_api_url_template = digest_menu_by_week_api_url_template;
    }

    public String getDigest_menu_by_week_api_url_template() {
        return digest_menu_by_week_api_url_template;
    }
    //endregion

    public Urls toNativeObject() {
        // A fresh native Urls is allocated on every call and the bean keeps no reference to it, so
        // later edits to the bean are not reflected in the returned object.
        Urls ret = new Urls();
        convertToNativeObject(ret);
        return ret;
    }

    /**
     * The target is a parameter, so this can also fill an existing Urls and not only the one from
     * toNativeObject. Each setter runs only for a non-null value. For example, a bean with only
     * mobile_menu_default_url set calls SetMobile_menu_default_url alone and leaves the other six
     * native fields as the target already held them.
     */
    protected void convertToNativeObject(Urls urls) {
        if (getDesktop_menu_by_date_url_template() != null) {
            urls.SetDesktop_menu_by_date_url_template(getDesktop_menu_by_date_url_template());
        }
        if (getDigest_menu_by_date_api_url_template() != null) {
            urls.SetDigest_menu_by_date_api_url_template(getDigest_menu_by_date_api_url_template());
        }
        if (getFull_menu_by_date_api_url_template() != null) {
            urls.SetFull_menu_by_date_api_url_template(getFull_menu_by_date_api_url_template());
        }
        if (getMobile_menu_by_date_url_template() != null) {
            urls.SetMobile_menu_by_date_url_template(getMobile_menu_by_date_url_template());
        }
        if (getDesktop_menu_default_url() != null) {
            urls.SetDesktop_menu_default_url(getDesktop_menu_default_url());
        }
        if (getMobile_menu_default_url() != null) {
            urls.SetMobile_menu_default_url(getMobile_menu_default_url());
        }
        if (getDigest_menu_by_week_api_url_template() != null) {
            urls.SetDigest_menu_by_week_api_url_template(getDigest_menu_by_week_api_url_template());
        }
    }

}
