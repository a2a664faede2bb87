package net.dorrilin.broward

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import net.dorrilin.common.LoginBase

/** The screen where the login (e-mail or phone) is typed; its button asks for a passcode. */
class Login : LoginBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_screen)
        // With hideBack set, no up arrow is shown. onResume then restarts the app instead of just
        // closing.
        supportActionBar?.setDisplayHomeAsUpEnabled(!intent.getBooleanExtra("hideBack", false))
        val input = findViewById<EditText>(R.id.et_login_input)
        findViewById<Button>(R.id.fbtn_send_otp).setOnClickListener { attemptOTPRequest(input.text.toString()) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the passcode screen logged in: the screen beneath takes over, or, when the
        // login was forced and nothing is beneath, the app's start screen.
        if (PLUtil.isLoggedIn()) {
            if (intent.getBooleanExtra("hideBack", false)) {
                // With no launch intent, nothing is started, but the screen still closes.
                packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            }
            finish()
        }
    }

    /**
     * Up only closes this screen. Nothing is signed out.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
