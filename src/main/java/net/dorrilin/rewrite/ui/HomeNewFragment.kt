/*
 * Builds the home screen: a top-stories marquee in a collapsing app bar, above a nav host that
 * shows either a stream or a "more" screen. A load starts in loadMarquee, which fetches ads and
 * then runs LoadMarquee off the main thread. That task refreshes stale top stories into the
 * database, picks the entry IDs and queries their articles. onPostExecute hands the articles to
 * topStories, calls triggerHome to apply home settings and choose the nav destination, fills the
 * marquee and hides the loading overlay. Broadcast receivers and pull-to-refresh start further
 * loads, and showMarquee, ads and adFrequency are shared between the background task and the main
 * thread.
 */
package net.dorrilin.rewrite.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutionException

import net.dorrilin.broward.Api
import net.dorrilin.broward.ArticleViewPager
import net.dorrilin.broward.R
import net.dorrilin.broward.SetupWizard
import net.dorrilin.broward.bottombar.BottomBarActivity
import net.dorrilin.common.DatabaseUtil
import net.dorrilin.common.MCAParentActivity
import net.dorrilin.common.PLBitmapCache
import net.dorrilin.common.PLLog
import net.dorrilin.common.PLUtil
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.model.Advertisement
import net.dorrilin.common.model.Article
import net.dorrilin.common.model.Feed
import net.dorrilin.common.model.Organization
import net.dorrilin.common.util.VolleyFuture
import net.dorrilin.common.widget.Marquee
import net.dorrilin.common.widget.MarqueeItemViewHolder
import net.dorrilin.rewrite.util.OnlyVerticalSwipeRefreshLayout
import net.dorrilin.rewrite.util.Status
import net.dorrilin.widget.MashEntry

import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.examples.HtmlToPlainText

import net.dorrilin.broward.PLUtil as BrowardPLUtil

/**
 * Implements Marquee.Delegate so that taps on the marquee come back to marqueeClicked.
 */
class HomeNewFragment : Fragment(), Marquee.Delegate {
    lateinit var mHomeView: View
    private lateinit var fragmentContainer: FragmentContainerView
    private lateinit var loadingView: LinearLayout
    private lateinit var loadingLayout: LinearLayout

    // Top stories
    private lateinit var appbarLayout: AppBarLayout
    private var marquee: Marquee? = null
    /**
     * One bitmap cache per fragment instance, emptied by clearCachedBitmaps when the system
     * reports low memory.
     */
    private val cache = PLBitmapCache.buildCache()
    var mPullToRefresh: OnlyVerticalSwipeRefreshLayout? = null
    private var mProgressBar : ProgressBar? = null
    private var mMoreIconsIndicatorRefreshReceiver: BroadcastReceiver? = null

    /**
     * Organization types for which tryShowSetupWizard may launch the setup wizard; the anonymous
     * HashSet subclass fills itself in its init block.
     */
    private val setupWizardOrgTypes: Set<String> = object : HashSet<String>() {
        init {
            add(BrowardPLUtil.SETUPWIZARD_ELEMENTARY)
            add(BrowardPLUtil.SETUPWIZARD_MIDDLE)
            add(BrowardPLUtil.SETUPWIZARD_HIGH)
            add(BrowardPLUtil.SETUPWIZARD_HIGH2)
        }
    }
    /**
     * Articles the marquee shows, in the same order as its items; marqueeClicked indexes into it
     * with the marquee's displayed index, and only onPostExecute replaces it.
     */
    private var topStories: MutableList<Article>? = ArrayList()
    /**
     * Both flags are written by onPostExecute and populateMarquee; populateMarquee sets
     * marqueeIsLoaded to true and marqueeWantsLoad back to false when it finishes.
     */
    private var marqueeIsLoaded = false
    private var marqueeWantsLoad = false
    /**
     * The load in progress, if any; loadMarquee cancels it while it is RUNNING and onPostExecute
     * sets it back to null.
     */
    private var loadMarqueeTask: AsyncTask<*, *, *>? = null
    /**
     * Ads and their frequency are passed together to Marquee.setAds; a failed ad fetch leaves them
     * as null and 0.
     */
    private var ads: List<Advertisement>? = null
    private var adFrequency = 0
    private var mSettingsMenuItem: MenuItem? = null
    private var mShareMenuItem: MenuItem? = null
    private var mDialog: AlertDialog? = null
    /**
     * Set in onAttach with as?, so it is null when the host is another activity type; many methods
     * below dereference it with !!.
     */
    var mActivity: BottomBarActivity? = null
    private lateinit var mHomeRefreshReceiver: BroadcastReceiver
    private lateinit var mTopStoryRefreshReceiver: BroadcastReceiver
    private lateinit var mStorySyncReceiver: BroadcastReceiver
    /**
     * Registered in onCreateView through setupNotificationPermission, and must be registered
     * before requestNotificationPermission can launch it.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Written by LoadMarquee on a background thread and read on the main thread by onPostExecute
     * and toggleFragments, which passes it to the "more" screen.
     */
    private var showMarquee = false

