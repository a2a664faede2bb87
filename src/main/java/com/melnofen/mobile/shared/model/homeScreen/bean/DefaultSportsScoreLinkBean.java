/*
 * Represents a DefaultSportsScoreLink as a bean with name, organization name, custom link ID, icon
 * URL, organization ID, URL, type and icon ID. The constructor copies these eight fields from a
 * native object, and toNativeObject copies the same eight back into a new one.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.DefaultSportsScoreLink;

public class DefaultSportsScoreLinkBean
{
	private String name ;
	private String orgName ;
	private int customLinkID ;
	private String iconURL ;
	private long orgID ;
	private String url ;
	private String type ;
	/**
	 * iconID is held as a String, unlike the numeric customLinkID and orgID. On conversion it
	 * therefore goes through a null check instead of always being copied.
	 */
	private String iconID ;

	public DefaultSportsScoreLinkBean()
	{
	}
	
	public DefaultSportsScoreLinkBean(DefaultSportsScoreLink defaultSportsScoreLink)
	{
		// A null or isNull() source returns before any copy, leaving customLinkID and orgID at 0
		// and all strings null.
		if (defaultSportsScoreLink == null || defaultSportsScoreLink.isNull()) return;
		name = defaultSportsScoreLink.GetName();
		orgName = defaultSportsScoreLink.GetOrgName();
		customLinkID = defaultSportsScoreLink.GetCustomLinkID();
		iconURL = defaultSportsScoreLink.GetIconURL();
		orgID = defaultSportsScoreLink.GetOrgID();
		url = defaultSportsScoreLink.GetUrl();
		type = defaultSportsScoreLink.GetType();
		iconID = defaultSportsScoreLink.GetIconID();
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public String getOrgName()
	{
		return this.orgName;
	}

	public void setCustomLinkID(int customLinkID)
	{
		this.customLinkID = customLinkID;
	}

	public int getCustomLinkID()
	{
		return this.customLinkID;
	}

	public void setIconURL(String iconURL)
	{
		this.iconURL = iconURL;
	}

	public String getIconURL()
	{
		return this.iconURL;
	}

	public void setOrgID(long orgID)
	{
		this.orgID = orgID;
	}

	public long getOrgID()
	{
		return this.orgID;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getUrl()
	{
		return this.url;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getType()
	{
		return this.type;
	}

	public void setIconID(String iconID)
	{
		this.iconID = iconID;
	}

	public String getIconID()
	{
		return this.iconID;
	}

	public DefaultSportsScoreLink toNativeObject()
	{
		DefaultSportsScoreLink defaultSportsScoreLink = new DefaultSportsScoreLink();
		convertToNativeObject(defaultSportsScoreLink);
		return defaultSportsScoreLink;
	}

	/**
	 * Only customLinkID and orgID are always written. Each of the six string fields is written
	 * only when non-null, so an empty bean yields a native object with 0 in both IDs and its own
	 * defaults elsewhere.
	 */
	protected void convertToNativeObject(DefaultSportsScoreLink defaultSportsScoreLink)
	{
		if(getName() != null)
		{
			defaultSportsScoreLink.SetName(getName());
		}
		if(getOrgName() != null)
		{
			defaultSportsScoreLink.SetOrgName(getOrgName());
		}
		defaultSportsScoreLink.SetCustomLinkID(getCustomLinkID());
		if(getIconURL() != null)
		{
			defaultSportsScoreLink.SetIconURL(getIconURL());
		}
		defaultSportsScoreLink.SetOrgID(getOrgID());
		if(getUrl() != null)
		{
			defaultSportsScoreLink.SetUrl(getUrl());
		}
		if(getType() != null)
		{
			defaultSportsScoreLink.SetType(getType());
		}
		if(getIconID() != null)
		{
			defaultSportsScoreLink.SetIconID(getIconID());
		}
	    
	}

}
