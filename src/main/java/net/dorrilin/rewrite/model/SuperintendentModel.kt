/*
 * Wraps an optional BioGalleryResponse, null until a caller sets it.
 */
package net.dorrilin.rewrite.model

data class SuperintendentModel(
    var mBioGalleryResponse: BioGalleryResponse? = null)
