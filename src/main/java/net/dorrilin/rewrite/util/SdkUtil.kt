/*
 * Collects host, app, device, locale and storage settings into one SdkConfigHelper, then asks the
 * shared life-cycle service to start the SDK. Every setConfig call comes before initSDK.
 */
package net.dorrilin.rewrite.util

import android.content.Context
import android.os.Build
import com.melnofen.mobile.shared.consts.SharedConst.MobileConfigField
import com.melnofen.mobile.shared.service.CESharedLifeCycleService
import java.util.Locale
import net.dorrilin.common.PLUtil
import net.dorrilin.rewrite.SdkConfigHelper
import net.dorrilin.rewrite.ServiceManager
import net.dorrilin.rewrite.StorageUtil

/**
 * Starts the native SDK: gives it the app's settings through SdkConfigHelper, then starts its life
 * cycle. The native libraries must be loaded first (MCAApplication does).
 */
object SdkUtil {
	@JvmStatic
	fun initSdk(context: Context) {
		val config = SdkConfigHelper()
		config.setConfig(MobileConfigField.HOST_NAME, PLUtil.getVirtualHost())
		config.setConfig(MobileConfigField.APP_NAME, context.applicationInfo.loadLabel(context.packageManager).toString())
		val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
		// versionName may be null, and an empty string is passed in its place.
		config.setConfig(MobileConfigField.APP_VERSION, packageInfo.versionName ?: "")
		config.setConfig(MobileConfigField.DEVICEOS, "Android")
		config.setConfig(MobileConfigField.DEVICEOS_VESION, Build.VERSION.RELEASE)
		config.setConfig(MobileConfigField.DEVICE_MODEL, Build.MODEL)
		config.setConfig(MobileConfigField.LOCALE, Locale.getDefault().toString())
		config.setConfig(MobileConfigField.LOCAL_STORAGE_PATH, StorageUtil.getLocalStoragePath(context))
		// The CA certificate asset is first copied out to a file, and the configuration receives
		// that file's absolute path.
		config.setConfig(MobileConfigField.CERT_STORAGE_PATH,
			BbCertificateUtil.copy(context, BbCertificateUtil.getCaAssetId).absolutePath)
		// Runs last. If getPackageInfo or the certificate copy throws above, this line is never
		// reached.
		ServiceManager.getInstance()[CESharedLifeCycleService::class.java].initSDK()
	}
}
