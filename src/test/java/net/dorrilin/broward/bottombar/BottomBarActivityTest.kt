/*
 * Starts BottomBarActivity against one district server that serves both the REST home info and the
 * SDK's data. The tests then check the bottom bar, the marquee of top stories, the home tab's
 * toggle host and the settings the start leaves behind. start builds the server's JSON from two
 * flags and an optional organizations list, points VirtualHost at the server and creates the
 * activity; NativeSdk.serve also points the SDK there and stops it. Many results appear only after
 * the calls answer, so the tests wait with waitFor before asserting.
 */
package net.dorrilin.broward.bottombar

import android.content.Context
import android.content.Intent
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melnofen.mobile.shared.service.NativeSdk
import com.squareup.picasso.PicassoProvider
import net.dorrilin.broward.Login
import net.dorrilin.broward.R
import net.dorrilin.broward.Settings
import net.dorrilin.broward.SetupWizard
import net.dorrilin.common.DatabaseUtil
import net.dorrilin.common.PLApplication
import net.dorrilin.common.PLUtil
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.model.Article
import net.dorrilin.common.model.Feed
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.common.util.CustomRes
import net.dorrilin.common.waitFor
import net.dorrilin.common.widget.Marquee
import net.dorrilin.common.widget.MarqueeItemViewHolder
import net.dorrilin.districtserver.DistrictServer
import net.dorrilin.rewrite.ui.HomeFragment
import net.dorrilin.rewrite.ui.SuperintendentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/** The app's start: BottomBarActivity with its home tab, against the district server and the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class BottomBarActivityTest {
    /**
     * Nullable because start creates it inside each test; tearDown stops it only when a test has
     * started one.
     */
    private var server: DistrictServer? = null
    /**
     * Kept so tests can drive the activity's lifecycle themselves, for example pause, stop and
     * destroy.
     */
    private lateinit var controller: ActivityController<BottomBarActivity>

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    /** The district's data: the REST home info with two top stories and an ad, and the SDK's home screen. */
    private fun start(streamEnabled: Boolean, tipLineEnabled: Boolean,
                      organizations: String = """[{"id": 1, "name": "Lakeside District", "type": "DISTRICT"}]"""): BottomBarActivity {
        // The two flags decide the home tab: with IsActivityStreamEnabled the toggle shows the
        // stream and the More item stays in the bar, while without it More fills the home tab and
        // its item is hidden; IsTipLineEnabled shows or hides the tip line item.
        val homeScreen = """{"IsActivityStreamEnabled": $streamEnabled, "IsTipLineEnabled": $tipLineEnabled, "TipLineTitle": "Tips",
            "UseDefaults": false, "LoginOrgID": 1}"""
        // One JSON serves both sides: the top-level keys are what the REST calls read, and the sdk
        // key is what the SDK services read, including the map key the start fetches through
        // secrets.
        server = NativeSdk.serve("""{
            "homeScreen": {"loginOrgID": 1, "timezoneName": "America/Chicago", "tipLineCategories": ["Safety"],
                "feeds": [{"id": 11, "mashID": 1, "organizationID": 1, "name": "District News"}],
                "latestNewsFeedEntries": [{"feedEntryID": 101, "feedID": 11, "title": "Welcome back", "summary": "Monday."},
                    {"feedEntryID": 102, "feedID": 11, "title": "Bus routes", "summary": "New stops."}],
                "buttons": [{"type": "NEWS", "title": "News", "badgeCount": "2", "mashID": 1},
                    {"type": "SUPERINTENDENT", "title": "Superintendent"}, {"type": "WEATHER", "title": "Weather"}]},
            "organizations": $organizations,
            "advertisements": [{"id": 41, "locations": ["TOP_STORIES"], "title": "Book fair", "content": "Friday", "imageUrl": "", "clickUrl": "https://bookfair.example"}],
            "adFrequencies": {"TOP_STORIES": 1},
            "sdk": {"homeScreens": {"HOME_SCREEN_API": {"HomeScreenResponse": $homeScreen}}, "secrets": {"ANDROID_MAP_API_KEY": "key"}}
        }""")
        // VirtualHost is set before the activity is built, so the activity's first REST calls
        // already go to this server.
        SettingsManager.setString(Setting.VirtualHost, server!!.url())
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(BottomBarActivity::class.java).setup()
        return controller.get()
    }

    private fun bottomBar(activity: BottomBarActivity) = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    /**
     * The toggle host sits two fragment levels down: the main fragment's primary navigation
     * fragment holds fragment_toggle, whose NavHostFragment shows either the stream or More.
     */
    private fun toggle(activity: BottomBarActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment_main)!!
        .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.fragment_toggle) as NavHostFragment

    @Test
    fun startShowsTheBottomBarAndTheHomeTabFillsTheMarqueeAndShowsTheStream() {
        val activity = start(streamEnabled = true, tipLineEnabled = false)
        val menu = bottomBar(activity).menu
        // the tip line item takes its title from the SDK's home screen once that has answered
        waitFor { menu.findItem(R.id.fragment_tipline).title.toString() == "Tips" }
        // All five items stay in the menu whatever their visibility, so the titles are checked in
        // menu order.
        assertEquals(listOf("Home", "Tips", "Notifications", "Settings", "More"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val districtColour = ContextCompat.getColor(activity, R.color.district_primary_color)
        // The bottom bar's background is a ColorDrawable in the district's primary colour
        // resource.
        assertEquals(districtColour, (bottomBar(activity).background as ColorDrawable).color)

        // the server's top stories fill the marquee; with an ad after every story, the next item is the ad
        val marquee = activity.findViewById<Marquee>(R.id.marquee)
        // Waits for both stories and for the tip line item to be hidden, since IsTipLineEnabled is
        // false here.
        waitFor { marquee.itemCount == 2 && !menu.findItem(R.id.fragment_tipline).isVisible }
        val titles = (0 until 2).map { (marquee.getItem(it)!!.tag as MarqueeItemViewHolder).title.text.toString() }
        assertEquals(setOf("Welcome back", "Bus routes"), titles.toSet())
        // Flipping stops so that only showNext changes the shown item: if the ad is showing, one
        // step moves to a story, and the step after a story lands on the ad.
        marquee.stopFlipping()
        if (marquee.isShowingAd) marquee.showNext()
        marquee.showNext()
        assertTrue(marquee.isShowingAd)
        assertEquals("Book fair", marquee.displayedAd!!.title)

        // the SDK's home screen: Tipline hidden, More shown, the stream in the toggle
        assertTrue(menu.findItem(R.id.fragment_more).isVisible)
        // With the stream enabled, the toggle's current fragment is HomeFragment.
        assertTrue(toggle(activity).childFragmentManager.primaryNavigationFragment is HomeFragment)

        // the options menu's Settings opens Settings
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_settings))
        // clickMenuItem returns true when the item was handled; the started activities are drained
        // until nextStartedActivity gives null, and the last one is Settings.
        assertEquals(Settings::class.java.name, generateSequence { shadowOf(activity).nextStartedActivity }.last().component!!.className)
    }

    @Test
    fun withoutTheStreamTheHomeTabShowsMoreUnderTheCentredTitleAndHidesItsBottomBarItem() {
        val activity = start(streamEnabled = false, tipLineEnabled = true)
        val menu = bottomBar(activity).menu
        // Without the stream, the More item is hidden because More fills the home tab instead.
        waitFor { !menu.findItem(R.id.fragment_more).isVisible }
        assertEquals("Tips", menu.findItem(R.id.fragment_tipline).title.toString())
        assertTrue(menu.findItem(R.id.fragment_tipline).isVisible)
        assertEquals(R.id.fragment_more, toggle(activity).navController.currentDestination?.id)
        // the district's name, centred (the stream sets its own title)
        val title = activity.supportActionBar!!.customView as TextView
        assertEquals("Lakeside District", title.text.toString())
        assertEquals(Gravity.CENTER, title.gravity)
    }

    @Test
    fun homeInfoIsStoredAndButtonsComeFromHomeScreenJson() {
        val activity = start(streamEnabled = true, tipLineEnabled = true)
        // Waits until the home API has been called and its request time stored, by which point the
        // settings checked below have been written.
        waitFor { PLUtil.getIsHomeApiCalled() && SettingsManager.exists(Setting.LastHomeInfoRequestDateTime) }
        assertEquals(1, SettingsManager.getInteger(Setting.LoginOrganization, -1))
        assertEquals("America/Chicago", SettingsManager.getString(Setting.Timezone, null))
        assertEquals(listOf("Safety"), SettingsManager.getStringList(Setting.TipCategories))
        // The home info's feed 11 becomes the selected news, and the feed and its entries are
        // stored in the database.
        assertEquals(setOf(11), SettingsManager.getIntegerSet(Setting.NewsSelected))
        assertNotNull(DatabaseUtil.queryForId(Feed::class.java, 11))
        assertEquals("Bus routes", DatabaseUtil.queryForId(Article::class.java, 102).title)

        // a type the app has no screen for is left out
        val buttons = activity.LoadHomeInfoTask().getButtonsFromCache()!!
        // Three buttons are served and two come back: News goes to HomeFragment and Superintendent
        // to SuperintendentActivity.
        assertEquals(listOf("News", "Superintendent"), buttons.map { it.mLabel })
        assertEquals(listOf(HomeFragment::class.java, SuperintendentActivity::class.java), buttons.map { it.mTarget })
        // badgeCount is served as the string "2" and arrives in the extras as the int 2.
        assertEquals(2, buttons[0].mExtras.getInt("badgeCount"))
        // a button without a badge count counts zero
        assertEquals(0, buttons[1].mExtras.getInt("badgeCount"))
        assertEquals(1, buttons[0].mExtras.getInt("mashID"))
    }

    @Test
    fun aFailedTopStoriesLoadKeepsTheStoredStoriesAndLeavesThemStale() {
        val activity = start(streamEnabled = true, tipLineEnabled = false)
        val marquee = activity.findViewById<Marquee>(R.id.marquee)
        val stream = toggle(activity).navController
        // Waits for the stories and for the toggle to have a previous back stack entry, so a
        // reload that navigates again shows up as a different current entry.
        waitFor { marquee.itemCount == 2 && stream.previousBackStackEntry != null }
        val shown = stream.currentBackStackEntry
        // the server is gone when the top story sync asks again
        server!!.stop()
        // Updated times are cleared before the broadcast so the story sync asks the server again.
        PLUtil.clearUpdatedTimes()
        PLUtil.sendBroadcast("BROADCAST_STOP_STORY_SYNC")
        // the reload ends by showing the stream again
        waitFor { stream.currentBackStackEntry !== shown }
        // The failed load keeps the stored entry IDs 101 and 102, marks top stories stale, keeps
        // both marquee items and leaves the app bar visible.
        assertEquals(listOf(101, 102), SettingsManager.getIntegerList(Setting.MarqueeEntryIDs))
        assertTrue(PLUtil.isResourceStale(PLUtil.Resource.TOP_STORIES))
        assertEquals(2, marquee.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appbarLayout).visibility)
    }

    @Test
    fun theSetupWizardOpensForAnElementaryLoginOrganizationAmongSeveral() {
        // Two organizations, with the login organization of type ELEMENTARY, make the start record
        // SetupWizardShown and open SetupWizard.
        val activity = start(streamEnabled = true, tipLineEnabled = false, organizations = """[
            {"id": 1, "name": "Lakeside Elementary", "type": "ELEMENTARY"}, {"id": 2, "name": "Lakeside High", "type": "HIGH"}]""")
        waitFor { SettingsManager.getBoolean(Setting.SetupWizardShown, false) }
        // Every started activity is drained, because others can be started before the wizard.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == SetupWizard::class.java.name })
    }

    @Test
    fun closingTheHomeScreenUnregistersItsReceivers() {
        // a fresh broadcast manager, without the receivers of the earlier tests' screens, which stay open
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        start(streamEnabled = true, tipLineEnabled = false)
        controller.pause().stop().destroy()
        val broadcasts = LocalBroadcastManager.getInstance(PLApplication.getContext())
        for (action in listOf("BROADCAST_STOP_STORY_SYNC", "BROADCAST_REFRESH_TOP_STORY_AND_STREAM", "BROADCAST_SHOW_HIDE_TOP_STORIES")) {
            // sendBroadcast returns false when no receiver matches, so each action must have none
            // left once the activity is destroyed.
            assertFalse(action, broadcasts.sendBroadcast(Intent(action)))
        }
    }

    @Test
    fun aTokenTheServerNoLongerHoldsShowsTheCredentialsDialog() {
        SettingsManager.setString(Setting.AuthToken, "stale")
        val activity = start(streamEnabled = true, tipLineEnabled = true)
        // With a token the server does not hold, the start's calls are refused, and the activity
        // shows the dialog saying the login credentials are no longer valid.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertEquals(activity.getString(R.string.Login_credentials_no_longer_valid), message)
    }

    @Test
    fun logOutClearsTheTokenAndOpensLoginWhenLoginIsForced() {
        SettingsManager.setString(Setting.AuthToken, "sample-token")
        val activity = start(streamEnabled = true, tipLineEnabled = true)
        // Logging out removes the AuthToken setting; idle runs the work posted to the paused main
        // looper.
        PLUtil.sendBroadcast("BROADCAST_LOG_OUT")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SettingsManager.exists(Setting.AuthToken))
        // public info without forced login keeps the home screen open
        assertFalse(activity.isFinishing)

        // the app's resources with login forced, as a district build would have them
        val app = PLApplication.getContext()
        val forced = object : CustomRes(app.resources) {
            // login_forced reads true, and every other boolean is read as before through super.
            override fun getBoolean(id: Int) = id == R.bool.login_forced || super.getBoolean(id)
        }
        // PLApplication keeps its context in a static field; a wrapper with the forced resources
        // goes in its place, while getApplicationContext still returns the real app.
        val field = PLApplication::class.java.getDeclaredField("context").apply { isAccessible = true }
        field.set(null, object : ContextWrapper(app) {
            override fun getResources(): Resources = forced
            override fun getApplicationContext(): Context = app
        })
        // finally puts the real context back even if the broadcast throws, so later tests see the
        // normal resources.
        try {
            PLUtil.sendBroadcast("BROADCAST_LOG_OUT")
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            field.set(null, app)
        }
        // With login forced, logging out starts Login with hideBack true and finishes the home
        // screen.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(Login::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("hideBack", false))
        assertTrue(activity.isFinishing)
    }
}
