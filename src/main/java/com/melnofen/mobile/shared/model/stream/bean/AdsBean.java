/*
 * Holds the data of an Ads object in a plain mutable bean and converts it back. The constructor
 * copies every field out of an Ads, the setters and getters expose each field, and toNativeObject
 * builds a fresh Ads from the current values. Conversion has two steps: toNativeObject creates the
 * empty Ads, and the protected convertToNativeObject fills it. String fields are copied into the
 * Ads only when non-null, while the three flags and the id are always written.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.Ads;

public class AdsBean
{
    private String sponsorThumbnailImageUrl;

    private boolean stream;

    private String title;

    private String imageUrl;

    private String sponsorName;

    private String thumbnailImageUrl;

    private String content;

    private String link;

    private boolean news;

    private String sponsorImageUrl;

    private boolean top_stories;

    private int id;

    public AdsBean()
    {
    }

    /**
     * When obj is null or its isNull() returns true, nothing is copied, so the strings stay null,
     * stream, news and top_stories stay false, and id stays 0, the same state the no-argument
     * constructor gives.
     */
    public AdsBean(Ads obj)
    {
        // The null test must come first: && short-circuits, so isNull() is never called on a null
        // reference, which would throw a NullPointerException.
        if (obj != null && !obj.isNull())
        {
            this.sponsorThumbnailImageUrl = obj.GetSponsorThumbnailImageUrl();
            this.stream = obj.GetStream();
            this.title = obj.GetTitle();
            this.imageUrl = obj.GetImageUrl();
            this.sponsorName = obj.GetSponsorName();
            this.thumbnailImageUrl = obj.GetThumbnailImageUrl();
            this.content = obj.GetContent();
            this.link = obj.GetLink();
            this.news = obj.GetNews();
            this.sponsorImageUrl = obj.GetSponsorImageUrl();
            this.top_stories = obj.GetTop_stories();
            this.id = obj.GetId();
        }
    }

    public void setSponsorThumbnailImageUrl(String sponsorThumbnailImageUrl)
    {
        this.sponsorThumbnailImageUrl = sponsorThumbnailImageUrl;
    }

    public String getSponsorThumbnailImageUrl()
    {
        return this.sponsorThumbnailImageUrl;
    }

    public void setStream(boolean stream)
    {
        this.stream = stream;
    }

    public boolean isStream()
    {
        return this.stream;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl()
    {
        return this.imageUrl;
    }

    public void setSponsorName(String sponsorName)
    {
        this.sponsorName = sponsorName;
    }

    public String getSponsorName()
    {
        return this.sponsorName;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl)
    {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public String getThumbnailImageUrl()
    {
        return this.thumbnailImageUrl;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getContent()
    {
        return this.content;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public String getLink()
    {
        return this.link;
    }

    public void setNews(boolean news)
    {
        this.news = news;
    }

    public boolean isNews()
    {
        return this.news;
    }

    public void setSponsorImageUrl(String sponsorImageUrl)
    {
        this.sponsorImageUrl = sponsorImageUrl;
    }

    public String getSponsorImageUrl()
    {
        return this.sponsorImageUrl;
    }

    public void setTop_stories(boolean top_stories)
    {
        this.top_stories = top_stories;
    }

    public boolean isTop_stories()
    {
        return this.top_stories;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return this.id;
    }

    /**
     * Each call returns a new Ads. Later setter calls on this bean reassign only the bean's own
     * fields, so an Ads that was already returned does not change.
     */
    public Ads toNativeObject()
    {
        final Ads obj = new Ads();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Any null string field is skipped rather than passed as null, so for that field the Ads keeps
     * whatever value its own constructor left. A subclass can override this to write more fields
     * into the same Ads.
     */
    protected void convertToNativeObject(final Ads obj)
    {
        if (getSponsorThumbnailImageUrl() != null)
        {
            obj.SetSponsorThumbnailImageUrl(getSponsorThumbnailImageUrl());
        }
        // Primitive fields have no null state and are written unconditionally. For example, a bean
        // built from a null Ads yields an Ads with stream, news and top_stories false and id 0.
        obj.SetStream(isStream());
        if (getTitle() != null)
        {
            obj.SetTitle(getTitle());
        }
        if (getImageUrl() != null)
        {
            obj.SetImageUrl(getImageUrl());
        }
        if (getSponsorName() != null)
        {
            obj.SetSponsorName(getSponsorName());
        }
        if (getThumbnailImageUrl() != null)
        {
            obj.SetThumbnailImageUrl(getThumbnailImageUrl());
        }
        if (getContent() != null)
        {
            obj.SetContent(getContent());
        }
        if (getLink() != null)
        {
            obj.SetLink(getLink());
        }
        obj.SetNews(isNews());
        if (getSponsorImageUrl() != null)
        {
            obj.SetSponsorImageUrl(getSponsorImageUrl());
        }
        obj.SetTop_stories(isTop_stories());
        obj.SetId(getId());
    }
}
