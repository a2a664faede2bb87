package com.melnofen.mobile.shared.model.profile;

import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SmartPtr;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * EmailAddresses class, contains information about a User's Email Addresses
 * 
 */
@Name({"EmailAddresses"})
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/profile/ProfilePermissions.h", "shared/model/profile/EmailAddresses.h"}, link={"CEMobile"})
public class EmailAddresses extends Pointer
{
	// Allocates a native EmailAddresses owned by this wrapper.
	public EmailAddresses() {
		allocate();
	}

	// Wraps an existing native address, for example a vector element, without allocating.
	public EmailAddresses(Pointer pointer) {
		super(pointer);
	}

	// Allocates a native array; DeliveryAddresses.setEmailaddresses sizes it to the list length.
	public EmailAddresses(int initialCapacity) {
		allocateArray(initialCapacity);
	}
	
	/**
	 * Method GetPermissions() 
	 * Returns permissions object of type ProfilePermissions
	 */
	public native @SmartPtr(retType = "CEMobileSDK::ProfilePermissions") ProfilePermissions GetPermissions();
	
	/**
	 * Method SetPermissions(ProfilePermissions permissions) 
	 * Sets permissions object of type ProfilePermissions
	 */
	@SmartPtr(paramType = "CEMobileSDK::ProfilePermissions")
	public native void SetPermissions(ProfilePermissions permissions);
	
	
	/**
	 * Method GetId() 
	 * Returns ID of the email address
	 */
	public native long GetId();

	/** 
	 * Method SetId() 
	 * Sets ID for the email address
	 */
	public native void SetId(long Id);
	
	
	/**
	 * Method GetEmailAddress() 
	 * Returns email address
	 */
	public native @StdString String GetEmailAddress();
	
	/** 
	 * Method SetEmailAddress() 
	 * Sets email address
	 */
	public native void SetEmailAddress(@StdString String EmailAddress);
	
	
	/**
	 * Method GetLabels() 
	 * Returns the native StringWrapper array of labels
	 */
	public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetLabels();

	/**
	 * Method getLabels() 
	 * Returns ArrayList of labels
	 */
	public ArrayList<StringWrapper> getLabels(){
	
		// A null native label vector gives an empty list. Otherwise there is one StringWrapper per
		// element up to capacity.
		StringWrapper m_labels = GetLabels();
		ArrayList<StringWrapper> listLabels = new ArrayList<StringWrapper>();
		if(null == m_labels)
			return listLabels;
		
		for(int i = 0; i < m_labels.capacity(); i++){
			listLabels.add(new StringWrapper(m_labels.position(i)));
		}
		
		return listLabels;
		
	}
	/** 
	 * Method SetLabels() 
	 * Sets the native StringWrapper array of labels
	 */
	public native void SetLabels(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper Labels);
	
	/**
	 * Method setLabels(ArrayList<String> listLabels) 
	 * Sets ArrayList of labels
	 * @param listLabels ArrayList to set
	 */
	public void setLabels(ArrayList<String> listLabels){
		// Labels are wrapped one by one into StringWrappers. A null label throws at toString()
		// before SetLabels is reached.
		ArrayList<StringWrapper> m_listLabels = new ArrayList<StringWrapper>();
		// The capacity equals the label count, for example 2 labels give capacity 2, so AddList
		// fills each slot.
		StringWrapper m_labels = new StringWrapper(listLabels.size());
		for(int i = 0; i < listLabels.size(); i++){
			StringWrapper m_label = new StringWrapper();
			m_label.SetString(listLabels.get(i).toString());
			m_listLabels.add(m_label);
		}
		m_labels.AddList(m_listLabels);
		
		SetLabels(m_labels);
	}
	
	/**
	 * Method GetEnable() 
	 * Returns if the email address is enabled
	 */
	public native boolean GetEnable();
	
	/**
	 * Method SetEnable() 
	 * Sets if the email address should be enabled or not
	 * @param IsEnabled - true if enabled, false otherwise
	 */
	public native void SetEnable(boolean IsEnabled);
	
	/**
	 * Method GetIsFlagged() 
	 * Returns if the email address is flagged
	 */
	public native boolean GetIsFlagged();

	/**
	 * Method SetIsFlagged() 
	 * Sets IsFlagged
	 * @param IsFlagged - set to true if the email address is flagged, false otherwise
	 */
	public native void SetIsFlagged(boolean IsFlagged);
	
	/**
	 * Method GetAddressType() 
	 * Returns address type of the EmailAddress
	 */
	public native @StdString String GetAddressType();
	
	/**
	 * Method SetAddressType() 
	 * Sets address type 
	 */
	public native void SetAddressType(@StdString String AddressType);
	
	/**
	 * Method GetTtyAttached() 
	 * Returns if the email address has a TTY attached
	 */
	public native boolean GetTtyAttached();
	
	/**
	 * Method SetTtyAttached() 
	 * Sets if the email address has a TTY attached
	 * @param IsTtyAttached - set to true if the email address has a TTY attached, false otherwise
	 */
	public native void SetTtyAttached(boolean IsTtyAttached);
	

	/** 
	 * Method allocate()
	 * Allocates memory for the EmailAddresses class
	 */
    private native void allocate();
    
    /**
     * Method allocateArray()
     * allocates memory for an array of EmailAddresses items
     * @param size number of items
     */
    private native void allocateArray(int size);

	@Name("operator =") public native @ByRef EmailAddresses put(@ByRef EmailAddresses other);

	// Copies each list element into the matching element of this native array (C++ assignment).
	public void AddList(java.util.List<EmailAddresses> list) {
		EmailAddresses element = new EmailAddresses(this);
		for (int i = 0; i < list.size(); i++) {
			element.position(position() + i);
			element.put(list.get(i));
		}
	}
}
