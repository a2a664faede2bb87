/*
 * Implements IHomeRepository by calling three shared SDK service objects and turning their replies
 * into HomeScreenModel through HomeSDKUtil. Each service is built once per repository and reused
 * by every call, and the stored Context is not used by these methods. All three methods are
 * suspend functions, so they must be called from a coroutine.
 */
package net.dorrilin.rewrite.repository

import android.content.Context

import com.melnofen.mobile.shared.model.credential.AWSSecretResponse
import com.melnofen.mobile.shared.model.homeScreen.ConsolidatedHomeScreen
import com.melnofen.mobile.shared.model.stream.bean.StreamRequestBean
import com.melnofen.mobile.shared.service.CEMSharedHomeScreenService
import com.melnofen.mobile.shared.service.CEMSharedLoginService
import com.melnofen.mobile.shared.service.CEMSharedStreamService

import net.dorrilin.rewrite.model.HomeScreenModel
import net.dorrilin.rewrite.util.HomeSDKUtil

class HomeRepository(val context: Context) : IHomeRepository {

	private var mSharedStreamService = CEMSharedStreamService()
	private var mSharedHomeService = CEMSharedHomeScreenService()
	private var mSharedLoginService = CEMSharedLoginService()

	/**
	 * Always refreshes the activity stream and never reads the cache, passing an empty stream
	 * request, true and 0 as fixed arguments.
	 */
	override suspend fun getHomeScreenDetails(): HomeScreenModel {
		val response = mSharedStreamService.refreshHomeScreenWithActivityStream(
			StreamRequestBean(),
			true,
			0
		)
		return HomeSDKUtil.getHomeScreenLocalModel(response)
	}

	override suspend fun getMoreScreenDetails(fromCache: Boolean): HomeScreenModel {
		// fromCache picks between getHomeScreenByType and refreshHomeScreenByType for the same
		// "HOME_SCREEN_API" type, and both results go through getMoreScreenLocalModel.
		val response: ConsolidatedHomeScreen = if (fromCache) mSharedHomeService.getHomeScreenByType(
			"HOME_SCREEN_API"
		) else mSharedHomeService.refreshHomeScreenByType("HOME_SCREEN_API", true)
		return HomeSDKUtil.getMoreScreenLocalModel(response)
	}

	override suspend fun getAWSSecrets(secretKey: String): String {
		val response: AWSSecretResponse = mSharedLoginService.getSecrets(secretKey)
		// Only the secret value string is returned, and the rest of AWSSecretResponse is dropped.
		return response.GetSecretValue()
	}
}
