package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.CalendarsCafeteria;

/**
 * Plain Java copy of a CalendarsCafeteria native object. It mirrors CalendarsBean field for field
 * but wraps a different native type, so the two beans cannot be swapped for each other.
 */
public class CalendarsCafeteriaBean
{
    private String category;
    private long organizationID;
    private String name;
    private String calendarSource;
    private String orgName;
    private String surveyName;
    private String calendarType;
    private int surveyID;
    private int calendarID;
    private String surveyUrl;
    private String url;
    private boolean showDocuments;
    private long surveyMessageID;

	/**
	 * Default constructor
	 */
	public CalendarsCafeteriaBean()
	{
		super();
	}

	/**
	 * Initialize bean with the passed in native object
	 * @param native_obj native object
	 */
	public CalendarsCafeteriaBean(CalendarsCafeteria native_obj)
	{
		super();
		// A null or null-backed native object leaves all strings null, all numbers zero and
		// showDocuments false.
		if(native_obj != null && !native_obj.isNull())
		{
			category = native_obj.GetCategory();
			organizationID = native_obj.GetOrganizationID();
			name = native_obj.GetName();
			calendarSource = native_obj.GetCalendarSource();
			orgName = native_obj.GetOrgName();
			surveyName = native_obj.GetSurveyName();
			calendarType = native_obj.GetCalendarType();
			surveyID = native_obj.GetSurveyID();
			calendarID = native_obj.GetCalendarID();
			surveyUrl = native_obj.GetSurveyUrl();
			url = native_obj.GetUrl();
			showDocuments = native_obj.GetShowDocuments();
			// The survey message ID is a long while the survey ID and calendar ID are ints. The
			// types must match the native getters.
			surveyMessageID = native_obj.GetSurveyMessageID();
		}
	}

	/**
	 * Setter for Category
	 * @param category
	 */
	public void setCategory(String category)
	{
		this.category = category;
	}

	/**
	 * Getter for Category
	 * @return Category
	 */
	public String getCategory()
	{
		return category;
	}

	/**
	 * Setter for OrganizationID
	 * @param organizationID
	 */
	public void setOrganizationID(long organizationID)
	{
		this.organizationID = organizationID;
	}

	/**
	 * Getter for OrganizationID
	 * @return OrganizationID
	 */
	public long getOrganizationID()
	{
		return organizationID;
	}

	/**
	 * Setter for Name
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Getter for Name
	 * @return Name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Setter for CalendarSource
	 * @param calendarSource
	 */
	public void setCalendarSource(String calendarSource)
	{
		this.calendarSource = calendarSource;
	}

	/**
	 * Getter for CalendarSource
	 * @return CalendarSource
	 */
	public String getCalendarSource()
	{
		return calendarSource;
	}

	/**
	 * Setter for OrgName
	 * @param orgName
	 */
	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	/**
	 * Getter for OrgName
	 * @return OrgName
	 */
	public String getOrgName()
	{
		return orgName;
	}

	/**
	 * Setter for SurveyName
	 * @param surveyName
	 */
	public void setSurveyName(String surveyName)
	{
		this.surveyName = surveyName;
	}

	/**
	 * Getter for SurveyName
	 * @return SurveyName
	 */
	public String getSurveyName()
	{
		return surveyName;
	}

	/**
	 * Setter for CalendarType
	 * @param calendarType
	 */
	public void setCalendarType(String calendarType)
	{
		this.calendarType = calendarType;
	}

	/**
	 * Getter for CalendarType
	 * @return CalendarType
	 */
	public String getCalendarType()
	{
		return calendarType;
	}

	/**
	 * Setter for SurveyID
	 * @param surveyID
	 */
	public void setSurveyID(int surveyID)
	{
		this.surveyID = surveyID;
	}

	/**
	 * Getter for SurveyID
	 * @return SurveyID
	 */
	public int getSurveyID()
	{
		return surveyID;
	}

	/**
	 * Setter for CalendarID
	 * @param calendarID
	 */
	public void setCalendarID(int calendarID)
	{
		this.calendarID = calendarID;
	}

	/**
	 * Getter for CalendarID
	 * @return CalendarID
	 */
	public int getCalendarID()
	{
		return calendarID;
	}

	/**
	 * Setter for SurveyUrl
	 * @param surveyUrl
	 */
	public void setSurveyUrl(String surveyUrl)
	{
		this.surveyUrl = surveyUrl;
	}

	/**
	 * Getter for SurveyUrl
	 * @return SurveyUrl
	 */
	public String getSurveyUrl()
	{
		return surveyUrl;
	}

	/**
	 * Setter for Url
	 * @param url
	 */
	public void setUrl(String url)
	{
		this.url = url;
	}

	/**
	 * Getter for Url
	 * @return Url
	 */
	public String getUrl()
	{
		return url;
	}

	/**
	 * Setter for ShowDocuments
	 * @param showDocuments
	 */
	public void setShowDocuments(boolean showDocuments)
	{
		this.showDocuments = showDocuments;
	}

	/**
	 * Getter for ShowDocuments
	 * @return ShowDocuments
	 */
	public boolean isShowDocuments()
	{
		return showDocuments;
	}

	/**
	 * Setter for SurveyMessageID
	 * @param surveyMessageID
	 */
	public void setSurveyMessageID(long surveyMessageID)
	{
		this.surveyMessageID = surveyMessageID;
	}

	/**
	 * Getter for SurveyMessageID
	 * @return SurveyMessageID
	 */
	public long getSurveyMessageID()
	{
		return surveyMessageID;
	}


	/**
	 * Convert to native object
	 */
	public CalendarsCafeteria toNativeObject()
	{
		CalendarsCafeteria native_obj = new CalendarsCafeteria();
		convertToNativeObject(native_obj);
		return native_obj;
	}

	/**
	 * Each string is set only when it is non-null. The numeric IDs and the showDocuments flag are
	 * always written, so a default bean sends zeros and false.
	 */
	protected void convertToNativeObject(CalendarsCafeteria native_obj)
	{
		if(getCategory() != null)
			native_obj.SetCategory(getCategory());
		native_obj.SetOrganizationID(getOrganizationID());
		if(getName() != null)
			native_obj.SetName(getName());
		if(getCalendarSource() != null)
			native_obj.SetCalendarSource(getCalendarSource());
		if(getOrgName() != null)
			native_obj.SetOrgName(getOrgName());
		if(getSurveyName() != null)
			native_obj.SetSurveyName(getSurveyName());
		if(getCalendarType() != null)
			native_obj.SetCalendarType(getCalendarType());
		native_obj.SetSurveyID(getSurveyID());
		native_obj.SetCalendarID(getCalendarID());
		if(getSurveyUrl() != null)
			native_obj.SetSurveyUrl(getSurveyUrl());
		if(getUrl() != null)
			native_obj.SetUrl(getUrl());
		native_obj.SetShowDocuments(isShowDocuments());
		native_obj.SetSurveyMessageID(getSurveyMessageID());
	}
}
