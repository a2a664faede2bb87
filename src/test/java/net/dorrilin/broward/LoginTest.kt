/*
 * Drives the passcode login screens against a district server started for each test with two
 * logins, one allowed into the app and one whose role has no access. passcodeScreen requests a
 * passcode through Api and opens LoginOTP for that login. submit types a code and presses log in.
 * passcode returns the server's live passcode record, whose code, attempted and issued fields the
 * tests read or change. Answers arrive asynchronously, so the tests wait with waitFor for views,
 * dialogs, broadcasts or server data.
 */
package net.dorrilin.broward

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.dorrilin.common.LoginOTP
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.common.util.VolleyFuture
import net.dorrilin.common.waitFor
import net.dorrilin.districtserver.DistrictServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The passcode login, from the login screen through the passcode screen, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: DistrictServer

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        server = DistrictServer.start(0, """{
            "logins": [{"login": "parent@example.com", "token": "good", "canLoginToCommunityApp": true, "roleTypes": ["PARENT"],
                        "accountInfo": {"accountID": 7, "name": "Pat Parent"}},
                       {"login": "student@example.com", "token": "student", "canLoginToCommunityApp": false, "roleTypes": ["STUDENT"]}],
            "otpSettings": {"totalAttempts": 3}
        }""")
        SettingsManager.setString(Setting.VirtualHost, server.url())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns the record held in the server's data rather than a copy, so edits such as issued
     * take effect on the server; a login with no requested passcode fails on the !!.
     */
    private fun passcode(login: String): MutableMap<String, Any> =
        synchronized(server.data) { server.section<Map<String, MutableMap<String, Any>>>("loginPasscodes")[login]!! }

    /** The passcode screen for a login whose passcode has been requested. */
    private fun passcodeScreen(login: String): LoginOTP {
        // get blocks until the server has issued the passcode, so its record can be read as soon
        // as the screen is open.
        Api.OTPRequest(login, VolleyFuture()).get()
        return Robolectric.buildActivity(LoginOTP::class.java, Intent().putExtra("inputText", login)).setup().get()
    }

    private fun submit(screen: LoginOTP, code: String) {
        screen.findViewById<EditText>(R.id.otp_view).setText(code)
        // Does the same as a user would: the code goes into otp_view, then fbtn_log_in is clicked.
        screen.findViewById<View>(R.id.fbtn_log_in).performClick()
    }

    private fun waitForDialog(title: String): AlertDialog {
        // Waits until the latest alert dialog is showing with exactly this title and returns it;
        // an earlier dialog with another title does not end the wait.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).title?.toString() == title } == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun rightPasscodeLogsIn() {
        val broadcasts = ArrayList<String>()
        // Records each action received for BROADCAST_LOG_IN, so the test can tell when the login
        // has finished.
        net.dorrilin.common.PLUtil.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts.add(intent.action!!)
            }
        }, "BROADCAST_LOG_IN")
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        // Spaces are typed around the login; the passcode screen later shows it without them.
        login.findViewById<EditText>(R.id.et_login_input).setText(" parent@example.com ")
        login.findViewById<View>(R.id.fbtn_send_otp).performClick()
        // Sending starts LoginOTP once the server answers, and the started intent is then used to
        // build that screen.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val started = shadowOf(login).nextStartedActivity
        assertEquals(LoginOTP::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(LoginOTP::class.java, started).setup().get()
        assertEquals("parent@example.com", screen.findViewById<TextView>(R.id.ftv_input).text.toString())
        submit(screen, passcode("parent@example.com")["code"] as String)
        waitFor { broadcasts.isNotEmpty() }
        assertEquals("good", SettingsManager.getString(Setting.AuthToken, null))
        // A right code stores the login's token, sends the log-in broadcast and finishes the
        // screen.
        assertTrue(screen.isFinishing)
        // the device's push token is registered for the login
        val pushToken = SettingsManager.getString(Setting.PushToken, null)
        // The push token is registered asynchronously, so the test waits until the server's
        // pushTokens list holds the device's token.
        waitFor { synchronized(server.data) { server.section<List<Any>>("pushTokens")?.contains(pushToken) == true } }
    }

    @Test
    fun wrongPasscodeShowsTheAttemptsLeftUntilTheExpiredDialog() {
        val screen = passcodeScreen("parent@example.com")
        val incorrect = screen.findViewById<TextView>(R.id.ftv_incorrect_view)
        submit(screen, "WRONG1")
        waitFor { incorrect.visibility == View.VISIBLE }
        // With 3 attempts allowed, one wrong code leaves 2 and the next leaves 1, as the incorrect
        // view shows; the third wrong code brings up the Passcode Expired dialog.
        assertEquals("Incorrect passcode. 2 attempts left.", incorrect.text.toString())
        submit(screen, "WRONG2")
        waitFor { incorrect.text.contains("1 attempts") }
        submit(screen, "WRONG3")
        waitForDialog("Passcode Expired").dismiss()

        // a passcode past its time is expired too
        val expired = passcodeScreen("parent@example.com")
        // Setting issued to 0 expires the newly issued passcode, so even its right code gets the
        // Passcode Expired dialog.
        synchronized(server.data) { passcode("parent@example.com")["issued"] = 0L }
        submit(expired, passcode("parent@example.com")["code"] as String)
        waitForDialog("Passcode Expired")
    }

    @Test
    fun roleWithoutAccessAndEmptyPasscodeShowErrors() {
        val screen = passcodeScreen("student@example.com")
        // An empty code is refused with an Error dialog, and the server's attempted count stays 0.
        submit(screen, "")
        assertEquals("Please provide valid input", shadowOf(waitForDialog("Error")).message.toString())
        assertEquals(0L, passcode("student@example.com")["attempted"])

        // The right code for a role without access shows the no-access message, and no token is
        // stored.
        submit(screen, passcode("student@example.com")["code"] as String)
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString() == "Your account does not have access to this app." }
        assertEquals(null, SettingsManager.getString(Setting.AuthToken, null))

        // back asks to confirm before leaving
        screen.onBackPressed()
        // Back shows the Are_You_Sure dialog and leaves the screen open.
        waitForDialog(screen.getString(R.string.Are_You_Sure))
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun leavingThePasscodeScreenShowsNoDialogOnItOnceItIsGone() {
        Api.OTPRequest("parent@example.com", VolleyFuture()).get()
        val controller = Robolectric.buildActivity(LoginOTP::class.java, Intent().putExtra("inputText", "parent@example.com")).setup()
        // the passcode is past its time, so the reset sent on leaving is answered as expired
        synchronized(server.data) { passcode("parent@example.com")["issued"] = 0L }
        // Counts the dialogs shown so far, so any dialog shown while the screen is going away
        // would raise the count.
        val shown = ShadowDialog.getShownDialogs().size
        controller.get().finish()
        controller.pause().stop().destroy()
        // The OTPRequest setting turning false is what the test waits on before counting; any
        // dialog raised for the gone screen would have been shown by then.
        waitFor { !SettingsManager.getBoolean(Setting.OTPRequest, true) }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun countdownRunsAndResendAfterThirtySecondsSendsANewPasscode() {
        val screen = passcodeScreen("parent@example.com")
        val first = passcode("parent@example.com")
        val resend = screen.findViewById<View>(R.id.ll_resend_otp)
        assertEquals(View.GONE, resend.visibility)
        // idleFor moves the paused main looper's clock on by 30 seconds and runs the countdown's
        // ticks on the way; only then is the resend row shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(View.VISIBLE, resend.visibility)
        // the ten-minute countdown runs
        assertTrue(screen.findViewById<TextView>(R.id.ftv_timer).text.matches(Regex("Expires in 9:(29|30)")))

        screen.findViewById<View>(R.id.ftv_resend_otp).performClick()
        waitForDialog("Passcode Sent")
        // The resend replaces the server's record with a new map, so the record read before is no
        // longer the same object.
        assertNotSame(first, passcode("parent@example.com"))
        // After a resend the row is hidden again.
        assertEquals(View.GONE, resend.visibility)
    }
}
