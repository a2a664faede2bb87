/*
 * Holds a mutable copy of one media entry's twenty fields and converts it to and from the Media
 * model type. The Media constructor reads each field through the native getters. toNativeObject
 * creates a new Media and convertToNativeObject writes the values back onto it. Non-null strings
 * are copied and null ones skipped, while the numeric fields are always written.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.Media;

public class MediaBean
{
	private String contentType;
	private String description;
	private String name;
	private String created;
	private int sourceID;
	/**
	 * mediaID is the only long in the bean while the other numbers are int, so a change of type
	 * here must be matched in its setter, its getter and both conversions.
	 */
	private long mediaID;
	private int width;
	private String thumbnail;
	private String lastUpdated;
	private int height;
	private String orgName;
	private String orientation;
	private String link;
	private String orgThumbnail;
	private String url;
	private String path;
	private String orgShortName;
	private String combinedDescription;
	private String groupName;
	private String sourceType;

	/**
	 * Every field keeps its Java default, so converting such a bean writes 0 for sourceID,
	 * mediaID, width and height and sets no strings.
	 */
	public MediaBean()
	{
	}

	/**
	 * Copies all twenty fields in declaration order. It copies none when instance is null or its
	 * isNull() returns true, and the bean then matches one from the no-arg constructor.
	 */
	public MediaBean(Media instance)
	{
		if (instance != null && !instance.isNull())
		{
			this.contentType = instance.GetContentType();
			this.description = instance.GetDescription();
			this.name = instance.GetName();
			this.created = instance.GetCreated();
			this.sourceID = instance.GetSourceID();
			this.mediaID = instance.GetMediaID();
			this.width = instance.GetWidth();
			this.thumbnail = instance.GetThumbnail();
			this.lastUpdated = instance.GetLastUpdated();
			this.height = instance.GetHeight();
			this.orgName = instance.GetOrgName();
			this.orientation = instance.GetOrientation();
			this.link = instance.GetLink();
			this.orgThumbnail = instance.GetOrgThumbnail();
			this.url = instance.GetUrl();
			this.path = instance.GetPath();
			this.orgShortName = instance.GetOrgShortName();
			this.combinedDescription = instance.GetCombinedDescription();
			this.groupName = instance.GetGroupName();
			this.sourceType = instance.GetSourceType();
		}
	}

	public void setContentType(String contentType)
	{
		this.contentType = contentType;
	}

	public String getContentType()
	{
		return this.contentType;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public void setCreated(String created)
	{
		this.created = created;
	}

	public String getCreated()
	{
		return this.created;
	}

	public void setSourceID(int sourceID)
	{
		this.sourceID = sourceID;
	}

	public int getSourceID()
	{
		return this.sourceID;
	}

	public void setMediaID(long mediaID)
	{
		this.mediaID = mediaID;
	}

	public long getMediaID()
	{
		return this.mediaID;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getWidth()
	{
		return this.width;
	}

	public void setThumbnail(String thumbnail)
	{
		this.thumbnail = thumbnail;
	}

	public String getThumbnail()
	{
		return this.thumbnail;
	}

	public void setLastUpdated(String lastUpdated)
	{
		this.lastUpdated = lastUpdated;
	}

	public String getLastUpdated()
	{
		return this.lastUpdated;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public int getHeight()
	{
		return this.height;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public String getOrgName()
	{
		return this.orgName;
	}

	public void setOrientation(String orientation)
	{
		this.orientation = orientation;
	}

	public String getOrientation()
	{
		return this.orientation;
	}

	public void setLink(String link)
	{
		this.link = link;
	}

	public String getLink()
	{
		return this.link;
	}

	public void setOrgThumbnail(String orgThumbnail)
	{
		this.orgThumbnail = orgThumbnail;
	}

	public String getOrgThumbnail()
	{
		return this.orgThumbnail;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getUrl()
	{
		return this.url;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public String getPath()
	{
		return this.path;
	}

	public void setOrgShortName(String orgShortName)
	{
		this.orgShortName = orgShortName;
	}

	public String getOrgShortName()
	{
		return this.orgShortName;
	}

	public void setCombinedDescription(String combinedDescription)
	{
		this.combinedDescription = combinedDescription;
	}

	public String getCombinedDescription()
	{
		return this.combinedDescription;
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public String getGroupName()
	{
		return this.groupName;
	}

	public void setSourceType(String sourceType)
	{
		this.sourceType = sourceType;
	}

	public String getSourceType()
	{
		return this.sourceType;
	}

	/**
	 * Returns a newly created Media on each call and leaves this bean unchanged.
	 */
	public Media toNativeObject()
	{
		Media nativeObj = new Media();
		convertToNativeObject(nativeObj);
		return nativeObj;
	}

	/**
	 * Reads through the getters, so a subclass that overrides one changes the output. A null
	 * string leaves the matching field of nativeObj as it was, which matters when a caller passes
	 * a Media that already holds data.
	 */
	protected void convertToNativeObject(Media nativeObj)
	{
		// Example: a contentType of "image/jpeg" with a null description calls SetContentType only
		// and skips SetDescription.
		if (getContentType() != null)
		{
			nativeObj.SetContentType(getContentType());
		}

		if (getDescription() != null)
		{
			nativeObj.SetDescription(getDescription());
		}

		if (getName() != null)
		{
			nativeObj.SetName(getName());
		}

		if (getCreated() != null)
		{
			nativeObj.SetCreated(getCreated());
		}
		// sourceID, mediaID and width are written even when 0, which overwrites any value already
		// on nativeObj.
		nativeObj.SetSourceID(getSourceID());
		nativeObj.SetMediaID(getMediaID());
		nativeObj.SetWidth(getWidth());

		if (getThumbnail() != null)
		{
			nativeObj.SetThumbnail(getThumbnail());
		}

		if (getLastUpdated() != null)
		{
			nativeObj.SetLastUpdated(getLastUpdated());
		}
		// height is written unconditionally like width, although the thumbnail and lastUpdated
		// checks sit between them; both end up 0 for a bean that never set them.
		nativeObj.SetHeight(getHeight());

		if (getOrgName() != null)
		{
			nativeObj.SetOrgName(getOrgName());
		}

		if (getOrientation() != null)
		{
			nativeObj.SetOrientation(getOrientation());
		}

		if (getLink() != null)
		{
			nativeObj.SetLink(getLink());
		}

		if (getOrgThumbnail() != null)
		{
			nativeObj.SetOrgThumbnail(getOrgThumbnail());
		}

		if (getUrl() != null)
		{
			nativeObj.SetUrl(getUrl());
		}

		if (getPath() != null)
		{
			nativeObj.SetPath(getPath());
		}

		if (getOrgShortName() != null)
		{
			nativeObj.SetOrgShortName(getOrgShortName());
		}

		if (getCombinedDescription() != null)
		{
			nativeObj.SetCombinedDescription(getCombinedDescription());
		}

		if (getGroupName() != null)
		{
			nativeObj.SetGroupName(getGroupName());
		}

		if (getSourceType() != null)
		{
			// Last of the twenty fields. A new field needs a branch here and a line in the Media
			// constructor to survive a round trip.
			nativeObj.SetSourceType(getSourceType());
		}
	}

}
