/*
 * Holds five int arrays, one per item kind (media, alerts, messages, feed entries and calendar
 * events), read from an InvalidItems object and written back to a new one by toNativeObject.
 * Unlike the string fields of the sibling beans, these arrays are passed through with no null
 * check in either direction.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.InvalidItems;

public class InvalidItemsBean
{
    private int[] media;

    private int[] alerts;

    private int[] messages;

    private int[] feedEntries;

    private int[] calendarEvents;

    public InvalidItemsBean()
    {
    }

    /**
     * The arrays are stored as the getters return them. If obj is null or reports isNull(), all
     * five fields stay null.
     */
    public InvalidItemsBean(InvalidItems obj)
    {
        if (obj != null && !obj.isNull())
        {
            this.media = obj.GetMedia();
            this.alerts = obj.GetAlerts();
            this.messages = obj.GetMessages();
            this.feedEntries = obj.GetFeedEntries();
            this.calendarEvents = obj.GetCalendarEvents();
        }
    }

    /**
     * Stores the given array reference without copying it, so later writes to that array through
     * the caller's reference are seen by this bean.
     */
    public void setMedia(int[] media)
    {
        this.media = media;
    }

    public int[] getMedia()
    {
        return this.media;
    }

    public void setAlerts(int[] alerts)
    {
        this.alerts = alerts;
    }

    public int[] getAlerts()
    {
        return this.alerts;
    }

    public void setMessages(int[] messages)
    {
        this.messages = messages;
    }

    public int[] getMessages()
    {
        return this.messages;
    }

    public void setFeedEntries(int[] feedEntries)
    {
        this.feedEntries = feedEntries;
    }

    public int[] getFeedEntries()
    {
        return this.feedEntries;
    }

    public void setCalendarEvents(int[] calendarEvents)
    {
        this.calendarEvents = calendarEvents;
    }

    public int[] getCalendarEvents()
    {
        return this.calendarEvents;
    }

    public InvalidItems toNativeObject()
    {
        final InvalidItems obj = new InvalidItems();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * All five setters are called even when a field is null, so a bean built from a null source
     * passes five nulls. The bean's own array references are handed over as they are.
     */
    protected void convertToNativeObject(final InvalidItems obj)
    {
        obj.SetMedia(getMedia());
        obj.SetAlerts(getAlerts());
        obj.SetMessages(getMessages());
        obj.SetFeedEntries(getFeedEntries());
        obj.SetCalendarEvents(getCalendarEvents());
    }
}
