package net.dorrilin.rewrite

import android.content.Context

/**
 * Where the SDK keeps its local files: the app's private files directory.
 */
object StorageUtil {
	/**
	 * The app's internal storage: private to the app, removed with it, and needs no permission.
	 */
	@JvmStatic
	fun getLocalStoragePath(context: Context): String = context.filesDir.absolutePath
}
