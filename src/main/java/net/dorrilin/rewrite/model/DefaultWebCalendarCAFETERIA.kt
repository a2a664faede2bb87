package net.dorrilin.rewrite.model

/**
 * The home screen's default cafeteria web calendar. Every field is nullable and stays null until it is set.
 */
data class DefaultWebCalendarCAFETERIA(
	var category: String? = null,
	var name: String? = null,
	var calendarSource: String? = null,
	var orgName: String? = null,
	var calendarType: String? = null,
	var organizationID: Int? = null,
	var calendarID: Int? = null,
	var url: String? = null,
	var showDocuments: Boolean? = null
)
