/*
 * Converts an ExternalApp object to and from a mutable bean of seven strings and one int id. The
 * constructor copies every field out of an ExternalApp that is non-null and does not report
 * isNull(). toNativeObject creates a new ExternalApp and passes it to convertToNativeObject, which
 * copies the values back. Only non-null strings are written back, while the id is always written.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.ExternalApp;

public class ExternalAppBean
{
    private String name;

    private String mobileUrl;

    private String androidIntent;

    private String androidStoreUrl;

    private String iosStoreUrl;

    private String iosScheme;

    /**
     * Defaults to 0 when the bean is built empty or from a null source, and that 0 is still
     * written out by convertToNativeObject.
     */
    private int externalAppID;

    private String iosStoreUrlPad;

    public ExternalAppBean()
    {
    }

    /**
     * When obj is null or reports isNull(), every string stays null and externalAppID stays 0.
     */
    public ExternalAppBean(ExternalApp obj)
    {
        if (obj != null && !obj.isNull())
        {
            this.name = obj.GetName();
            this.mobileUrl = obj.GetMobileUrl();
            this.androidIntent = obj.GetAndroidIntent();
            this.androidStoreUrl = obj.GetAndroidStoreUrl();
            this.iosStoreUrl = obj.GetIosStoreUrl();
            this.iosScheme = obj.GetIosScheme();
            this.externalAppID = obj.GetExternalAppID();
            this.iosStoreUrlPad = obj.GetIosStoreUrlPad();
        }
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public void setMobileUrl(String mobileUrl)
    {
        this.mobileUrl = mobileUrl;
    }

    public String getMobileUrl()
    {
        return this.mobileUrl;
    }

    public void setAndroidIntent(String androidIntent)
    {
        this.androidIntent = androidIntent;
    }

    public String getAndroidIntent()
    {
        return this.androidIntent;
    }

    public void setAndroidStoreUrl(String androidStoreUrl)
    {
        this.androidStoreUrl = androidStoreUrl;
    }

    public String getAndroidStoreUrl()
    {
        return this.androidStoreUrl;
    }

    public void setIosStoreUrl(String iosStoreUrl)
    {
        this.iosStoreUrl = iosStoreUrl;
    }

    public String getIosStoreUrl()
    {
        return this.iosStoreUrl;
    }

    public void setIosScheme(String iosScheme)
    {
        this.iosScheme = iosScheme;
    }

    public String getIosScheme()
    {
        return this.iosScheme;
    }

    public void setExternalAppID(int externalAppID)
    {
        this.externalAppID = externalAppID;
    }

    public int getExternalAppID()
    {
        return this.externalAppID;
    }

    public void setIosStoreUrlPad(String iosStoreUrlPad)
    {
        this.iosStoreUrlPad = iosStoreUrlPad;
    }

    public String getIosStoreUrlPad()
    {
        return this.iosStoreUrlPad;
    }

    public ExternalApp toNativeObject()
    {
        final ExternalApp obj = new ExternalApp();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Each of the seven strings is guarded the same way, so a null string never overwrites a value
     * the ExternalApp already has. For example, a bean with only name set writes just the name and
     * the id.
     */
    protected void convertToNativeObject(final ExternalApp obj)
    {
        if (getName() != null)
        {
            obj.SetName(getName());
        }
        if (getMobileUrl() != null)
        {
            obj.SetMobileUrl(getMobileUrl());
        }
        if (getAndroidIntent() != null)
        {
            obj.SetAndroidIntent(getAndroidIntent());
        }
        if (getAndroidStoreUrl() != null)
        {
            obj.SetAndroidStoreUrl(getAndroidStoreUrl());
        }
        if (getIosStoreUrl() != null)
        {
            obj.SetIosStoreUrl(getIosStoreUrl());
        }
        if (getIosScheme() != null)
        {
            obj.SetIosScheme(getIosScheme());
        }
        // The id is a primitive with no null state, so it is written unconditionally, in its place
        // among the string copies.
        obj.SetExternalAppID(getExternalAppID());
        if (getIosStoreUrlPad() != null)
        {
            obj.SetIosStoreUrlPad(getIosStoreUrlPad());
        }
    }
}
