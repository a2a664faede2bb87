package net.dorrilin.rewrite.model

/**
 * The home screen and its activity stream as HomeSDKUtil maps them from the SDK; either may be null.
 */
class HomeScreenModel {
	/**
	 * Java reads and writes mHomeResponse as a plain field.
	 */
	@JvmField
	var mHomeResponse: HomeResponse? = null

	@JvmField
	var mStreamResponse: StreamResponse? = null

	// HomeFragment reads it as getMHomeResponse()
	fun getMHomeResponse(): HomeResponse? = mHomeResponse
}
