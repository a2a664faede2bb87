/*
 * Gson fills this from one JSON media source object, matching each property to its key; any key
 * missing from the JSON leaves that property null.
 */
package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class MediaSourcesItem(
    @SerializedName("organizationID")
    var organizationID: Int? = null,
    @SerializedName("orgName")
    var orgName: String? = null,
    @SerializedName("externalName")
    var externalName: Any? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("externalID")
    var externalID: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type")
    var type:String? = null
)
