/*
 * Pairs a ConsolidatedHomeScreenBean with a StreamBean and converts the pair to and from a
 * HomeScreenWithActivityStream. Each half is wrapped by its own bean constructor on the way in and
 * rebuilt by that bean's toNativeObject on the way out. A half that is missing stays null and is
 * skipped.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.homeScreen.bean.ConsolidatedHomeScreenBean;
import com.melnofen.mobile.shared.model.stream.HomeScreenWithActivityStream;

public class HomeScreenWithActivityStreamBean
{
    private ConsolidatedHomeScreenBean consolidatedHomeScreen;

    private StreamBean stream;

    public HomeScreenWithActivityStreamBean()
    {
    }

    /**
     * Each half is wrapped only when it is non-null and does not report isNull(), so one part can
     * be present while the other stays null.
     */
    public HomeScreenWithActivityStreamBean(HomeScreenWithActivityStream obj)
    {
        if (obj != null && !obj.isNull())
        {
            if (obj.GetConsolidatedHomeScreen() != null && !obj.GetConsolidatedHomeScreen().isNull())
            {
                consolidatedHomeScreen = new ConsolidatedHomeScreenBean(obj.GetConsolidatedHomeScreen());
            }
            if (obj.GetStream() != null && !obj.GetStream().isNull())
            {
                stream = new StreamBean(obj.GetStream());
            }
        }
    }

    public void setConsolidatedHomeScreen(ConsolidatedHomeScreenBean consolidatedHomeScreen)
    {
        this.consolidatedHomeScreen = consolidatedHomeScreen;
    }

    public ConsolidatedHomeScreenBean getConsolidatedHomeScreen()
    {
        return this.consolidatedHomeScreen;
    }

    public void setStream(StreamBean stream)
    {
        this.stream = stream;
    }

    public StreamBean getStream()
    {
        return this.stream;
    }

    public HomeScreenWithActivityStream toNativeObject()
    {
        final HomeScreenWithActivityStream obj = new HomeScreenWithActivityStream();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * A null field is not passed on, so the HomeScreenWithActivityStream keeps its own value for
     * that part. Each present part becomes a fresh native object built by its bean.
     */
    protected void convertToNativeObject(final HomeScreenWithActivityStream obj)
    {
        if (getConsolidatedHomeScreen() != null)
        {
            obj.SetConsolidatedHomeScreen(getConsolidatedHomeScreen().toNativeObject());
        }
        if (getStream() != null)
        {
            obj.SetStream(getStream().toNativeObject());
        }
    }
}
