package net.dorrilin.rewrite.model

/**
 * An organization status in the activity stream. Every field is nullable and stays null until it is set.
 */
data class StatusItem(
	var directoryID: Int? = null,
	var name: String? = null,
	var displayOrgThumbnail: String? = null,
	var displayOrgID: Int? = null,
	var displayOrgName: String? = null,
	var time: String? = null,
	var description: String? = null
)
