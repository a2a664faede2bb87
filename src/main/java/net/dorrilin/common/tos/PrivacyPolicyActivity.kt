package net.dorrilin.common.tos

import android.content.Intent
import android.os.Bundle
import net.dorrilin.common.PLActivity
import net.dorrilin.common.PLUtil
import net.dorrilin.common.R

/**
 * Activity for the Privacy Policy
 */
class PrivacyPolicyActivity : PLActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        showPrivacyPolicySheet()
    }

    // Bottom sheet
    private fun showPrivacyPolicySheet() {
        // A sheet restored after a configuration change is reused rather than shown a second time.
        val restored = supportFragmentManager.findFragmentByTag("PrivacyBottomSheetDialog") as PrivacyBottomSheetDialog?
        val dialog = restored ?: PrivacyBottomSheetDialog()
        if (restored == null) {
            val bundle = Bundle()
            // The sheet is told it is not being opened from settings.
            bundle.putBoolean("settings_privacy", false)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "PrivacyBottomSheetDialog")
        }

        // The listener is attached after show(), to a new or a restored sheet; agreeing broadcasts
        // the acceptance and then closes this activity, which exists only to host the sheet.
        dialog.setOnClickListener(object : PrivacyBottomSheetDialog.PrivacyStatusListener {
            override fun onAgreeClick(status: Boolean) {
                PLUtil.sendBroadcast(Intent("BROADCAST_PRIVACY_POLICY_AGREE"))
                this@PrivacyPolicyActivity.finish()
            }
        })
    }
}
