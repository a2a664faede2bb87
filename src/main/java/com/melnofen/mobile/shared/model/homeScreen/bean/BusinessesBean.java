package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.Businesses;

/**
 * Plain Java copy of a Businesses native object. Values move across only by the wrapping
 * constructor and toNativeObject, and the bean keeps no link back to the object it was built from.
 */
public class BusinessesBean
{
	private int businessID;
    private String name;
    private String description;
    private int businessTypeID;
    private String businessTypeName;
    private String url;
    private String facebookUrl;
    private double latitude;
    private double longitude;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String countryID;
    private int postCode;
    private String googleUrl;
    private String yelpUrl;
    private String imageURL;
    private String lastUpdateDateTime;
    private int organizationID;
    private String phoneNumber;
    private String faxNumber;
    private String emailAddress;
    private String manuallyCreated;
    private String orgName;
    private boolean manuallyUpdated;
    private boolean hidden;

	/**
	 * Default constructor
	 */
	public BusinessesBean()
	{
		super();
	}

	/**
	 * Initialize bean with the passed in native object
	 * @param native_obj native object
	 */
	public BusinessesBean(Businesses native_obj)
	{
		super();
		// A null or null-backed native object gives a bean with only default values: zero for the
		// numbers, false for the flags and null for the strings. No exception is thrown.
		if(native_obj != null && !native_obj.isNull())
		{
			businessID = native_obj.GetBusinessID();
			name = native_obj.GetName();
			description = native_obj.GetDescription();
			businessTypeID = native_obj.GetBusinessTypeID();
			businessTypeName = native_obj.GetBusinessTypeName();
			url = native_obj.GetUrl();
			facebookUrl = native_obj.GetFacebookUrl();
			// Latitude and longitude are copied as raw doubles with no range check. A bean built
			// from an empty source holds 0.0 for both, the same as a real point at 0,0.
			latitude = native_obj.GetLatitude();
			longitude = native_obj.GetLongitude();
			addressLine1 = native_obj.GetAddressLine1();
			addressLine2 = native_obj.GetAddressLine2();
			city = native_obj.GetCity();
			state = native_obj.GetState();
			countryID = native_obj.GetCountryID();
			// The post code is held as an int, so any leading zero in the source value cannot be
			// kept here.
			postCode = native_obj.GetPostCode();
			googleUrl = native_obj.GetGoogleUrl();
			yelpUrl = native_obj.GetYelpUrl();
			imageURL = native_obj.GetImageURL();
			lastUpdateDateTime = native_obj.GetLastUpdateDateTime();
			organizationID = native_obj.GetOrganizationID();
			phoneNumber = native_obj.GetPhoneNumber();
			faxNumber = native_obj.GetFaxNumber();
			emailAddress = native_obj.GetEmailAddress();
			// The manually-created value is a String while the manually-updated value is a
			// boolean. Both types come from the native getters and must match them.
			manuallyCreated = native_obj.GetManuallyCreated();
			orgName = native_obj.GetOrgName();
			manuallyUpdated = native_obj.GetManuallyUpdated();
			hidden = native_obj.GetHidden();
		}
	}

	/**
	 * Setter for CountryID
	 * @param countryID
	 */
	public void setCountryID(String countryID)
	{
		this.countryID = countryID;
	}

