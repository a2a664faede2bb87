package net.dorrilin.broward

import net.dorrilin.common.HttpUnauthorizedException
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.common.util.VolleyFuture
import net.dorrilin.districtserver.DistrictServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Api's calls against the district server stand-in, waited for on the main thread. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var server: DistrictServer

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        server = DistrictServer.start(0, """{
            "homeScreen": {"loginOrgID": 1, "timezoneName": "America/New_York"},
            "feeds": [{"id": 11}, {"id": 12}],
            "logins": [{"login": "parent@example.com", "token": "good", "canLoginToCommunityApp": true, "roleTypes": ["PARENT"]}],
            "otpSettings": {"totalAttempts": 3}
        }""")
        SettingsManager.setString(Setting.VirtualHost, server.url())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun homeScreenInfoIsLeftInHomeScreenJson() {
        val hsi = Api.HomeScreenInfoGet(VolleyFuture()).orNull
        assertEquals(1, hsi.getInt("loginOrgID"))
        val file = File(RuntimeEnvironment.getApplication().filesDir, "home_screen.json")
        assertEquals(hsi.toString(), JSONObject(file.readText()).toString())
    }

    @Test
    fun validityCallKeepsTheHeldIdsAndAFailedCallGivesNull() {
        val valid = Api.FeedsGetValidity(listOf(12, 99, 11), VolleyFuture()).orNull
        assertEquals("[12,11]", valid.toString())
        server.stop()
        assertNull(Api.FeedsGetValidity(listOf(11), VolleyFuture()).orNull)
    }

    @Test
    fun unknownTokenRaisesHttpUnauthorized() {
        SettingsManager.setString(Setting.AuthToken, "stale")
        assertThrows(HttpUnauthorizedException::class.java) { Api.HomeScreenInfoGet(VolleyFuture()).orNull }
    }

    @Test
    fun passcodeVerifiesWith200Then401CountsThen410() {
        Api.OTPRequest("parent@example.com", VolleyFuture()).get()
        val code = server.section<Map<String, Map<String, Any>>>("passcodes")["parent@example.com"]!!["code"] as String

        val wrong = Api.VerifyOTPInfo("WRONG", VolleyFuture()).orNull
        assertEquals(401, wrong.getInt("status_code"))
        assertEquals(1, wrong.getInt("attempted"))
        assertEquals(3, wrong.getInt("total_attempt_count"))

        val right = Api.VerifyOTPInfo(code, VolleyFuture()).orNull
        assertEquals(200, right.getInt("status_code"))
        assertEquals(true, right.getBoolean("canLoginToCommunityApp"))
        assertEquals("PARENT", right.getJSONArray("roleTypes").getString(0))

        // the passcode is spent; an old one has expired
        assertEquals(410, Api.VerifyOTPInfo(code, VolleyFuture()).orNull.getInt("status_code"))
        Api.OTPRequest("parent@example.com", VolleyFuture()).get()
        synchronized(server.data) { (server.section<Map<String, MutableMap<String, Any>>>("passcodes")["parent@example.com"]!!)["issued"] = 0L }
        assertEquals(410, Api.VerifyOTPInfo(code, VolleyFuture()).orNull.getInt("status_code"))
    }
}
