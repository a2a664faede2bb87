/*
 * Converts the SDK's profile beans for the superintendent's bio and gallery into the app's local
 * SuperintendentModel. Each public method creates a fresh SuperintendentModel wrapping a new
 * BioGalleryResponse, fills it from the bean and returns it, so the object keeps no state between
 * calls. The bio conversion copies the bio fields and maps its highlight media through a private
 * helper. The gallery conversion fills only galleryMedia. Both helpers walk the bean list in order
 * and turn each entry into one local item, converting its organization ID and ID with toInt().
 */
package net.dorrilin.rewrite.util

import com.melnofen.mobile.shared.model.profile.HighlightMedia
import com.melnofen.mobile.shared.model.profile.SuperIntendentBio
import com.melnofen.mobile.shared.model.profile.SuperIntendentGallery

import net.dorrilin.rewrite.model.BioGalleryResponse
import net.dorrilin.rewrite.model.GalleryMediaItem
import net.dorrilin.rewrite.model.HighlightMediaItem
import net.dorrilin.rewrite.model.SuperintendentModel

object SuperintendentSDKUtil {
    /**
     * Only bio-side fields are filled here; galleryMedia keeps whatever default BioGalleryResponse
     * gives it, so gallery data comes only from getGalleryLocalModel.
     */
    fun getSuperintendentLocalModel(response: SuperIntendentBio): SuperintendentModel {
        val superintendentModel = SuperintendentModel()
        val bioGalleryResponse = BioGalleryResponse()
        // Inside with, each unqualified Get* call resolves against the response bean, and
        // this.highlightMedia reads the bean's list, not the field being assigned.
        with(response) {
            bioGalleryResponse.profileImage = GetProfileImage()
            bioGalleryResponse.instagramURL = GetInstagramURL()
            bioGalleryResponse.coverImage = GetCoverImage()
            bioGalleryResponse.plainText = GetPlainText()
            bioGalleryResponse.personalDetailName = GetPersonalDetailName()
            bioGalleryResponse.twitterURL = GetTwitterURL()
            bioGalleryResponse.youtubeURL = GetYoutubeURL()
            bioGalleryResponse.highlightMedia = getHighlightsListFromBean(this.highlightMedia)
            bioGalleryResponse.facebookURL = GetFacebookURL()
            bioGalleryResponse.updatesEnabled = GetIsUpdatesEnabled()
            bioGalleryResponse.messageFromSuperintendent = GetMessageFromSuperintendent()
            bioGalleryResponse.personalDetailTitle = GetPersonalDetailTitle()
            bioGalleryResponse.rssURL = GetRssURL()
            bioGalleryResponse.bioEnabled = GetIsBioEnabled()
            bioGalleryResponse.galleryEnabled = GetIsGalleryEnabled()
        }

        superintendentModel.mBioGalleryResponse = bioGalleryResponse
        return superintendentModel
    }

    /**
     * Output keeps input order with exactly one HighlightMediaItem per bean, so an empty input
     * list yields an empty result.
     */
    private fun getHighlightsListFromBean(highlightsItemItem: ArrayList<HighlightMedia>): ArrayList<HighlightMediaItem> {
        val highlightsList = ArrayList<HighlightMediaItem>()
        for (highlightMedia in highlightsItemItem) {
            val item = HighlightMediaItem()
            with(highlightMedia) {
                item.description = GetDescription()
                item.title = GetTitle()
                item.organizationID = GetOrganizationID().toInt()
                item.url = GetUrl()
                item.thumbnailUrl = GetThumbnailUrl()
                item.imgWidth = GetImgWidth()
                item.imgHeight = GetImgHeight()
                item.url = GetUrl()
                item.type = GetType()
                item.id = GetId().toInt()
            }
            highlightsList.add(item)
        }
        return highlightsList
    }

    /**
     * The returned model carries gallery media only; every other BioGalleryResponse field stays at
     * its default.
     */
    fun getGalleryLocalModel(response: SuperIntendentGallery): SuperintendentModel {
        val superintendentModel = SuperintendentModel()
        val bioGalleryResponse = BioGalleryResponse()
        with(response) {
            bioGalleryResponse.galleryMedia = getGalleryListFromBean(this.galleryMedia)
        }
        superintendentModel.mBioGalleryResponse = bioGalleryResponse
        return superintendentModel
    }

    /**
     * Gallery entries arrive as HighlightMedia beans and receive the same field mapping as
     * highlights, but into GalleryMediaItem objects.
     */
    private fun getGalleryListFromBean(galleryItem: ArrayList<HighlightMedia>): ArrayList<GalleryMediaItem> {
        val galleryList = ArrayList<GalleryMediaItem>()
        for (it in galleryItem) {
            val galleryMediaItem = GalleryMediaItem()
            with(it) {
                galleryMediaItem.description = GetDescription()
                galleryMediaItem.title = GetTitle()
                galleryMediaItem.organizationID = GetOrganizationID().toInt()
                galleryMediaItem.url = GetUrl()
                galleryMediaItem.thumbnailUrl = GetThumbnailUrl()
                galleryMediaItem.imgWidth = GetImgWidth()
                galleryMediaItem.imgHeight = GetImgHeight()
                galleryMediaItem.type = GetType()
                galleryMediaItem.id = GetId().toInt()
            }
            galleryList.add(galleryMediaItem)
        }
        return galleryList
    }

}
