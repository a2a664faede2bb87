package com.melnofen.mobile.shared.model.homeScreen.bean;

import com.melnofen.mobile.shared.model.homeScreen.CalendarEventLabels;

/**
 * Plain Java copy of a CalendarEventLabels native object. Both of its fields are strings.
 */
public class CalendarEventLabelsBean
{
    private String documents;
    private String accounts;

	/**
	 * Default constructor
	 */
	public CalendarEventLabelsBean()
	{
		super();
	}

	/**
	 * Initialize bean with the passed in native object
	 * @param native_obj native object
	 */
	public CalendarEventLabelsBean(CalendarEventLabels native_obj)
	{
		super();
		// A null or null-backed native object leaves both strings null.
		if(native_obj != null && !native_obj.isNull())
		{
			documents = native_obj.GetDocuments();
			accounts = native_obj.GetAccounts();
		}
	}

	/**
	 * Setter for Documents
	 * @param documents
	 */
	public void setDocuments(String documents)
	{
		this.documents = documents;
	}

	/**
	 * Getter for Documents
	 * @return Documents
	 */
	public String getDocuments()
	{
		return documents;
	}

	/**
	 * Setter for Accounts
	 * @param accounts
	 */
	public void setAccounts(String accounts)
	{
		this.accounts = accounts;
	}

	/**
	 * Getter for Accounts
	 * @return Accounts
	 */
	public String getAccounts()
	{
		return accounts;
	}


	/**
	 * Convert to native object
	 */
	public CalendarEventLabels toNativeObject()
	{
		CalendarEventLabels native_obj = new CalendarEventLabels();
		convertToNativeObject(native_obj);
		return native_obj;
	}

	/**
	 * Each label is set only when it is non-null, so a null field leaves the native default in
	 * place instead of clearing it.
	 */
	protected void convertToNativeObject(CalendarEventLabels native_obj)
	{
		if(getDocuments() != null)
			native_obj.SetDocuments(getDocuments());
		if(getAccounts() != null)
			native_obj.SetAccounts(getAccounts());
	}
}
