/*
 * Wraps the two parts of a ConsolidatedHomeScreen, a HomeScreenBean and an OrganizationInfoBean.
 * It converts between the bean and the native form by handing each part to that part's own bean
 * constructor or toNativeObject.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.ConsolidatedHomeScreen;
import com.melnofen.mobile.shared.model.utility.bean.OrganizationInfoBean;

public class ConsolidatedHomeScreenBean
{
	private HomeScreenBean homeScreenResponse ;
	private OrganizationInfoBean organizationInfoResponse ;

	public ConsolidatedHomeScreenBean()
	{
	}
	
	/**
	 * Returns early on a null or isNull() source. Each part is then converted only when it is
	 * present and not isNull(), so either field may stay null.
	 */
	public ConsolidatedHomeScreenBean(ConsolidatedHomeScreen consolidatedHomeScreen)
	{
		if (consolidatedHomeScreen == null || consolidatedHomeScreen.isNull()) return;
	
		if(consolidatedHomeScreen.GetHomeScreenResponse() != null && !consolidatedHomeScreen.GetHomeScreenResponse().isNull())
		{
		homeScreenResponse = new HomeScreenBean(consolidatedHomeScreen.GetHomeScreenResponse());
		}
		
		if(consolidatedHomeScreen.GetOrganizationInfoResponse() != null && !consolidatedHomeScreen.GetOrganizationInfoResponse().isNull())
		{
		organizationInfoResponse = new OrganizationInfoBean(consolidatedHomeScreen.GetOrganizationInfoResponse());
		}
	}

	public void setHomeScreenResponse(HomeScreenBean homeScreenResponse)
	{
		this.homeScreenResponse = homeScreenResponse;
	}

	public HomeScreenBean getHomeScreenResponse()
	{
		return this.homeScreenResponse;
	}

	public void setOrganizationInfoResponse(OrganizationInfoBean organizationInfoResponse)
	{
		this.organizationInfoResponse = organizationInfoResponse;
	}

	public OrganizationInfoBean getOrganizationInfoResponse()
	{
		return this.organizationInfoResponse;
	}

	public ConsolidatedHomeScreen toNativeObject()
	{
		ConsolidatedHomeScreen consolidatedHomeScreen = new ConsolidatedHomeScreen();
		convertToNativeObject(consolidatedHomeScreen);
		return consolidatedHomeScreen;
	}

	/**
	 * Only non-null parts are set, so a missing part leaves the matching field at the constructor
	 * default. With both fields null, the result is a freshly constructed, empty
	 * ConsolidatedHomeScreen.
	 */
	protected void convertToNativeObject(ConsolidatedHomeScreen consolidatedHomeScreen)
	{
		if(getHomeScreenResponse() != null )
		{
			consolidatedHomeScreen.SetHomeScreenResponse(getHomeScreenResponse().toNativeObject());
		}
		if(getOrganizationInfoResponse() != null )
		{
			consolidatedHomeScreen.SetOrganizationInfoResponse(getOrganizationInfoResponse().toNativeObject());
		}
	    
	}

}
