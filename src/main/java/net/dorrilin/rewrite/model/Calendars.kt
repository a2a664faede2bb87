/*
 * Binds the JSON key 734 to a property, since a Kotlin name cannot begin with a digit.
 */
package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

data class Calendars(

	@SerializedName("734")
	val jsonMember734: JsonMember734? = null,
)
