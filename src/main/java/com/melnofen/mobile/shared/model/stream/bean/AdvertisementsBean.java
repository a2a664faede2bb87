/*
 * Converts an Advertisements object, made of a frequencies part and a list of ads, to and from a
 * bean tree. Each nested part is wrapped in its own bean on the way in, and each bean's
 * toNativeObject is called on the way out.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.homeScreen.bean.AdvertisementFrequenciesBean;
import com.melnofen.mobile.shared.model.stream.Ads;
import com.melnofen.mobile.shared.model.stream.Advertisements;

import java.util.ArrayList;

public class AdvertisementsBean
{
    private AdvertisementFrequenciesBean frequencies;

    /**
     * Starts as an empty list, so getAds() returns a non-null list after either constructor unless
     * setAds(null) is called.
     */
    private ArrayList<AdsBean> ads = new ArrayList<AdsBean>();

    public AdvertisementsBean()
    {
    }

    public AdvertisementsBean(Advertisements obj)
    {
        if (obj != null && !obj.isNull())
        {
            // frequencies stays null when the source has no frequencies or its frequencies report
            // isNull(). In that case the native frequencies are not set on output either.
            if (obj.GetFrequencies() != null && !obj.GetFrequencies().isNull())
            {
                frequencies = new AdvertisementFrequenciesBean(obj.GetFrequencies());
            }
            if (obj.GetAds() != null && !obj.GetAds().isNull())
            {
                // Every source item gets an AdsBean. An item that is null or reports isNull()
                // still adds a bean holding only default values.
                for (Ads item : obj.getAds())
                {
                    final AdsBean ads = new AdsBean(item);
                    this.ads.add(ads);
                }
            }
        }
    }

    public void setFrequencies(AdvertisementFrequenciesBean frequencies)
    {
        this.frequencies = frequencies;
    }

    public AdvertisementFrequenciesBean getFrequencies()
    {
        return this.frequencies;
    }

    public void setAds(ArrayList<AdsBean> ads)
    {
        this.ads = ads;
    }

    public ArrayList<AdsBean> getAds()
    {
        return this.ads;
    }

    public Advertisements toNativeObject()
    {
        final Advertisements obj = new Advertisements();
        convertToNativeObject(obj);
        return obj;
    }

    protected void convertToNativeObject(final Advertisements obj)
    {
        if (getFrequencies() != null)
        {
            obj.SetFrequencies(getFrequencies().toNativeObject());
        }
        // A null or empty list is never passed to setAds, so the Advertisements keeps its own ads
        // value in that case.
        if (getAds() != null && getAds().size() > 0)
        {
            ArrayList<Ads> ads = new ArrayList<Ads>();
            for (int i = 0; i < getAds().size(); i++)
            {
                // Null entries are dropped rather than converted. For example, a list of beans [a,
                // null, b] gives a native list of two Ads.
                if (getAds().get(i) != null)
                {
                    ads.add(getAds().get(i).toNativeObject());
                }
            }
            obj.setAds(ads);
        }
    }
}
