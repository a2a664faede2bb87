package net.dorrilin.rewrite.ui

import android.content.Context
import android.content.Intent
import net.dorrilin.common.PLActivity
import net.dorrilin.common.model.Organization

/** The screen that shows or writes an inbox message. */
class InboxMessagePager : PLActivity() {
    /**
     * Extras go under plain string keys that the screen must read back by the same names. A null
     * org or subject is stored as a null extra.
     */
    companion object {
        /**
         * The intent that opens the screen for the organization's message: [type] says whether it
         * is read or sent, [message] is its text.
         */
        @JvmStatic
        fun makeIntent(
            context: Context, org: Organization?, messageID: Int, position: Int, message: String,
            replyToID: Int, subject: String?, type: Int, anonymous: Boolean
        ): Intent = Intent(context, InboxMessagePager::class.java)
            .putExtra("org", org)
            .putExtra("messageID", messageID)
            .putExtra("position", position)
            .putExtra("message", message)
            .putExtra("replyToID", replyToID)
            .putExtra("subject", subject)
            .putExtra("type", type)
            .putExtra("anonymous", anonymous)
    }
}
