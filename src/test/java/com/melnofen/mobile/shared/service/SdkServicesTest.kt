/*
 * Runs each SDK service class against a district server started from DATA before each test and
 * stopped after it. Results are read through the native getters. Some tests change the server's
 * data mid-test through section, to show when a service returns its cached answer and when it
 * fetches again. NativeSdk.serve also stops the SDK, so each test begins without what an earlier
 * test fetched.
 */
package com.melnofen.mobile.shared.service

import com.melnofen.mobile.shared.consts.SharedConst
import com.melnofen.mobile.shared.model.credential.bean.VerifyOtpRequestBean
import com.melnofen.mobile.shared.model.notification.bean.NotificationRequestBean
import com.melnofen.mobile.shared.model.notification.bean.TriggerRequestBodyBean
import com.melnofen.mobile.shared.model.stream.bean.StreamRequestBean
import net.dorrilin.districtserver.DistrictServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's services through the bindings, the native stand-in and the district server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SdkServicesTest {
    /**
     * Set in start for each test; its data map is the one that section edits in place.
     */
    private lateinit var server: DistrictServer

    @Before
    fun start() {
        server = NativeSdk.serve(DATA)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Walks the nested maps under "sdk" key by key, so section("homeScreens", "HOME_SCREEN_API",
     * "HomeScreenResponse") is the map the next home screen fetch reads, and an empty path gives
     * the "sdk" map itself. The result is the live map, cast to MutableMap so a test can change
     * the server's answer; a missing key throws on the cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun section(vararg path: String): MutableMap<String, Any?> =
        path.fold(server.data["sdk"] as Map<String, Any?>) { m, k -> m[k] as Map<String, Any?> } as MutableMap<String, Any?>

    @Test
    fun homeScreenIsCachedUntilRefreshedOrTheSdkStops() {
        val service = CEMSharedHomeScreenService()
        // A null type gives null from both get and refresh.
        assertNull(service.getHomeScreenByType(null))
        assertNull(service.refreshHomeScreenByType(null, true))
        val home = service.getHomeScreenByType("HOME_SCREEN_API")
        assertEquals("Tip line", home.GetHomeScreenResponse().GetTipLineTitle())
        assertEquals(listOf("News", "Calendar"), home.GetHomeScreenResponse().buttons.map { it.GetTitle() })
        assertEquals("Broward", home.GetOrganizationInfoResponse().GetOrgName())

        // Changing the server's title shows the cache at work: get still returns "Tip line", while
        // refresh with true fetches the new "Report it".
        section("homeScreens", "HOME_SCREEN_API", "HomeScreenResponse")["TipLineTitle"] = "Report it"
        assertEquals("Tip line", service.getHomeScreenByType("HOME_SCREEN_API").GetHomeScreenResponse().GetTipLineTitle())
        assertEquals("Report it", service.refreshHomeScreenByType("HOME_SCREEN_API", true).GetHomeScreenResponse().GetTipLineTitle())
        section("homeScreens", "HOME_SCREEN_API", "HomeScreenResponse")["TipLineTitle"] = "Tell us"
        assertEquals("Report it", service.getHomeScreenByType("HOME_SCREEN_API").GetHomeScreenResponse().GetTipLineTitle())
        // Stopping the SDK drops what it cached, so the next get fetches the latest title, "Tell
        // us".
        CESharedLifeCycleService().stopSDK()
        assertEquals("Tell us", service.getHomeScreenByType("HOME_SCREEN_API").GetHomeScreenResponse().GetTipLineTitle())
        // a type the server holds nothing for
        assertNull(service.refreshHomeScreenByType("OTHER", false))

        assertEquals(listOf("Home", "More"), service.bottomBarButtons.buttons.map { it.GetTitle() })
        // The communications for org 4 hold a "parent" and an "other" list; true returns the
        // parent list and false the other one.
        assertEquals(listOf("Bakery"), service.refreshCommunications(4, true).businesses.map { it.GetName() })
        assertEquals(listOf("Garage"), service.refreshCommunications(4, false).businesses.map { it.GetName() })
        assertTrue(CESdkVersionService().version.isNotEmpty())
    }

    @Test
    fun streamPagesGoNewestFirstByTime() {
        val service = CEMSharedStreamService()
        assertNull(service.refreshHomeScreenWithActivityStream(null, true, 0))
        assertNull(service.refreshStreams(null, true, 0))
        // DATA lists the stream items out of order; a page of 2 comes back newest first by
        // DateTime, Third then Second, and NextMaxTime marks where the next page starts.
        val first = service.refreshHomeScreenWithActivityStream(StreamRequestBean(), true, 2)
        assertEquals("Tip line", first.GetConsolidatedHomeScreen().GetHomeScreenResponse().GetTipLineTitle())
        assertEquals(listOf("Third", "Second"), first.GetStream().items.map { it.GetTitle() })
        val next = StreamRequestBean()
        next.maxTime = first.GetStream().GetNextMaxTime()
        // The page asked for from that max time holds only the oldest item, First; with nothing
        // older left, the kept stream's NextMaxTime is empty.
        assertEquals(listOf("First"), service.refreshStreams(next, false, 2).items.map { it.GetTitle() })
        assertEquals("", service.getStreams().GetNextMaxTime())
        // The combined home screen and stream from the first call keeps its two items after the
        // later page has been fetched.
        assertEquals(2, service.getHomeScreenWithActivityStream().GetStream().items.size)
    }

    @Test
    fun profilesAttendanceClassesBioAndGallery() {
        val service = CEMSharedProfileService()
        assertEquals("Pat", service.getParentProfile(null).GetFirstName())
        assertEquals("Sam", service.refreshStudentProfile("2026-01-01").GetFirstName())
        assertEquals(listOf("Absent"), service.getAttendance().details.map { it.GetDescription() })
        assertEquals(listOf("Algebra"), service.refreshClassDetails().classes.map { it.GetCourseName() })
        assertEquals("Dr. Lee", service.getSuperIntendentBio().GetPersonalDetailName())
        assertEquals(listOf("Opening day"), service.refreshSuperIntendentGallery().galleryMedia.map { it.GetTitle() })
    }

    @Test
    fun loginPasscodeAndSecrets() {
        val service = CEMSharedLoginService()
        // The account's Password decides the answer: the right one returns the account's Login
        // token, and a wrong one returns a 401 response whose success flag is false.
        assertEquals("tok-1", service.login("pat@example.org", "secret", true).GetToken())
        val refused = service.login("pat@example.org", "wrong", false)
        assertEquals(401, refused.GetOriginalHttpStatusCode())
        assertFalse(refused.GetSuccess())

        assertNull(service.validateUserInputAndTriggerOTP(null, true))
        val validated = service.validateUserInputAndTriggerOTP("pat@example.org", true).GetValidated_response()
        assertEquals(77L, validated.GetPersonId())
        // The server files the issued passcode under orgId/personId, here 5 and 77 from the
        // account's Validation section, which is why the request below sets those two ids.
        val code = section("passcodes", "5/77")["Code"] as String

        assertNull(service.verifyOTP(null))
        val request = VerifyOtpRequestBean()
        request.orgId = 5
        request.personId = 77
        // Chooses a wrong code that differs from the issued one, whatever the issued value is.
        request.otp = if (code == "000000") "111111" else "000000"
        val wrong = service.verifyOTP(request)
        assertEquals(401, wrong.GetStatus_code())
        // A wrong code answers 401 and counts one attempt.
        assertEquals(1, wrong.GetAttempted())
        request.otp = code
        val verified = service.verifyOTP(request)
        assertTrue(verified.GetSuccess())
        assertEquals("tok-2", verified.GetToken())
        // a passcode works once
        assertEquals(410, service.verifyOTP(request).GetStatus_code())

        // Secrets are looked up by name in the secrets section.
        assertEquals("aws-value", service.getSecrets("app/key").GetSecretValue())
    }

    @Test
    fun notificationsListDetailsStatusAndTrigger() {
        val service = CEMSharedNotificationService()
        assertEquals(listOf("Snow day", "Bus late"), service.getNotificationList().notificationList.map { it.GetSubject() })
        assertEquals("Schools are closed", service.refreshNotificationDetails("n1").GetMessage())
        assertNull(service.updateNotificationStatus(null))
        assertNull(service.sendTrigger(null))

        val delete = NotificationRequestBean()
        // Deleting message ID 2 by request type removes it from the server's list, so the
        // refreshed list keeps only the first subject.
        delete.requestType = SharedConst.UpdateNotificationStatus.DeleteMessage.value()
        delete.messageIds = arrayListOf("2")
        assertEquals("deleted", service.updateNotificationStatus(delete).GetStatus())
        assertEquals(listOf("Snow day"), service.refreshNotificationList().notificationList.map { it.GetSubject() })

        val trigger = TriggerRequestBodyBean()
        trigger.alertType = "Emergency"
        trigger.orgIDs = arrayListOf("5")
        assertEquals("sent", service.sendTrigger(trigger).GetStatus())
        // The trigger is recorded in the sdk section's triggers list, with the request's fields
        // under capitalised keys; single also checks that exactly one trigger was sent.
        @Suppress("UNCHECKED_CAST")
        val sent = (section()["triggers"] as List<Map<String, Any?>>).single()
        assertEquals("Emergency", sent["AlertType"])
        assertEquals(listOf("5"), sent["OrgIDs"])
    }

    @Test
    fun districtSearchFiltersByNameAndState() {
        val service = CESharedDistrictService()
        // Name matching works on part of the name without regard to case, and the state then
        // filters: "brow" matches both districts, but only one is in FL.
        val found = service.searchDistricts("brow", "", "FL")
        assertEquals(listOf("Broward County"), found.districtsBeans.map { it.name })
        // When no name matches, the answer is an empty list rather than null.
        assertTrue(service.searchDistricts("zzz", "", "").districts.isEmpty())
    }

    companion object {
        /**
         * HOME is reused for homeScreens and streamHomeScreen, so the home screen service and the
         * stream's combined screen report the same tip line title.
         */
        private val HOME = """{"HomeScreenResponse": {"TipLineTitle": "Tip line",
            "Buttons": [{"Title": "News"}, {"Title": "Calendar"}], "CalendarEventLabels": {"Documents": "Files"},
            "DefaultWebCalendar_CAFETERIA": {"Name": "Lunch menus", "Url": "https://menus.example"}},
            "OrganizationInfoResponse": {"OrgName": "Broward"}}"""
        /**
         * Everything the SDK services read sits under "sdk"; the server builds its data map from
         * this text for each test, so edits made in one test do not carry into the next.
         */
        val DATA = """{"sdk": {
          "homeScreens": {"HOME_SCREEN_API": $HOME},
          "streamHomeScreen": $HOME,
          "bottomBarButtons": {"Buttons": [{"Title": "Home"}, {"Title": "More"}]},
          "communications": {"4": {"parent": {"Businesses": [{"Name": "Bakery"}]}, "other": {"Businesses": [{"Name": "Garage"}]}}},
          "stream": {"MaxAge": 60, "Items": [
            {"Title": "First", "DateTime": "2026-01-01T08:00:00"},
            {"Title": "Third", "DateTime": "2026-01-03T08:00:00"},
            {"Title": "Second", "DateTime": "2026-01-02T08:00:00"}]},
          "parentProfile": {"FirstName": "Pat"},
          "studentProfile": {"FirstName": "Sam"},
          "attendance": {"Details": [{"Description": "Absent"}]},
          "classDetails": {"Classes": [{"CourseName": "Algebra"}]},
          "superintendentBio": {"PersonalDetailName": "Dr. Lee"},
          "superintendentGallery": {"GalleryMedia": [{"Title": "Opening day"}]},
          "accounts": {"pat@example.org": {"Password": "secret", "Login": {"Token": "tok-1"},
            "Validation": {"OrgId": 5, "PersonId": 77}, "Verified": {"Token": "tok-2", "PersonId": 77}}},
          "secrets": {"app/key": "aws-value"},
          "notifications": {"NotificationList": [{"MessageID": 1, "Subject": "Snow day"}, {"MessageID": 2, "Subject": "Bus late"}]},
          "notificationDetails": {"n1": {"Message": "Schools are closed"}},
          "districts": [{"Name": "Broward County", "State": "FL"}, {"Name": "Brownsville", "State": "TX"}]
        }}"""
    }
}
