/*
 * Gson fills these fields from a stream reply by their SerializedName keys; each field is nullable
 * and defaults to null, so an absent key leaves it null.
 */
package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

data class StreamResponse(

	@field:SerializedName("sources")
	var sources: Sources? = null,

	@field:SerializedName("maxAge")
	var maxAge: Int? = null,

	@field:SerializedName("limit")
	var limit: Int? = null,

	@field:SerializedName("nextMaxTime")
	var nextMaxTime: String? = null,

	@field:SerializedName("items")
	var items: ArrayList<ItemsItem?>? = null,

	@field:SerializedName("status")
	var status: List<StatusItem?>? = null,

	@field:SerializedName("invalidItems")
	var invalidItems: InvalidItems? = null
)