    /**
     * Clear the bitmap cache.
     */
    private fun clearCachedBitmaps() {
        cache.evictAll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as? BottomBarActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {



        // attachToRoot is false because the fragment returns this view, and the framework adds it
        // to the container itself.
        mHomeView = inflater.inflate(R.layout.fragment_home_scroll, container, false)

        fragmentContainer = mHomeView.findViewById(R.id.fragment_toggle)
        loadingView = mHomeView.findViewById(R.id.loading_overlay)
        loadingLayout = mHomeView.findViewById(R.id.ll_home_scroll)

        // Marquee
        marquee = mHomeView.findViewById<Marquee>(net.dorrilin.common.R.id.marquee).also {
            it.setDelegate(this)
        }

        mPullToRefresh = mHomeView.findViewById<View>(R.id.swipeContainer) as OnlyVerticalSwipeRefreshLayout
        appbarLayout = mHomeView.findViewById(R.id.appbarLayout)
        // Hands the app bar and the refresh layout to the host activity so it can reach them; the
        // !! throws when the host is not a BottomBarActivity.
        mActivity!!.mAppbarLayout = appbarLayout
        mActivity?.mPullToRefresh = mPullToRefresh
        mProgressBar = loadingLayout.findViewById(R.id.progressBar)
        // SRC_IN replaces the spinner drawable's colour with the district colour and keeps its
        // alpha, so only the spinner's shape is tinted.
        mProgressBar!!.indeterminateDrawable.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.district_primary_color
                ), BlendModeCompat.SRC_IN
            )
        )

        // Both loading views stay visible until a LoadMarquee run reaches onPostExecute and hides
        // them.
        loadingView.visibility = View.VISIBLE
        loadingLayout.visibility = View.VISIBLE

        if (this.mActivity != null) {
            this.mActivity!!.setActionBarTitleCentre(PLUtil.getOrgName())
        }

        setHasOptionsMenu(true)

        // Reload the marquee when the top story sync stops.
        mStorySyncReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    // The action is compared without regard to case, and intents with no action
                    // are ignored.
                    if (intent.action.equals("BROADCAST_STOP_STORY_SYNC", ignoreCase = true)) {
                        Log.d("HomeNewFragment ======>>> ", "BroadcastReceiver onReceive topStory called =====>>")
                        loadMarquee()
                    }
                }
            }
        }
        // Registered through PLUtil under the action name and unregistered in onDestroyView, so
        // each receiver lives exactly as long as this view.
        PLUtil.registerReceiver(mStorySyncReceiver, "BROADCAST_STOP_STORY_SYNC")

        // Asks for a full reload, which at present only restarts the marquee load; triggerHome and
        // populateMarquee follow from that.
        mHomeRefreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    if (intent.action.equals("BROADCAST_REFRESH_TOP_STORY_AND_STREAM", ignoreCase = true)) {
                        reloadHomeFragment()
                    }
                }
            }
        }
        PLUtil.registerReceiver(mHomeRefreshReceiver, "BROADCAST_REFRESH_TOP_STORY_AND_STREAM")

        mTopStoryRefreshReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    if (intent.action.equals("BROADCAST_SHOW_HIDE_TOP_STORIES", ignoreCase = true)) {
                        // The extra defaults to true, so a broadcast without "showTopStory" shows
                        // the marquee.
                        val isShowTopStories = intent.getBooleanExtra("showTopStory", true)
                        if (isShowTopStories) {
                            marquee!!.visibility = View.VISIBLE
                        } else {
                            marquee!!.visibility = View.GONE
                        }
                    }
                }
            }
        }
        PLUtil.registerReceiver(mTopStoryRefreshReceiver, "BROADCAST_SHOW_HIDE_TOP_STORIES")
        // AndroidX allows registerForActivityResult only while the fragment is at most CREATED,
        // which holds during onCreateView.
        setupNotificationPermission()

        // Enable pull-to-refresh only while the app bar is fully expanded.
        appbarLayout.addOnOffsetChangedListener { _: AppBarLayout, verticalOffset: Int ->
            mPullToRefresh!!.isEnabled = verticalOffset == 0
        }

        return mHomeView
    }

    // Register the launcher and result handler
    private fun setupNotificationPermission() {
        // The RequestPermission contract takes one permission name and reports a single Boolean
        // telling whether it was granted.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (!isGranted) {
                }
            }
    }

    // Request permission using the Activity Result API
    fun requestNotificationPermission() {
        // Launches the system request only while POST_NOTIFICATIONS is not yet granted, so
        // repeated calls do nothing once the user has allowed it.
        if (ContextCompat.checkSelfPermission(
                mActivity!!,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Directly request permission using the launcher
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Show a prompt explaining the notification permission, then request it
    fun showNotificationPermissionPrompt() {
        // With no activity the builder is null and every ?. call below is skipped, so no dialog
        // appears.
        val builder = if (mActivity == null) null else AlertDialog.Builder(mActivity!!)
        builder?.setTitle(R.string.PERMISSION_REQUEST_PROMPT_TITLE_GENERIC)
        builder?.setMessage(net.dorrilin.common.R.string.PERMISSION_REQUEST_PROMPT_MESSAGE_NOTIFICATION)
        builder?.setCancelable(false)
        // The dialog cannot be cancelled, so the OK button is the only way to close it, and that
        // button always goes on to the permission request.
        builder?.setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
            requestNotificationPermission()
        }
        builder?.show()
    }

    fun reloadHomeFragment() {
        loadMarquee()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the home API has not been called yet, no load starts here and the loading overlay
        // stays until a broadcast or a pull-to-refresh starts one.
        if(PLUtil.getIsHomeApiCalled()) {
            loadMarquee()
            Log.d("StreamFragment ======>>> ", "isHomeApiCalled loadMarquee called =====>>")
        } else {
            Log.d("StreamFragment ======>>> ", "isHomeApiCalled loadMarquee not called =====>>")
        }
        setupSwipeToRefresh()
        // Requests the map key value through the view model; on success it is stored with
        // PLUtil.setSecretManagerMapKey.
        fetchAWSSecretValue("ANDROID_MAP_API_KEY")
    }


    /**
     * With scroll and exit-until-collapsed flags the toolbar scrolls away with the content down to
     * its collapsed height; flags of 0 keep it fixed.
     */
    fun updateCollapsibleToolbar(enable: Boolean) {
        val collapsingToolbarLayout: CollapsingToolbarLayout =
            mHomeView.findViewById(R.id.collapsing_toolbar_layout)
        val layoutParams = collapsingToolbarLayout.layoutParams
        val params = layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            params.scrollFlags =
                (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        } else {
            params.scrollFlags = 0
            collapsingToolbarLayout.setLayoutParams(params)
        }
    }

    /**
     * The cast throws ClassCastException for a different host activity type and gives null when
     * the fragment is detached.
     */
    private fun getActivityContext(): BottomBarActivity? {
        return getActivity() as BottomBarActivity?
    }

    private fun triggerHome(){
        // Observes with the fragment itself as lifecycle owner, and every onPostExecute calls this
        // again, so each load adds an observation.
        mActivity!!.mHomeViewModel.getMoreScreenDetails(false)
            .observe(this) { resource ->
                when (resource.status) {
                    // useDefaults, isActivityStreamEnabled and isTipLineEnabled are dereferenced
                    // with !!, so a success whose response lacks any of them throws here.
                    Status.SUCCESS -> {
                        val resObj = resource?.data

                        val isActivityStreamEnabled =
                            resObj?.mHomeResponse?.isActivityStreamEnabled
                        val isTipLineEnabled =
                            resObj?.mHomeResponse?.isTipLineEnabled
                        val tipLineTitle =
                            resObj?.mHomeResponse?.tipLineTitle
                        val interfaceSkin =
                            resObj?.mHomeResponse?.interfaceSkin
                        val fontColor =
                            resObj?.mHomeResponse?.fontColor
                        val toolbarSkin =
                            resObj?.mHomeResponse?.toolBarColor
                        val useDefaults =
                            resObj?.mHomeResponse?.useDefaults

                        // The skin, font and toolbar values are stored in PLUtil before
                        // applyBrandingContent runs, so the branding step comes after the new
                        // values are in place.
                        PLUtil.setInterfaceSkin(interfaceSkin)
                        PLUtil.setFontColor(fontColor)
                        PLUtil.setToolbarSkin(toolbarSkin)
                        PLUtil.setUseDefaultsEnabled(useDefaults!!)

                        Log.e("LiveStatus", "triggerHome Success mInterfaceSkin - " + interfaceSkin )
                        Log.e("LiveStatus", "triggerHome Success mToolbarColor - " + toolbarSkin )

                        applyBrandingContent()
                        PLUtil.setIsActivityStreamEnabled(isActivityStreamEnabled!!)
                        PLUtil.setTiplineEnabled(isTipLineEnabled!!)
                        PLUtil.setTipLineTitle(tipLineTitle)
                        mActivity?.updateTipline(isTipLineEnabled, tipLineTitle)
                        mActivity?.updateMore(isActivityStreamEnabled)

                        mActivity?.updateBottombarVisibility(true)
                        // An enabled stream gets the stream destination and a collapsing toolbar;
                        // otherwise the "more" destination gets a fixed toolbar.
                        if (isActivityStreamEnabled == true) {
                            // if stream enabled
                            toggleFragments(true)
                            updateCollapsibleToolbar(true)
                        } else {
                            // if stream not enabled
                            toggleFragments(false)
                            updateCollapsibleToolbar(false)
                        }

                    }
                    Status.ERROR -> {
                        Log.e("LiveStatus", "triggerHome Error " + resource.message)
                        // On error the stream is shown and the toolbar flags are left as they are.
                        toggleFragments(true)
                    }
                    Status.LOADING -> {
                        Log.e("LiveStatus", "triggerHome Loading " + resource.message)
                    }
                }
            }
    }

    private fun fetchAWSSecretValue(keyName: String){
        // Observed with viewLifecycleOwner, so updates stop once this view is destroyed.
        mActivity!!.mHomeViewModel.getAWSSecretValues(keyName)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val secretValue = resource.data

                        PLUtil.setSecretManagerMapKey(secretValue)
                        Log.e("LiveStatus", "fetchAWSSecretValue Success")
                    }
                    Status.ERROR -> {
                        Log.e("LiveStatus", "fetchAWSSecretValue Error " + resource.message)
                    }
                    Status.LOADING -> {
                        Log.e("LiveStatus", "fetchAWSSecretValue Loading " + resource.message)
                    }
                }
            }
    }

    /**
     * Also fills the marquee, so on a successful home load populateMarquee runs here and may run
     * again from onPostExecute.
     */
    private fun applyBrandingContent() {
        this.mActivity?.setBottomNavigationViewState()
        if (this.mActivity != null) {
            this.mActivity!!.setActionBarTitleCentre(PLUtil.getOrgName())
        }

        mPullToRefresh?.setColorSchemeResources(R.color.district_primary_color)
        populateMarquee()
    }

    private fun toggleFragments(isEnabled: Boolean) {
        // The cast throws unless the fragment_toggle container holds a NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragment_toggle) as NavHostFragment
        val navController = navHostFragment.navController

        if (isEnabled) {
            navController.navigate(R.id.fragment_stream)
        } else {
            Log.d("vivz", "is Marquee => $showMarquee")
            // The "more" screen receives isMore as true and the current showMarquee, which
            // reflects the most recent LoadMarquee run.
            navController.navigate(
                R.id.fragment_more,
                bundleOf("isMore" to true,"showMarquee" to showMarquee)
            )
            Log.e("LiveStatus", "toggleFragments Success more called ")


            val handler = android.os.Handler(Looper.getMainLooper())
            handler.postDelayed({
            }, 6000)
        }
    }

    fun setupSwipeToRefresh() {
        mPullToRefresh!!.setColorSchemeResources(R.color.district_primary_color)

        // A pull starts a new load; the spinner is turned off by stopRefresh, which onPostExecute
        // posts 2000 ms after the load ends.
        mPullToRefresh!!.setOnRefreshListener {
            reloadHomeFragment()

        }
    }

    private fun stopRefresh() {
        mPullToRefresh!!.isRefreshing = false
    }

    // The receivers are registered with each view in onCreateView, so they go with that view.
    override fun onDestroyView() {
        super.onDestroyView()
        // Each of the three receivers registered in onCreateView is removed, so a recreated view
        // registers fresh ones without stacking.
        PLUtil.unregisterReceiver(mHomeRefreshReceiver)
        PLUtil.unregisterReceiver(mStorySyncReceiver)
        PLUtil.unregisterReceiver(mTopStoryRefreshReceiver)
    }

    override fun onLowMemory() {
        clearCachedBitmaps()
        super.onLowMemory()
    }


    /**
     * Records the tap in analytics, then opens either the ad on display or the article viewer for
     * the story on display.
     */
    override fun marqueeClicked(m: Marquee) {
        BrowardPLUtil.analyticsTrackEvent(mActivity as MCAParentActivity?, "View top stories")
        if (m.isShowingAd) {
            val ad = m.displayedAd
            startActivity(Advertisement.viewDetailIntent(this.mActivity, ad))
        } else {
            // displayedTopStoryIndex is an index into topStories, which works because
            // populateMarquee creates item i from topStories[i].
            val entry = topStories!![m.displayedTopStoryIndex]
            val intent = Intent(this.mActivity, ArticleViewPager::class.java)
            intent.putExtra("mashID", BrowardPLUtil.MashName.NEWS.id)
            intent.putExtra("entryID", entry.id)
            intent.putExtra("title", getString(net.dorrilin.common.R.string.top_stories))
            intent.putExtra("orgThumbnailUrl", entry.feed.organization.thumbnail)
            // All top story IDs are passed in marquee order, so the viewer can page through every
            // story starting from the one tapped.
            intent.putIntegerArrayListExtra(
                "topStories", BrowardPLUtil.map(
                    topStories
                ) { it?.id } as ArrayList<Int?>
            )
            startActivity(intent)
        }
    }

    private fun loadMarquee() {
        Log.d("HomeNewFragment ======>>> ", " loadMarquee() called =====>>")
        // Cancel a load that is still running before starting a new one
        if (loadMarqueeTask != null && loadMarqueeTask!!.status == AsyncTask.Status.RUNNING) {
            PLLog.debug(mActivity, "Cancelling load marquee task")
            loadMarqueeTask!!.cancel(true)
        }
        // Both outcomes start a LoadMarquee, so stories load even when ads cannot be fetched; a
        // failure only leaves the marquee without ads.
        Advertisement.loadAdvertisementsFromServer(object : PLUtil.Callback<List<Advertisement>> {
            override fun onError(error: Exception) {
                PLLog.error(mActivity, "Error fetching ads.", error)
                adFrequency = 0
                ads = null
                loadMarqueeTask = LoadMarquee()
                BrowardPLUtil.executeSerialAsyncTask(loadMarqueeTask as AsyncTask<Any, Any, Any>)
            }

            override fun onSuccess(result: List<Advertisement>?) {
                adFrequency = Advertisement.getFrequency(Advertisement.Location.TOP_STORIES)
                ads = result
                // Shuffles the fetched list in place, so ads appear in a different order on each
                // load.
                Collections.shuffle(ads)
                loadMarqueeTask = LoadMarquee()
                BrowardPLUtil.executeSerialAsyncTask(loadMarqueeTask as AsyncTask<Any, Any, Any>)
            }
        }, Advertisement.Location.TOP_STORIES, "top_stories")
    }


    /**
     * Inner class, so the background work reads and writes the fragment's fields such as
     * showMarquee directly.
     */
    private inner class LoadMarquee : AsyncTask<Any, Any, Boolean>() {
        /**
         * Per-load lookups keyed by ID, so feeds or entries that share an organization or feed
         * reuse the first row found rather than querying again.
         */
        private val cachedOrgs = SparseArray<Organization>()
        private val cachedFeeds = SparseArray<Feed>()
        // The stories this load shows. The background works on this and onPostExecute hands it to
        // topStories on the main thread, where the marquee reads it.
        private var loadedStories: MutableList<Article>? = topStories

        override fun doInBackground(vararg v: Any): Boolean {
            PLLog.debug(mActivity, "Loading marquee")
            // && binds tighter than ||: the marquee is considered when NewsSelected exists and is
            // non-empty, or when CustomTopStoryFeeds is true. For example, an empty NewsSelected
            // with custom feeds on still loads.
            val customTopStoryFeeds = SettingsManager.getBoolean(Setting.CustomTopStoryFeeds, false)
            if (SettingsManager.exists(Setting.NewsSelected) && !SettingsManager.getIntegerSet(
                    Setting.NewsSelected
                ).isEmpty() || customTopStoryFeeds
            ) {
                // Starts as true and is turned off below when no IDs or no articles are found.
                showMarquee = true
                var newEntryIDs: MutableList<Int?> = ArrayList()
                // Stale top stories come from the server; fresh ones reuse the IDs saved by the
                // last successful load.
                if (BrowardPLUtil.isResourceStale(PLUtil.Resource.TOP_STORIES)) {
                    PLLog.debug(mActivity, "Loading top stories from server")
                    try {
                        // get() blocks this background thread until the request finishes; an
                        // interruption or a request failure lands in the catch blocks below.
                        val topStoriesJSON = Api.TopStories(VolleyFuture<JSONObject>()).get()
                        var entries: JSONArray? = null;
                        var feeds: JSONArray? = null
                        // The parsed answer is either an object holding "feedEntries" and "feeds",
                        // or a bare array of entries.
                        val topStories = BrowardPLUtil.parseJson(topStoriesJSON)

                        if (topStories is JSONObject) {
                            entries = topStories.optJSONArray("feedEntries")
                            feeds = topStories.optJSONArray("feeds")
                        } else if (topStories is JSONArray) {
                            // A plain array holds only the entries
                            entries = topStories
                        }

                        // Feeds are written before entries inside the same transaction, so an
                        // entry's feed lookup by ID can find a feed saved moments earlier.
                        newEntryIDs =
                            DatabaseUtil.executeTransactionBlock{
                            val articleDao = it.articles
                            val newIDs: MutableList<Int?> =
                                ArrayList()
                            if (feeds != null) {
                                val feedDao = it.feeds
                                val n = feeds.length()
                                for (i in 0 until n) {
                                    val feed = feeds.optJSONObject(i)
                                    // optInt gives 0 when "organizationID" is missing, and that 0
                                    // is then used as the lookup key.
                                    val orgID = feed.optInt("organizationID")
                                    var org = cachedOrgs[orgID]
                                    if (org == null) {
                                        org = it.organizations.queryForId(orgID)
                                        cachedOrgs.put(orgID, org)
                                    }
                                    // Feeds that Feed.fromJSON cannot build are skipped, and their
                                    // entries then find no feed.
                                    val f = Feed.fromJSON(feed, org)
                                    if (f != null) {
                                        feedDao.createOrUpdate(f)
                                    }
                                }
                            }
                            if (entries != null) {
                                val m = entries.length()
                                for (i in 0 until m) {
                                    val entry = entries.optJSONObject(i)
                                    // IDs are collected in server order, and that list is what
                                    // gets saved and compared below.
                                    newIDs.add(entry.optInt("feedEntryID"))
                                    val feedID = entry.optInt("feedID")
                                    var feed = cachedFeeds[feedID]
                                    if (feed == null) {
                                        feed = it.feeds.queryForId(feedID)
                                        cachedFeeds.put(feedID, feed)
                                    }
                                    articleDao.createOrUpdate(Article.fromJSON(entry, feed))
                                }
                            }
                            newIDs
                        }
                        // Only a successful answer is stored and stamps the update time.
                        SettingsManager.setIntegerList(Setting.MarqueeEntryIDs, newEntryIDs)
                        BrowardPLUtil.setUpdatedTime(PLUtil.Resource.TOP_STORIES)
                    } catch (e: InterruptedException) {
                        // If the request is interrupted or fails, the stored items stay and stay
                        // stale, so the next load asks the server again.
                        newEntryIDs = SettingsManager.getIntegerList(Setting.MarqueeEntryIDs)
                    } catch (e: ExecutionException) {
                        newEntryIDs = SettingsManager.getIntegerList(Setting.MarqueeEntryIDs)
                    }
                    PLLog.debug(mActivity, "Server returned marquee items: " + BrowardPLUtil.join(newEntryIDs))
                } else {
                    newEntryIDs = SettingsManager.getIntegerList(Setting.MarqueeEntryIDs)
                    PLLog.debug(mActivity, "Cached marquee items: " + BrowardPLUtil.join(newEntryIDs))
                }
                // With no IDs the marquee is hidden and an empty list replaces the stories; false
                // reports that nothing new was loaded.
                if (newEntryIDs.isEmpty()) {
                    showMarquee = false
                    loadedStories = ArrayList()
                    PLLog.debug(mActivity, "No marquee items. Hiding marquee.")
                    return false
                }
                val oldEntryIDs: MutableList<Int?> = ArrayList()
                // List equality depends on order: old [5, 7] against new [5, 7] returns early and
                // keeps the current stories, while [7, 5] counts as a change.
                if (BrowardPLUtil.validateCollection(loadedStories)) {
                    for (oldEntry in loadedStories!!) {
                        oldEntryIDs.add(oldEntry.id)
                    }
                    if (newEntryIDs == oldEntryIDs) {
                        PLLog.debug(mActivity, "Marquee items have not changed.")
                        return false
                    }
                }
                // Articles come back sorted by their own ordering, not in the order of the IDs.
                loadedStories = getMarqueeItems(newEntryIDs)
                // A query that finds no articles hides the marquee but still returns true, so the
                // empty result is published.
                if (!PLUtil.validateCollection(loadedStories)) {
                    PLLog.debug(mActivity, "Marquee query returned no items")
                    showMarquee = false
                }
                PLLog.debug(
                    mActivity,
                    "Marquee needs update. Show marquee: " + (if (showMarquee) "Yes" else "No") + ". # Items: " + loadedStories!!.size
                )
                return true
            } else {
                showMarquee = false
                loadedStories = ArrayList()
                PLLog.debug(
                    mActivity,
                    "No news feeds selected. Hiding marquee. Setting: \"" + SettingsManager.getIntegerSet(
                        Setting.NewsSelected
                    ) + "\""
                )
                return false
            }
        }

        /**
         * Runs on the main thread, so publishing the stories here keeps populateMarquee and
         * marqueeClicked off the background list.
         */
        protected override fun onPostExecute(needsUpdate: Boolean) {
            topStories = loadedStories
            // Every load ends by fetching home settings again, which also picks the stream or
            // "more" destination.
            triggerHome()
            PLLog.debug(mActivity, "Marquee needs update: " + (if (needsUpdate) "Yes" else "No"))
            Log.d("HomeNewFragment ======>>> ", " loadMarquee onPostExecute called =====>> " + showMarquee)
            if (showMarquee) {
                PLLog.debug(mActivity, "Marquee wants load. Populating.")
                marqueeWantsLoad = true
                populateMarquee()
                Log.d("HomeNewFragment ======>>> ", " loadMarquee populateMarquee() called =====>> " )
            }
            loadMarqueeTask = null

            // The setup wizard check runs only when PLUtil.isParentApp() is false.
            if (!PLUtil.isParentApp()) {
                tryShowSetupWizard()
            }

            loadingView.visibility = View.GONE
            loadingLayout.visibility = View.GONE

            // The app bar, and the marquee inside it, show only when this load left showMarquee
            // true.
            appbarLayout.visibility = View.GONE
            if(showMarquee){
                appbarLayout.visibility = View.VISIBLE
            }
            fragmentContainer.visibility = View.VISIBLE

            // The thread does nothing but post to the main looper; after 2000 ms the refresh
            // spinner stops and, on API 33 and up, notification permission is requested if still
            // missing.
            val thread: Thread = object : Thread() {
                override fun run() {
                    val handler = android.os.Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        stopRefresh()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                requestNotificationPermission()
                            }
                        }
                    },2000)

                }
            }
            thread.start()
        }
    }

    /**
     * Shows the wizard only when there is more than one organization, the login organization is
     * among them, its type is in setupWizardOrgTypes and the wizard has not been shown before. For
     * example, a list of one organization never shows it.
     */
    private fun tryShowSetupWizard() {
        Organization.loadOrganizationsWithCompletion(
            "TryShowSetupWizard"
        ) { orgs: MutableList<Organization>? ->
            val loginOrgID = BrowardPLUtil.getLoginOrgID()
            if (orgs != null) {
                var organization: Organization? = null
                for (o in orgs) {
                    val id = o.id
                    // id is compared with the login organization ID using ==, which in Kotlin
                    // calls equals.
                    if (id != null && id == loginOrgID) {
                        organization = o
                        break
                    }
                }
                if (orgs.size > 1 && organization != null) {
                    val orgType = organization.type
                    PLLog.debug(mActivity, "Login Org: " + organization.id + "; " + orgType)
                    if (setupWizardOrgTypes.contains(orgType)) {
                        val shown = SettingsManager.getBoolean(
                            Setting.SetupWizardShown, false
                        )
                        PLLog.debug(mActivity, "Setup Wizard already shown.")
                        if (shown) {
                            return@loadOrganizationsWithCompletion
                        }

                        // Wait for the ViewPager to be laid out before showing the SetupWizard
                        val pager = activity?.findViewById<View>(net.dorrilin.common.R.id.pager)
                        // With a pager present, the wizard waits for the pager's next layout pass;
                        // without one it is shown at once.
                        if (pager != null) {
                            val vto = pager.viewTreeObserver
                            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // isAlive is checked because removing a listener from a dead
                                    // ViewTreeObserver throws, and removal keeps later layout
                                    // passes from opening the wizard again.
                                    if (vto.isAlive) {
                                        vto.removeOnGlobalLayoutListener(this)
                                    }
                                    showSetupWizard()
                                }
                            })
                            return@loadOrganizationsWithCompletion
                        } else {
                            PLLog.debug("ViewPager not found...")
                        }
                        showSetupWizard()
                    }
                }
            }
        }
    }

    internal fun showSetupWizard() {
        // The flag is saved before the activity starts, so a later load sees it and skips the
        // wizard.
        SettingsManager.setBoolean(Setting.SetupWizardShown, true)
        val setupWizard = Intent(mActivity, SetupWizard::class.java)
        startActivity(setupWizard)
    }

    /**
     * Returns null when validateCollection rejects the IDs; otherwise it returns the matching
     * articles sorted in place by their natural order.
     */
    private fun getMarqueeItems(entryIDs: List<Int?>?): MutableList<Article>? {
        if (BrowardPLUtil.validateCollection(entryIDs)) {
            val entries = DatabaseUtil.queryByIntegerIDs(
                Article::class.java, entryIDs
            )
            entries?.let { Collections.sort(it) }
            return entries
        }
        return null
    }

    /**
     * Reuses existing item views by index and creates the missing ones. For example, 3 old items
     * and 5 stories reuse items 0 to 2, create items 3 and 4, then remove 0 items starting at 5; 5
     * old items and 2 stories remove 3 items starting at 2.
     */
    fun populateMarquee() {
        PLLog.debug(mActivity, "Populate Marquee. Null: " + (if (marquee == null) "Yes" else "No"))
        if (marquee == null) {
            return
        }
        marquee!!.setAds(ads, adFrequency)
        // Populate Marquee Items
        try {
            val n = topStories!!.size
            for (i in 0 until n) {
                val entry = topStories!![i]
                var item = marquee!!.getItem(i)
                if (item == null) {
                    // If the marquee cannot create an item, the method returns at once and leaves
                    // the rest of the items and both flags as they are.
                    item = marquee!!.createMarqueeItem() ?: return
                    marquee!!.addItem(item)
                }
                val holder = item.tag as MarqueeItemViewHolder
                // The fallback background colour is picked from the entry ID, so the same story
                // keeps the same colour across loads.
                val defaultColor = marqueeDefaultBackground(entry.id)
                val imageURL = entry.imageURL
                val f = entry.feed
                holder.title.text = entry.title
                // The summary is parsed as HTML with jsoup and shown as plain text.
                holder.description.text =
                    HtmlToPlainText().getPlainText(Jsoup.parse(entry.summary))
                if (f == null) {
                    PLLog.error("********* Marquee Entry Feed " + entry.id + " Is Null ***********")
                }
                holder.title.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.org_splash_text_color
                    )
                )
                holder.description.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.org_splash_text_color
                    )
                )
                setGradientColor(holder.sliderOverlay)
                holder.topStoriesGradient.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.district_primary_color
                    )
                )
                marquee?.fillViewHolder(marquee?.rootView)
                holder.backgroundColor = defaultColor
                // The image URL is kept only when validateString accepts it; otherwise null is
                // stored.
                holder.imageUrl = if (BrowardPLUtil.validateString(imageURL)) imageURL else null

            }
            marquee!!.removeItems(n, marquee!!.itemCount - topStories!!.size)
            // Flipping stops when no items are left and starts again when at least one remains.
            if (marquee!!.itemCount == 0) {
                marquee!!.stopFlipping()
            } else {
                marquee!!.startFlipping()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        marqueeWantsLoad = false
        marqueeIsLoaded = true
    }

    private fun marqueeDefaultBackground(entryID: Int): Int {
        // The colour comes from MashEntry, based on the entry ID alone.
        return MashEntry.backgroundColorForIndex(entryID)
    }

    fun setGradientColor(v: View) {
        // A linear gradient from the district colour at the bottom to fully transparent (alpha 0)
        // at the top, with square corners.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.district_primary_color),
                Color.parseColor("#00000000")
            )
        )
        gd.cornerRadius = 0f
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT)
        v.background = gd
    }
}
