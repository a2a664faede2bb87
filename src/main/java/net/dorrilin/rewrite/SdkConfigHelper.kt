/*
 * Wraps a CEMSharedMobileConfigService, by default the one ServiceManager returns. It forwards
 * typed config fields as their value() keys, with setters for string, boolean and int values.
 */
package net.dorrilin.rewrite

import com.melnofen.mobile.shared.consts.SharedConst
import com.melnofen.mobile.shared.service.CEMSharedMobileConfigService

class SdkConfigHelper(private var mService: CEMSharedMobileConfigService? = ServiceManager.getInstance()[CEMSharedMobileConfigService::class.java]) {
	private val TAG = "SdkConfigHelper"

	/**
	 * Each call asserts the service with !!, so a null service throws NullPointerException at call
	 * time, not at construction.
	 */
	fun getConfig(field: SharedConst.MobileConfigField): String {
		return mService!!.getConfig(field.value())
	}

	fun setConfig(field: SharedConst.MobileConfigField, value: String) {
		mService!!.setConfig(field.value(), value)
	}

	fun setConfig(field: SharedConst.MobileConfigField, value: Boolean) {
		mService!!.setConfig(field.value(), value)
	}

	fun setConfig(field: SharedConst.MobileConfigField, value: Int) {
		mService!!.setConfig(field.value(), value)
	}

	val service: CEMSharedMobileConfigService?
		get() = mService
}
