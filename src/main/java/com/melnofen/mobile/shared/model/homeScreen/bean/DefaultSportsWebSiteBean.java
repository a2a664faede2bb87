/*
 * Converts between DefaultSportsWebSite and a bean of the same eight fields: name, organization
 * name, custom link ID, icon URL, organization ID, URL, type and icon ID. The copying constructor
 * fills the bean from a native object, and toNativeObject builds a fresh native object from the
 * bean's current values.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.DefaultSportsWebSite;

public class DefaultSportsWebSiteBean
{
	private String name ;
	private String orgName ;
	private int customLinkID ;
	private String iconURL ;
	private long orgID ;
	private String url ;
	private String type ;
	private String iconID ;

	public DefaultSportsWebSiteBean()
	{
	}
	
	public DefaultSportsWebSiteBean(DefaultSportsWebSite defaultSportsWebSite)
	{
		// Nothing is copied when the source is null or reports isNull(), so the bean keeps 0 for
		// customLinkID and orgID and null for its strings.
		if (defaultSportsWebSite == null || defaultSportsWebSite.isNull()) return;
		name = defaultSportsWebSite.GetName();
		orgName = defaultSportsWebSite.GetOrgName();
		customLinkID = defaultSportsWebSite.GetCustomLinkID();
		iconURL = defaultSportsWebSite.GetIconURL();
		orgID = defaultSportsWebSite.GetOrgID();
		url = defaultSportsWebSite.GetUrl();
		type = defaultSportsWebSite.GetType();
		iconID = defaultSportsWebSite.GetIconID();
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

	/**
	 * Every call returns a separate DefaultSportsWebSite, so two calls give two objects that can
	 * be changed independently.
	 */
	public DefaultSportsWebSite toNativeObject()
	{
		DefaultSportsWebSite defaultSportsWebSite = new DefaultSportsWebSite();
		convertToNativeObject(defaultSportsWebSite);
		return defaultSportsWebSite;
	}

	/**
	 * The two numeric IDs are written unconditionally, while name, orgName, iconURL, url, type and
	 * iconID are skipped when null. For example, setting only url on a new bean yields a native
	 * object with that url, 0 for customLinkID and orgID, and its constructor's values for the
	 * rest.
	 */
	protected void convertToNativeObject(DefaultSportsWebSite defaultSportsWebSite)
	{
		if(getName() != null)
		{
			defaultSportsWebSite.SetName(getName());
		}
		if(getOrgName() != null)
		{
			defaultSportsWebSite.SetOrgName(getOrgName());
		}
		defaultSportsWebSite.SetCustomLinkID(getCustomLinkID());
		if(getIconURL() != null)
		{
			defaultSportsWebSite.SetIconURL(getIconURL());
		}
		defaultSportsWebSite.SetOrgID(getOrgID());
		if(getUrl() != null)
		{
			defaultSportsWebSite.SetUrl(getUrl());
		}
		if(getType() != null)
		{
			defaultSportsWebSite.SetType(getType());
		}
		if(getIconID() != null)
		{
			defaultSportsWebSite.SetIconID(getIconID());
		}
	    
	}

}
