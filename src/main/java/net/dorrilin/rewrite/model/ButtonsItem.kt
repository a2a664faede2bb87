/*
 * Holds one button entry read by Gson, binding each property to the JSON key in its annotation and
 * leaving it null when the key is missing.
 */
package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

/**
 * imageUrl is typed Any, so it takes whatever JSON value appears; id and originalImageID are
 * read-only.
 */
data class ButtonsItem(

	@SerializedName("imageID")
	var imageID: String? = null,

	@SerializedName("imageUrl")
	var imageUrl: Any? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("badgeCount")
	var badgeCount: Int? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("url")
	var url: String? = null,

	@SerializedName("originalImageID")
	val originalImageID: String? = null,

	@SerializedName("mashID")
	var mashID: Int? = null,

	@SerializedName("extraID")
	var extraID: Int? = null,

	@SerializedName("accountID")
	var accountID: Int? = null,

	@SerializedName("externalAppBean")
	var externalAppBean: ExternalAppBean? = null
)
