/*
 * Holds the fields of a DefaultFacebookFeed as bean properties: organization and feed IDs, names,
 * URL, mash name and ID, and type. Values are copied both ways: the constructor reads every field
 * from a native object, and toNativeObject writes them into a newly created one.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.DefaultFacebookFeed;

public class DefaultFacebookFeedBean
{
	private long organizationID ;
	private String name ;
	private String orgName ;
	private int feedID ;
	private String url ;
	private String mashName ;
	private int mashID ;
	private String type ;

	public DefaultFacebookFeedBean()
	{
	}
	
	public DefaultFacebookFeedBean(DefaultFacebookFeed defaultFacebookFeed)
	{
		// A null source, or one whose isNull() is true, leaves all fields at their defaults: 0 for
		// the three IDs and null for the strings.
		if (defaultFacebookFeed == null || defaultFacebookFeed.isNull()) return;
		organizationID = defaultFacebookFeed.GetOrganizationID();
		name = defaultFacebookFeed.GetName();
		orgName = defaultFacebookFeed.GetOrgName();
		feedID = defaultFacebookFeed.GetFeedID();
		url = defaultFacebookFeed.GetUrl();
		mashName = defaultFacebookFeed.GetMashName();
		mashID = defaultFacebookFeed.GetMashID();
		type = defaultFacebookFeed.GetType();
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
	 * Each call creates a new DefaultFacebookFeed, so changes made to the returned object do not
	 * flow back into this bean.
	 */
	public DefaultFacebookFeed toNativeObject()
	{
		DefaultFacebookFeed defaultFacebookFeed = new DefaultFacebookFeed();
		convertToNativeObject(defaultFacebookFeed);
		return defaultFacebookFeed;
	}

	/**
	 * The three numeric IDs are always written, so a bean that was never filled in sends 0 for
	 * each. String fields are written only when non-null, letting the new object keep its own
	 * value for any string the bean lacks.
	 */
	protected void convertToNativeObject(DefaultFacebookFeed defaultFacebookFeed)
	{
		defaultFacebookFeed.SetOrganizationID(getOrganizationID());
		if(getName() != null)
		{
			defaultFacebookFeed.SetName(getName());
		}
		if(getOrgName() != null)
		{
			defaultFacebookFeed.SetOrgName(getOrgName());
		}
		defaultFacebookFeed.SetFeedID(getFeedID());
		if(getUrl() != null)
		{
			defaultFacebookFeed.SetUrl(getUrl());
		}
		if(getMashName() != null)
		{
			defaultFacebookFeed.SetMashName(getMashName());
		}
		defaultFacebookFeed.SetMashID(getMashID());
		if(getType() != null)
		{
			defaultFacebookFeed.SetType(getType());
		}
	    
	}

}