	/**
	 * Getter for CountryID
	 * @return CountryID
	 */
	public String getCountryID()
	{
		return countryID;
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
	 * Setter for FaxNumber
	 * @param faxNumber
	 */
	public void setFaxNumber(String faxNumber)
	{
		this.faxNumber = faxNumber;
	}

	/**
	 * Getter for FaxNumber
	 * @return FaxNumber
	 */
	public String getFaxNumber()
	{
		return faxNumber;
	}

	/**
	 * Setter for AddressLine2
	 * @param addressLine2
	 */
	public void setAddressLine2(String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	/**
	 * Getter for AddressLine2
	 * @return AddressLine2
	 */
	public String getAddressLine2()
	{
		return addressLine2;
	}

	/**
	 * Setter for AddressLine1
	 * @param addressLine1
	 */
	public void setAddressLine1(String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	/**
	 * Getter for AddressLine1
	 * @return AddressLine1
	 */
	public String getAddressLine1()
	{
		return addressLine1;
	}

	/**
	 * Setter for City
	 * @param city
	 */
	public void setCity(String city)
	{
		this.city = city;
	}

	/**
	 * Getter for City
	 * @return City
	 */
	public String getCity()
	{
		return city;
	}

	/**
	 * Setter for LastUpdateDateTime
	 * @param lastUpdateDateTime
	 */
	public void setLastUpdateDateTime(String lastUpdateDateTime)
	{
		this.lastUpdateDateTime = lastUpdateDateTime;
	}

	/**
	 * Getter for LastUpdateDateTime
	 * @return LastUpdateDateTime
	 */
	public String getLastUpdateDateTime()
	{
		return lastUpdateDateTime;
	}

	/**
	 * Setter for ImageURL
	 * @param imageURL
	 */
	public void setImageURL(String imageURL)
	{
		this.imageURL = imageURL;
	}

	/**
	 * Getter for ImageURL
	 * @return ImageURL
	 */
	public String getImageURL()
	{
		return imageURL;
	}

	/**
	 * Setter for ManuallyCreated
	 * @param manuallyCreated
	 */
	public void setManuallyCreated(String manuallyCreated)
	{
		this.manuallyCreated = manuallyCreated;
	}

	/**
	 * Getter for ManuallyCreated
	 * @return ManuallyCreated
	 */
	public String getManuallyCreated()
	{
		return manuallyCreated;
	}

	/**
	 * Setter for State
	 * @param state
	 */
	public void setState(String state)
	{
		this.state = state;
	}

	/**
	 * Getter for State
	 * @return State
	 */
	public String getState()
	{
		return state;
	}

	/**
	 * Setter for PhoneNumber
	 * @param phoneNumber
	 */
	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	/**
	 * Getter for PhoneNumber
	 * @return PhoneNumber
	 */
	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	/**
	 * Setter for Latitude
	 * @param latitude
	 */
	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

	/**
	 * Getter for Latitude
	 * @return Latitude
	 */
	public double getLatitude()
	{
		return latitude;
	}

	/**
	 * Setter for Hidden
	 * @param hidden
	 */
	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}

	/**
	 * Getter for Hidden
	 * @return Hidden
	 */
	public boolean isHidden()
	{
		return hidden;
	}

	/**
	 * Setter for Description
	 * @param description
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Getter for Description
	 * @return Description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Setter for OrganizationID
	 * @param organizationID
	 */
	public void setOrganizationID(int organizationID)
	{
		this.organizationID = organizationID;
	}

	/**
	 * Getter for OrganizationID
	 * @return OrganizationID
	 */
	public int getOrganizationID()
	{
		return organizationID;
	}

	/**
	 * Setter for GoogleUrl
	 * @param googleUrl
	 */
	public void setGoogleUrl(String googleUrl)
	{
		this.googleUrl = googleUrl;
	}

	/**
	 * Getter for GoogleUrl
	 * @return GoogleUrl
	 */
	public String getGoogleUrl()
	{
		return googleUrl;
	}

	/**
	 * Setter for EmailAddress
	 * @param emailAddress
	 */
	public void setEmailAddress(String emailAddress)
	{
		this.emailAddress = emailAddress;
	}

	/**
	 * Getter for EmailAddress
	 * @return EmailAddress
	 */
	public String getEmailAddress()
	{
		return emailAddress;
	}

	/**
	 * Setter for BusinessTypeID
	 * @param businessTypeID
	 */
	public void setBusinessTypeID(int businessTypeID)
	{
		this.businessTypeID = businessTypeID;
	}

	/**
	 * Getter for BusinessTypeID
	 * @return BusinessTypeID
	 */
	public int getBusinessTypeID()
	{
		return businessTypeID;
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
	 * Setter for BusinessID
	 * @param businessID
	 */
	public void setBusinessID(int businessID)
	{
		this.businessID = businessID;
	}

	/**
	 * Getter for BusinessID
	 * @return BusinessID
	 */
	public int getBusinessID()
	{
		return businessID;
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
	 * Setter for YelpUrl
	 * @param yelpUrl
	 */
	public void setYelpUrl(String yelpUrl)
	{
		this.yelpUrl = yelpUrl;
	}

	/**
	 * Getter for YelpUrl
	 * @return YelpUrl
	 */
	public String getYelpUrl()
	{
		return yelpUrl;
	}

	/**
	 * Setter for BusinessTypeName
	 * @param businessTypeName
	 */
	public void setBusinessTypeName(String businessTypeName)
	{
		this.businessTypeName = businessTypeName;
	}

	/**
	 * Getter for BusinessTypeName
	 * @return BusinessTypeName
	 */
	public String getBusinessTypeName()
	{
		return businessTypeName;
	}

	/**
	 * Setter for Longitude
	 * @param longitude
	 */
	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}

	/**
	 * Getter for Longitude
	 * @return Longitude
	 */
	public double getLongitude()
	{
		return longitude;
	}

	/**
	 * Setter for FacebookUrl
	 * @param facebookUrl
	 */
	public void setFacebookUrl(String facebookUrl)
	{
		this.facebookUrl = facebookUrl;
	}

	/**
	 * Getter for FacebookUrl
	 * @return FacebookUrl
	 */
	public String getFacebookUrl()
	{
		return facebookUrl;
	}

	/**
	 * Setter for PostCode
	 * @param postCode
	 */
	public void setPostCode(int postCode)
	{
		this.postCode = postCode;
	}

	/**
	 * Getter for PostCode
	 * @return PostCode
	 */
	public int getPostCode()
	{
		return postCode;
	}

	/**
	 * Setter for ManuallyUpdated
	 * @param manuallyUpdated
	 */
	public void setManuallyUpdated(boolean manuallyUpdated)
	{
		this.manuallyUpdated = manuallyUpdated;
	}

	/**
	 * Getter for ManuallyUpdated
	 * @return ManuallyUpdated
	 */
	public boolean isManuallyUpdated()
	{
		return manuallyUpdated;
	}


	/**
	 * Convert to native object
	 */
	public Businesses toNativeObject()
	{
		Businesses native_obj = new Businesses();
		convertToNativeObject(native_obj);
		return native_obj;
	}

	/**
	 * Each string is passed on only when it is non-null, so a null field leaves whatever the new
	 * native object holds by default rather than setting null. Numbers and booleans are always
	 * written, so an unset int field sends 0 and an unset flag sends false.
	 */
	protected void convertToNativeObject(Businesses native_obj)
	{
		if(getCountryID() != null)
			native_obj.SetCountryID(getCountryID());
		if(getOrgName() != null)
			native_obj.SetOrgName(getOrgName());
		if(getFaxNumber() != null)
			native_obj.SetFaxNumber(getFaxNumber());
		if(getAddressLine2() != null)
			native_obj.SetAddressLine2(getAddressLine2());
		if(getAddressLine1() != null)
			native_obj.SetAddressLine1(getAddressLine1());
		if(getCity() != null)
			native_obj.SetCity(getCity());
		if(getLastUpdateDateTime() != null)
			native_obj.SetLastUpdateDateTime(getLastUpdateDateTime());
		if(getImageURL() != null)
			native_obj.SetImageURL(getImageURL());
		if(getManuallyCreated() != null)
			native_obj.SetManuallyCreated(getManuallyCreated());
		if(getState() != null)
			native_obj.SetState(getState());
		if(getPhoneNumber() != null)
			native_obj.SetPhoneNumber(getPhoneNumber());
		// Latitude is always written, so a bean that was never filled sends 0.0 as a real
		// coordinate.
		native_obj.SetLatitude(getLatitude());
		native_obj.SetHidden(isHidden());
		if(getDescription() != null)
			native_obj.SetDescription(getDescription());
		native_obj.SetOrganizationID(getOrganizationID());
		if(getGoogleUrl() != null)
			native_obj.SetGoogleUrl(getGoogleUrl());
		if(getEmailAddress() != null)
			native_obj.SetEmailAddress(getEmailAddress());
		native_obj.SetBusinessTypeID(getBusinessTypeID());
		if(getName() != null)
			native_obj.SetName(getName());
		native_obj.SetBusinessID(getBusinessID());
		if(getUrl() != null)
			native_obj.SetUrl(getUrl());
		if(getYelpUrl() != null)
			native_obj.SetYelpUrl(getYelpUrl());
		if(getBusinessTypeName() != null)
			native_obj.SetBusinessTypeName(getBusinessTypeName());
		// Longitude is always written, the same as latitude above.
		native_obj.SetLongitude(getLongitude());
		if(getFacebookUrl() != null)
			native_obj.SetFacebookUrl(getFacebookUrl());
		native_obj.SetPostCode(getPostCode());
		native_obj.SetManuallyUpdated(isManuallyUpdated());
	}
}
