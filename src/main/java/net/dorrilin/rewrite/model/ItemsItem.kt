package net.dorrilin.rewrite.model

/**
 * An item of the activity stream. Every field is nullable and stays null until it is set.
 */
data class ItemsItem(
	var orgThumbnailUrl: String? = null,
	var allDay: Boolean? = null,
	var group: String? = null,
	var author: String? = null,
	var orgName: String? = null,
	var description: String? = null,
	var lastModified: String? = null,
	var title: String? = null,
	var calendarEventID: Int? = null,
	var calendarName: String? = null,
	var feedID: Int? = null,
	var dateTime: String? = null,
	var plaintext: String? = null,
	var link: String? = null,
	var orgShortName: String? = null,
	var time: String? = null,
	var id: Int? = null,
	var feedType: String? = null,
	var summary: String? = null,
	var eID: String? = null,
	var lastUpdated: String? = null,
	var calendarID: Int? = null,
	var eventInstanceID: String? = null,
	var startDateTime: String? = null,
	var endDateTime: String? = null,
	var location: String? = null
)
