/*
 * Hosts the app's bottom navigation shell. onCreate connects a NavHostFragment's controller to the
 * BottomNavigationView, registers the broadcast receivers, and adds a view that paints a coloured
 * strip while the home or more tab is checked; onDestroy cancels pending callbacks and tasks and
 * unregisters those receivers. Home screen data is loaded by the inner LoadHomeInfoTask, which
 * onResume starts through loadHomeInfo once organizations have loaded. The task copies server data
 * into settings and the database, then builds button descriptions from the cached home_screen.json
 * file. Login, logout and news broadcasts clear stored update times so that later staleness checks
 * can start a reload.
 */
package net.dorrilin.broward.bottombar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.Toolbar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ActionProvider
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.window.layout.WindowMetricsCalculator

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.Random
import java.util.concurrent.LinkedBlockingQueue

import net.dorrilin.audioplayer.SeekBarOnProgressChanged
import net.dorrilin.audioplayer.WaveformSeekBar
import net.dorrilin.audioplayer.utils.Utils
import net.dorrilin.audioplayer.utils.WaveGravity
import net.dorrilin.broward.Api
import net.dorrilin.broward.BuildConfig
import net.dorrilin.broward.Directory
import net.dorrilin.broward.Login
import net.dorrilin.broward.PLUtil
import net.dorrilin.broward.R
import net.dorrilin.broward.Settings
import net.dorrilin.broward.SetupWizard
import net.dorrilin.broward.SourceSelection
import net.dorrilin.common.DatabaseUtil
import net.dorrilin.common.HttpUnauthorizedException
import net.dorrilin.common.MCAParentActivity
import net.dorrilin.common.PLApplication
import net.dorrilin.common.PLLog
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.model.Account
import net.dorrilin.common.model.Advertisement
import net.dorrilin.common.model.Article
import net.dorrilin.common.model.CafeteriaMenu
import net.dorrilin.common.model.Cal
import net.dorrilin.common.model.Data
import net.dorrilin.common.model.Feed
import net.dorrilin.common.model.Link
import net.dorrilin.common.model.MediaSource
import net.dorrilin.common.model.Organization
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.common.util.CustomRes
import net.dorrilin.common.util.NetworkUtil
import net.dorrilin.common.util.VolleyFuture
import net.dorrilin.common.util.VolleyListener
import net.dorrilin.rewrite.ui.HomeFragment
import net.dorrilin.rewrite.ui.HomeNewFragment
import net.dorrilin.rewrite.ui.SuperintendentActivity
import net.dorrilin.rewrite.viewmodel.HomeScreenViewModel
import net.dorrilin.rewrite.viewmodel.SuperintendentBioViewModel
import net.dorrilin.widget.HomeScreenButton.ButtonInfo

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BottomBarActivity : MCAParentActivity() {
    /**
     * Holds the running home screen load, or null once onPostExecute has run. loadHomeInfo cancels
     * a running task before replacing it, and homeScreenLoading checks it so that onResume does
     * not start an overlapping load.
     */
    private var loadHomeInfoTask: AsyncTask<*, *, *>? = null
    /**
     * Checked by homeScreenLoading and cancelled in onDestroy, alongside loadHomeInfoTask.
     */
    private var loadMarqueeTask: AsyncTask<*, *, *>? = null
    private var shareProvider: ActionProvider? = null
    /**
     * Only ever set here to true, in the REACH branch of getButtonsFromCache, together with
     * PLUtil.setReachEnabled(true).
     */
    var isReachEnabled = false
    lateinit var action_menu: Menu
    var mPullToRefresh: SwipeRefreshLayout? = null
    lateinit var mHomeViewModel: HomeScreenViewModel
    lateinit var mSuperintendentViewModel: SuperintendentBioViewModel
    lateinit var toolbar: Toolbar
    lateinit var mAppbarLayout: AppBarLayout
    lateinit var mHomeFragment: HomeNewFragment
    /**
     * Button types that getButtonsFromCache tags with a "type" extra in its last else-if branch.
     * CAFETERIA also receives the "_CAFETERIA" calendar category there.
     */
    private val TYPE_BASED_INTENTS: Set<*> = PLUtil.newHashSet("FACEBOOK", "TWITTER", "YOUTUBE", "RESOURCES", "CALENDAR", "CAFETERIA")
    /**
     * Filled in the anonymous subclass's init block with the four setup wizard organization type
     * constants from PLUtil.
     */
    private val setupWizardOrgTypes: Set<String> = object : HashSet<String>() {
        init {
            add(PLUtil.SETUPWIZARD_ELEMENTARY)
            add(PLUtil.SETUPWIZARD_MIDDLE)
            add(PLUtil.SETUPWIZARD_HIGH)
            add(PLUtil.SETUPWIZARD_HIGH2)
        }
    }
    /**
     * Maps a home screen button type to the class its button opens, and getButtonsFromCache keeps
     * only buttons whose type is a key here. "ACCOUNT" is put twice; HashMap.put replaces the
     * earlier value, so ACCOUNT maps to AccountsPage. Several types share one class, for example
     * NEWS, TWITTER, YOUTUBE, FACEBOOK and MEDIA all map to HomeFragment.
     */
    private val activityClasses = object : HashMap<String?, Class<*>?>() {
        init {
            put("FACEBOOK", HomeFragment::class.java)

            put("ACCOUNT", AccountPage::class.java)
            put("TIPLINE", TipLine::class.java)
            put("INBOX", Inbox::class.java)
            put("CALENDAR", ReachCalendar::class.java)
            put("RESOURCES", net.dorrilin.broward.Resources::class.java)
            put("APP", AlertTriggers::class.java)
            put("DEPARTMENTS", Departments::class.java)
            put("DOCLINK", DocLink::class.java)
            put("FORMS", Directory::class.java)
            put("EMPLOYEES", Employees::class.java)
            put("BUSINESSES", Businesses::class.java)
            put("FLYER", FlyerTabs::class.java)
            put("MARKETPLACE", MarketplaceTabs::class.java)
            put("SCHOOLSITES", SchoolSites::class.java)
            put("SPORTSCORE", SportScore::class.java)
            put("SPORTWEBSITE", SportWebSite::class.java)
            put("SUPERINTENDENT", SuperintendentActivity::class.java)
            put("NEWS", HomeFragment::class.java)
            put("LOGIN", Login::class.java)
            put("MYACCOUNT", AccountsPage::class.java)
            put("ACCOUNT", AccountsPage::class.java)
            put("CUSTOM", ReachNative::class.java)
            put("TWITTER", HomeFragment::class.java)
            put("YOUTUBE", HomeFragment::class.java)
            put("CAFETERIA", ReachCalendar::class.java)
            put("MEDIA", HomeFragment::class.java)
        }
    }
    /**
     * Compared with zero in onResume and doInBackground to decide whether a load or a cache read
     * is needed.
     */
    private val buttons: List<ButtonInfo> = ArrayList()
    /**
     * Cleared by onResume right before each loadHomeInfo call.
     */
    var topStories: MutableList<Article> = ArrayList()
    /**
     * Receivers are created once with the activity, so the same objects registered in
     * registerBroadcastReceivers are the ones onDestroy unregisters. The inner ones capture this
     * activity.
     */
    private var accountChangedReceiver: BroadcastReceiver = AccountChangedReceiver()
    private val changeDistrictReceiver: BroadcastReceiver = ChangeDistrictReceiver()
    private val connectionUpdateReceiver = ConnectionUpdateReceiver()
    private val loginReceiver: BroadcastReceiver = LoginReceiver()
    private val logoutReceiver: BroadcastReceiver = LogoutReceiver()
    private val updateMarqueeReceiver: BroadcastReceiver = UpdateMarqueeItems()
    private val reachReceiver = ReachReceiver()
    private val languageReceiver: BroadcastReceiver = LanguageReceiver()
    var mSelectedSection = "Bio"
    /**
     * Created lazily by getResources and reused for the rest of the activity's life.
     */
    private var customRes: CustomRes? = null
    /**
     * Assigned in onCreate right after setContentView. The overlay's onDraw,
     * setBottomNavigationViewState, showSetupWizard, the task and the receivers all read it, and
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var thisActivity:BottomBarActivity

    /**
     * Wraps the framework Resources in CustomRes on first use and returns that same wrapper
     * afterwards. The null check lets this work even if it is first called before onCreate runs.
     * Every resources lookup in this class goes through the wrapper, including displayMetrics in
     * computeWindowSizeClasses and getIdentifier in getButtonsFromCache.
     */
    override fun getResources(): Resources {
        if(customRes==null)
            customRes = CustomRes(super.getResources())
        return customRes!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are obtained before setContentView inflates the layout, so they already
        // exist when the NavHostFragment and its first destination are created.
        initViewModel()
        setContentView(R.layout.activity_bottom_bar)
        thisActivity =  this
        // A launch from a notification skips the start destination: the controller navigates
        // straight to the notification fragment and the bottom bar is made visible.
        val isFromNotification = intent.getBooleanExtra("fromNotification", false)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_main) as NavHostFragment?
        val navController = navHostFragment!!.navController
        if(isFromNotification) {
            navController.navigate(R.id.fragment_notification)
            updateBottombarVisibility(true)
        }
        // With no organizations stored, PLUtil.clearUpdatedTimes clears all recorded update times,
        // so staleness checks such as the one in onResume start from nothing.
        if (DatabaseUtil.getOrgCount() == 0L) {
            PLUtil.clearUpdatedTimes()
        }
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val constraintLayout = findViewById<ConstraintLayout>(R.id.layout_constraint)
        // Lists the five bottom bar destinations as top-level ones, with no openable drawer and a
        // fallback up listener that reports the event as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                        R.id.fragment_home,
                        R.id.fragment_tipline,
                        R.id.fragment_notification,
                        R.id.fragment_settings,
                        R.id.fragment_more)
        )
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        // Runs before the bottom bar is wired, so a "launchActivity" extra starts its target
        // activity on top of this one during creation.
        launchActivityFromIntent()
        bottomNavigationView.setupWithNavController(navController)
        registerBroadcastReceivers()
        // Reselecting the home tab sends BROADCAST_STREAM_SCROLL_TO_TOP instead of navigating
        // again. Reselecting any other tab does nothing.
        bottomNavigationView.setOnItemReselectedListener { item ->
            if (item.itemId == R.id.fragment_home) {
                PLUtil.sendBroadcast("BROADCAST_STREAM_SCROLL_TO_TOP")
            }
        }
        setBottomNavigationViewState()
        // Adds a plain view whose onDraw paints a filled strip 460 px wide and 80 dp tall from the
        // top-left corner of the constraint layout, only while the home or more tab is checked.
        // getSelectedItem is read inside onDraw, so the strip reflects the tab that was checked at
        // the view's last redraw.
        constraintLayout.addView(object : View(this) {
            override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                if (getSelectedItem() == R.id.fragment_home || getSelectedItem() == R.id.fragment_more) {
                    // The ptagreen and ptablue flavors always use rewrite_white. Every other
                    // flavor picks its colour from the window size class.
                    if (!BuildConfig.FLAVOR.equals("ptagreen") && !BuildConfig.FLAVOR.equals("ptablue")) {
                        val paint = Paint()

                        // computeWindowSizeClasses returns the height class name, so white is used
                        // only when the window is under 480 dp tall. Example at density 2.75: a
                        // 2340x1080 px landscape window is 1080/2.75 ≈ 393 dp tall, which gives
                        // "COMPACT" and white. In portrait, 2340/2.75 ≈ 851 dp gives "MEDIUM" and
                        // the district primary colour.
                        if (!computeWindowSizeClasses().equals("COMPACT"))
                        paint.color =
                            ContextCompat.getColor(thisActivity, R.color.district_primary_color)
                        else
                            paint.color = ContextCompat.getColor(thisActivity, R.color.white)
                        paint.style = Paint.Style.FILL
                        paint.isAntiAlias = true
                        // Both branches draw the same square-cornered rectangle, because
                        // drawRoundRect is called with zero corner radii.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRect(0f, 0f, 460f, PLUtil.dpToPx(80).toFloat(), paint)
                        } else {
                            canvas.drawRoundRect(RectF(0f, 0f, 460f, PLUtil.dpToPx(80).toFloat()), 0f, 0f, paint)

                        }
                    } else {
                        val paint = Paint()
                        paint.color = ContextCompat.getColor(thisActivity, R.color.rewrite_white)
                        paint.style = Paint.Style.FILL
                        paint.isAntiAlias = true
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawRect(0f, 0f, 460f, PLUtil.dpToPx(80).toFloat(), paint)
                        } else {
                            canvas.drawRoundRect(RectF(0f, 0f, 460f, PLUtil.dpToPx(80).toFloat()), 0f, 0f, paint)

                        }
                    }
                }
            }
        })

        // Computes and logs the size class once more at the end of onCreate. The returned value is
        // not kept.
        computeWindowSizeClasses()
    }

    /**
     * Colours the bottom bar. Unchecked items get grey icons and black labels, and checked items
     * get both in the district primary colour. The same colour is used for the bar's background,
     * with nav_item_drawable behind each item. This reads thisActivity, so it must run after
     * onCreate assigns it.
     */
    fun setBottomNavigationViewState() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // ColorStateList takes the first state set that matches. -state_checked matches only
        // unchecked items, so each item receives exactly one of the two colours according to its
        // checked state.
        val iconStates = arrayOf(
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
        )
        val iconColors = intArrayOf(
            ContextCompat.getColor(thisActivity, R.color.rewrite_grey), ContextCompat.getColor(thisActivity, R.color.district_primary_color)
        )
        val iconColorStates = ColorStateList(iconStates, iconColors)

        val textStates = arrayOf(
            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
        )
        val textColors = intArrayOf(
            ContextCompat.getColor(thisActivity, R.color.Black), ContextCompat.getColor(thisActivity, R.color.district_primary_color)
        )
        val textColorStates = ColorStateList(textStates, textColors)

        // Set the colors on the BottomNavigationView
        bottomNavigationView.itemIconTintList = iconColorStates
        bottomNavigationView.itemTextColor = textColorStates

        // Setting Bottom Navigation view background color from Resources
        val backgroundColor = ContextCompat.getColor(this, R.color.district_primary_color)
        bottomNavigationView.background = ColorDrawable(backgroundColor)

        bottomNavigationView.setItemBackgroundResource(R.drawable.nav_item_drawable)

    }

    /**
     * This method computes the current window size class based on the width and height of the layout bounds.
     * It uses the [WindowMetricsCalculator] to get the current window metrics and then calculates
     * the window size class based on predefined breakpoints.
     *
     * @return The name of the calculated window size class.
     */
    fun computeWindowSizeClasses(): String {
        // Get the current window metrics and the minimum size required for the layout
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)

        // Calculate the current width in density-independent pixels (dp)
        val widthDp = metrics.bounds.width() / resources.displayMetrics.density

        // Determine the window size class based on the width
        val widthWindowSizeClass = when {
            // Compact width class if widthDp is less than 600 dp
            widthDp < 600f -> WindowSizeClass.COMPACT
            // Medium width class if widthDp is at least 600 dp and less than 840 dp
            widthDp < 840f -> WindowSizeClass.MEDIUM
            // Expanded width class if widthDp is at least 840 dp
            else -> WindowSizeClass.EXPANDED
        }

        // Calculate the current height in density-independent pixels (dp)
        val heightDp = metrics.bounds.height() / resources.displayMetrics.density

        // Determine the window size class based on the height
        val heightWindowSizeClass = when {
            // Compact height class if heightDp is less than 480 dp
            heightDp < 480f -> WindowSizeClass.COMPACT
            // Medium height class if heightDp is at least 480 dp and less than 900 dp
            heightDp < 900f -> WindowSizeClass.MEDIUM
            // Expanded height class if heightDp is at least 900 dp
            else -> WindowSizeClass.EXPANDED
        }
        // Only the height class is logged and returned. Callers compare the returned constant
        // name, such as "COMPACT", as a plain string.
        Log.d("WindowSize","Height= "+heightWindowSizeClass.name)
        return heightWindowSizeClass.name
    }
    
    /**
     * Resets the waveform to no progress. Unlike setupWaveSeekbar, it leaves the sizes, colours
     * and sample untouched.
     */
    fun updateWaveSeekbarProgress(seekbarView: WaveformSeekBar) {
        seekbarView.setProgress(0f)
    }
    
    /**
     * Scans the bottom bar menu in order and returns the id of the first checked item, or 0 when
     * no item is checked. The overlay's onDraw compares the result with the home and more ids.
     */
    fun getSelectedItem(): Int {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val menu = bottomNavigationView.menu
        bottomNavigationView.getSelectedItemId()
        val size = bottomNavigationView.menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            if (item.isChecked) {
                return item.itemId // Return the selected item's ID
            }
        }
        return 0
    }
    
    /**
     * Styles a waveform seek bar: bar width 3 dp, gap 2 dp, minimum height 5 dp and corner radius
     * 2 dp, each converted with Utils.dp against the application context, with the bars centred
     * vertically. Progress starts at 0, and the listener does nothing with changes.
     */
    fun setupWaveSeekbar(seekbarView: WaveformSeekBar) {
        
        seekbarView.setProgress(0f)
        seekbarView.setWaveWidth(Utils.dp(PLApplication.getContext(), 3).toFloat())
        seekbarView.setWaveGap(Utils.dp(PLApplication.getContext(), 2).toFloat())
        seekbarView.setWaveMinHeight(Utils.dp(PLApplication.getContext(), 5).toFloat())
        seekbarView.setWaveCornerRadius(Utils.dp(PLApplication.getContext(), 2).toFloat())
        seekbarView.setWaveGravity(WaveGravity.CENTER)
        seekbarView.setWaveBackgroundColor( ContextCompat.getColor(PLApplication.getContext(), R.color.pl_light_gray_new))
        seekbarView.setWaveProgressColor( ContextCompat.getColor(PLApplication.getContext(), R.color.stream_seekbar_wave ))
        // A fixed sample of 22 values, so every bar styled here shows the same pattern of heights.
        seekbarView.setSample(intArrayOf(12, 16, 8, 4, 12, 12, 16, 24, 12 ,8 ,4 , 12 ,16, 8 ,4 ,8 ,12, 16 ,24 ,16,12 ,8,))
        seekbarView.setOnProgressChanged(object : SeekBarOnProgressChanged {
            override fun onProgressChanged(
                waveformSeekBar: WaveformSeekBar,
                progress: Float,
                fromUser: Boolean,
            ) {
            }
        })
    }
    
    /**
     * Fills 20 entries with values from 0 to 19 inclusive, because nextInt(20) excludes 20. A new
     * Random is created for each entry.
     */
    private fun getDummyWaveSample(): IntArray {
        val sample = IntArray(20)
        for (i in 0..19) {
            sample[i] = Random().nextInt(20)
        }
        return sample
    }
    
    /**
     * Four receivers are registered through LocalBroadcastManager, two through
     * PLUtil.registerReceiver, and the connectivity receiver through the activity's own
     * registerReceiver. onDestroy unregisters the connectivity receiver with the activity's
     * unregisterReceiver to match. Any receiver added here needs a matching unregister call in
     * onDestroy.
     */
    private fun registerBroadcastReceivers() {
        val bManager = LocalBroadcastManager.getInstance(PLApplication.getContext())
        bManager.registerReceiver(updateMarqueeReceiver, IntentFilter("BROADCAST_NEWS_CHANGED"))

        bManager.registerReceiver(changeDistrictReceiver, IntentFilter("BROADCAST_CHANGE_DISTRICT"))
        bManager.registerReceiver(logoutReceiver, IntentFilter("BROADCAST_LOG_OUT"))
        bManager.registerReceiver(loginReceiver, IntentFilter("BROADCAST_LOG_IN"))
        PLUtil.registerReceiver(accountChangedReceiver, "BROADCAST_ACCOUNT_CHANGED")
        PLUtil.registerReceiver(reachReceiver, "BROADCAST_COMMUNITY_REACH_UPDATED")
        registerReceiver(connectionUpdateReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * Clears the stored update time of the home screen data. The login and logout receivers call
     * it after deleting the cached home_screen.json.
     */
    fun clearHomeScreen() {
        PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.HOME_SCREEN)
    }

    /**
     * True while either task is running. onResume uses this to avoid starting a second load.
     */
    private fun homeScreenLoading(): Boolean {
        return PLUtil.asyncTaskIsRunning(loadHomeInfoTask) || PLUtil.asyncTaskIsRunning(loadMarqueeTask)
    }

    /**
     * Adds no items of its own. Returning true lets the menu show whatever
     * super.onCreateOptionsMenu placed in it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * menu_settings opens Settings with a "Settings" title extra. R.id.home is reported as handled
     * without any action, and all other ids go to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when(id) {
            R.id.menu_settings -> {
                val intent = Intent(this, Settings::class.java)
                intent.putExtra("title", "Settings")
                startActivity(intent)
                true
            }
            R.id.home -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * setIntent must come first. launchActivityFromIntent and navigateToPushNotificationScreen
     * both read the activity's intent property, so without it they would still see the intent that
     * created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        launchActivityFromIntent()
        navigateToPushNotificationScreen()
    }

    /**
     * Selects the notification tab through the bottom bar, which keeps the checked item in step
     * with the destination. onCreate instead calls navController.navigate directly.
     */
    private fun navigateToPushNotificationScreen() {
        val isFromNotification = intent.getBooleanExtra("fromNotification", false)
        intent.getIntExtra("id", 0)
        if (isFromNotification) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).setSelectedItemId(R.id.fragment_notification)
        }
    }

    /**
     * Cancels the organization and advertisement completion callbacks by the tags they were
     * registered under ("HomeScreen" is the one loadHomeInfo uses). It then cancels the tasks with
     * interruption and unregisters all seven receivers that registerBroadcastReceivers registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        Advertisement.cancelLoadAdvertisementsCallback("top_stories")
        Organization.cancelOrgLoadedCallback("HomeScreen")
        Organization.cancelOrgLoadedCallback("TryShowSetupWizard")
        if (PLUtil.asyncTaskIsRunning(loadHomeInfoTask)) {
            loadHomeInfoTask!!.cancel(true)
        }
        if (loadMarqueeTask != null) {
            loadMarqueeTask!!.cancel(true)
        }
        unregisterReceiver(connectionUpdateReceiver)
        PLUtil.unregisterReceiver(updateMarqueeReceiver)
        PLUtil.unregisterReceiver(changeDistrictReceiver)
        PLUtil.unregisterReceiver(logoutReceiver)
        PLUtil.unregisterReceiver(loginReceiver)
        PLUtil.unregisterReceiver(accountChangedReceiver)
        PLUtil.unregisterReceiver(reachReceiver)
    }

    /**
     * Reloads when the button list is empty or the home screen data is stale, but never while a
     * load task is still running. topStories is emptied first, so the reload starts from an empty
     * list.
     */
    override fun onResume() {
        super.onResume()
        if ((buttons.size == 0 || PLUtil.isResourceStale(net.dorrilin.common.PLUtil.Resource.HOME_SCREEN)) && !homeScreenLoading()) {
            topStories.clear()
            loadHomeInfo()
        }
    }

    /**
     * Only a "launchActivity" value of "Resources" is handled. The org, orgID and parentID extras
     * are copied onto an Intent for Resources, with missing ids passed as 0. A missing extra
     * returns at once, and any other value is only logged.
     */
    private fun launchActivityFromIntent() {
        val launchActivity = intent.getStringExtra("launchActivity") ?: return
        if (launchActivity == "Resources") {
            val org = intent.getSerializableExtra("org") as Organization?
            val orgID = intent.getIntExtra("orgID", 0)
            val parentID = intent.getIntExtra("parentID", 0)
            PLLog.debug("Launching Resources for org $orgID")
            val i = Intent(this, net.dorrilin.broward.Resources::class.java)
            i.putExtra("org", org)
            i.putExtra("orgID", orgID)
            i.putExtra("parentID", parentID)
            startActivity(i)
        } else PLLog.debug("!!! Unimplemented use of launchActivity")
    }


    /**
     * ViewModelProvider(this) scopes both view models to this activity, so the retained instances
     * come back after a configuration change. setDataProvider is still called on each onCreate,
     * including on those retained instances.
     */
    private fun initViewModel() {

        mHomeViewModel = ViewModelProvider(this).get(HomeScreenViewModel::class.java)
        mHomeViewModel.setDataProvider()

        mSuperintendentViewModel = ViewModelProvider(this).get(SuperintendentBioViewModel::class.java)
        mSuperintendentViewModel.setDataProvider()
    }

    /**
     * Sets the tipline tab's title and shows or hides it. A null title is passed through
     * unchanged.
     */
    fun updateTipline(isEnabled: Boolean, tipLineTitle:String?){
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView.menu.findItem(R.id.fragment_tipline).title = tipLineTitle
        bottomNavigationView.menu.findItem(R.id.fragment_tipline).isVisible = isEnabled

    }



    fun updateMore(isEnabled: Boolean){
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView.menu.findItem(R.id.fragment_more).isVisible = isEnabled

    }

    /**
     * Replaces the action bar title with a custom TextView in OpenSans Semibold at 17 sp. The bar
     * is painted with the default toolbar colour when PLUtil.isUseDefaultsEnabled() is true, or
     * with the district primary colour otherwise. The standard title is turned off so that only
     * the custom view shows. The font is loaded from assets on every call.
     */
    fun setActionBarTitle(title: String) {
        val context: Context = this
        val titleTv = TextView(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleTv.layoutParams = params
        titleTv.text = title
        titleTv.typeface = Typeface.createFromAsset(assets, "fonts/OpenSans-Semibold.ttf")
        val fontColor = ContextCompat.getColor(context, R.color.org_splash_text_color)
        titleTv.setTextColor(fontColor)
        titleTv.textSize = 17f
        // params is the same object already assigned as layoutParams, so setting its gravity
        // afterwards still reaches the view.
        params.gravity = Gravity.CENTER
        if (PLUtil.isUseDefaultsEnabled()) {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.toolbar_default_color)))
        } else {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.district_primary_color)))
        }
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setCustomView(titleTv)
    }
    
    /**
     * Same as setActionBarTitle, except that titleTv.gravity also centres the text inside the
     * TextView itself.
     */
    fun setActionBarTitleCentre(title: String) {
        val context: Context = this
        val titleTv = TextView(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleTv.layoutParams = params
        titleTv.text = title
        titleTv.typeface = Typeface.createFromAsset(assets, "fonts/OpenSans-Semibold.ttf")
        val fontColor = ContextCompat.getColor(context, R.color.org_splash_text_color)
        titleTv.setTextColor(fontColor)
        titleTv.textSize = 17f
        titleTv.gravity = Gravity.CENTER
        params.gravity = Gravity.CENTER
        if (PLUtil.isUseDefaultsEnabled()) {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.toolbar_default_color)))
        } else {
            supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.district_primary_color)))
        }
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setCustomView(titleTv)
    }

    private fun centerToolbarText(mTitle: String) {
        val textView = AppCompatTextView(this)
        textView.text = mTitle
        textView.setSingleLine()
        textView.textSize = 17f

        val params = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
        val layout = LinearLayout(TedPermissionProvider.context)
        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        supportActionBar?.setCustomView(textView, params)
    }
    /**
     * Turning off the show/hide animation first makes the action bar appear or disappear
     * immediately rather than animating.
     */
    fun showSupportActionBar() {
        supportActionBar?.setShowHideAnimationEnabled(false
        )
        supportActionBar?.show()
    }
    
    fun hideSupportActionBar() {
        supportActionBar?.setShowHideAnimationEnabled(false)
        supportActionBar?.hide()
    }

    /**
     * Replaces any running load with a new LoadHomeInfoTask and refreshes the options menu. The
     * task starts only when Organization.loadOrganizationsWithCompletion reports that
     * organizations are loaded. That completion is registered under the "HomeScreen" tag, which
     * onDestroy cancels. It reads loadHomeInfoTask when it runs, so it hands whichever task the
     * field holds at that moment to PLUtil.executeSerialAsyncTask.
     */
    @Suppress("UNCHECKED_CAST")
    open fun loadHomeInfo() {
        if (PLUtil.asyncTaskIsRunning(loadHomeInfoTask)) {
            loadHomeInfoTask?.cancel(true)
        }
        this.loadHomeInfoTask = LoadHomeInfoTask()
        this.invalidateOptionsMenu()
        Organization.loadOrganizationsWithCompletion("HomeScreen") { PLUtil.executeSerialAsyncTask(loadHomeInfoTask as AsyncTask<Any, Any, Any>) }
    }
    
    /**
     * INVISIBLE, rather than GONE, keeps the bar's space in the layout while hiding it.
     */
    fun updateBottombarVisibility(showBottombar: Boolean) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        if (showBottombar) {
            bottomNavigationView.visibility = View.VISIBLE
        } else {
            bottomNavigationView.visibility = View.INVISIBLE
        }
    }
    
    /**
     * A static nested receiver, so it has no reference to the activity. It reacts only to
     * BROADCAST_ACCOUNT_CHANGED (matched ignoring case) that carries an accountID and a changeKey
     * of 2, and then checks that the File in the "img" extra exists on disk.
     */
    class AccountChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action.equals("BROADCAST_ACCOUNT_CHANGED", ignoreCase = true)) {
                val changeKey = intent.getIntExtra("changeKey", -1)
                val accountID = intent.getIntExtra("accountID", -1)
                if ((accountID != -1) && (changeKey == 2)) {
                    val imageFile = intent.getSerializableExtra("img") as File?
                    if (imageFile != null && imageFile.exists()) {
                    }
                }
            }
        }
    }

    /**
     * Reads thisActivity, so it can only be called after onCreate has run.
     */
    private fun showSetupWizard() {
        //mark that we are showing it so we don't show it again
        SettingsManager.setBoolean(Setting.SetupWizardShown, true)
        startActivity(Intent(thisActivity, SetupWizard::class.java))
    }

    /**
     * Loads the home screen in the background. doInBackground calls refreshHomeScreen when the
     * network is on and the data is stale, then reads buttons from the cached home_screen.json
     * file. When offline or fresh, it publishes cached buttons instead. The result is a button
     * list, the string "Logged Out" after an HttpUnauthorizedException, or null, and onPostExecute
     * branches on which it got. As an inner class, it reads and writes activity state such as
     * loadHomeInfoTask and isReachEnabled.
     */
    inner class LoadHomeInfoTask : AsyncTask<Any?, List<ButtonInfo>?, Any?>() {
        /**
         * Per-run caches passed to getOrFetch, so an organization or feed looked up once is reused
         * during the same run. _initFeeds fills cachedFeeds before _initTopStories reads from it.
         */
        private val cachedOrgs = SparseArray<Organization?>()
        private val cachedFeeds = SparseArray<Feed?>()
        /**
         * Drops recent and selected IDs the server no longer reports as valid, in three groups:
         * social feeds, calendars with cafeterias, and sports links. Each group's IDs are merged
         * into one list so a single validity request covers them, and each sub-list is then pruned
         * against that same answer. An empty group sends no request, and a null answer leaves that
         * group's settings as they were.
         */
        private fun _cleanupRecents() {
            // clean up submenu recent and selected items
            val ids: MutableList<Int> = LinkedList()

            // do the social media
            val facebook = PLUtil.newLinkedList(SettingsManager.getIntegerList(Setting.FacebookRecent))
            val twitter = PLUtil.newLinkedList(SettingsManager.getIntegerList(Setting.TwitterRecent))
            val youtube = PLUtil.newLinkedList(SettingsManager.getIntegerList(Setting.YouTubeRecent))
            ids.addAll(facebook)
            ids.addAll(twitter)
            ids.addAll(youtube)
            var availableRecentFeeds: JSONArray?
            if (!ids.isEmpty()) {
                availableRecentFeeds = Api.FeedsGetValidity(ids, VolleyFuture()).orNull
                if (availableRecentFeeds != null) {
                    SettingsManager.setIntegerList(Setting.FacebookRecent,
                            pruneInvalidIDs(availableRecentFeeds, facebook, Setting.FacebookSelected))
                    SettingsManager.setIntegerList(Setting.TwitterRecent,
                            pruneInvalidIDs(availableRecentFeeds, twitter, Setting.TwitterSelected))
                    SettingsManager.setIntegerList(Setting.YouTubeRecent,
                            pruneInvalidIDs(availableRecentFeeds, youtube, Setting.YouTubeSelected))
                }
            }

            // do the calendars/cafeterias
            val calendars = PLUtil.newLinkedList(SettingsManager.getIntegerListV(Setting.WebRecentV, ""))
            // Calendars and cafeterias share the WebRecentV setting and are told apart by the
            // variant "" or "_CAFETERIA".
            val cafeterias = PLUtil.newLinkedList(SettingsManager.getIntegerListV(Setting.WebRecentV, "_CAFETERIA"))
            val calendarIds: MutableList<Int> = LinkedList()
            calendarIds.addAll(calendars)
            calendarIds.addAll(cafeterias)
            var availableRecentCalendars: JSONArray?
            if (!calendarIds.isEmpty()) {
                availableRecentCalendars = Api.CalendarsGetValidity(calendarIds, VolleyFuture()).orNull
                if (availableRecentCalendars != null) {
                    // do the calendars
                    SettingsManager.setIntegerListV(Setting.WebRecentV, "",
                            pruneInvalidIDs(availableRecentCalendars, calendars, Setting.CalendarsWebSelectedV, ""))
                    SettingsManager.setIntegerListV(Setting.WebRecentV, "_CAFETERIA",
                            pruneInvalidIDs(availableRecentCalendars, cafeterias, Setting.CalendarsWebSelectedV, "_CAFETERIA"))
                }
            }

            // do the links
            val sportsScore = PLUtil.newLinkedList(SettingsManager.getIntegerList(Setting.SportScoreRecent))
            val sportsWebsite = PLUtil.newLinkedList(SettingsManager.getIntegerList(Setting.SportWebsiteRecent))
            val link_ids: MutableList<Int> = LinkedList()
            link_ids.addAll(sportsScore)
            link_ids.addAll(sportsWebsite)
            var available_recent_links: JSONArray?
            if (!link_ids.isEmpty()) {
                available_recent_links = Api.LinksGetValidity(link_ids, VolleyFuture()).orNull
                if (available_recent_links != null) {
                    SettingsManager.setIntegerList(Setting.SportScoreRecent,
                            pruneInvalidIDs(available_recent_links, sportsScore, Setting.SportScoreSelected))
                    SettingsManager.setIntegerList(Setting.SportWebsiteRecent,
                            pruneInvalidIDs(available_recent_links, sportsWebsite, Setting.SportWebsiteSelected))
                }
            }
        }

        /**
         * Starts a download for each button icon that has no bundled drawable and no non-empty
         * cached file, then waits for all of them. The icon name is the lowercased imageID, or the
         * lowercased type when imageID is empty; for example, type "NEWS" with no imageID looks
         * for "ic_news". If that drawable is missing, a drawable named imageID plus "_" plus the
         * encoded URL is tried next.
         */
        private fun _downloadCustomButtonImages(hsi: JSONObject) {
            //download the custom home screen button icons
            //done in parallel with queue
            val buttons = hsi.optJSONArray("buttons")
            val queue: Queue<VolleyFuture<File?>> = LinkedBlockingQueue()
            if (buttons != null) {
                val blength = buttons.length()
                for (i in 0 until blength) {
                    val button = buttons.optJSONObject(i)
                    if (button != null) {
                        val cmd = button.optString("type")
                        var icon = button.optString("imageID")
                        if (icon.isEmpty()) {
                            icon = cmd.lowercase(Locale.getDefault())
                        } else {
                            icon = icon.lowercase(Locale.getDefault())
                        }
                        var resourceID = PLUtil.getDrawableResourceID("ic_$icon")
                        if (resourceID == 0) {
                            val url = button.optString("imageUrl")
                            if (PLUtil.validateString(url)) {
                                val imageID = button.optString("imageID").lowercase(Locale.getDefault())
                                val encodedUrl = PLUtil.getEncodedUrl(url)
                                resourceID = PLUtil.getDrawableResourceID(imageID + "_" + encodedUrl)
                                if (resourceID == 0) {
                                    val cachedFile = PLUtil.getCachedFile(url)
                                    if (!cachedFile.exists() || cachedFile.length() == 0L) {
                                        val vf = VolleyFuture<File?>()
                                        // All downloads are started inside the loop before any is
                                        // awaited, so they run side by side.
                                        NetworkUtil.download(url, vf, true)
                                        queue.offer(vf)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Empties the queue, calling each future's orNull in turn. The value is not used;
            // getButtonsFromCache later looks for the cached file.
            while (true) {
                val future = queue.poll() ?: break
                future.orNull
            }
        }

        /**
         * Stores every feed from "feeds" and "topStoryFeeds" in the feeds table and in
         * cachedFeeds, and adds each regular feed's id to the saved selection set of its mash. Top
         * story feeds are stored but are not added to any selection. When "feeds" is absent,
         * nothing here happens, including the sync broadcast and setIsHomeApiCalled.
         */
        private fun _initFeeds(hsi: JSONObject, db: Data) {
            val feeds = hsi.optJSONArray("feeds")
            val topStoriesFeeds = hsi.optJSONArray("topStoryFeeds")
            if (feeds != null) {
                // The selection sets keep their saved IDs and only gain new ones here.
                val mSelections = SparseArray<MutableSet<Int>?>() // mash id keys
                mSelections.put(PLUtil.MashName.NEWS.id, SettingsManager.getIntegerSet(Setting.NewsSelected))
                mSelections.put(PLUtil.MashName.SPORTS.id, SettingsManager.getIntegerSet(Setting.SportsSelected))
                mSelections.put(PLUtil.MashName.SUPER.id, SettingsManager.getIntegerSet(Setting.SuperSelected))
                val feedsDb = db.feeds
                val flength = feeds.length()
                for (i in 0 until flength) {
                    val fvalue = feeds.optJSONObject(i)
                    val orgID = fvalue.optInt("organizationID")

                    //get ORG and find feed
                    val org = getOrFetch(Organization::class.java, cachedOrgs, orgID, db)
                    val feed = Feed.fromJSON(fvalue, org)
                    if (feed != null) {
                        val mashID = feed.mashID
                        // The !! requires every feed's mashID to be one of the three keys put
                        // above. Any other value throws a NullPointerException out of this method.
                        mSelections[mashID]!!.add(feed.id)
                        feedsDb.createOrUpdate(feed)
                        cachedFeeds.put(feed.id, feed)
                    }
                }
                if (topStoriesFeeds != null) {
                    val tsflength = topStoriesFeeds.length()
                    for (k in 0 until tsflength) {
                        val feedJSON = topStoriesFeeds.optJSONObject(k)
                        val orgId = feedJSON.optInt("organizationID")
                        val org = getOrFetch(Organization::class.java, cachedOrgs, orgId, db)
                        val feed = Feed.fromJSON(feedJSON, org)
                        if (feed != null) {
                            feedsDb.createOrUpdate(feed)

                            cachedFeeds.put(feed.id, feed)
                        }
                    }
                }
                // Saving reads keys 1, 2 and 3, so the additions above are kept only for mash ids
                // with those values.
                SettingsManager.setIntegerSet(Setting.NewsSelected, mSelections[1])
                SettingsManager.setIntegerSet(Setting.SportsSelected, mSelections[2])
                SettingsManager.setIntegerSet(Setting.SuperSelected, mSelections[3])
                PLUtil.sendBroadcast("BROADCAST_ACTIVITY_STREAM_SYNC")
                PLUtil.setIsHomeApiCalled(true)
            }
        }

        /**
         * Records the login organization. When AlertTriggersNeedUpdating is set (refreshHomeScreen
         * sets it just before calling this), it clears the flag, deletes all anonymous alert
         * triggers, and then re-adds the login org when public info is on and the id is not -1.
         * optInt yields 0, not -1, when loginOrgID is missing.
         */
        private fun _initLoginOrg(loginOrgID: Int, db: Data) {
            SettingsManager.setInteger(Setting.LoginOrganization, loginOrgID)
            if (SettingsManager.getBoolean(Setting.AlertTriggersNeedUpdating, false)) {
                SettingsManager.setBoolean(Setting.AlertTriggersNeedUpdating, false)
                Api.AlertTriggersDeleteAnonymous(VolleyListener.stringNoop)
                if (PLUtil.isPublicInfoEnabled() && loginOrgID != -1) {
                    Api.AlertTriggersPutAnonymous(PLUtil.newHashSet(loginOrgID), true, VolleyListener.stringNoop)
                }
            }
            // With public info on, the inbox, flyer and marketplace selections are each replaced
            // by a set holding only the login org.
            if (PLUtil.isPublicInfoEnabled()) {
                SettingsManager.setIntegerSet(Setting.InboxFollowing, PLUtil.newHashSet(loginOrgID))
                SettingsManager.setIntegerSet(Setting.FlyerOrgIDs, PLUtil.newHashSet(loginOrgID))
                SettingsManager.setIntegerSet(Setting.MarketplaceOrgIDs, PLUtil.newHashSet(loginOrgID))
            }
            val organizationsDb = db.organizations
            // When the login org is not stored yet, organizations are fetched and only the first
            // entry of the answer is saved. createIfNotExists leaves an existing row with the same
            // id untouched.
            if (organizationsDb.queryForId(loginOrgID) == null) {
                val organizationsJSON = Api.OrganizationsGet(true, VolleyFuture()).orNull
                if (organizationsJSON != null) {
                    val organizationJSON = organizationsJSON.optJSONObject(0)
                    if (organizationJSON != null) {
                        val organization = Organization(organizationJSON)
                        organizationsDb.createIfNotExists(organization)
                    }
                }
            }
        }

        /**
         * Saves each entry of "latestNewsFeedEntries" as an Article tied to its feed. It then
         * stores the entries' feedEntryID values in server order as MarqueeEntryIDs and marks top
         * stories as updated; entries 9, 4, 7 give [9, 4, 7]. CustomTopStoryFeeds is true only
         * when "topStoryFeeds" is a non-empty array, because update is always false.
         * BROADCAST_STOP_STORY_SYNC is sent whether or not any entries came back.
         */
        private fun _initTopStories(hsi: JSONObject, db: Data) {
            val update = false
            val json = hsi.optJSONArray("latestNewsFeedEntries")
            if (json != null) {
                val articlesDb = db.articles
                val json_count = json.length()
                val entry_ids = ArrayList<Int?>()
                for (i in 0 until json_count) {
                    val entry = json.optJSONObject(i)
                    val feedID = entry.optInt("feedID")
                    val feed = getOrFetch(Feed::class.java, cachedFeeds, feedID, db)
                    val article = Article.fromJSON(entry, feed)
                    articlesDb.createOrUpdate(article)
                    entry_ids.add(entry.optInt("feedEntryID"))
                }
                SettingsManager.setIntegerList(Setting.MarqueeEntryIDs, entry_ids)
                PLUtil.setUpdatedTime(net.dorrilin.common.PLUtil.Resource.TOP_STORIES)
                Log.d("StreamFragment ======>>> ", "_initTopStories timeUpdated called =====>>")
            }
            val topStoriesFeeds = hsi.optJSONArray("topStoryFeeds")
            val customTopStoryFeeds = topStoriesFeeds != null && topStoriesFeeds.length() > 0 || update
            SettingsManager.setBoolean(Setting.CustomTopStoryFeeds, customTopStoryFeeds)
            PLUtil.sendBroadcast("BROADCAST_STOP_STORY_SYNC")
        }

        /**
         * A missing accountInfo object resets CanConfigureAlerts to false. Otherwise the account
         * is saved and the flag is copied, with an absent key read as false by optBoolean.
         */
        private fun _saveAccountInfo(hsi: JSONObject) {
            //process accounts information
            val accountInfo = hsi.optJSONObject("accountInfo")
            if (accountInfo != null) {
                //accounts were found. save them.
                Account.saveAccount(accountInfo)
                SettingsManager.setBoolean(Setting.CanConfigureAlerts, accountInfo.optBoolean("canConfigureAlerts"))
            } else {
                SettingsManager.setBoolean(Setting.CanConfigureAlerts, false)
            }
        }

        /**
         * Runs the same steps for main calendars ("") and cafeterias ("_CAFETERIA"): copy the
         * availability flags, adjust the default view, store the default web calendar, then store
         * the other calendars. If db.calendars is null, none of this happens, including the flags.
         */
        private fun _setupCalendars(hsi: JSONObject, db: Data) {
            val calendarDAO = db.calendars
            if (calendarDAO != null) {
                // catCalendar="" means main calendars, catCalendar="_CAFETERIA" means cafeterias
                for (catCalendar in arrayOf("", "_CAFETERIA")) {
                    SettingsManager.setBooleanV(Setting.NativeCalendarsV, catCalendar, hsi.optBoolean("hasNativeCals$catCalendar"))
                    SettingsManager.setBooleanV(Setting.WebCalendarsV, catCalendar, hsi.optBoolean("hasWebCals$catCalendar"))
                    SettingsManager.setBooleanV(Setting.WebCalendarsMultipleV, catCalendar, hsi.optBoolean("hasMultipleWebCals$catCalendar"))
                    // An existing default view is changed only when its kind is no longer offered.
                    // For example, a saved native view with hasNativeCals false is reset from
                    // defaultCalendarView, while a saved native view with hasNativeCals true is
                    // kept even if defaultCalendarView says WEB.
                    if (SettingsManager.existsV(Setting.CalendarDefaultViewNativeV, catCalendar)) {
                        // Only update default view if necessary
                        val nativeView = SettingsManager.getBooleanV(Setting.CalendarDefaultViewNativeV, catCalendar, false)
                        // && binds tighter than ||, so this reads as (native view and no native
                        // calendars) or (web view and no web calendars).
                        if (nativeView && !hsi.optBoolean("hasNativeCals$catCalendar") || !nativeView && !hsi.optBoolean("hasWebCals$catCalendar")) {
                            SettingsManager.setBooleanV(Setting.CalendarDefaultViewNativeV, catCalendar,
                                    "NATIVE" == hsi.optString("defaultCalendarView$catCalendar"))
                        }
                    } else {
                        SettingsManager.setBooleanV(Setting.CalendarDefaultViewNativeV, catCalendar,
                                "NATIVE" == hsi.optString("defaultCalendarView$catCalendar"))
                    } // default calendar
                    var calendarJSON = hsi.optJSONObject("defaultWebCalendar$catCalendar")
                    if (calendarJSON != null) {
                        val org = getOrFetch(Organization::class.java, cachedOrgs, calendarJSON.optInt("organizationID"), db)
                        val calendar = Cal.fromJSON(calendarJSON, org)
                        if (calendar != null) {
                            calendarDAO.createOrUpdate(calendar)
                            // The default web calendar becomes the selection, and is added to
                            // recents, only when no selection exists yet. _cleanupRecents runs
                            // earlier in the same refresh and deletes a selection the server
                            // rejected, so a rejected selection is replaced here in the same pass.
                            if (!SettingsManager.existsV(Setting.CalendarsWebSelectedV, catCalendar)) {
                                SettingsManager.setIntegerV(Setting.CalendarsWebSelectedV, catCalendar, calendar.id)
                                SettingsManager.addRecentIntegerV(Setting.WebRecentV, catCalendar, calendar.id)
                            }
                        }
                    }

                    // other calendars
                    val calendars = hsi.optJSONArray("calendars$catCalendar")
                    if (calendars != null) {
                        val jsonCalendarCount = calendars.length()
                        for (i in 0 until jsonCalendarCount) {
                            calendarJSON = calendars.optJSONObject(i)
                            val org = getOrFetch(Organization::class.java, cachedOrgs, calendarJSON.optInt("organizationID"), db)
                            val calendar = Cal.fromJSON(calendarJSON, org)
                            if (calendar != null) {
                                calendar.insertOrUpdate(calendarDAO)
                                // Each listed calendar is stored through its own insertOrUpdate
                                // and then passed to PLUtil.selectCalendar.
                                PLUtil.selectCalendar(calendar)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Stores every menu in "cafeteriaMenus" and adds its id to the selected set, which keeps
         * its earlier ids. The set is written back even when db.cafeteriaMenus is null, in which
         * case it is saved unchanged.
         */
        private fun _setupMenus(hsi: JSONObject, db: Data) {
            val cafeteriaMenuDAO = db.cafeteriaMenus
            val ids = SettingsManager.getIntegerSet(Setting.CafeteriaMenusSelected)
            if (cafeteriaMenuDAO != null) {
                val json = hsi.optJSONArray("cafeteriaMenus")
                if (json != null) {
                    val jsonCount = json.length()
                    for (i in 0 until jsonCount) {
                        val menuJSON = json.optJSONObject(i)
                        if (menuJSON != null) {
                            val menu = CafeteriaMenu.fromJSON(menuJSON, null)
                            cafeteriaMenuDAO.createOrUpdate(menu)
                            ids.add(menu.id)
                        }
                    }
                }
            }
            SettingsManager.setIntegerSet(Setting.CafeteriaMenusSelected, ids)
        }

        /**
         * Stores each media source and adds its id to the selected set. A source for which
         * MediaSource.fromJSON returns null is skipped by continue. Nothing is written when
         * "mediaSources" is absent.
         */
        private fun _setupMedia(hsi: JSONObject, db: Data) {
            val media_sources = hsi.optJSONArray("mediaSources")
            if (media_sources != null) {
                val mediaSourceDAO = db.mediaSources
                val selections = SettingsManager.getIntegerSet(Setting.MediaSourcesSelected)
                val mlength = media_sources.length()
                for (i in 0 until mlength) {
                    val msVal = media_sources.optJSONObject(i)
                    val organizationID = msVal.optInt("organizationID")

                    //get ORG
                    val org = getOrFetch(Organization::class.java, cachedOrgs, organizationID, db)
                    val ms = MediaSource.fromJSON(msVal, org) ?: continue
                    selections.add(ms.id)
                    mediaSourceDAO.createOrUpdate(ms)
                }
                SettingsManager.setIntegerSet(Setting.MediaSourcesSelected, selections)
            }
        }

        /**
         * Derives every key from the platform name. For "YouTube", setting "youtube_multiple"
         * receives hsi's "hasMultipleYouTubeFeeds", and the default feed comes from
         * "defaultYouTubeFeed". When "youtube_selected" is unset, it becomes that feed's id and
         * "youtube_recent" is set to a list holding only that id. The feed is stored whether or
         * not the selection was set.
         */
        private fun _setupSocialMedia(hsi: JSONObject, socialMedia: String, db: Data) {
            val smc = socialMedia.lowercase(Locale.getDefault())
            val hasMultipleSMC = String.format("%1\$s_multiple", smc)
            SettingsManager.setBoolean(Setting.fromKey(hasMultipleSMC), hsi.optBoolean(String.format("hasMultiple%1\$sFeeds", socialMedia)))
            val defaultSMCFeed = hsi.optJSONObject(String.format("default%1\$sFeed", socialMedia))
            if (defaultSMCFeed != null) {
                val feed = Feed.fromJSON(defaultSMCFeed, getOrFetch(Organization::class.java, cachedOrgs, defaultSMCFeed.optInt("organizationID"), db))
                if (feed != null) {
                    val settingSelected = String.format("%1\$s_selected", socialMedia.lowercase(Locale.getDefault()))
                    if (!SettingsManager.exists(Setting.fromKey(settingSelected))) {
                        SettingsManager.setInteger(Setting.fromKey(settingSelected), feed.id)
                        SettingsManager.setIntegerList(Setting.fromKey(socialMedia.lowercase(Locale.getDefault()) + "_recent"), PLUtil.newArrayList(feed.id))
                    }
                    db.feeds.createOrUpdate(feed)
                }
            }
        }

        /**
         * Copies the five sports flags and stores the default score link and the default web site
         * link. Each default is selected, with its recents reset to just that link, only when
         * nothing is selected yet. When several links exist, the full list of that kind is fetched
         * with an extra request and that link type's update time is stamped. Links read their
         * organization from "orgID", not "organizationID".
         */
        private fun _setupSports(hsi: JSONObject, db: Data) {
            val dbLinks = db.links
            SettingsManager.setBoolean(Setting.Sports, hsi.optBoolean("hasSportsFeeds"))
            SettingsManager.setBoolean(Setting.SportScore, hsi.optBoolean("hasSportsScoreLink"))
            SettingsManager.setBoolean(Setting.SportWebsite, hsi.optBoolean("hasSportsWebSite"))
            SettingsManager.setBoolean(Setting.SportScoreMultiple, hsi.optBoolean("hasMultipleSportsScoreLinks"))
            SettingsManager.setBoolean(Setting.SportWebsiteMultiple, hsi.optBoolean("hasMultipleSportsWebSites"))

            // get default SportsScoreLink, SportsWebSite
            val defaultSportsScoreLink = hsi.optJSONObject("defaultSportsScoreLink")
            if (defaultSportsScoreLink != null) {
                val link = Link.fromJson(defaultSportsScoreLink, getOrFetch(Organization::class.java, cachedOrgs, defaultSportsScoreLink.optInt("orgID"), db))
                if (link != null) {
                    // _cleanupRecents runs earlier in the same refresh and deletes a
                    // SportScoreSelected the server no longer accepts. This check then finds it
                    // missing and selects the default link instead.
                    if (!SettingsManager.exists(Setting.SportScoreSelected)) {
                        SettingsManager.setInteger(Setting.SportScoreSelected, link.id)
                        SettingsManager.setIntegerList(Setting.SportScoreRecent, PLUtil.newArrayList(link.id))
                    }
                    dbLinks.createOrUpdate(link)
                }
            }

            // get multiple SportsScoreLinks
            if (hsi.optBoolean("hasMultipleSportsScoreLinks")) {
                // This request runs on the task's thread inside the transaction. A null answer
                // skips storing and leaves the SPORTSCORE links update time as it was.
                val ssl = Api.LinksGet("SPORTSCORE", VolleyFuture()).orNull
                if (ssl != null) {
                    val sslcount = ssl.length()
                    for (i in 0 until sslcount) {
                        val entry = ssl.optJSONObject(i)
                        val link = Link.fromJson(entry, getOrFetch(Organization::class.java, cachedOrgs, entry.optInt("orgID"), db))
                        if (link != null) {
                            dbLinks.createOrUpdate(link)
                        }
                    }
                    PLUtil.setUpdatedTime(net.dorrilin.common.PLUtil.Resource.LINKS, "SPORTSCORE")
                }
            }
            val defaultSportsWebSite = hsi.optJSONObject("defaultSportsWebSite")
            if (defaultSportsWebSite != null) {
                val link = Link.fromJson(defaultSportsWebSite, getOrFetch(Organization::class.java, cachedOrgs, defaultSportsWebSite.optInt("orgID"), db))
                if (link != null) {
                    if (!SettingsManager.exists(Setting.SportWebsiteSelected)) {
                        SettingsManager.setInteger(Setting.SportWebsiteSelected, link.id)
                        SettingsManager.setIntegerList(Setting.SportWebsiteRecent, PLUtil.newArrayList(link.id))
                    }
                    dbLinks.createOrUpdate(link)
                }
            }

            // get multiple SportsWebSites
            if (hsi.optBoolean("hasMultipleSportsWebSites")) {
                val ssw = Api.LinksGet("SPORTWEBSITE", VolleyFuture()).orNull
                if (ssw != null) {
                    val sswcount = ssw.length()
                    for (i in 0 until sswcount) {
                        val entry = ssw.optJSONObject(i)
                        val link = Link.fromJson(entry, getOrFetch(Organization::class.java, cachedOrgs, entry.optInt("orgID"), db))
                        if (link != null) {
                            dbLinks.createOrUpdate(link)
                        }
                    }
                    PLUtil.setUpdatedTime(net.dorrilin.common.PLUtil.Resource.LINKS, "SPORTWEBSITE")
                }
            }
        }

        /**
         * Keeps in allIDs only the IDs present in validIDs, modifying and returning the same list.
         * Entries in validIDs that are not ints are logged and skipped. The selected ID in savedID
         * is deleted when it is set and not valid. When variant is given, the variant key (for
         * example "" or "_CAFETERIA") is used. Example: valid [3,5], recents [5,7,3], selected 7
         * gives recents [5,3] and the selection is deleted.
         */
        private fun pruneInvalidIDs(validIDs: JSONArray?, allIDs: MutableList<Int>, savedID: Setting, variant: Any? = null): MutableList<Int> {
            val validIDSet = HashSet<Int>()

            // put validIDs into map
            val ids = validIDs ?: JSONArray()
            // A null validIDs is treated as empty, which removes every ID from allIDs and deletes
            // any saved selection.
            val length = ids.length()
            for (i in 0 until length) {
                try {
                    val id = ids.getInt(i)
                    validIDSet.add(id)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // loop thru allIDs, remove invalid ones from the list
            val allIDsItr = allIDs.iterator()
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing inside a for loop would raise, and keeps allIDs the same list the caller
            // passed in.
            while (allIDsItr.hasNext()) {
                val thisID = allIDsItr.next()
                if (!validIDSet.contains(thisID)) {
                    allIDsItr.remove()
                }
            }
            // if the currently saved ID is invalid, delete the setting
            var currSaved: Int
            // -1 stands for no saved selection, so an unset setting is never deleted.
            currSaved = if (variant != null) {
                SettingsManager.getIntegerV(savedID, variant, -1)
            } else {
                SettingsManager.getInteger(savedID, -1)
            }
            if (currSaved != -1 && !validIDSet.contains(currSaved)) {
                // the saved setting is invalid, delete it
                if (variant != null) {
                    SettingsManager.deleteV(savedID, variant)
                } else {
                    SettingsManager.delete(savedID)
                }
            }
            return allIDs
        }

        /**
         * Fetches the home screen info. When the first call yields null, HomeScreenInfoGet is
         * tried again with an explicit GET, and false is returned only when both attempts yield
         * null. An HttpUnauthorizedException is passed up to doInBackground. Otherwise every
         * settings and database write below happens inside one DatabaseUtil transaction block, and
         * true is returned.
         */
        @Throws(HttpUnauthorizedException::class)
        fun refreshHomeScreen(): Boolean {
            var hsi = Api.HomeScreenInfoGet(VolleyFuture()).orNull
            if (hsi == null) {
                hsi = Api.HomeScreenInfoGet(net.dorrilin.common.PLUtil.HttpMethod.GET, VolleyFuture()).orNull
                if (hsi == null) {
                    return false
                }
            }
            val json = hsi
            // The section steps below depend on order, because later steps read settings and
            // caches that earlier steps write.
            DatabaseUtil.executeTransactionBlock { db: Data ->
                val backFromLogin = PLUtil.isLoggedIn() && PLUtil.isPublicInfoEnabled() && !SettingsManager.exists(Setting.RequestedHomeInfoAfterLoggingIn)
                // backFromLogin is computed before any write. It is true on the first refresh
                // after logging in with public info on, because RequestedHomeInfoAfterLoggingIn is
                // set near the end of this block. wasReturningSource is reset to false near the
                // end, so it affects only this refresh.
                val wasReturningSource = SettingsManager.getBoolean(Setting.ReturnSelectedSources, false)
                _saveAccountInfo(json)
                val mFollowing = SettingsManager.getIntegerSet(Setting.MyOrgs)
                val loginOrgID = json.optInt("loginOrgID")
                // set login organization here in pre-initialization
                if (!SettingsManager.exists(Setting.LoginOrganization)) {
                    // Only a refresh without a stored login org records one.
                    // AlertTriggersNeedUpdating is set just before the call, so _initLoginOrg
                    // always resets the anonymous triggers on this path.
                    SettingsManager.setBoolean(Setting.AlertTriggersNeedUpdating, true)
                    _initLoginOrg(loginOrgID, db)
                }
                // Flyer and marketplace selections default to the login org when they have never
                // been set. Existing selections are kept.
                if (!SettingsManager.exists(Setting.FlyerOrgIDs)) {
                    SettingsManager.setIntegerSet(Setting.FlyerOrgIDs, PLUtil.newHashSet(loginOrgID))
                }
                if (!SettingsManager.exists(Setting.MarketplaceOrgIDs)) {
                    SettingsManager.setIntegerSet(Setting.MarketplaceOrgIDs, PLUtil.newHashSet(loginOrgID))
                }
                // Just after login, the orgs in MyOrgs are added to the inbox, flyer and
                // marketplace selections and sent as anonymous alert triggers. This is skipped
                // when ReturnSelectedSources was true. Example: MyOrgs {4, 9} and inbox {2} give
                // inbox {2, 4, 9}.
                if (backFromLogin && !wasReturningSource) {
                    val following = SettingsManager.getIntegerSet(Setting.InboxFollowing)
                    following.addAll(mFollowing)
                    SettingsManager.setIntegerSet(Setting.InboxFollowing, following)
                    Api.AlertTriggersPutAnonymous(mFollowing, true, VolleyListener.stringNoop)
                    // update flyer and marketplace source selections
                    val flyer_orgs = SettingsManager.getIntegerSet(Setting.FlyerOrgIDs)
                    flyer_orgs.addAll(mFollowing)
                    SettingsManager.setIntegerSet(Setting.FlyerOrgIDs, flyer_orgs)
                    val marketplace_orgs = SettingsManager.getIntegerSet(Setting.MarketplaceOrgIDs)
                    marketplace_orgs.addAll(mFollowing)
                    SettingsManager.setIntegerSet(Setting.MarketplaceOrgIDs, marketplace_orgs)
                }
                // Runs before the section setups, so selections it deletes as invalid are refilled
                // with defaults by _setupSports and _setupCalendars in this same pass.
                _cleanupRecents()

                //init any sections
                _initFeeds(json, db)
                // _initFeeds must run first, so that feeds just stored are in cachedFeeds when the
                // articles look them up.
                _initTopStories(json, db)
                _setupSocialMedia(json, "Facebook", db)
                _setupSocialMedia(json, "Twitter", db)
                _setupSocialMedia(json, "YouTube", db)
                _setupSports(json, db)
                _setupCalendars(json, db)
                _setupMenus(json, db)
                _setupMedia(json, db)
                SettingsManager.setBoolean(Setting.SuperBio, json.optBoolean("superHasBio"))
                SettingsManager.setBoolean(Setting.Super, json.optBoolean("superHasFeeds"))
                // TipCategories is overwritten only when the key is present. An absent key keeps
                // the old list.
                if (json.has("tipLineCategories")) {
                    SettingsManager.setStringList(Setting.TipCategories, PLUtil.stringListFromJSONArray(json.optJSONArray("tipLineCategories")))
                }

                // A missing protectedSourceTypes deletes the stored list rather than keeping an
                // old one.
                val protectedSourceTypes = json.optJSONArray("protectedSourceTypes")
                if (protectedSourceTypes != null) {
                    SettingsManager.setStringList(Setting.ProtectedSourceTypes, PLUtil.stringListFromJSONArray(protectedSourceTypes))
                } else {
                    SettingsManager.delete(Setting.ProtectedSourceTypes)
                }

                //getting phone Length from json object
                SettingsManager.setJsonArray(Setting.ValidPhoneLengths, json.optJSONArray("phoneLengths"))
                SettingsManager.setString(Setting.Timezone, json.optString("timezoneName"))
                SettingsManager.setBoolean(Setting.TipLineShow911Alert, json.optBoolean("tipLineShow911Alert"))
                SettingsManager.setString(Setting.TipLineAlertText, json.optString("tipLineAlertText"))
                SettingsManager.setString(Setting.TipLinePlaceholder, json.optString("tipLinePlaceholder"))
                // Tip line defaults when the keys are absent: anonymous true, forced identity
                // false, organization selection shown true.
                val tip_line_default_anonymous = json.optBoolean("tipLineDefaultAnonymous", true)
                val tip_line_force_identity = json.optBoolean("tipLineForceIdentity", false)
                val tip_line_show_org_selection = json.optBoolean("tipLineShowOrgSelection", true)
                SettingsManager.setBoolean(Setting.TipLineDefaultAnonymous, tip_line_default_anonymous)
                SettingsManager.setBoolean(Setting.TipLineForceIdentity, tip_line_force_identity)
                SettingsManager.setBoolean(Setting.TipLineShowOrgSelection, tip_line_show_org_selection)
                // Event labels are written only when the object is present, with each falling back
                // to "Accounts" or "Documents". An absent object keeps the earlier labels.
                val labels = json.optJSONObject("calendarEventLabels")
                if (labels != null) {
                    SettingsManager.setString(Setting.CalendarEventLabelsAccounts, labels.optString("accounts", "Accounts"))
                    SettingsManager.setString(Setting.CalendarEventLabelsDocuments, labels.optString("documents", "Documents"))
                }
                // optJSONArray and optJSONObject give null for missing keys, and that null is
                // passed to the setters as is.
                val calendarTracks = json.optJSONArray("calendarTracks")
                SettingsManager.setJsonArray(Setting.CalendarTracks, calendarTracks)

                SettingsManager.setBoolean(Setting.MyEventsEnabled, json.optBoolean("myEventsEnabled", false))
                SettingsManager.setBoolean(Setting.GroupEventsByTime, json.optBoolean("groupEventsByTime", false))
                SettingsManager.setInteger(Setting.SingleBusinessTypeID, json.optInt("singleBusinessTypeID", 0))

                // Directory information
                SettingsManager.setJsonObject(Setting.DirectoryInfo, json.optJSONObject("directoryInfo"))
                SettingsManager.setString(Setting.LastHomeInfoRequestDateTime, json.optString("lastRequestDateTime", ""))
                // Marks the home screen as fresh, which doInBackground and onResume check before
                // loading again.
                PLUtil.setUpdatedTime(net.dorrilin.common.PLUtil.Resource.HOME_SCREEN)

                // After login, the NEWS and SPORTS feed entry id times are cleared and the login
                // flag is set, so this runs only once per login.
                if (backFromLogin) {
                    for (mashName in listOf(PLUtil.MashName.NEWS, PLUtil.MashName.SPORTS)) {
                        PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.FEED_ENTRY_IDS, mashName)
                    }
                    SettingsManager.setBoolean(Setting.RequestedHomeInfoAfterLoggingIn, true)
                }
                SettingsManager.setBoolean(Setting.ReturnSelectedSources, false)
                SettingsManager.setString(Setting.MarketplaceSource, json.optString("marketplaceSource", ""))
                // The block's return value is not used.
                null
            }
            return true
        }

        /**
         * Refreshes only when the network is on and the home screen is stale. After a successful
         * refresh, buttons come from home_screen.json if that file is among the app's files. If
         * the refresh fails or the file is missing, null is returned. An unauthorized error
         * returns "Logged Out" for onPostExecute. When offline or fresh, cached buttons are
         * published as progress if none are held yet, and null is returned.
         */
        override fun doInBackground(vararg params: Any?): Any? {
            if (PLUtil.isNetworkOn() && PLUtil.isResourceStale(net.dorrilin.common.PLUtil.Resource.HOME_SCREEN)) {
                try {
                    if (refreshHomeScreen()) {
                        val fileList = fileList()
                        // fileList names the app's private files, and the name must match
                        // "home_screen.json" exactly.
                        if (PLUtil.newArrayList(*fileList).contains("home_screen.json")) {
                            return getButtonsFromCache()
                        }
                    }
                } catch (e: HttpUnauthorizedException) {
                    e.printStackTrace()
                    return "Logged Out"
                }
            } else {
                if (buttons.size == 0) {
                    publishProgress(getButtonsFromCache())
                }
            }
            return null
        }

        /**
         * Parses home_screen.json from app private storage into ButtonInfo entries, one per button
         * whose type is a key of activityClasses, in file order; other types are dropped. Returns
         * null when the file cannot be read or is not valid JSON. Reading also writes settings:
         * the REACH domain url and each kept button's title.
         */
        fun getButtonsFromCache(): List<ButtonInfo>? {
            val mButtonData = ArrayList<ButtonInfo>()
            val cachedText: String = try {
                PLUtil.inputStreamToString(openFileInput("home_screen.json"))
            } catch (e: IOException) {
                return null
            }
            val hsi = try {
                JSONObject(cachedText)
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }

            // update the current HSI
            val button_defs = hsi.optJSONArray("buttons")
            val button_count = button_defs.length()
            for (i in 0 until button_count) {
                val this_button_def = button_defs.optJSONObject(i)
                val cmd = this_button_def.optString("type")
                // The reach domain url is saved for any REACH button with a valid url, before the
                // type filter below.
                if ("REACH" == cmd) {
                    // remember the reach domain url
                    val domainUrl = this_button_def.optString("url")
                    if (PLUtil.validateString(domainUrl)) {
                        PLUtil.setReachDomainUrl(domainUrl)
                    }
                }
                val id = this_button_def.optInt("id")
                if (activityClasses.containsKey(cmd)) {
                    val entry = ButtonInfo()
                    entry.mLabel = this_button_def.optString("title")
                    var icon = this_button_def.optString("imageID", "")
                    if (icon.isEmpty()) {
                        icon = cmd.lowercase(Locale.getDefault())
                    } else {
                        icon = icon.lowercase(Locale.getDefault())
                    }
                    // mIcon is 0 when no bundled drawable named "ic_" plus the icon name exists.
                    // For example, imageID "Bus" looks up "ic_bus".
                    entry.mIcon = PLUtil.getDrawableResourceID("ic_$icon")
                    entry.mTarget = activityClasses[cmd]
                    entry.mExtras = Bundle()
                    entry.mExtras.putString("title", entry.mLabel)
                    entry.mExtras.putString("type", cmd)
                    // badgeCount may come as a number or numeric text; a missing or non-numeric
                    // value counts as zero.
                    entry.mExtras.putInt("badgeCount", this_button_def.optInt("badgeCount"))

                    //special case for login to signal starting from home screen
                    if ("LOGIN" == cmd) {
                        entry.mExtras.putBoolean("fromHomeScreen", true)
                    }
                    // An id of 0 means the button had none, so no "id" extra is added.
                    if (id != 0) {
                        entry.mExtras.putInt("id", id)
                    }


                    // custom icon when no bundled drawable exists
                    if (entry.mIcon != null && entry.mIcon == 0) {
                        // With no bundled icon, a drawable named imageID plus "_" plus the encoded
                        // URL is tried first. Failing that, an already cached download becomes
                        // mCustomIcon and mIcon is set to null. If neither exists, mIcon stays 0.
                        val imageUrl = this_button_def.optString("imageUrl")
                        if (PLUtil.validateString(imageUrl)) {
                            val origIcon = this_button_def.optString("imageID").lowercase(Locale.getDefault())
                            val encodedUrl = PLUtil.getEncodedUrl(imageUrl)
                            val rid = PLUtil.getDrawableResourceID(origIcon + "_" + encodedUrl)
                            if (rid == 0) {
                                //check whether we have the cache file?
                                val cachedFile = PLUtil.getCachedFile(imageUrl)
                                if (cachedFile.exists()) {
                                    entry.mExtras.putString("imageUrl", imageUrl)
                                    entry.mCustomIcon = cachedFile
                                    entry.mIcon = null
                                }
                            } else {
                                entry.mExtras.putString("imageUrl", imageUrl)
                                entry.mCustomIcon = null
                                entry.mIcon = rid
                            }
                        }
                    }
                    // Account buttons always use the ic_account drawable, which replaces any mIcon
                    // set above. They also get an accountID extra and a url built from it;
                    // accountID 42 gives "/m/accounts/42/".
                    if ("MYACCOUNT" == cmd || "ACCOUNT" == cmd) {
                        val account_id = this_button_def.optInt("accountID")
                        DatabaseUtil.executeSelectQuery("SELECT profilePicUrl FROM Account WHERE _id = $account_id")

                        try {
                            // getString throws when imageUrl is missing, and the catch then leaves
                            // mProfilePicUrl null. An invalid string also leaves it null.
                            val image_url_string = this_button_def.getString("imageUrl")
                            entry.mProfilePicUrl = null
                            if (PLUtil.validateString(image_url_string)) {
                                entry.mProfilePicUrl = image_url_string
                            }
                        } catch (je: Exception) {
                            entry.mProfilePicUrl = null
                            PLLog.debug("JSON Exception", "Unable to get image URL from JSON")
                        }
                        entry.mIcon = resources.getIdentifier("ic_account", "drawable", packageName)
                        entry.mExtras.putInt("accountID", account_id)
                        entry.mExtras.putString("url", String.format("/m/accounts/%1\$s/", this_button_def.optInt("accountID")))
                    } else if ("REACH" == cmd) {
                        //special case for reach to set the url
                        entry.mExtras.putString("url", this_button_def.optString("url"))
                        entry.mExtras.putString("imageUrl", this_button_def.optString("imageUrl"))
                        isReachEnabled = true
                        PLUtil.setReachEnabled(true)
                    } else if ("CUSTOM" == cmd) {
                        //special case for custom to set the url
                        entry.mExtras.putString("url", this_button_def.optString("url"))
                        //check whether we have external app specified
                        if (this_button_def.has("externalApp")) {
                            val external_app = this_button_def.optString("externalApp")
                            entry.mExtras.putString("externalApp", external_app)
                        }
                    } else if ("LOGIN" == cmd) {
                        entry.mExtras.putString("title", entry.mLabel)
                        entry.mExtras.putBoolean("fromHome", true)
                    } else if (TYPE_BASED_INTENTS.contains(cmd)) {
                        entry.mExtras.putString("type", cmd)
                        if ("CAFETERIA" == cmd) {
                            entry.mExtras.putString("calendarCategory", "_CAFETERIA")
                        }
                    }
                    // Each kept button's title is saved under its type. The logout receiver
                    // deletes these titles by source type name.
                    SettingsManager.setStringV(Setting.ButtonTitleV, cmd, entry.mLabel) // Save ButtonTitleV

                    // mashID and extraID are added only when their key is present, so absent keys
                    // do not become 0 extras.
                    if (this_button_def.has("mashID")) {
                        val mashID = this_button_def.optInt("mashID")
                        entry.mExtras.putInt("mashID", mashID)
                    }
                    if (this_button_def.has("extraID")) {
                        val extraID = this_button_def.optInt("extraID")
                        entry.mExtras.putInt("extraID", extraID)
                    }
                    mButtonData.add(entry)
                }
            }
            return mButtonData
        }

        /**
         * Collects the buttons whose extras carry an accountID. getInt's default of -1 marks
         * buttons without one.
         */
        private fun loadProfilePics(buttons: List<ButtonInfo>) {
            val imageButtons = ArrayList<ButtonInfo>()
            for (entry in buttons) {
                val imageExtras = entry.mExtras
                if (imageExtras.getInt("accountID", -1) != -1) {
                    imageButtons.add(entry)
                }
            }
        }

        /**
         * Clears loadHomeInfoTask first, so homeScreenLoading reports false and a later onResume
         * may start a new load. A String result can only be "Logged Out", and it shows the
         * credentials dialog with a plain OK button. A null list while the home screen is still
         * stale means no fresh data was obtained, and a toast reports that the info could not be
         * retrieved.
         */
        override fun onPostExecute(retval: Any?) {
            loadHomeInfoTask = null
            invalidateOptionsMenu()
            if (retval is String) {
                PLUtil.getAlertDialogBuilder(thisActivity).setMessage(getString(R.string.Login_credentials_no_longer_valid)).setPositiveButton(R.string.ok, null).show()
                return
            }
            // retval is cast to a nullable list, so a null result passes through.
            // PLUtil.typeSafeCast then yields the typed list used below.
            val mButtonData = PLUtil.typeSafeCast<ButtonInfo>(retval as MutableList<*>?, ButtonInfo::class.java, net.dorrilin.common.PLUtil.TypeCheck.FIRST)
            if (mButtonData == null && PLUtil.isResourceStale(net.dorrilin.common.PLUtil.Resource.HOME_SCREEN)) {
                Toast.makeText(thisActivity, getString(R.string.unable_to_retrieve, getString(R.string.home_screen_info)), Toast.LENGTH_SHORT).show()
            }
            if (mButtonData != null) {
                loadProfilePics(mButtonData)
            }
        }

        /**
         * Finishes the given activity. The dialog and button arguments are ignored.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun onPostExecuteDialogClick(activity: BottomBarActivity, di: DialogInterface, which: Int) {
            activity.finish()
        }

        /**
         * Rebuilds the options menu as the task starts; onPostExecute rebuilds it again when the
         * task ends.
         */
        override fun onPreExecute() {
            invalidateOptionsMenu()
        }

        override fun onProgressUpdate(vararg buttons: List<ButtonInfo>?) {
            buttons[0]
        }
    }

    /**
     * Inner, so that it can pass thisActivity to PLUtil.changeDistrict when
     * BROADCAST_CHANGE_DISTRICT arrives, matched ignoring case.
     */
    inner class ChangeDistrictReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action.equals("BROADCAST_CHANGE_DISTRICT", ignoreCase = true)) {
                PLUtil.changeDistrict(thisActivity)
            }
        }
    }

    /**
     * Registered through the activity's own registerReceiver for the system connectivity action,
     * and unregistered the same way in onDestroy.
     */
    private class ConnectionUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if (intent.action.equals("android.net.conn.CONNECTIVITY_CHANGE", ignoreCase = true)) {
                }
            }
        }
    }

    inner class LanguageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action.equals("PL_LOCALE_CHANGE", ignoreCase = true)) {
            }
        }
    }

    /**
     * On login, clears the alert trigger and home screen update times, removes cached ads and
     * deletes home_screen.json. getButtonsFromCache returns null until that file exists again.
     */
    inner class LoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action.equals("BROADCAST_LOG_IN", ignoreCase = true)) {
                PLLog.debug("** HomeScreen.LoginReceiver")
                PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.ALERT_TRIGGERS)
                PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.HOME_SCREEN)
                Advertisement.removeCachedAds()
                deleteFile("home_screen.json")
                clearHomeScreen()
            }
        }
    }

    /**
     * Tears down the logged-in state in order. First it deletes the cached home_screen.json and
     * resets the account id, auth token, web view cache, reach settings, permissions and per-type
     * button titles. It then clears the inbox, alert trigger, home screen and top story update
     * times and removes cached ads. Finally, in one transaction, it deletes the inbox messages
     * that are not anonymous and clears the logged-in tables.
     */
    inner class LogoutReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action.equals("BROADCAST_LOG_OUT", ignoreCase = true)) {
                deleteFile("home_screen.json") // removing the homescreen cache if present when logging out
                PLUtil.setMyAccountID(0)
                SettingsManager.delete(Setting.AuthToken)
                PLUtil.clearWebViewCache()
                SettingsManager.delete(Setting.ReachBadgeCount)
                SettingsManager.delete(Setting.ReachDomainUrl)
                PLUtil.deletePermissions()
                // Reset button title names on logout
                for (type in SourceSelection.SourceType.values()) {
                    SettingsManager.deleteV(Setting.ButtonTitleV, type.name)
                }
                PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.INBOX)
                PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.ALERT_TRIGGERS) // clear alert triggers cached data on Logout
                PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.HOME_SCREEN)
                PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.TOP_STORIES)

                // remove cached advertisements
                Advertisement.removeCachedAds()
                DatabaseUtil.executeTransactionBlock { db: Data ->
                    val inboxDAO = db.inboxMessages
                    val dq = inboxDAO.deleteBuilder()
                    dq.where().eq("anonymous", false)
                    dq.delete()
                    db.clearLoggedInTables()
                    null
                }
                // The token logout call is handed to PLUtil.execute, and all of the app's
                // notifications are cancelled.
                PLUtil.execute { Api.GcmTokenLogout() }
                NotificationManagerCompat.from(context).cancelAll()

                // With public info on and login not forced, the user stays on this screen with the
                // home screen data cleared. Otherwise Login is started with hideBack and the
                // CLEAR_TOP and NEW_TASK flags, and this activity finishes.
                if (PLUtil.isPublicInfoEnabled()) {
                    val loginForced = PLUtil.isLoginForced()
                    if (!loginForced) {
                        // clear cached home screen
                        clearHomeScreen()
                        return
                    }
                }

                // launch login
                val login_activity = Intent(context, Login::class.java)
                login_activity.putExtra("hideBack", true)
                login_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(login_activity)
                finish()
            }
        }
    }

    /**
     * A static nested receiver. BROADCAST_NEWS_CHANGED, matched ignoring case, clears the top
     * stories update time.
     */
    private class UpdateMarqueeItems : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && intent.action.equals("BROADCAST_NEWS_CHANGED", ignoreCase = true)) {
                PLUtil.clearUpdatedTime(net.dorrilin.common.PLUtil.Resource.TOP_STORIES)
            }
        }
    }

    /**
     * A static nested receiver that matches BROADCAST_COMMUNITY_REACH_UPDATED ignoring case.
     */
    private class ReachReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null) {
                if (intent.action.equals("BROADCAST_COMMUNITY_REACH_UPDATED", ignoreCase = true)) {
                }
            }
        }
    }
}
