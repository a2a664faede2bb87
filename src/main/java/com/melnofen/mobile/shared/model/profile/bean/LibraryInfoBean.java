package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.LibraryInfo;

/**
 * The LibraryInfo bean object.
 */
public class LibraryInfoBean {
    /**
     * The only field; it stays null until it is set or copied from a source.
     */
    private String url;

    /**
     * LibraryInfoBean constructor.
     */
    public LibraryInfoBean() {}

    /**
     * LibraryInfoBean constructor.
     *
     * @param obj LibraryInfo object
     */
    public LibraryInfoBean(LibraryInfo obj) {
        // A null or native-null source leaves the URL null.
        if (obj == null || obj.isNull()) return;
        url = obj.GetUrl();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Convert this bean to LibraryInfo native object.
     *
     * @return LibraryInfo object
     */
    public LibraryInfo toNativeObject() {
        LibraryInfo obj = new LibraryInfo();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Convert this bean object to LibraryInfo object
     *
     * @param obj LibraryInfo object
     */
    protected void convertToNativeObject(LibraryInfo obj) {
        // A null URL is never sent to the native setter, so the native object keeps its own
        // default.
        if (getUrl() != null) obj.SetUrl(getUrl());
    }
}
