package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.CalendarTracks;

/**
 * Plain Java copy of a CalendarTracks native object. The organization ID is a long, while the
 * track ID and the event count are ints.
 */
public class CalendarTracksBean
{
    private long organizationID;
    private int id;
    private String name;
    private int eventCount;

	/**
	 * Default constructor
	 */
	public CalendarTracksBean()
	{
		super();
	}

	/**
	 * Initialize bean with the passed in native object
	 * @param native_obj native object
	 */
	public CalendarTracksBean(CalendarTracks native_obj)
	{
		super();
		// A null or null-backed native object leaves the IDs and the count at zero and the name
		// null.
		if(native_obj != null && !native_obj.isNull())
		{
			organizationID = native_obj.GetOrganizationID();
			id = native_obj.GetId();
			name = native_obj.GetName();
			eventCount = native_obj.GetEventCount();
		}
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
	 * Setter for Id
	 * @param id
	 */
	public void setId(int id)
	{
		this.id = id;
	}

	/**
	 * Getter for Id
	 * @return Id
	 */
	public int getId()
	{
		return id;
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
	 * Setter for EventCount
	 * @param eventCount
	 */
	public void setEventCount(int eventCount)
	{
		this.eventCount = eventCount;
	}

	/**
	 * Getter for EventCount
	 * @return EventCount
	 */
	public int getEventCount()
	{
		return eventCount;
	}


	/**
	 * Convert to native object
	 */
	public CalendarTracks toNativeObject()
	{
		CalendarTracks native_obj = new CalendarTracks();
		convertToNativeObject(native_obj);
		return native_obj;
	}

	/**
	 * Only the name is guarded against null. The IDs and the event count are always written, so
	 * zero is sent for any of them that were never set.
	 */
	protected void convertToNativeObject(CalendarTracks native_obj)
	{
		native_obj.SetOrganizationID(getOrganizationID());
		native_obj.SetId(getId());
		if(getName() != null)
			native_obj.SetName(getName());
		native_obj.SetEventCount(getEventCount());
	}
}
