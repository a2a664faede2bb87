/*
 * Sets up the application process: on creation it gives BundleUtil a Gson with default settings,
 * loads two native libraries and then has SdkUtil initialise the SDK. It also serves all resources
 * through a CustomRes wrapper.
 */
package net.dorrilin.rewrite

import android.content.res.Resources
import com.google.gson.GsonBuilder
import net.dorrilin.common.PLApplication
import net.dorrilin.common.util.CustomRes
import net.dorrilin.rewrite.util.BundleUtil
import net.dorrilin.rewrite.util.SdkUtil

class MCAApplication : PLApplication(){

    private lateinit var customRes: CustomRes

    override fun onCreate() {
        super.onCreate()

        initGsonForBundleUtil()

        initSDK()
    }

    /**
     * The wrapper is built on the first call, whenever that comes, not in onCreate. Every later
     * call returns the same CustomRes.
     */
    override fun getResources(): Resources {
        if (!this::customRes.isInitialized) {
            customRes = CustomRes(super.getResources())
        }
        return customRes
    }

    private fun initSDK() {
        System.loadLibrary("gnustl_shared")
        System.loadLibrary("jniCEMca")
        SdkUtil.initSdk(this)
    }

    private fun initGsonForBundleUtil() {
        val gsonBuilder = GsonBuilder()
        BundleUtil.setGson(gsonBuilder.create())
    }

}
