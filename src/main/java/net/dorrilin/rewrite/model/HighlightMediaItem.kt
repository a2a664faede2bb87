/*
 * Holds one highlight of the superintendent's bio and flattens it into a Parcel for an Intent
 * extra; BioFragment sends it this way. The nine fields are written in declaration order and read
 * back by CREATOR in that order, so the two lists must change together.
 */
package net.dorrilin.rewrite.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A highlight of the superintendent's bio, handed to GalleryDetailActivity in an Intent (hence Parcelable). Every field is nullable and
 * stays null until it is set.
 */
data class HighlightMediaItem(
	var description: String? = null,
	var title: String? = null,
	var organizationID: Int? = null,
	var url: String? = null,
	var thumbnailUrl: String? = null,
	var imgWidth: String? = null,
	var imgHeight: String? = null,
	var type: String? = null,
	var id: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(description)
		dest.writeString(title)
		// writeValue lets a null Int go into the parcel as null; readValue with a cast restores
		// it.
		dest.writeValue(organizationID)
		dest.writeString(url)
		dest.writeString(thumbnailUrl)
		dest.writeString(imgWidth)
		dest.writeString(imgHeight)
		dest.writeString(type)
		dest.writeValue(id)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<HighlightMediaItem> {
			// Each positional read must match the write at the same step above, or every later
			// field lands one place off.
			override fun createFromParcel(source: Parcel) = HighlightMediaItem(
				source.readString(), source.readString(), source.readValue(null) as Int?, source.readString(),
				source.readString(), source.readString(), source.readString(), source.readString(),
				source.readValue(null) as Int?
			)

			override fun newArray(size: Int) = arrayOfNulls<HighlightMediaItem>(size)
		}
	}
}
