/*
 * Declares the suspend calls for home and more screen data and secrets, which HomeRepository
 * implements.
 */
package net.dorrilin.rewrite.repository

import net.dorrilin.rewrite.model.HomeScreenModel

interface IHomeRepository {
	suspend fun getHomeScreenDetails(): HomeScreenModel
	suspend fun getMoreScreenDetails(fromCache: Boolean): HomeScreenModel
	suspend fun getAWSSecrets(secretKey: String): String
}
