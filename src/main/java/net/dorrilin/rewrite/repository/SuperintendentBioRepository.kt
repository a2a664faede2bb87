/*
 * Fetches superintendent bio and gallery data from one CEMSharedProfileService instance and
 * converts each reply into a SuperintendentModel through SuperintendentSDKUtil. In both methods,
 * fromCache true calls the get variant of the service and false calls the refresh variant. The
 * Context is stored but not used here.
 */
package net.dorrilin.rewrite.repository

import android.content.Context

import com.melnofen.mobile.shared.model.profile.SuperIntendentBio
import com.melnofen.mobile.shared.model.profile.SuperIntendentGallery
import com.melnofen.mobile.shared.service.CEMSharedProfileService

import net.dorrilin.rewrite.model.SuperintendentModel
import net.dorrilin.rewrite.util.SuperintendentSDKUtil

class SuperintendentBioRepository(val context: Context) : ISuperintendentBioRepository {

    private var mSuperintendentService = CEMSharedProfileService()

    override suspend fun getSuperintendentBioDetails(fromCache: Boolean): SuperintendentModel {
        val response: SuperIntendentBio = if (fromCache) mSuperintendentService.getSuperIntendentBio()
        else mSuperintendentService.refreshSuperIntendentBio()
        return SuperintendentSDKUtil.getSuperintendentLocalModel(response)
    }

    override suspend fun getGalleryListDetails(fromCache: Boolean): SuperintendentModel {
        // This uses the same branching as the bio call, but the gallery reply goes through
        // getGalleryLocalModel instead of getSuperintendentLocalModel.
        val response: SuperIntendentGallery = if (fromCache) mSuperintendentService.getSuperIntendentGallery()
        else mSuperintendentService.refreshSuperIntendentGallery()
        return SuperintendentSDKUtil.getGalleryLocalModel(response)
    }
}
