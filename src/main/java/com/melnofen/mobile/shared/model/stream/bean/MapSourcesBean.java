/*
 * Mirrors a MapSources value as five bean lists (calendars, organizations, feeds, cafeteria menus
 * and media sources) and converts in both directions. The MapSources constructor wraps each native
 * element in its own bean type. convertToNativeObject does the reverse by calling toNativeObject
 * on each bean, so the element beans' own conversions decide the content of each item. The lists
 * start empty rather than null, but the setters accept any list, null included.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.homeScreen.Calendars;
import com.melnofen.mobile.shared.model.homeScreen.Feeds;
import com.melnofen.mobile.shared.model.homeScreen.MediaSources;
import com.melnofen.mobile.shared.model.homeScreen.bean.CalendarsBean;
import com.melnofen.mobile.shared.model.homeScreen.bean.FeedsBean;
import com.melnofen.mobile.shared.model.homeScreen.bean.MediaSourcesBean;
import com.melnofen.mobile.shared.model.stream.CafeteriaMenus;
import com.melnofen.mobile.shared.model.stream.MapSources;
import com.melnofen.mobile.shared.model.stream.Organizations;

import java.util.ArrayList;

public class MapSourcesBean
{
	/**
	 * Each list is created with the object, so a getter returns an empty list rather than null
	 * until a setter replaces it.
	 */
	private ArrayList<CalendarsBean> calendarsList = new ArrayList<CalendarsBean>();
	private ArrayList<OrganizationsBean> organizationsList = new ArrayList<OrganizationsBean>();
	private ArrayList<FeedsBean> feedsList = new ArrayList<FeedsBean>();
	private ArrayList<CafeteriaMenusBean> cafeteriaMenusList = new ArrayList<CafeteriaMenusBean>();
	private ArrayList<MediaSourcesBean> mediaSourcesList = new ArrayList<MediaSourcesBean>();

	public MapSourcesBean()
	{
	}

	/**
	 * Builds one element bean per native element and keeps the source order. For example, a
	 * MapSources with three calendars and no feeds yields a calendarsList of size 3 and leaves
	 * feedsList empty.
	 */
	public MapSourcesBean(MapSources instance)
	{
		if (instance != null && !instance.isNull())
		{
			// A native list that is null or reports isNull() is skipped and the matching bean list
			// stays empty; the same two-part guard is repeated for all five lists.
			if (instance.GetCalendarsList() != null && !instance.GetCalendarsList().isNull())
			{
				for (Calendars nativeItem : instance.getCalendarsList())
				{
					CalendarsBean bean = new CalendarsBean(nativeItem);
					this.calendarsList.add(bean);
				}
			}

			if (instance.GetOrganizationsList() != null && !instance.GetOrganizationsList().isNull())
			{
				for (Organizations nativeItem : instance.getOrganizationsList())
				{
					OrganizationsBean bean = new OrganizationsBean(nativeItem);
					this.organizationsList.add(bean);
				}
			}

			if (instance.GetFeedsList() != null && !instance.GetFeedsList().isNull())
			{
				for (Feeds nativeItem : instance.getFeedsList())
				{
					FeedsBean bean = new FeedsBean(nativeItem);
					this.feedsList.add(bean);
				}
			}

			if (instance.GetCafeteriaMenusList() != null && !instance.GetCafeteriaMenusList().isNull())
			{
				for (CafeteriaMenus nativeItem : instance.getCafeteriaMenusList())
				{
					CafeteriaMenusBean bean = new CafeteriaMenusBean(nativeItem);
					this.cafeteriaMenusList.add(bean);
				}
			}

			if (instance.GetMediaSourcesList() != null && !instance.GetMediaSourcesList().isNull())
			{
				for (MediaSources nativeItem : instance.getMediaSourcesList())
				{
					MediaSourcesBean bean = new MediaSourcesBean(nativeItem);
					this.mediaSourcesList.add(bean);
				}
			}
		}
	}

	/**
	 * Stores the given list itself, so later changes made by the caller show up here. Passing null
	 * makes convertToNativeObject skip calendars.
	 */
	public void setCalendarsList(ArrayList<CalendarsBean> calendarsList)
	{
		this.calendarsList = calendarsList;
	}

	/**
	 * Returns the live list, so adding to it changes what convertToNativeObject will send.
	 */
	public ArrayList<CalendarsBean> getCalendarsList()
	{
		return this.calendarsList;
	}

	public void setOrganizationsList(ArrayList<OrganizationsBean> organizationsList)
	{
		this.organizationsList = organizationsList;
	}

	public ArrayList<OrganizationsBean> getOrganizationsList()
	{
		return this.organizationsList;
	}

	public void setFeedsList(ArrayList<FeedsBean> feedsList)
	{
		this.feedsList = feedsList;
	}

	public ArrayList<FeedsBean> getFeedsList()
	{
		return this.feedsList;
	}

	public void setCafeteriaMenusList(ArrayList<CafeteriaMenusBean> cafeteriaMenusList)
	{
		this.cafeteriaMenusList = cafeteriaMenusList;
	}

	public ArrayList<CafeteriaMenusBean> getCafeteriaMenusList()
	{
		return this.cafeteriaMenusList;
	}

	public void setMediaSourcesList(ArrayList<MediaSourcesBean> mediaSourcesList)
	{
		this.mediaSourcesList = mediaSourcesList;
	}

	public ArrayList<MediaSourcesBean> getMediaSourcesList()
	{
		return this.mediaSourcesList;
	}

	public MapSources toNativeObject()
	{
		MapSources nativeObj = new MapSources();
		convertToNativeObject(nativeObj);
		return nativeObj;
	}

	/**
	 * Each of the five lists is converted on its own by one pattern: skip it when null or empty,
	 * otherwise build a new native list from the non-null beans and set that.
	 */
	protected void convertToNativeObject(MapSources nativeObj)
	{
		// A null or empty list leaves the native list unset instead of setting an empty one; a
		// calendarsList of size 0 means setCalendarsList is never called.
		if (getCalendarsList() != null && getCalendarsList().size() > 0)
		{
			ArrayList<Calendars> nativeList = new ArrayList<Calendars>();
			for (int i = 0; i < getCalendarsList().size(); i++)
			{
				// Null entries are dropped, so the native list can be shorter: the beans [a, null,
				// b] become a two-element list of a.toNativeObject() and b.toNativeObject(), in
				// that order.
				if (getCalendarsList().get(i) != null)
				{
					nativeList.add(getCalendarsList().get(i).toNativeObject());
				}
			}
			nativeObj.setCalendarsList(nativeList);
		}

		if (getOrganizationsList() != null && getOrganizationsList().size() > 0)
		{
			ArrayList<Organizations> nativeList = new ArrayList<Organizations>();
			for (int i = 0; i < getOrganizationsList().size(); i++)
			{
				if (getOrganizationsList().get(i) != null)
				{
					nativeList.add(getOrganizationsList().get(i).toNativeObject());
				}
			}
			nativeObj.setOrganizationsList(nativeList);
		}

		if (getFeedsList() != null && getFeedsList().size() > 0)
		{
			ArrayList<Feeds> nativeList = new ArrayList<Feeds>();
			for (int i = 0; i < getFeedsList().size(); i++)
			{
				if (getFeedsList().get(i) != null)
				{
					nativeList.add(getFeedsList().get(i).toNativeObject());
				}
			}
			nativeObj.setFeedsList(nativeList);
		}

		if (getCafeteriaMenusList() != null && getCafeteriaMenusList().size() > 0)
		{
			ArrayList<CafeteriaMenus> nativeList = new ArrayList<CafeteriaMenus>();
			for (int i = 0; i < getCafeteriaMenusList().size(); i++)
			{
				if (getCafeteriaMenusList().get(i) != null)
				{
					nativeList.add(getCafeteriaMenusList().get(i).toNativeObject());
				}
			}
			nativeObj.setCafeteriaMenusList(nativeList);
		}

		if (getMediaSourcesList() != null && getMediaSourcesList().size() > 0)
		{
			ArrayList<MediaSources> nativeList = new ArrayList<MediaSources>();
			for (int i = 0; i < getMediaSourcesList().size(); i++)
			{
				if (getMediaSourcesList().get(i) != null)
				{
					nativeList.add(getMediaSourcesList().get(i).toNativeObject());
				}
			}
			nativeObj.setMediaSourcesList(nativeList);
		}
	}

}
