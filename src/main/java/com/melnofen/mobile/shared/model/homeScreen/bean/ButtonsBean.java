package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.Buttons;
import com.melnofen.mobile.shared.model.stream.bean.ExternalAppBean;

/**
 * Plain Java copy of a Buttons native object. The nested external app is converted through its own
 * bean type in each direction.
 */
public class ButtonsBean
{
    private String title;
    private String url;
    private String imageUrl;
    private String type;
    private String imageID;
    private int mashID;
    private int extraID;
    private int id;
    private long accountID;
    private int badgeCount;
    private ExternalAppBean externalApp;

	/**
	 * Default constructor
	 */
	public ButtonsBean()
	{
		super();
	}

	/**
	 * Initialize bean with the passed in native object
	 * @param native_obj native object
	 */
	public ButtonsBean(Buttons native_obj)
	{
		super();
		// A null or null-backed native object leaves every field at its default: zero for the ints
		// and the long, and null for the strings and the external app.
		if(native_obj != null && !native_obj.isNull())
		{
			title = native_obj.GetTitle();
			url = native_obj.GetUrl();
			imageUrl = native_obj.GetImageUrl();
			type = native_obj.GetType();
			imageID = native_obj.GetImageID();
			mashID = native_obj.GetMashID();
			extraID = native_obj.GetExtraID();
			id = native_obj.GetId();
			accountID = native_obj.GetAccountID();
			badgeCount = native_obj.GetBadgeCount();
			// The external app is wrapped only when the native side returns a live, non-null
			// object. Otherwise the field stays null, and toNativeObject then leaves it out.
			if(native_obj.GetExternalApp() != null && !native_obj.GetExternalApp().isNull())
				externalApp = new ExternalAppBean(native_obj.GetExternalApp());
		}
	}

	/**
	 * Setter for Title
	 * @param title
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Getter for Title
	 * @return Title
	 */
	public String getTitle()
	{
		return title;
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
	 * Setter for ImageUrl
	 * @param imageUrl
	 */
	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	/**
	 * Getter for ImageUrl
	 * @return ImageUrl
	 */
	public String getImageUrl()
	{
		return imageUrl;
	}

	/**
	 * Setter for Type
	 * @param type
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * Getter for Type
	 * @return Type
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * Setter for ImageID
	 * @param imageID
	 */
	public void setImageID(String imageID)
	{
		this.imageID = imageID;
	}

	/**
	 * Getter for ImageID
	 * @return ImageID
	 */
	public String getImageID()
	{
		return imageID;
	}

	/**
	 * Setter for MashID
	 * @param mashID
	 */
	public void setMashID(int mashID)
	{
		this.mashID = mashID;
	}

	/**
	 * Getter for MashID
	 * @return MashID
	 */
	public int getMashID()
	{
		return mashID;
	}

	/**
	 * Setter for ExtraID
	 * @param extraID
	 */
	public void setExtraID(int extraID)
	{
		this.extraID = extraID;
	}

	/**
	 * Getter for ExtraID
	 * @return ExtraID
	 */
	public int getExtraID()
	{
		return extraID;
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
	 * Setter for AccountID
	 * @param accountID
	 */
	public void setAccountID(long accountID)
	{
		this.accountID = accountID;
	}

	/**
	 * Getter for AccountID
	 * @return AccountID
	 */
	public long getAccountID()
	{
		return accountID;
	}

	/**
	 * Setter for BadgeCount
	 * @param badgeCount
	 */
	public void setBadgeCount(int badgeCount)
	{
		this.badgeCount = badgeCount;
	}

	/**
	 * Getter for BadgeCount
	 * @return BadgeCount
	 */
	public int getBadgeCount()
	{
		return badgeCount;
	}

	/**
	 * Setter for ExternalApp
	 * @param externalApp
	 */
	public void setExternalApp(ExternalAppBean externalApp)
	{
		this.externalApp = externalApp;
	}

	/**
	 * Getter for ExternalApp
	 * @return ExternalApp
	 */
	public ExternalAppBean getExternalApp()
	{
		return externalApp;
	}


	/**
	 * Convert to native object
	 */
	public Buttons toNativeObject()
	{
		Buttons native_obj = new Buttons();
		convertToNativeObject(native_obj);
		return native_obj;
	}

	/**
	 * Strings and the external app are set only when non-null. The int and long fields are always
	 * written, so zero is sent for any that were never set. The badge count is written first, but
	 * no step here depends on that order.
	 */
	protected void convertToNativeObject(Buttons native_obj)
	{
		native_obj.SetBadgeCount(getBadgeCount());
		if(getTitle() != null)
			native_obj.SetTitle(getTitle());
		if(getUrl() != null)
			native_obj.SetUrl(getUrl());
		if(getImageUrl() != null)
			native_obj.SetImageUrl(getImageUrl());
		if(getType() != null)
			native_obj.SetType(getType());
		if(getImageID() != null)
			native_obj.SetImageID(getImageID());
		native_obj.SetMashID(getMashID());
		native_obj.SetExtraID(getExtraID());
		native_obj.SetId(getId());
		native_obj.SetAccountID(getAccountID());
		// A fresh native external app is built from the bean on each conversion, so changes made
		// to it later do not reach this bean.
		if(getExternalApp() != null)
			native_obj.SetExternalApp(getExternalApp().toNativeObject());
	}
}
