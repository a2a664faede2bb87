package net.dorrilin.rewrite.model

/**
 * The superintendent's bio and gallery as SuperintendentSDKUtil maps them from the SDK. Every field
 * is nullable and stays null until it is set.
 */
data class BioGalleryResponse(
	var profileImage: String? = null,
	var instagramURL: String? = null,
	var coverImage: String? = null,
	var plainText: String? = null,
	var personalDetailName: String? = null,
	var twitterURL: String? = null,
	var youtubeURL: String? = null,
	var highlightMedia: ArrayList<HighlightMediaItem>? = null,
	var facebookURL: String? = null,
	var updatesEnabled: Boolean? = null,
	var messageFromSuperintendent: String? = null,
	var personalDetailTitle: String? = null,
	var rssURL: String? = null,
	var bioEnabled: Boolean? = null,
	var galleryEnabled: Boolean? = null,
	var galleryMedia: ArrayList<GalleryMediaItem>? = null
) {
	// SuperintendentActivity reads the three switches as isBioEnabled, isUpdatesEnabled, isGalleryEnabled
	val isBioEnabled: Boolean? get() = bioEnabled
	/**
	 * Each of these is null while its field is unset, so a caller testing one as a condition must
	 * handle null.
	 */
	val isUpdatesEnabled: Boolean? get() = updatesEnabled
	val isGalleryEnabled: Boolean? get() = galleryEnabled
}
