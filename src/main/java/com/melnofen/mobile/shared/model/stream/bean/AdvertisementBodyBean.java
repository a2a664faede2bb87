/*
 * Converts the three tracking flags of an AdvertisementBody to and from a mutable bean.
 * toNativeObject creates a new AdvertisementBody and hands it to convertToNativeObject to fill.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.AdvertisementBody;

public class AdvertisementBodyBean
{
    private boolean track_impression;

    private boolean track_tap;

    private boolean track_conversion;

    public AdvertisementBodyBean()
    {
    }

    /**
     * When obj is null or reports isNull(), all three flags keep their default of false.
     */
    public AdvertisementBodyBean(AdvertisementBody obj)
    {
        if (obj != null && !obj.isNull())
        {
            this.track_impression = obj.GetTrack_impression();
            this.track_tap = obj.GetTrack_tap();
            this.track_conversion = obj.GetTrack_conversion();
        }
    }

    public void setTrack_impression(boolean track_impression)
    {
        this.track_impression = track_impression;
    }

    public boolean isTrack_impression()
    {
        return this.track_impression;
    }

    public void setTrack_tap(boolean track_tap)
    {
        this.track_tap = track_tap;
    }

    public boolean isTrack_tap()
    {
        return this.track_tap;
    }

    public void setTrack_conversion(boolean track_conversion)
    {
        this.track_conversion = track_conversion;
    }

    public boolean isTrack_conversion()
    {
        return this.track_conversion;
    }

    public AdvertisementBody toNativeObject()
    {
        final AdvertisementBody obj = new AdvertisementBody();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * All three booleans are written with no guard, so a default bean produces a body with every
     * flag false.
     */
    protected void convertToNativeObject(final AdvertisementBody obj)
    {
        obj.SetTrack_impression(isTrack_impression());
        obj.SetTrack_tap(isTrack_tap());
        obj.SetTrack_conversion(isTrack_conversion());
    }
}
