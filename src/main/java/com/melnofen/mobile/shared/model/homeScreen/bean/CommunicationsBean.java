/*
 * Mirrors a Communications object as a bean holding edit permissions, a list of image path
 * strings, lists of BusinessesBean and BusinessCitiesBean, and an update-businesses flag. The
 * copying constructor walks the source and wraps each nested item in its bean type. toNativeObject
 * rebuilds a new Communications by calling toNativeObject on each nested bean.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.BusinessCities;
import com.melnofen.mobile.shared.model.homeScreen.Businesses;
import com.melnofen.mobile.shared.model.homeScreen.Communications;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

public class CommunicationsBean
{
	private EditPermissionsBean editPermissions ;
	/**
	 * The three lists start empty rather than null. A bean built with the no-argument constructor,
	 * or from a null or isNull() source, therefore still returns usable lists until a setter
	 * replaces them.
	 */
	private ArrayList<String> imagePathList = new ArrayList<String>();
	private ArrayList<BusinessesBean> businesses = new ArrayList<BusinessesBean>();
	private boolean updateBusinesses;
	private ArrayList<BusinessCitiesBean> businessCities = new ArrayList<BusinessCitiesBean>();

	public CommunicationsBean()
	{
	}
	
	public CommunicationsBean(Communications communications)
	{
		if (communications == null || communications.isNull()) return;
	
		// Edit permissions that are absent or report isNull() leave the field null, and
		// convertToNativeObject later skips it.
		if(communications.GetEditPermissions() != null && !communications.GetEditPermissions().isNull())
		{
		editPermissions = new EditPermissionsBean(communications.GetEditPermissions());
		}
		
		if(communications.GetImagePathList() != null && !communications.GetImagePathList().isNull())
		{
			// Each StringWrapper is unwrapped to a plain String, so the bean list holds String
			// values rather than the wrapper type.
			for(StringWrapper item : communications.getImagePathList())
			{
				String arrayItem = new String(item.GetString());
				imagePathList.add(arrayItem);
			}
		}
		
		if(communications.GetBusinesses() != null && !communications.GetBusinesses().isNull())
		{
			for(Businesses item : communications.getBusinesses())
			{
				BusinessesBean arrayItem = new BusinessesBean(item);
				businesses.add(arrayItem);
			}
		}
		
		// The flag is read with no check, unlike the nested objects around it.
		updateBusinesses = communications.GetUpdateBusinesses();
		
		if(communications.GetBusinessCities() != null && !communications.GetBusinessCities().isNull())
		{
			for(BusinessCities item : communications.getBusinessCities())
			{
				BusinessCitiesBean arrayItem = new BusinessCitiesBean(item);
				businessCities.add(arrayItem);
			}
		}
	}

	public void setEditPermissions(EditPermissionsBean editPermissions)
	{
		this.editPermissions = editPermissions;
	}

	public EditPermissionsBean getEditPermissions()
	{
		return this.editPermissions;
	}

	public void setImagePathList(ArrayList<String> imagePathList)
	{
		this.imagePathList = imagePathList;
	}

	public ArrayList<String> getImagePathList()
	{
		return this.imagePathList;
	}

	public void setBusinesses(ArrayList<BusinessesBean> businesses)
	{
		this.businesses = businesses;
	}

	public ArrayList<BusinessesBean> getBusinesses()
	{
		return this.businesses;
	}

	public void setUpdateBusinesses(boolean updateBusinesses)
	{
		this.updateBusinesses = updateBusinesses;
	}

	public boolean isUpdateBusinesses()
	{
		return this.updateBusinesses;
	}

	public void setBusinessCities(ArrayList<BusinessCitiesBean> businessCities)
	{
		this.businessCities = businessCities;
	}

	public ArrayList<BusinessCitiesBean> getBusinessCities()
	{
		return this.businessCities;
	}

	public Communications toNativeObject()
	{
		Communications communications = new Communications();
		convertToNativeObject(communications);
		return communications;
	}

	protected void convertToNativeObject(Communications communications)
	{
		if(getEditPermissions() != null )
		{
			communications.SetEditPermissions(getEditPermissions().toNativeObject());
		}
		// The bean's own list object is passed straight to the native setter. No per-item
		// conversion happens because both sides hold String.
		communications.setImagePathList(getImagePathList());
	    ArrayList<Businesses> businessesArray = new ArrayList<Businesses>();
		// A null or empty list skips setBusinesses entirely, so the native object keeps whatever
		// its constructor gave it. Null entries are dropped: for example, a bean list [b1, null,
		// b2] yields a native list of two items.
		if(getBusinesses() != null && getBusinesses().size() > 0)
		{
			for(int businessesIndex = 0 ; businessesIndex < getBusinesses().size(); businessesIndex++)
			{
				if(getBusinesses().get(businessesIndex) != null )
				{
					businessesArray.add(getBusinesses().get(businessesIndex).toNativeObject());
				}
			}

			communications.setBusinesses(businessesArray);
		}
		communications.SetUpdateBusinesses(isUpdateBusinesses());
	    ArrayList<BusinessCities> businessCitiesArray = new ArrayList<BusinessCities>();
		// Same rule as for businesses: a null or empty list leaves the native field unset, and
		// null entries are skipped.
		if(getBusinessCities() != null && getBusinessCities().size() > 0)
		{
			for(int businessCitiesIndex = 0 ; businessCitiesIndex < getBusinessCities().size(); businessCitiesIndex++)
			{
				if(getBusinessCities().get(businessCitiesIndex) != null )
				{
					businessCitiesArray.add(getBusinessCities().get(businessCitiesIndex).toNativeObject());
				}
			}

			communications.setBusinessCities(businessCitiesArray);
		}
	    
	}

}
