/*
 * Inflates the passcode screen layout and checks PLOtpView's completion listener. The listener is
 * called once, with the whole text, when the sixth character arrives, and never again for input
 * past that.
 */
package net.dorrilin.common.loginotp

import android.view.LayoutInflater
import net.dorrilin.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PLOtpViewTest {
    @Test
    fun listenerIsToldOnceWhenThePasscodeScreenFieldIsFull() {
        val screen = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.login_otp_screen, null)
        val otpView = screen.findViewById<PLOtpView>(R.id.otp_view)
        val completed = ArrayList<String>()
        otpView.setOtpCompletionListener { completed.add(it) }

        // Five characters are one short, so nothing is reported yet.
        otpView.setText("ABC12")
        assertEquals(emptyList<String>(), completed)
        otpView.append("3")
        assertEquals(listOf("ABC123"), completed)
        // A seventh character neither adds a second report nor changes the first one.
        otpView.append("4")
        assertEquals(listOf("ABC123"), completed)
    }
}
