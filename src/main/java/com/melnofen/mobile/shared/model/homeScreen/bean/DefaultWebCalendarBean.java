/*
 * Holds the fields of a DefaultWebCalendar as bean properties: category, name, calendar source and
 * type, organization and calendar IDs, URL and a show-documents flag. The copying constructor
 * reads all nine fields from a native object. toNativeObject writes them into a newly created
 * DefaultWebCalendar, giving a two-way mapping between the two forms.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.DefaultWebCalendar;

public class DefaultWebCalendarBean
{
	private String category ;
	private String name ;
	private String calendarSource ;
	private String orgName ;
	private String calendarType ;
	private long organizationID ;
	private int calendarID ;
	private String url ;
	/**
	 * The getter for this flag is isShowDocuments rather than getShowDocuments, following the bean
	 * naming used for boolean properties.
	 */
	private boolean showDocuments ;

	public DefaultWebCalendarBean()
	{
	}
	
	public DefaultWebCalendarBean(DefaultWebCalendar defaultWebCalendar)
	{
		// A null or isNull() source leaves category, name, calendarSource, orgName, calendarType
		// and url null, organizationID and calendarID at 0, and showDocuments false.
		if (defaultWebCalendar == null || defaultWebCalendar.isNull()) return;
		category = defaultWebCalendar.GetCategory();
		name = defaultWebCalendar.GetName();
		calendarSource = defaultWebCalendar.GetCalendarSource();
		orgName = defaultWebCalendar.GetOrgName();
		calendarType = defaultWebCalendar.GetCalendarType();
		organizationID = defaultWebCalendar.GetOrganizationID();
		calendarID = defaultWebCalendar.GetCalendarID();
		url = defaultWebCalendar.GetUrl();
		showDocuments = defaultWebCalendar.GetShowDocuments();
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getCategory()
	{
		return this.category;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void setCalendarSource(String calendarSource)
	{
		this.calendarSource = calendarSource;
	}

	public String getCalendarSource()
	{
		return this.calendarSource;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public String getOrgName()
	{
		return this.orgName;
	}

	public void setCalendarType(String calendarType)
	{
		this.calendarType = calendarType;
	}

	public String getCalendarType()
	{
		return this.calendarType;
	}

	public void setOrganizationID(long organizationID)
	{
		this.organizationID = organizationID;
	}

	public long getOrganizationID()
	{
		return this.organizationID;
	}

	public void setCalendarID(int calendarID)
	{
		this.calendarID = calendarID;
	}

	public int getCalendarID()
	{
		return this.calendarID;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getUrl()
	{
		return this.url;
	}

	public void setShowDocuments(boolean showDocuments)
	{
		this.showDocuments = showDocuments;
	}

	public boolean isShowDocuments()
	{
		return this.showDocuments;
	}

	public DefaultWebCalendar toNativeObject()
	{
		DefaultWebCalendar defaultWebCalendar = new DefaultWebCalendar();
		convertToNativeObject(defaultWebCalendar);
		return defaultWebCalendar;
	}

	/**
	 * The five leading strings and url are each copied only when non-null. organizationID,
	 * calendarID and showDocuments are always copied, so an empty bean sends 0, 0 and false for
	 * them.
	 */
	protected void convertToNativeObject(DefaultWebCalendar defaultWebCalendar)
	{
		if(getCategory() != null)
		{
			defaultWebCalendar.SetCategory(getCategory());
		}
		if(getName() != null)
		{
			defaultWebCalendar.SetName(getName());
		}
		if(getCalendarSource() != null)
		{
			defaultWebCalendar.SetCalendarSource(getCalendarSource());
		}
		if(getOrgName() != null)
		{
			defaultWebCalendar.SetOrgName(getOrgName());
		}
		if(getCalendarType() != null)
		{
			defaultWebCalendar.SetCalendarType(getCalendarType());
		}
		defaultWebCalendar.SetOrganizationID(getOrganizationID());
		defaultWebCalendar.SetCalendarID(getCalendarID());
		if(getUrl() != null)
		{
			defaultWebCalendar.SetUrl(getUrl());
		}
		// showDocuments is written with no check because a primitive boolean can never be null.
		defaultWebCalendar.SetShowDocuments(isShowDocuments());
	    
	}

}
