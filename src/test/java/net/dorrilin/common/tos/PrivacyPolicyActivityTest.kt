/*
 * Builds PrivacyPolicyActivity under Robolectric and first registers a receiver for the agreement
 * action through PLUtil. It then finds the sheet the activity shows by its fragment tag, clicks
 * the agree button, and runs the main looper before checking the broadcast and the activity's
 * state.
 */
package net.dorrilin.common.tos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import net.dorrilin.common.PLUtil
import net.dorrilin.common.R
import net.dorrilin.common.permission.provider.TedPermissionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Agreeing in the privacy sheet broadcasts the acceptance and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyActivityTest {
    @Test
    fun agreeingBroadcastsAndClosesTheScreen() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        val received = ArrayList<String>()
        // Records the action of every broadcast this receiver gets, so the exact-list assertion
        // also catches the broadcast being sent twice.
        PLUtil.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received.add(intent.action!!)
            }
        }, "BROADCAST_PRIVACY_POLICY_AGREE")
        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // Runs the queued main-thread work so the sheet has been added before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("PrivacyBottomSheetDialog") as PrivacyBottomSheetDialog
        // The sheet cannot be dismissed by the user, and the activity stays open until the button
        // is pressed.
        assertFalse(sheet.isCancelable)
        assertFalse(activity.isFinishing)

        // checkedPerformClick fails the test when the button is not shown or not enabled, unlike a
        // plain performClick.
        shadowOf(sheet.requireView().findViewById<View>(R.id.btn_privacy_agree)).checkedPerformClick()
        // The broadcast and the finish are expected only after the looper has run what the click
        // queued.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("BROADCAST_PRIVACY_POLICY_AGREE"), received)
        assertTrue(activity.isFinishing)
    }
}
