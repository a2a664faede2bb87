package net.dorrilin.rewrite.model

/**
 * The external app a home screen button opens or offers to install. Every field is nullable and stays null until it is set.
 */
data class ExternalAppBean(
	var name: String? = null,
	var mobileUrl: String? = null,
	var id: Int? = null,
	var intent: String? = null,
	var storeUrl: String? = null
)
