package net.dorrilin.rewrite.util

import com.melnofen.mobile.shared.consts.SharedConst.MobileConfigField
import com.melnofen.mobile.shared.service.CEMSharedHomeScreenService
import com.melnofen.mobile.shared.service.NativeSdk
import java.io.File
import net.dorrilin.broward.R
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.districtserver.DistrictServer
import net.dorrilin.rewrite.SdkConfigHelper
import net.dorrilin.rewrite.StorageUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 1 and 20: the SDK's start-up sets its config from the app and copies the CA certificate once. */
@RunWith(RobolectricTestRunner::class)
class SdkUtilTest {
    @Test
    fun initSdkPointsTheSdkAtTheVirtualHostWithTheCopiedCertificate() {
        NativeSdk
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        val server = DistrictServer.start(0, """{"bottomBarButtons": {"Buttons": [{"Title": "Alerts"}]}}""")
        try {
            SettingsManager.setString(Setting.VirtualHost, server.url())
            SdkUtil.initSdk(context)

            val config = SdkConfigHelper()
            assertEquals(server.url(), config.getConfig(MobileConfigField.HOST_NAME))
            val certificate = File(StorageUtil.getLocalStoragePath(context), "cacert.pem")
            assertEquals(certificate.absolutePath, config.getConfig(MobileConfigField.CERT_STORAGE_PATH))
            val pem = context.resources.openRawResource(R.raw.cacert).use { it.readBytes() }
            assertArrayEquals(pem, certificate.readBytes())
            assertEquals(listOf("Alerts"), CEMSharedHomeScreenService().refreshBottomBarButtons().buttons.map { it.GetTitle() })

            // a copy already in local storage is kept as it is
            certificate.writeText("kept")
            assertEquals(certificate, BbCertificateUtil.copy(context, BbCertificateUtil.getCaAssetId))
            assertEquals("kept", certificate.readText())
        } finally {
            server.stop()
        }
    }
}
