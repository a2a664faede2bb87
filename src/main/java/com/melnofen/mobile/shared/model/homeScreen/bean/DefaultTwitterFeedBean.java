/*
 * Carries the fields of a DefaultTwitterFeed as bean properties: organization ID, name,
 * organization name, feed ID, URL, mash name, mash ID and type. Construction from a native object
 * copies every field, and toNativeObject reverses the copy into a new DefaultTwitterFeed.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.DefaultTwitterFeed;

public class DefaultTwitterFeedBean
{
	private long organizationID ;
	private String name ;
	private String orgName ;
	private int feedID ;
	private String url ;
	private String mashName ;
	private int mashID ;
	private String type ;

	public DefaultTwitterFeedBean()
	{
	}
	
	public DefaultTwitterFeedBean(DefaultTwitterFeed defaultTwitterFeed)
	{
		// When the source is null or its isNull() reports true, the bean is left empty, with 0 in
		// organizationID, feedID and mashID and null in each string.
		if (defaultTwitterFeed == null || defaultTwitterFeed.isNull()) return;
		organizationID = defaultTwitterFeed.GetOrganizationID();
		name = defaultTwitterFeed.GetName();
		orgName = defaultTwitterFeed.GetOrgName();
		feedID = defaultTwitterFeed.GetFeedID();
		url = defaultTwitterFeed.GetUrl();
		mashName = defaultTwitterFeed.GetMashName();
		mashID = defaultTwitterFeed.GetMashID();
		type = defaultTwitterFeed.GetType();
	}

	public void setOrganizationID(long organizationID)
	{
		this.organizationID = organizationID;
	}

	public long getOrganizationID()
	{
		return this.organizationID;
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

	public void setFeedID(int feedID)
	{
		this.feedID = feedID;
	}

	public int getFeedID()
	{
		return this.feedID;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getUrl()
	{
		return this.url;
	}

	public void setMashName(String mashName)
	{
		this.mashName = mashName;
	}

	public String getMashName()
	{
		return this.mashName;
	}

	public void setMashID(int mashID)
	{
		this.mashID = mashID;
	}

	public int getMashID()
	{
		return this.mashID;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getType()
	{
		return this.type;
	}

	/**
	 * A new DefaultTwitterFeed is created on every call, so later edits to the returned object do
	 * not alter this bean.
	 */
	public DefaultTwitterFeed toNativeObject()
	{
		DefaultTwitterFeed defaultTwitterFeed = new DefaultTwitterFeed();
		convertToNativeObject(defaultTwitterFeed);
		return defaultTwitterFeed;
	}

	/**
	 * organizationID, feedID and mashID are copied unconditionally, while name, orgName, url,
	 * mashName and type are copied only when non-null. For example, a bean with only feedID set to
	 * 7 produces an object with feedID 7, organizationID and mashID 0, and its strings as its
	 * constructor left them.
	 */
	protected void convertToNativeObject(DefaultTwitterFeed defaultTwitterFeed)
	{
		defaultTwitterFeed.SetOrganizationID(getOrganizationID());
		if(getName() != null)
		{
			defaultTwitterFeed.SetName(getName());
		}
		if(getOrgName() != null)
		{
			defaultTwitterFeed.SetOrgName(getOrgName());
		}
		defaultTwitterFeed.SetFeedID(getFeedID());
		if(getUrl() != null)
		{
			defaultTwitterFeed.SetUrl(getUrl());
		}
		if(getMashName() != null)
		{
			defaultTwitterFeed.SetMashName(getMashName());
		}
		defaultTwitterFeed.SetMashID(getMashID());
		if(getType() != null)
		{
			defaultTwitterFeed.SetType(getType());
		}
	    
	}

}
