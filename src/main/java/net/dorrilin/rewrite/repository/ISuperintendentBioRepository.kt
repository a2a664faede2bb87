/*
 * Declares suspend loads of superintendent bio and gallery data, each returning a
 * SuperintendentModel chosen by fromCache.
 */
package net.dorrilin.rewrite.repository

import net.dorrilin.rewrite.model.SuperintendentModel

interface ISuperintendentBioRepository {
    suspend fun getSuperintendentBioDetails(fromCache: Boolean): SuperintendentModel
    suspend fun getGalleryListDetails(fromCache: Boolean): SuperintendentModel
}
