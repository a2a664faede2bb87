package net.dorrilin.broward.bottombar

import androidx.fragment.app.Fragment

/**
 * The bottom bar's Settings destination. The settings themselves open in the Settings screen from
 * the options menu.
 */
class SettingsFragment : Fragment() {
    /**
     * A compile-time constant, so its value is copied into each place that reads it.
     */
    companion object {
        /** The app's page in the Play Store, which the share action sends. */
        const val PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=net.dorrilin.broward"
    }
}
