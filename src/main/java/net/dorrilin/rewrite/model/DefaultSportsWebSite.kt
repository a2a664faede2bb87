package net.dorrilin.rewrite.model

/**
 * The home screen's default sports web site. Every field is nullable and stays null until it is set.
 */
data class DefaultSportsWebSite(
	var name: String? = null,
	var orgName: String? = null,
	var customLinkID: Int? = null,
	var iconURL: String? = null,
	var orgID: Int? = null,
	var url: String? = null,
	var type: String? = null,
	var iconID: String? = null
)
