package net.dorrilin.common.tos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.dorrilin.common.R

/**
 * The privacy policy in a bottom sheet with an agree button. Opened from the settings (argument
 * "settings_privacy" true) it may be dismissed; otherwise only agreeing closes it.
 */
class PrivacyBottomSheetDialog : BottomSheetDialogFragment() {

    interface PrivacyStatusListener {
        fun onAgreeClick(status: Boolean)
    }

    private var listener: PrivacyStatusListener? = null

    fun setOnClickListener(listener: PrivacyStatusListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without the key, the sheet cannot be cancelled by back or by a tap
        // outside; only the agree button closes it.
        isCancelable = arguments?.getBoolean("settings_privacy") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.privacy_bottom_sheet, container, false)
        view.findViewById<Button>(R.id.btn_privacy_agree).setOnClickListener {
            // The sheet closes first; the listener, if one is set, then always gets true, since no
            // button here reports disagreeing.
            dismiss()
            listener?.onAgreeClick(true)
        }
        return view
    }
}
