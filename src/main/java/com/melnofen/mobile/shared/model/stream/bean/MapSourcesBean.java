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

/**
 * Bean grouping five lists of source beans. Each list is converted element by element to and from
 * its native counterpart.
 */
public class MapSourcesBean
{
	/**
	 * Lists start empty rather than null, so getters return a usable list unless a setter later
	 * stores null.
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
	 * A missing list, or one that reports isNull(), is skipped and its bean list stays empty.
	 * Items are appended in source order, one bean per native element.
	 */
	public MapSourcesBean(MapSources instance)
	{
		if (instance != null && !instance.isNull())
		{
			// The check uses GetCalendarsList while the loop iterates getCalendarsList. Both
			// accessors must stay in agreement for the guard to cover what is iterated.
			if (instance.GetCalendarsList() != null && !instance.GetCalendarsList().isNull())
			{
				for (Calendars nativeObj2 : instance.getCalendarsList())
				{
					CalendarsBean bean2 = new CalendarsBean(nativeObj2);
					this.calendarsList.add(bean2);
				}
			}

			if (instance.GetOrganizationsList() != null && !instance.GetOrganizationsList().isNull())
			{
				for (Organizations nativeObj2 : instance.getOrganizationsList())
				{
					OrganizationsBean bean2 = new OrganizationsBean(nativeObj2);
					this.organizationsList.add(bean2);
				}
			}

			if (instance.GetFeedsList() != null && !instance.GetFeedsList().isNull())
			{
				for (Feeds nativeObj2 : instance.getFeedsList())
				{
					FeedsBean bean2 = new FeedsBean(nativeObj2);
					this.feedsList.add(bean2);
				}
			}

			if (instance.GetCafeteriaMenusList() != null && !instance.GetCafeteriaMenusList().isNull())
			{
				for (CafeteriaMenus nativeObj2 : instance.getCafeteriaMenusList())
				{
					CafeteriaMenusBean bean2 = new CafeteriaMenusBean(nativeObj2);
					this.cafeteriaMenusList.add(bean2);
				}
			}

			if (instance.GetMediaSourcesList() != null && !instance.GetMediaSourcesList().isNull())
			{
				for (MediaSources nativeObj2 : instance.getMediaSourcesList())
				{
					MediaSourcesBean bean2 = new MediaSourcesBean(nativeObj2);
					this.mediaSourcesList.add(bean2);
				}
			}
		}
	}

	public void setCalendarsList(ArrayList<CalendarsBean> calendarsList)
	{
		this.calendarsList = calendarsList;
	}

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
	 * An empty or null bean list is never passed to the native setter, so the native object keeps
	 * its own default for that list. Null elements are dropped, so a list of 3 with one null sends
	 * 2 entries and later indexes shift down.
	 */
	protected void convertToNativeObject(MapSources nativeObj)
	{
		// Empty and null are treated the same here, so a caller cannot push an explicitly empty
		// list through this path.
		if (getCalendarsList() != null && getCalendarsList().size() > 0)
		{
			ArrayList<Calendars> listNativeObj1 = new ArrayList<Calendars>();
			for (int i = 0; i < getCalendarsList().size(); i++)
			{
				if (getCalendarsList().get(i) != null)
				{
					listNativeObj1.add(getCalendarsList().get(i).toNativeObject());
				}
			}
			nativeObj.setCalendarsList(listNativeObj1);
		}

		if (getOrganizationsList() != null && getOrganizationsList().size() > 0)
		{
			ArrayList<Organizations> listNativeObj1 = new ArrayList<Organizations>();
			for (int i = 0; i < getOrganizationsList().size(); i++)
			{
				if (getOrganizationsList().get(i) != null)
				{
					listNativeObj1.add(getOrganizationsList().get(i).toNativeObject());
				}
			}
			nativeObj.setOrganizationsList(listNativeObj1);
		}

		if (getFeedsList() != null && getFeedsList().size() > 0)
		{
			ArrayList<Feeds> listNativeObj1 = new ArrayList<Feeds>();
			for (int i = 0; i < getFeedsList().size(); i++)
			{
				if (getFeedsList().get(i) != null)
				{
					listNativeObj1.add(getFeedsList().get(i).toNativeObject());
				}
			}
			nativeObj.setFeedsList(listNativeObj1);
		}

		if (getCafeteriaMenusList() != null && getCafeteriaMenusList().size() > 0)
		{
			ArrayList<CafeteriaMenus> listNativeObj1 = new ArrayList<CafeteriaMenus>();
			for (int i = 0; i < getCafeteriaMenusList().size(); i++)
			{
				if (getCafeteriaMenusList().get(i) != null)
				{
					listNativeObj1.add(getCafeteriaMenusList().get(i).toNativeObject());
				}
			}
			nativeObj.setCafeteriaMenusList(listNativeObj1);
		}

		if (getMediaSourcesList() != null && getMediaSourcesList().size() > 0)
		{
			ArrayList<MediaSources> listNativeObj1 = new ArrayList<MediaSources>();
			for (int i = 0; i < getMediaSourcesList().size(); i++)
			{
				if (getMediaSourcesList().get(i) != null)
				{
					listNativeObj1.add(getMediaSourcesList().get(i).toNativeObject());
				}
			}
			nativeObj.setMediaSourcesList(listNativeObj1);
		}
	}

}
