/*
 * Holds a plain Java copy of a top-story feed record and turns it back into a native TopStoryFeeds
 * object. The copying constructor reads every field from a native instance, and the setters and
 * getters edit the copy. toNativeObject then builds a fresh native instance from it through
 * convertToNativeObject. String fields the bean never received are skipped on the way back, so
 * they keep whatever the new native object already holds.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.TopStoryFeeds;

/**
 * Bean for {@link TopStoryFeeds}.
 */

public class TopStoryFeedsBean {
    private long organizationID;
    private String name;
    private String orgName;
    private int feedID;
    private String url;
    private String mashName;
    private int mashID;
    private String type;

    /**
     * Numeric fields start at 0 and strings at null until setters run.
     */
    public TopStoryFeedsBean() {
    }

    public TopStoryFeedsBean(TopStoryFeeds topStoryFeeds) {
        // A null reference, or one whose isNull() reports true, gives the same empty bean as the
        // no-argument constructor, and no native getter is called.
        if (topStoryFeeds != null && !topStoryFeeds.isNull()) {
            this.organizationID = topStoryFeeds.GetOrganizationID();
            this.name = topStoryFeeds.GetName();
            this.orgName = topStoryFeeds.GetOrgName();
            this.feedID = topStoryFeeds.GetFeedID();
            this.url = topStoryFeeds.GetUrl();
            this.mashName = topStoryFeeds.GetMashName();
            this.mashID = topStoryFeeds.GetMashID();
            this.type = topStoryFeeds.GetType();
        }
    }

    //region Setters and Getters
    public void setOrganizationID(long organizationID) {
        this.organizationID = organizationID;
    }

    public long getOrganizationID() {
        return organizationID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setFeedID(int feedID) {
        this.feedID = feedID;
    }

    public int getFeedID() {
        return feedID;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setMashName(String mashName) {
        this.mashName = mashName;
    }

    public String getMashName() {
        return mashName;
    }

    public void setMashID(int mashID) {
        this.mashID = mashID;
    }

    public int getMashID() {
        return mashID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
    //endregion

    public TopStoryFeeds toNativeObject() {
        // Each call allocates a new native object, so later edits to the bean do not reach an
        // earlier result.
        TopStoryFeeds ret = new TopStoryFeeds();
        convertToNativeObject(ret);
        return ret;
    }

    protected void convertToNativeObject(TopStoryFeeds topStoryFeeds) {
        // The three numeric fields are always written, so a bean built from a null source pushes 0
        // for each, while null strings are skipped.
        topStoryFeeds.SetOrganizationID(getOrganizationID());
        if (getName() != null) {
            topStoryFeeds.SetName(getName());
        }
        if (getOrgName() != null) {
            topStoryFeeds.SetOrgName(getOrgName());
        }
        topStoryFeeds.SetFeedID(getFeedID());
        if (getUrl() != null) {
            topStoryFeeds.SetUrl(getUrl());
        }
        if (getMashName() != null) {
            topStoryFeeds.SetMashName(getMashName());
        }
        topStoryFeeds.SetMashID(getMashID());
        if (getType() != null) {
            topStoryFeeds.SetType(getType());
        }
    }
}
