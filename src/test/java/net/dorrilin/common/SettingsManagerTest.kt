/*
 * Checks SettingsManager and the resource update times. Variant keys, a Setting plus a suffix such
 * as "_CAFETERIA", are stored apart from each other. Setting.fromKey maps key strings onto the
 * same settings the typed accessors use. The update times behind isResourceStale can be set and
 * cleared per resource and per name, and the broward PLUtil and the common PLUtil see the same
 * times.
 */
package net.dorrilin.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.broward.PLUtil as BrowardPLUtil

@RunWith(RobolectricTestRunner::class)
class SettingsManagerTest {

    @Before
    fun startProvider() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
    }

    @Test
    fun variantsAreKeptApart() {
        // The empty suffix and "_CAFETERIA" hold separate lists, so adding 7 to the suffixed one
        // leaves [1, 2] untouched.
        SettingsManager.setIntegerListV(Setting.WebRecentV, "", listOf(1, 2))
        SettingsManager.addRecentIntegerV(Setting.WebRecentV, "_CAFETERIA", 7)
        // Adding 2, which is already in [1, 2], moves it to the front instead of storing it twice,
        // which gives [2, 1].
        SettingsManager.addRecentIntegerV(Setting.WebRecentV, "", 2)
        assertEquals(listOf(2, 1), SettingsManager.getIntegerListV(Setting.WebRecentV, ""))
        assertEquals(listOf(7), SettingsManager.getIntegerListV(Setting.WebRecentV, "_CAFETERIA"))

        SettingsManager.setIntegerV(Setting.CalendarsWebSelectedV, "", 4)
        // Setting the plain variant does not make the suffixed variant exist.
        assertFalse(SettingsManager.existsV(Setting.CalendarsWebSelectedV, "_CAFETERIA"))
        SettingsManager.setIntegerV(Setting.CalendarsWebSelectedV, "_CAFETERIA", 5)
        SettingsManager.deleteV(Setting.CalendarsWebSelectedV, "")
        // Deleting the plain variant brings back its default of -1, while the suffixed value 5
        // stays.
        assertEquals(-1, SettingsManager.getIntegerV(Setting.CalendarsWebSelectedV, "", -1))
        assertEquals(5, SettingsManager.getIntegerV(Setting.CalendarsWebSelectedV, "_CAFETERIA", -1))
        // exists on the bare setting is false here, although the "_CAFETERIA" variant is still
        // stored.
        assertFalse(SettingsManager.exists(Setting.CalendarsWebSelectedV))
    }

    @Test
    fun socialMediaKeysNameTheirSettings() {
        // Settings written through their key strings are read back through the typed Setting
        // constants.
        SettingsManager.setBoolean(Setting.fromKey("youtube_multiple"), true)
        SettingsManager.setInteger(Setting.fromKey("facebook_selected"), 3)
        assertTrue(SettingsManager.getBoolean(Setting.YouTubeMultiple, false))
        assertEquals(3, SettingsManager.getInteger(Setting.FacebookSelected, -1))
        // An unknown key gives null rather than throwing.
        assertEquals(null, Setting.fromKey("no_such_setting"))
    }

    @Test
    fun resourcesTurnFreshWhenUpdatedAndStaleWhenCleared() {
        // MashName(1) and MashName(2) name two separate entries of the same resource.
        val news = BrowardPLUtil.MashName(1)
        // A resource that was never updated counts as stale.
        assertTrue(PLUtil.isResourceStale(PLUtil.Resource.HOME_SCREEN))
        BrowardPLUtil.setUpdatedTime(PLUtil.Resource.HOME_SCREEN)
        BrowardPLUtil.setUpdatedTime(PLUtil.Resource.FEED_ENTRY_IDS, news)
        // A time set through the broward PLUtil is seen by both PLUtil objects.
        assertFalse(BrowardPLUtil.isResourceStale(PLUtil.Resource.HOME_SCREEN))
        assertFalse(PLUtil.isResourceStale(PLUtil.Resource.FEED_ENTRY_IDS, news))
        // The time is kept per name: news is fresh while MashName(2) is still stale.
        assertTrue(PLUtil.isResourceStale(PLUtil.Resource.FEED_ENTRY_IDS, BrowardPLUtil.MashName(2)))

        // Clearing one named time leaves the unnamed HOME_SCREEN time in place; clearUpdatedTimes
        // then drops that one too.
        BrowardPLUtil.clearUpdatedTime(PLUtil.Resource.FEED_ENTRY_IDS, news)
        assertTrue(PLUtil.isResourceStale(PLUtil.Resource.FEED_ENTRY_IDS, news))
        assertFalse(PLUtil.isResourceStale(PLUtil.Resource.HOME_SCREEN))
        BrowardPLUtil.clearUpdatedTimes()
        assertTrue(PLUtil.isResourceStale(PLUtil.Resource.HOME_SCREEN))
    }
}
