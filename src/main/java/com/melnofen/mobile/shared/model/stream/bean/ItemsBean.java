/*
 * Holds a flat, mutable copy of one stream item's 31 fields and converts it to and from the Items
 * model type. The Items constructor reads each field through the native getters, and the setters
 * and getters let callers edit that copy. toNativeObject creates a new Items and hands it to
 * convertToNativeObject, which writes the values back. Strings that are null are not passed to the
 * native setters, while int and boolean fields are always written, so on the way out a null string
 * and an unset one look the same.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.Items;

public class ItemsBean
{
	/**
	 * Every String field starts as null, every int as 0 and allDay as false until the Items
	 * constructor or a setter assigns it, and those defaults decide what convertToNativeObject
	 * writes.
	 */
	private String orgThumbnailUrl;
	private boolean allDay;
	private String group;
	private String author;
	private String description;
	private String orgName;
	private String lastModified;
	private String title;
	private int feedID;
	private int calendarEventID;
	private String calendarName;
	private String lastUpdated;
	private String dateTime;
	private String plaintext;
	private String link;
	private String summary;
	private int calendarID;
	private String orgShortname;
	private String eventInstanceID;
	private String startDateTime;
	private String endDateTime;
	private String time;
	private int id;
	private String eID;
	private String feedType;
	private String feedEntryID;
	private String location;
	private int imgWidth;
	private int imgHeight;
	private String imgUrl;
	private String streamItemType;

	/**
	 * Leaves every field at its Java default, so toNativeObject on such a bean calls none of the
	 * string setters and writes false for allDay and 0 for each of the six int fields.
	 */
	public ItemsBean()
	{
	}

	/**
	 * Copies the fields one getter at a time in declaration order, so a new field needs a line
	 * here as well as a branch in convertToNativeObject to survive a round trip.
	 */
	public ItemsBean(Items instance)
	{
		// A null instance, or one whose isNull() returns true, is not read at all, which leaves
		// the bean in the same state as the no-arg constructor instead of throwing.
		if (instance != null && !instance.isNull())
		{
			this.orgThumbnailUrl = instance.GetOrgThumbnailUrl();
			this.allDay = instance.GetAllDay();
			this.group = instance.GetGroup();
			this.author = instance.GetAuthor();
			this.description = instance.GetDescription();
			this.orgName = instance.GetOrgName();
			this.lastModified = instance.GetLastModified();
			this.title = instance.GetTitle();
			this.feedID = instance.GetFeedID();
			this.calendarEventID = instance.GetCalendarEventID();
			this.calendarName = instance.GetCalendarName();
			this.lastUpdated = instance.GetLastUpdated();
			this.dateTime = instance.GetDateTime();
			this.plaintext = instance.GetPlaintext();
			this.link = instance.GetLink();
			this.summary = instance.GetSummary();
			this.calendarID = instance.GetCalendarID();
			this.orgShortname = instance.GetOrgShortname();
			this.eventInstanceID = instance.GetEventInstanceID();
			this.startDateTime = instance.GetStartDateTime();
			this.endDateTime = instance.GetEndDateTime();
			this.time = instance.GetTime();
			this.id = instance.GetId();
			this.eID = instance.GetEID();
			this.feedType = instance.GetFeedType();
			this.feedEntryID = instance.GetFeedEntryID();
			this.location = instance.GetLocation();
			this.imgWidth = instance.GetImgWidth();
			this.imgHeight = instance.GetImgHeight();
			this.imgUrl = instance.GetImgUrl();
			this.streamItemType = instance.GetStreamItemType();
		}
	}

	public void setOrgThumbnailUrl(String orgThumbnailUrl)
	{
		this.orgThumbnailUrl = orgThumbnailUrl;
	}

	public String getOrgThumbnailUrl()
	{
		return this.orgThumbnailUrl;
	}

	public void setAllDay(boolean allDay)
	{
		this.allDay = allDay;
	}

	public boolean isAllDay()
	{
		return this.allDay;
	}

	public void setGroup(String group)
	{
		this.group = group;
	}

	public String getGroup()
	{
		return this.group;
	}

	public void setAuthor(String author)
	{
		this.author = author;
	}

	public String getAuthor()
	{
		return this.author;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public String getOrgName()
	{
		return this.orgName;
	}

	public void setLastModified(String lastModified)
	{
		this.lastModified = lastModified;
	}

	public String getLastModified()
	{
		return this.lastModified;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTitle()
	{
		return this.title;
	}

	public void setFeedID(int feedID)
	{
		this.feedID = feedID;
	}

	public int getFeedID()
	{
		return this.feedID;
	}

	public void setCalendarEventID(int calendarEventID)
	{
		this.calendarEventID = calendarEventID;
	}

	public int getCalendarEventID()
	{
		return this.calendarEventID;
	}

	public void setCalendarName(String calendarName)
	{
		this.calendarName = calendarName;
	}

	public String getCalendarName()
	{
		return this.calendarName;
	}

	public void setLastUpdated(String lastUpdated)
	{
		this.lastUpdated = lastUpdated;
	}

	public String getLastUpdated()
	{
		return this.lastUpdated;
	}

	public void setDateTime(String dateTime)
	{
		this.dateTime = dateTime;
	}

	public String getDateTime()
	{
		return this.dateTime;
	}

	public void setPlaintext(String plaintext)
	{
		this.plaintext = plaintext;
	}

	public String getPlaintext()
	{
		return this.plaintext;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getLink()
	{
		return this.link;
	}

	public void setSummary(String summary)
	{
		this.summary = summary;
	}

	public String getSummary()
	{
		return this.summary;
	}

	public void setCalendarID(int calendarID)
	{
		this.calendarID = calendarID;
	}

	public int getCalendarID()
	{
		return this.calendarID;
	}

	public void setOrgShortname(String orgShortname)
	{
		this.orgShortname = orgShortname;
	}

	public String getOrgShortname()
	{
		return this.orgShortname;
	}

	public void setEventInstanceID(String eventInstanceID)
	{
		this.eventInstanceID = eventInstanceID;
	}

	public String getEventInstanceID()
	{
		return this.eventInstanceID;
	}

	public void setStartDateTime(String startDateTime)
	{
		this.startDateTime = startDateTime;
	}

	public String getStartDateTime()
	{
		return this.startDateTime;
	}

	public void setEndDateTime(String endDateTime)
	{
		this.endDateTime = endDateTime;
	}

	public String getEndDateTime()
	{
		return this.endDateTime;
	}

	public void setTime(String time)
	{
		this.time = time;
	}

	public String getTime()
	{
		return this.time;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return this.id;
	}

	public void setEID(String eID)
	{
		this.eID = eID;
	}

	public String getEID()
	{
		return this.eID;
	}

	public void setFeedType(String feedType)
	{
		this.feedType = feedType;
	}

	public String getFeedType()
	{
		return this.feedType;
	}

	public void setFeedEntryID(String feedEntryID)
	{
		this.feedEntryID = feedEntryID;
	}

	public String getFeedEntryID()
	{
		return this.feedEntryID;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public String getLocation()
	{
		return this.location;
	}

	public void setImgWidth(int imgWidth)
	{
		this.imgWidth = imgWidth;
	}

	public int getImgWidth()
	{
		return this.imgWidth;
	}

	public void setImgHeight(int imgHeight)
	{
		this.imgHeight = imgHeight;
	}

	public int getImgHeight()
	{
		return this.imgHeight;
	}

	public void setImgUrl(String imgUrl)
	{
		this.imgUrl = imgUrl;
	}

	public String getImgUrl()
	{
		return this.imgUrl;
	}

	public void setStreamItemType(String streamItemType)
	{
		this.streamItemType = streamItemType;
	}

	public String getStreamItemType()
	{
		return this.streamItemType;
	}

	/**
	 * Returns a newly created Items on each call and does not change this bean.
	 */
	public Items toNativeObject()
	{
		Items nativeObj = new Items();
		convertToNativeObject(nativeObj);
		return nativeObj;
	}

	/**
	 * Reads each value through its getter rather than the field, so a subclass that overrides a
	 * getter changes what is written. Strings that are null here leave nativeObj's own value
	 * untouched, so when a caller passes an Items that already holds data, those values survive.
	 */
	protected void convertToNativeObject(Items nativeObj)
	{
		// Example: with title "News" and author null, SetTitle("News") is called and SetAuthor is
		// not.
		if (getOrgThumbnailUrl() != null)
		{
			nativeObj.SetOrgThumbnailUrl(getOrgThumbnailUrl());
		}
		// Primitives have no null state, so a bean that never set allDay still calls
		// SetAllDay(false).
		nativeObj.SetAllDay(isAllDay());

		if (getGroup() != null)
		{
			nativeObj.SetGroup(getGroup());
		}

		if (getAuthor() != null)
		{
			nativeObj.SetAuthor(getAuthor());
		}

		if (getDescription() != null)
		{
			nativeObj.SetDescription(getDescription());
		}

		if (getOrgName() != null)
		{
			nativeObj.SetOrgName(getOrgName());
		}

		if (getLastModified() != null)
		{
			nativeObj.SetLastModified(getLastModified());
		}

		if (getTitle() != null)
		{
			nativeObj.SetTitle(getTitle());
		}
		// Both int IDs are written even when 0, so an unset bean replaces an ID already held by
		// the target with 0.
		nativeObj.SetFeedID(getFeedID());
		nativeObj.SetCalendarEventID(getCalendarEventID());

		if (getCalendarName() != null)
		{
			nativeObj.SetCalendarName(getCalendarName());
		}

		if (getLastUpdated() != null)
		{
			nativeObj.SetLastUpdated(getLastUpdated());
		}

		if (getDateTime() != null)
		{
			nativeObj.SetDateTime(getDateTime());
		}

		if (getPlaintext() != null)
		{
			nativeObj.SetPlaintext(getPlaintext());
		}

		if (getLink() != null)
		{
			nativeObj.SetLink(getLink());
		}

		if (getSummary() != null)
		{
			nativeObj.SetSummary(getSummary());
		}
		nativeObj.SetCalendarID(getCalendarID());

		if (getOrgShortname() != null)
		{
			nativeObj.SetOrgShortname(getOrgShortname());
		}

		if (getEventInstanceID() != null)
		{
			nativeObj.SetEventInstanceID(getEventInstanceID());
		}

		if (getStartDateTime() != null)
		{
			nativeObj.SetStartDateTime(getStartDateTime());
		}

		if (getEndDateTime() != null)
		{
			nativeObj.SetEndDateTime(getEndDateTime());
		}

		if (getTime() != null)
		{
			nativeObj.SetTime(getTime());
		}
		// Same unconditional write: an id of 0 from a never-set bean replaces any id already on
		// nativeObj.
		nativeObj.SetId(getId());

		if (getEID() != null)
		{
			nativeObj.SetEID(getEID());
		}

		if (getFeedType() != null)
		{
			nativeObj.SetFeedType(getFeedType());
		}

		if (getFeedEntryID() != null)
		{
			nativeObj.SetFeedEntryID(getFeedEntryID());
		}

		if (getLocation() != null)
		{
			nativeObj.SetLocation(getLocation());
		}
		// Width and height are written even when imgUrl is null and skipped below, so an item
		// without an image still gets 0 for both on the target.
		nativeObj.SetImgWidth(getImgWidth());
		nativeObj.SetImgHeight(getImgHeight());

		if (getImgUrl() != null)
		{
			nativeObj.SetImgUrl(getImgUrl());
		}

		if (getStreamItemType() != null)
		{
			nativeObj.SetStreamItemType(getStreamItemType());
		}
	}

}
