package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.AccountInfo;

/**
 * AccountInfoBean.java
 */
public class AccountInfoBean {

	
	private String profilePicURL;
	private String firstName;
	private String lastName;
	private int[] validPhoneNumberLengths;
	private boolean canEditProfilePicture;
	private boolean canConfigureAlerts;
	private long id;
	private String name;

	public AccountInfoBean(){
		super();
	}
	
	public AccountInfoBean(AccountInfo accountInfo){
		super();
		// A null Java reference and a wrapper around a null native address are both treated as
		// empty, leaving every field at its Java default.
		if(accountInfo!=null && !accountInfo.isNull()){
			profilePicURL = accountInfo.GetProfilePicURL();
			firstName = accountInfo.GetFirstName();
			lastName = accountInfo.GetLastName();
			// The array comes straight from the native getter and is stored without copying.
			validPhoneNumberLengths = accountInfo.GetValidPhoneNumberLengths();
			canEditProfilePicture = accountInfo.GetCanEditProfilePicture();
			canConfigureAlerts = accountInfo.GetCanConfigureAlerts();
			id = accountInfo.GetId();
			name = accountInfo.GetName();
		}
	}
	/**
	 * @param profilePicURL the profilePicURL to set
	 */
	public void setProfilePicURL(String profilePicURL) {
		this.profilePicURL = profilePicURL;
	}
	/**
	 * @return the profilePicURL
	 */
	public String getProfilePicURL() {
		return profilePicURL;
	}
	

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}
	

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}
	

	/**
	 * @param validPhoneNumberLengths the validPhoneNumberLengths to set
	 */
	public void setValidPhoneNumberLengths(int[] validPhoneNumberLengths) {
		this.validPhoneNumberLengths = validPhoneNumberLengths;
	}
	/**
	 * @return the validPhoneNumberLengths
	 */
	public int[] getValidPhoneNumberLengths() {
		return validPhoneNumberLengths;
	}
	

	/**
	 * @param canEditProfilePicture the canEditProfilePicture to set
	 */
	public  void setCanEditProfilePicture(boolean canEditProfilePicture) {
		this.canEditProfilePicture = canEditProfilePicture;
	}
	/**
	 * @return the canEditProfilePicture
	 */
	public boolean isCanEditProfilePicture() {
		return canEditProfilePicture;
	}
	

	/**
	 * @param canConfigureAlerts the canConfigureAlerts to set
	 */
	public  void setCanConfigureAlerts(boolean canConfigureAlerts) {
		this.canConfigureAlerts = canConfigureAlerts;
	}
	/**
	 * @return the canConfigureAlerts
	 */
	public boolean isCanConfigureAlerts() {
		return canConfigureAlerts;
	}
	

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}
	

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	
	
	/**
	 * Builds a fresh native AccountInfo; native fields whose bean value is null keep their native
	 * defaults.
	 */
	public AccountInfo toNativeObject(){
		AccountInfo accountInfo = new AccountInfo();
		convertToNativeObject(accountInfo);
		return accountInfo; 
	}
	
	protected void convertToNativeObject(AccountInfo accountInfo){
		// String fields are copied only when non-null, because a StdString parameter needs a real
		// string.
		if(getProfilePicURL()!=null){
			accountInfo.SetProfilePicURL(getProfilePicURL());
		}
		if(getFirstName()!=null){
			accountInfo.SetFirstName(getFirstName());
		}
		if(getLastName()!=null){
			accountInfo.SetLastName(getLastName());
		}
		// The phone length array is passed even when null, unlike the strings.
		accountInfo.SetValidPhoneNumberLengths(getValidPhoneNumberLengths());
		accountInfo.SetCanEditProfilePicture(isCanEditProfilePicture());
		accountInfo.SetCanConfigureAlerts(isCanConfigureAlerts());
		// Primitive fields are always copied, so an unset bean writes false and 0.
		accountInfo.SetId(getId());
		if(getName()!=null){
			accountInfo.SetName(getName());
		}
	
	}
	
}
