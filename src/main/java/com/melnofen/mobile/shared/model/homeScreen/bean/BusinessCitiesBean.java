/*
 * Holds a Java copy of a native BusinessCities object's city and state strings. The converting
 * constructor fills them from the native object, and toNativeObject writes them back into a newly
 * allocated one.
 */
package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.BusinessCities;

/**
 * BusinessCitiesBean.java
 */
public class BusinessCitiesBean {

	
	private String city;
	private String state;

	public BusinessCitiesBean(){
		super();
	}
	
	public BusinessCitiesBean(BusinessCities businessCities){
		super();
		// A null source, or one with a null address, leaves both fields null.
		if(businessCities!=null && !businessCities.isNull()){
			city = businessCities.GetCity();
			state = businessCities.GetState();
		}
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}
	

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}
	
	
	
	public BusinessCities toNativeObject(){
		BusinessCities businessCities = new BusinessCities();
		convertToNativeObject(businessCities);
		return businessCities; 
	}
	
	/**
	 * Null fields are not passed to the native setters, so they keep whatever value the native
	 * default constructor gave them.
	 */
	protected void convertToNativeObject(BusinessCities businessCities){
		if(getCity()!=null){
			businessCities.SetCity(getCity());
		}
		if(getState()!=null){
			businessCities.SetState(getState());
		}
	
	}
	
}
