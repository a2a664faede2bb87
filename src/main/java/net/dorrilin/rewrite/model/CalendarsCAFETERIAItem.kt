package net.dorrilin.rewrite.model

/**
 * A cafeteria calendar of the home screen. Every field is nullable and stays null until it is set.
 */
data class CalendarsCAFETERIAItem(
	var category: String? = null,
	var organizationID: Int? = null,
	var name: String? = null,
	var calendarSource: String? = null,
	var orgName: String? = null,
	var surveyName: String? = null,
	var calendarType: String? = null,
	var surveyID: Int? = null,
	var calendarID: Int? = null,
	var surveyUrl: String? = null,
	var url: String? = null,
	var showDocuments: Boolean? = null,
	var surveyMessageID: Int? = null
)
