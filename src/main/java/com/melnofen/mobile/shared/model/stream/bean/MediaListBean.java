/*
 * Holds one page of media results (a has-more flag, the media beans, an int order array and a
 * max-age string) and converts it to and from MediaList, using MediaBean for each element.
 */
package com.melnofen.mobile.shared.model.stream.bean;

import com.melnofen.mobile.shared.model.stream.Media;
import com.melnofen.mobile.shared.model.stream.MediaList;

import java.util.ArrayList;

public class MediaListBean
{
	private boolean hasMoreMatches;
	private ArrayList<MediaBean> media = new ArrayList<MediaBean>();
	private int[] order;
	private String maxAge;

	public MediaListBean()
	{
	}

	public MediaListBean(MediaList instance)
	{
		if (instance != null && !instance.isNull())
		{
			this.hasMoreMatches = instance.GetHasMoreMatches();
			// A media list that is null or reports isNull() leaves media empty, and hasMoreMatches
			// has already been read by then.
			if (instance.GetMedia() != null && !instance.GetMedia().isNull())
			{
				for (Media nativeItem : instance.getMedia())
				{
					MediaBean bean = new MediaBean(nativeItem);
					this.media.add(bean);
				}
			}
			// The field holds the array that GetOrder returned, and setOrder likewise stores the
			// caller's array itself.
			this.order = instance.GetOrder();
			this.maxAge = instance.GetMaxAge();
		}
	}

	public void setHasMoreMatches(boolean hasMoreMatches)
	{
		this.hasMoreMatches = hasMoreMatches;
	}

	public boolean isHasMoreMatches()
	{
		return this.hasMoreMatches;
	}

	public void setMedia(ArrayList<MediaBean> media)
	{
		this.media = media;
	}

	public ArrayList<MediaBean> getMedia()
	{
		return this.media;
	}

	public void setOrder(int[] order)
	{
		this.order = order;
	}

	public int[] getOrder()
	{
		return this.order;
	}

	public void setMaxAge(String maxAge)
	{
		this.maxAge = maxAge;
	}

	public String getMaxAge()
	{
		return this.maxAge;
	}

	public MediaList toNativeObject()
	{
		MediaList nativeObj = new MediaList();
		convertToNativeObject(nativeObj);
		return nativeObj;
	}

	protected void convertToNativeObject(MediaList nativeObj)
	{
		nativeObj.SetHasMoreMatches(isHasMoreMatches());

		// A null or empty media list leaves setMedia uncalled, and null MediaBean entries are
		// dropped from the native list.
		if (getMedia() != null && getMedia().size() > 0)
		{
			ArrayList<Media> nativeList = new ArrayList<Media>();
			for (int i = 0; i < getMedia().size(); i++)
			{
				if (getMedia().get(i) != null)
				{
					nativeList.add(getMedia().get(i).toNativeObject());
				}
			}
			nativeObj.setMedia(nativeList);
		}
		// Unlike maxAge below, order is passed even when it is null.
		nativeObj.SetOrder(getOrder());

		if (getMaxAge() != null)
		{
			nativeObj.SetMaxAge(getMaxAge());
		}
	}

}
