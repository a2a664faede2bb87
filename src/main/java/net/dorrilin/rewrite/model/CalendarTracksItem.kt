/*
 * Describes one calendar track by organization, name, event count and id, all nullable and
 * reassignable, each bound to its same-named JSON key.
 */
package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

data class CalendarTracksItem(

	@SerializedName("organizationID")
	var organizationID: Int? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("eventCount")
	var eventCount: Int? = null,

	@SerializedName("id")
	var id: Int? = null
)
