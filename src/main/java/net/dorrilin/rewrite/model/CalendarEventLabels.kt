/*
 * Holds two optional text labels, for documents and accounts, read from matching JSON keys.
 */
package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

data class CalendarEventLabels(

	@SerializedName("documents")
	var documents: String? = null,

	@SerializedName("accounts")
	var accounts: String? = null
)
