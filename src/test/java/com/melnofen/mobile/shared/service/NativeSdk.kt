package com.melnofen.mobile.shared.service

import com.melnofen.mobile.shared.consts.SharedConst.MobileConfigField
import net.dorrilin.districtserver.DistrictServer
import net.dorrilin.rewrite.SdkConfigHelper

/**
 * Test helper: loads the SDK's native libraries the way MCAApplication does (once per class loader,
 * which is Robolectric's one sandbox), and starts the district server stand-in with a test's data,
 * pointing the SDK's HOST_NAME at it and forgetting what the SDK fetched before.
 */
object NativeSdk {
    /**
     * Runs once per class loader, when a test first touches NativeSdk. The C++ runtime library
     * gnustl_shared loads before the library that uses it.
     */
    init {
        System.loadLibrary("gnustl_shared")
        System.loadLibrary("jniCEMca")
    }

    fun serve(json: String): DistrictServer {
        // Port 0 lets the server pick a free port, so the URL is read back from the server rather
        // than built.
        val server = DistrictServer.start(0, json)
        SdkConfigHelper().setConfig(MobileConfigField.HOST_NAME, server.url())
        // Stopping the SDK drops what it fetched from an earlier server, so only this data is
        // seen.
        CESharedLifeCycleService().stopSDK()
        return server
    }
}
