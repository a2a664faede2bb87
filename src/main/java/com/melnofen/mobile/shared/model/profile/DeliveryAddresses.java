package com.melnofen.mobile.shared.model.profile;

import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Adapter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * DeliveryAddresses class, contains information about a User's Delivery Addresses
 * 
 */


@Name("DeliveryAddresses")
@Namespace("CEMobileSDK")
@Platform(include = {"shared/model/profile/PhoneNumbers.h", "shared/model/profile/EmailAddresses.h", "shared/model/profile/DeliveryAddresses.h"}, link = "CEMobile")
public class DeliveryAddresses extends Pointer
{	

	// Allocates a fresh native DeliveryAddresses owned by this wrapper.
	public DeliveryAddresses() {
		allocate();
	}

	// Wraps an existing native address without allocating.
	public DeliveryAddresses(Pointer pointer) {
		super(pointer);
	}

	// Allocates a native array of initialCapacity elements.
	public DeliveryAddresses(int initialCapacity){
		allocateArray(initialCapacity);
	}



	/**
	 * Method GetPhonenumbers() 
	 * Returns the native PhoneNumbers array that contains information about the user's phone numbers
	 */
	public native @Adapter("VectorAdapter<CEMobileSDK::PhoneNumbers>") PhoneNumbers GetPhonenumbers();  
	
	/**
	 * Method getPhonenumbers() 
	 * Returns an ArrayList of PhoneNumbers objects that contain information about the user's phone numbers
	 */
	public ArrayList<PhoneNumbers> getPhonenumbers() {
		// A null native vector is turned into an empty list, so callers never receive null.
		PhoneNumbers m_phoneNumbers = GetPhonenumbers();
		ArrayList<PhoneNumbers> listPhoneNumbers = new ArrayList<PhoneNumbers>();
		if(null == m_phoneNumbers)
			return listPhoneNumbers;
		
		// The capacity reported by the adapter is the element count. Each position(i) is wrapped
		// separately, for example 2 numbers give wrappers at positions 0 and 1.
		for(int i = 0; i < m_phoneNumbers.capacity(); i++){
			listPhoneNumbers.add(new PhoneNumbers(m_phoneNumbers.position(i)));
		}
		
		return listPhoneNumbers;
	}
	/**
	 * Method setPhonenumbers(ArrayList<PhoneNumbers> list) 
	 * @param listPhoneNumbers - an ArrayList of PhoneNumbers objects that contain information about the phone numbers 
	 */
	public void setPhonenumbers(ArrayList<PhoneNumbers> listPhoneNumbers) {
		// A buffer sized to the list is filled by AddList and then passed to the native setter.
		PhoneNumbers m_phoneNumbers = new PhoneNumbers(listPhoneNumbers.size());
		m_phoneNumbers.AddList(listPhoneNumbers);
		
		SetPhonenumbers(m_phoneNumbers);
	}
	/**
	 * Method SetPhonenumbers() 
	 * set an ArrayList of PhoneNumbers objects that contain information about phone numbers
	 */
	public native void SetPhonenumbers(@Adapter("VectorAdapter<CEMobileSDK::PhoneNumbers>") PhoneNumbers phoneNumbers);
	

	/**
	 * Method GetEmailaddresses() 
	 * Returns the native EmailAddresses array that contains information about the user's email addresses
	 */
	public native @Adapter("VectorAdapter<CEMobileSDK::EmailAddresses>") EmailAddresses GetEmailaddresses();  
	
	/**
	 * Method getEmailaddresses() 
	 * Returns an ArrayList of EmailAddresses objects that contain information about the user's email addresses
	 */
	public ArrayList<EmailAddresses> getEmailaddresses() {
		// Same null-to-empty rule as getPhonenumbers.
		EmailAddresses m_emailAddresses = GetEmailaddresses();
		ArrayList<EmailAddresses> listEmailAddresses = new ArrayList<EmailAddresses>();
		if(null == m_emailAddresses)
			return listEmailAddresses;

		for(int i = 0; i < m_emailAddresses.capacity(); i++){
			listEmailAddresses.add(new EmailAddresses(m_emailAddresses.position(i)));
		}	
		return listEmailAddresses;
	}
	/**
	 * Method setEmailaddresses(ArrayList<EmailAddresses> list) 
	 * @param listEmailAddresses - an ArrayList of EmailAddresses objects that contain information about the email addresses 
	 */
	public void setEmailaddresses(ArrayList<EmailAddresses> listEmailAddresses) {
		// A list size of zero gives a zero-capacity buffer that is still passed to
		// SetEmailaddresses.
		EmailAddresses m_emailAddresses = new EmailAddresses(listEmailAddresses.size());
		m_emailAddresses.AddList(listEmailAddresses);
	
		SetEmailaddresses(m_emailAddresses);
	}
	/**
	 * Method SetEmailaddresses() 
	 * set an ArrayList of EmailAddresses objects that contain information about email addresses
	 */
	public native void SetEmailaddresses(@Adapter("VectorAdapter<CEMobileSDK::EmailAddresses>") EmailAddresses emailAddresses);
	
	
	
