/*
 * Gson maps the numeric JSON key onto a named, nullable property, which stays null when that key
 * is absent.
 */
package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

data class Organizations(
    @SerializedName("2000001172")
    val jsonMember2000001172: JsonMember2000001172? = null
)
