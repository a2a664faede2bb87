/*
 * Checks that SdkConfigHelper writes strings, booleans and ints into the config service held by
 * ServiceManager, and that each value reads back as text, also through a second helper.
 */
package com.melnofen.mobile.shared.service

import com.melnofen.mobile.shared.consts.SharedConst.MobileConfigField
import net.dorrilin.rewrite.SdkConfigHelper
import net.dorrilin.rewrite.ServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkConfigHelperTest {
    init {
        NativeSdk
    }

    @Test
    fun configHelperSetsStringsBooleansAndIntsThatReadBackAsText() {
        val helper = SdkConfigHelper()
        // The helper's service is the very instance ServiceManager holds for
        // CEMSharedMobileConfigService, which is why a new helper created later sees the values
        // set through this one.
        assertSame(ServiceManager.getInstance()[CEMSharedMobileConfigService::class.java], helper.service)
        helper.setConfig(MobileConfigField.APP_NAME, "Broward")
        helper.setConfig(MobileConfigField.ENABLE_CACHING_LOGIC, true)
        helper.setConfig(MobileConfigField.IGNORESSL_ERROR, false)
        helper.setConfig(MobileConfigField.LOG_MAX_SIZE, 42)
        assertEquals("Broward", helper.getConfig(MobileConfigField.APP_NAME))
        // Non-string values come back in their text form: true reads as "true", and 42 reads as
        // "42".
        assertEquals("true", helper.getConfig(MobileConfigField.ENABLE_CACHING_LOGIC))
        assertEquals("false", helper.getConfig(MobileConfigField.IGNORESSL_ERROR))
        assertEquals("42", helper.getConfig(MobileConfigField.LOG_MAX_SIZE))
        // a new helper reads the same service's values
        assertEquals("42", SdkConfigHelper().getConfig(MobileConfigField.LOG_MAX_SIZE))
    }

}
