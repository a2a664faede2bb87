package net.dorrilin.rewrite.model

/**
 * The home screen's default Twitter feed. Every field is nullable and stays null until it is set.
 */
data class DefaultTwitterFeed(
	var organizationID: Int? = null,
	var name: String? = null,
	var orgName: String? = null,
	var feedID: Int? = null,
	var url: String? = null,
	var mashName: String? = null,
	var mashID: Int? = null,
	var type: String? = null
)
