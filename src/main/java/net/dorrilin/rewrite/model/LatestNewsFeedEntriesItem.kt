package net.dorrilin.rewrite.model

import com.google.gson.annotations.SerializedName

/**
 * News feed entry
 */
data class LatestNewsFeedEntriesItem(
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("dateTime")
    var dateTime:  String? = null,
    @SerializedName("eID")
    var eID: String? = null,
    @SerializedName("imgWidth")
    var imgWidth: Int? = null,
    @SerializedName("orgName")
    var orgName: String? = null,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("feedEntryID")
    var feedEntryID: Int? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("imgThumbnailUrl")
    var imgThumbnailUrl: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("feedID")
    var feedID: Int? = null,
    @SerializedName("imgHeight")
    var imgHeight: Int? = null,
    @SerializedName("lastModified")
    var lastModified:  String? = null,
    @SerializedName("orgShortName")
    var orgShortName: String? = null
)