	/**
	 * Method GetAddresses() 
	 * Returns the native StringWrapper array that contains the user's delivery email/text addresses
	 */
	public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetAddresses();  
	
	/**
	 * Method getAddresses() 
	 * Returns an ArrayList of StringWrapper objects that contain the user's delivery email/text addresses
	 */
	public ArrayList<StringWrapper> getAddresses() {
		// Returns StringWrapper elements, not Strings, even though setAddresses takes plain
		// Strings.
		StringWrapper m_addresses = GetAddresses();
		ArrayList<StringWrapper> listAddresses = new ArrayList<StringWrapper>();
		if(null == m_addresses)
			return listAddresses;
		
		for(int i = 0; i < m_addresses.capacity(); i++){
			listAddresses.add(new StringWrapper(m_addresses.position(i)));
		}
		
		return listAddresses;
	}
	/**
	 * Method setAddresses(ArrayList<String> ) 
	 * @param listAddresses - an ArrayList of the delivery email/text addresses 
	 */
	public void setAddresses(ArrayList<String> listAddresses) {
		// Each String is copied into its own StringWrapper through SetString before the batch is
		// added. toString() throws on a null element, so the list must not contain nulls.
		ArrayList<StringWrapper> m_listAddresses = new ArrayList<StringWrapper>();
		// The capacity equals the input size, for example 3 addresses give capacity 3, matching
		// the wrappers that AddList receives.
		StringWrapper m_addresses = new StringWrapper(listAddresses.size());
		for(int i = 0; i < listAddresses.size(); i++){
			StringWrapper m_address = new StringWrapper();
			m_address.SetString(listAddresses.get(i).toString());
			m_listAddresses.add(m_address);
		}
		m_addresses.AddList(m_listAddresses);
		
		SetAddresses(m_addresses);
	}
	/**
	 * Method SetAddresses() 
	 * set an ArrayList of StringWrapper objects that contain information about delivery email/text addresses
	 */
	public native void SetAddresses(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper addresses);
	
	
	
	/**
	 * Method GetSMSnumbers() 
	 * Returns the native StringWrapper array that contains the user's delivery SMS numbers
	 */
	public native @Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper GetSMSnumbers();  
	
	/**
	 * Method getSMSnumbers() 
	 * Returns an ArrayList of StringWrapper objects that contain information about the user's SMS delivery numbers
	 */
	public ArrayList<StringWrapper> getSMSnumbers() {
		// Same null-to-empty and capacity-bounded loop as getAddresses.
		StringWrapper m_smsNumbers = GetSMSnumbers();
		ArrayList<StringWrapper> listSMSnumbers = new ArrayList<StringWrapper>();
		if(null == m_smsNumbers)
			return listSMSnumbers;

		for(int i = 0; i < m_smsNumbers.capacity(); i++){
			listSMSnumbers.add(new StringWrapper(m_smsNumbers.position(i)));
		}
		
		return listSMSnumbers;
	}
	/**
	 * Method setSMSnumbers(ArrayList<String> ) 
	 * @param listSMSnumbers - an ArrayList of the delivery SMS numbers 
	 */
	public void setSMSnumbers(ArrayList<String> listSMSnumbers) {
		// Mirrors setAddresses: one StringWrapper per SMS number, and null elements throw before
		// anything reaches the native side.
		ArrayList<StringWrapper> m_listSMSnumbers = new ArrayList<StringWrapper>();
		StringWrapper m_smsNumbers = new StringWrapper(listSMSnumbers.size());
		for(int i = 0; i < listSMSnumbers.size(); i++){
			StringWrapper m_smsNumber = new StringWrapper();
			m_smsNumber.SetString(listSMSnumbers.get(i).toString());
			m_listSMSnumbers.add(m_smsNumber);
		}
		m_smsNumbers.AddList(m_listSMSnumbers);
		
		SetSMSnumbers(m_smsNumbers);
	}
	/**
	 * Method SetSMSnumbers() 
	 * set an ArrayList of StringWrapper objects that contain information about delivery SMS numbers
	 */
	public native void SetSMSnumbers(@Adapter("VectorAdapter<CEMobileSDK::StringWrapper>") StringWrapper smsNumbers);
	
	
    private native void allocate();
    private native void allocateArray(int size);
}
