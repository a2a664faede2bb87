/*
 * Runs the home tab of the bottom-bar activity: a top-stories slider fed by the activity's home
 * view model, and a paged activity stream built by LoadStreamTask and shown through StreamAdapter.
 * At view creation initViews requests stream ads and then the first page; the task publishes items
 * cached in the database, fetches a page from the server, saves it, and onPostExecute merges it
 * into the adapter and records tiebreaker ids for the next request. Binding the last row asks for
 * the next page until doneLoading is set, and each new refresh value from HomeViewModel resets the
 * paging state and starts a full load again. StreamAdapter builds and binds one holder per stream
 * type and routes every tap to a detail screen, a share sheet or a viewer, while fullLoad,
 * loading, doneLoading, pageDateTime and tiebreakerIDs carry the paging state between task runs.
 */
package net.dorrilin.rewrite.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.util.LruCache
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.smarteist.autoimageslider.SliderView
import net.dorrilin.broward.ArticleViewPager
import net.dorrilin.broward.PLUtil
import net.dorrilin.broward.R
import net.dorrilin.broward.bottombar.BottomBarActivity
import net.dorrilin.common.PLBitmapCache
import net.dorrilin.common.model.Advertisement
import net.dorrilin.common.model.Article
import net.dorrilin.common.model.StreamItem
import net.dorrilin.common.widget.ListRecyclerView
import net.dorrilin.rewrite.adapter.ActivityStreamAdapter
import net.dorrilin.rewrite.adapter.SliderImageAdapter
import net.dorrilin.rewrite.model.HomeScreenModel
import net.dorrilin.rewrite.model.ItemsItem
import net.dorrilin.rewrite.model.LatestNewsFeedEntriesItem
import net.dorrilin.rewrite.util.Status
import org.joda.time.DateTime
import org.json.JSONObject
import java.util.Objects
import java.util.stream.Collectors
import java.util.Collections
import kotlin.jvm.JvmStatic
import net.dorrilin.broward.Api
import net.dorrilin.broward.Settings
import net.dorrilin.broward.SourceSelection
import net.dorrilin.broward.bottombar.SettingsFragment
import net.dorrilin.common.DatabaseUtil
import net.dorrilin.common.DateUtil
import net.dorrilin.common.PLLog
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.model.ActiveNotification
import net.dorrilin.common.util.VolleyFuture
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONException
import android.content.ActivityNotFoundException
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Button
import kotlin.math.ceil
import net.dorrilin.broward.FlyerDetail
import net.dorrilin.common.model.CalendarEvent
import android.text.TextUtils
import android.widget.ImageButton
import com.squareup.picasso.Picasso
import net.dorrilin.broward.Marketplace
import net.dorrilin.common.PLApplication
import net.dorrilin.common.model.CafeteriaMenuDay
import net.dorrilin.common.model.Feed
import net.dorrilin.common.model.Organization
import net.dorrilin.common.model.StreamItem.Type
import net.dorrilin.common.util.NetworkUtil
import java.util.Locale
import kotlin.math.floor
import android.content.Intent.ACTION_VIEW
import net.dorrilin.common.PDFViewer
import android.graphics.Typeface
import android.media.MediaPlayer
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.toolbox.NetworkImageView
import dagger.hilt.android.AndroidEntryPoint
import net.dorrilin.broward.databinding.FragmentHomeBinding
import net.dorrilin.common.model.StreamItem.Type.*
import net.dorrilin.common.widget.CircleView
import net.dorrilin.common.widget.GridRecyclerView
import net.dorrilin.common.widget.OnRecyclerViewItemSelectedListener
import net.dorrilin.widget.ProfileIcon
import java.io.Serializable
import net.dorrilin.broward.AlertList
import net.dorrilin.broward.Directory
import net.dorrilin.broward.MessageViewPager
import net.dorrilin.common.AccountAssignment
import net.dorrilin.common.AccountClass
import net.dorrilin.common.CalendarEventDetail
import net.dorrilin.common.CustomLink
import net.dorrilin.common.OrganizationInfo
import net.dorrilin.common.model.Account
import net.dorrilin.common.model.ExternalApp
import net.dorrilin.common.model.InboxMessage
import net.dorrilin.broward.AttachType
import net.dorrilin.common.PLBitmapLoader
import net.dorrilin.common.PLRecyclerViewAdapter
import net.dorrilin.common.widget.PLNetworkImageView
import net.dorrilin.common.widget.PLRecyclerViewHolder

/**
 * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
 * param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Home tab showing the stream of recent items.
 *
 * Home stream screen. The paging flags below decide whether reaching the end of the list loads
 * more.
 */
@AndroidEntryPoint
class HomeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var mImageSlider: SliderView
    private lateinit var mRvActivityStream: RecyclerView
    private lateinit var mScrollView: NestedScrollView
    private lateinit var mLoadingBar: LinearLayout
    private lateinit var mActivityStreamAdapter : ActivityStreamAdapter
    private lateinit var mTopStoriesAdapter : SliderImageAdapter
    private lateinit var mHomeScreenModel : HomeScreenModel
    private lateinit var mShareMenuItem: MenuItem
    private lateinit var mSettingsMenuItem: MenuItem

    private lateinit var streamView: RelativeLayout
    private lateinit var streamListView: ListRecyclerView
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var loadingView: LinearLayout
    private lateinit var loadingBar: LinearLayout
    private lateinit var emptyView: TextView
    /**
     * The adapter attached to streamListView, which every stream load writes into; the binding's
     * list in setupHomeRecyclerViews gets its own, separate StreamAdapter instance.
     */
    private lateinit var streamAdapter: StreamAdapter
    /**
     * Only one stream load is tracked at a time: loadStream and the refresh observer cancel it
     * before starting another, and onPostExecute sets it back to null when it finishes.
     */
    private var loadStreamTask: LoadStreamTask? = null
    /**
     * ads and adFrequency are set by the advertisement callback in loadActivityStream; insertAds
     * adds nothing while the frequency is 0 or the list fails PLUtil.validateCollection.
     */
    private var ads: List<Advertisement>? = null
    private var adFrequency = 0

    /**
     * Set once the stream has no more pages, which stops further paging requests.
     * Set once the server returns a page with no items.
     */
    private var doneLoading: Boolean = false
    /**
     * True from the task's onPreExecute until its onPostExecute, via setLoading; while it is set,
     * onBindViewHolder does not ask for another page.
     */
    private var loading: Boolean = false

    /**
     * Cursor for the next page request: null asks the server for the first page, otherwise it
     * holds the nextMaxTime of the last page received. It is written on the task's background
     * thread.
     */
    private var pageDateTime: DateTime? = null

    /**
     * Set once a full load has found cached items in the database and shown them.
     */
    private var hasCache: Boolean = false

    /** The mash the stream shows (news). */
    private var mashID = PLUtil.MashName.NEWS.id.toString()

    //  Tiebreakers are a Set of Any so that we can differentiate
    //  MenuDays, which are uniquely identified by both menuID and date.
    private val tiebreakerIDs = HashMap<String, MutableSet<Any>>()


    //used to load more items
    private var fullLoad = true
    /**
     * Bitmaps keyed by image URL, filled by loadImage's download callback; emptied on low memory
     * and again whenever a full load replaces the list.
     */
    private val cache: LruCache<String, Bitmap> = PLBitmapCache.buildCache()
    /**
     * Every save started by saveStreamItems is kept here so onDestroy can cancel those still
     * running; nothing removes entries before onDestroy.
     */
    private val saveStreamTasks: ArrayList<StreamItem.CreateOrUpdateTask> = ArrayList()
    var mAudioTask //Task to download and play audio
            : PLUtil.DownloadAndPlayAudioTask? = null
    /**
     * Set to "messages - <id>" when an inbox message is opened, e.g. "messages - 42" for message
     * 42.
     */
    private var currentMessage: String? = null
    val RESULT_INBOX_MESSAGE = 1001 // The request code

    /**
     * Holds the content type of the last attachment selected in MessageAttachmentsListAdapter that
     * was not a PDF.
     */
    private var downloadContentType: String? = null

    private val deferredGuids = ArrayList<String>()

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var refreshSpinner: ProgressBar
    private lateinit var errorLayout: View
    private lateinit var errorView: View
    private lateinit var errorTextView: TextView
    private lateinit var tryAgainButton: Button
    private lateinit var emptyTextView: TextView

    /**
     * Scoped to the activity, so the same instance and its refresh value outlive this fragment's
     * view; the binding, the swipe layout and the list's selection listener all use it.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    private fun getCachedBitmap(imageUrl: String): Bitmap? {
        return cache.get(imageUrl)
    }

    /**
     * Null URLs or bitmaps are skipped because LruCache.put throws NullPointerException for a null
     * key or value.
     */
    private fun setCachedBitmap(imageUrl: String?, bitmap: Bitmap?) {
        if (imageUrl != null && bitmap != null) {
            cache.put(imageUrl, bitmap)
        }
    }

    /**
     * Replaces the whole list; passing a null stream skips the database save, which is how
     * onProgressUpdate shows cached items without writing them back.
     */
    private fun setStreamItems(items: List<StreamItem>, stream: JSONObject?) {
        streamAdapter.setItems(items)
        streamAdapter.notifyDataSetChanged()
        saveStreamItems(items, stream)
    }

    /**
     * Merges a fetched page into the current list and saves it when the page's JSON is present.
     */
    private fun addStreamItems(items: List<StreamItem>, stream: JSONObject?) {
        streamAdapter.addItems(items)
        streamAdapter.notifyDataSetChanged()
        saveStreamItems(items, stream)
    }

    /** Persists the stream items in the background */
    private fun saveStreamItems(items: List<StreamItem>, stream: JSONObject?) {
        if (stream != null) {
            val task = StreamItem.CreateOrUpdateTask(items, stream)
            // The task is recorded before it is executed so onDestroy can find and cancel it.
            saveStreamTasks.add(task)
            net.dorrilin.common.PLUtil.executeSerialAsyncTask(task)
        }
    }

    private fun clearCachedBitmaps() {
        cache.evictAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was created without newInstance, leaving both params
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentHomeBinding.inflate(inflater)
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData expressions in the layout update only while this
        // fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        initViews(root)
        setHasOptionsMenu(true)

        // Runs after initViews has already started the first load; onPostExecute, which uses
        // refreshLayout, is posted to the main thread and therefore only runs after this method
        // has assigned it.
        setupHomeRecyclerViews(binding)

        ViewCompat.setOnApplyWindowInsetsListener(binding.streamMainSwipeRefresh) { v, insets ->
            val m = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())
            // Mandatory system gesture insets mark the edge strips the system keeps for its own
            // gestures; padding the left and right by them keeps stream cards out of those strips
            // while top and bottom padding stay unchanged.
            v.updatePadding(
                left = m.left,
                right = m.right
            )
            // Returning the insets unconsumed lets child views apply them as well.
            insets
        }

        return root
    }

    private fun setupHomeRecyclerViews(binding: FragmentHomeBinding) {
        refreshLayout = binding.streamMainSwipeRefresh
        refreshSpinner = binding.streamMainLoading
        errorLayout = binding.streamLoadingError
        errorView = binding.streamFeedErrorView
        errorTextView = binding.streamFeedError
        tryAgainButton = binding.streamTryAgainButton
        emptyTextView = binding.streamMainListEmpty

        // This list gets its own StreamAdapter with a vertical layout manager; LoadStreamTask
        // never writes to this instance, only to the streamAdapter field.
        binding.streamMainListContainer.apply {
            adapter = StreamAdapter()
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Row selection on this list is reported to the activity-scoped view model.
            setOnItemSelectedListener(viewModel)
            span = 3                                   
        }

        // The view model is the swipe listener; the observer below reacts whenever its refresh
        // value changes.
        refreshLayout.setOnRefreshListener(viewModel)
        // Each pull counted by the view model reloads the stream from its first page, as at start.
        var pulls = viewModel.refresh.value
        // LiveData hands a new observer its current value at once; comparing with the value read
        // just before observing means that first delivery, including on a view recreated after
        // earlier pulls, does not start a second full load beside the one initViews already
        // started.
        viewModel.refresh.observe(viewLifecycleOwner) {
            if (it != pulls) {
                pulls = it
                // a page still loading would end the reload's full load before it starts
                loadStreamTask?.cancel(true)
                // These resets return paging to its first-page state: the next task is a full
                // load, the end-of-stream mark is forgotten and no tiebreaker ids go with the
                // first request; pageDateTime is cleared by the task itself, and
                // loadActivityStream fetches ads again.
                fullLoad = true
                doneLoading = false
                tiebreakerIDs.clear()
                loadActivityStream()
            }
        }
    }

    /**
     * Maps a stream type to the card layout onCreateViewHolder inflates; IMAGER_POST shares the
     * feed entry layout, so both types get the same holder fields.
     */
    fun getItemViewLayout(type: StreamItem.Type): Int {
        return when (type) {
            ORG_STATUS -> R.layout.stream_list_item_org_status
            FEED_ENTRY -> R.layout.stream_list_item_feed_entry
            FLYER -> R.layout.stream_list_item_flyer
            MARKETPLACE -> R.layout.stream_list_item_marketplace
            MEDIA_ENTRY -> R.layout.stream_list_item_media_entry
            ADVERTISEMENT -> R.layout.stream_list_item_advertisement
            ACADEMIC_ALERT -> R.layout.stream_list_item_academic_alert
            INBOX_MESSAGE -> R.layout.stream_list_item_inbox_message
            CAFETERIA_MENU_DAY -> R.layout.stream_list_item_cafeteria_menu
            CALENDAR_EVENT -> R.layout.stream_list_item_calendar_event
            StreamItem.Type.STATUS -> R.layout.stream_org_status
            StreamItem.Type.APPTIVE_MESSAGE -> R.layout.stream_message
            StreamItem.Type.IMAGER_POST -> R.layout.stream_list_item_feed_entry
        }
    }

    private fun initViews(view : View) {
        // The cast throws ClassCastException unless the host is a BottomBarActivity; the same host
        // later supplies topStories, mHomeViewModel and loadBitmap.
        val mBottomBarActivity = requireActivity() as BottomBarActivity
        mBottomBarActivity.setActionBarTitle(net.dorrilin.common.PLUtil.getOrgName())
        this.mImageSlider = view.findViewById<com.smarteist.autoimageslider.SliderView>(R.id.imageSlider)
        mRvActivityStream = view.findViewById(R.id.rv_activity_stream)
        mScrollView = view.findViewById(R.id.scroll_view)
        mLoadingBar = view.findViewById(R.id.loading_overlay)
        // The slider and its observer are set up before the stream; the two fill in independently,
        // each from its own data source.
        setImageInSlider(mImageSlider)
        setupHomeScreenObserver()
        viewFlipper = view.findViewById<View>(net.dorrilin.common.R.id.stream) as ViewFlipper
        streamListView = view.findViewById<View>(android.R.id.list) as ListRecyclerView
        // loadingView is the same view as mLoadingBar, both found by loading_overlay: setLoading
        // shows it as a flipper child while showLoader toggles its visibility.
        loadingView = view.findViewById<View>(R.id.loading_overlay) as LinearLayout
        streamView = view.findViewById<View>(R.id.stream_layout) as RelativeLayout
        loadingBar = view.findViewById<View>(R.id.loading_bar) as LinearLayout
        emptyView = view.findViewById<View>(android.R.id.empty) as TextView
        // streamAdapter must be attached before loadActivityStream, because onPreExecute and
        // setLoading read it as soon as the task executes.
        streamAdapter = StreamAdapter()
        streamListView.setAdapter(streamAdapter)
        loadActivityStream()
    }

    /**
     * Attaches an ActivityStreamAdapter with a vertical list manager to mRvActivityStream;
     * showStream writes into that adapter, so this must run before showStream is called.
     */
    private fun setRecyclerView() {
        mActivityStreamAdapter = ActivityStreamAdapter(requireContext())
        mRvActivityStream.setLayoutManager(LinearLayoutManager(context))
        mRvActivityStream.setAdapter(mActivityStreamAdapter)
    }

    /**
     * Auto cycling starts immediately; the click callback reports the position as a string, and
     * onTopStoryClicked receives it after toInt, which throws NumberFormatException for a
     * non-numeric value.
     */
    private fun setImageInSlider(imageSlider : SliderView) {
        mTopStoriesAdapter = SliderImageAdapter()
        imageSlider.setSliderAdapter(mTopStoriesAdapter)
        imageSlider.setAutoCycle(true)
        imageSlider.startAutoCycle()
        mTopStoriesAdapter.setOnClickListener(object : SliderImageAdapter.TopStoryClickListener {
            override fun onTopStoryClick(title: String, position: String) {
                onTopStoryClicked(position.toInt())
            }
        })
    }

    //Show Top news in full screen
    private fun onTopStoryClicked(position: Int) {
        // The slider position indexes the host's topStories list, not the entries passed to
        // showTopStories, so both lists must share one order; !! throws when the host is gone or
        // has no list.
        val list: MutableList<Article> = getActivityContext()?.topStories!!
        val article = list[position]
        val intent = Intent(getActivityContext(), ArticleViewPager::class.java)
        intent.putExtra("mashID", PLUtil.MashName.NEWS.id)
        intent.putExtra("entryID", article.id)
        intent.putExtra("title", getString(net.dorrilin.common.R.string.top_stories))

        intent.putExtra(
            "orgThumbnailUrl",
            article.feed.organization.thumbnail
        )
        // The ids of every top story go along under topStories in list order; the result of
        // PLUtil.map is cast to ArrayList<Int>, which throws if map returns another list type.
        intent.putIntegerArrayListExtra("topStories",
            PLUtil.map(getActivityContext()?.topStories) { article: Article? ->
                article?.id
            } as ArrayList<Int>
        )
        startActivity(intent)
    }

    /**
     * Returns null when the fragment is detached and throws ClassCastException when it is attached
     * to another kind of activity.
     */
    private fun getActivityContext(): BottomBarActivity? {
        return activity as BottomBarActivity?
    }

    private val activityContext: BottomBarActivity?
        @JvmName("activityContextProperty") get() = getActivityContext()

    /** The login organization, its thumbnail, and the title the host shows. */
    fun getOrg(): Organization? = DatabaseUtil.queryForId(Organization::class.java, PLUtil.getLoginOrgID())

    fun getThumbnail(): String? = getOrg()?.thumbnail

    /**
     * Empty when detached or when the activity has no title; the stream's article pager receives
     * it as its title.
     */
    fun getTitle(): String = activity?.title?.toString() ?: ""

    /**
     * Drops every cached bitmap; loadImage downloads them again the next time those cards are
     * bound.
     */
    override fun onLowMemory() {
        clearCachedBitmaps()
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Stop any audio if it's playing
        if (mAudioTask != null) {
            mAudioTask!!.cancelPlayback()
        }
    }

    override fun onDestroy() {
        // Cancels the ad callback registered under the same "stream" tag that loadActivityStream
        // passes.
        Advertisement.cancelLoadAdvertisementsCallback("stream")
        if (loadStreamTask != null) {
            // Only a RUNNING load is cancelled; cancel(true) also interrupts its worker thread.
            if (loadStreamTask!!.getStatus() == AsyncTask.Status.RUNNING) {
                loadStreamTask!!.cancel(true)
            }
        }
        // Running saves are cancelled, pending ones are only dropped from the list, and the list
        // ends empty either way.
        val iter = saveStreamTasks.iterator()
        while (iter.hasNext()) {
            val task: StreamItem.CreateOrUpdateTask = iter.next()
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true)
            }
            iter.remove()
        }
        super.onDestroy()
    }

    /** Observer to receive data from api */
    private fun setupHomeScreenObserver() {
        // !! requires an attached BottomBarActivity; observing with viewLifecycleOwner stops
        // delivery when the view is destroyed, while the view model keeps its data.
        val mBottomBarActivity = getActivityContext()!!
        mBottomBarActivity.mHomeViewModel.getHomeScreenDetails().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    Log.e("LiveStatus", "setupHomeScreenObserver Success " + resource.message)
                    showLoader(false)
                    // !! makes a SUCCESS result without data throw.
                    mHomeScreenModel = resource.data!!
                    Log.e(
                        "LiveStatus",
                        "setupHomeScreenObserver model " + mHomeScreenModel.getMHomeResponse()?.calendarEventLabels
                    )
                    // A response without latestNewsFeedEntries ends this delivery early, leaving
                    // the slider with whatever it last showed.
                    val latestNewsFeedEntriesList = mHomeScreenModel.getMHomeResponse()?.latestNewsFeedEntries ?: return@observe
                    showTopStories(latestNewsFeedEntriesList)
                }
                Status.ERROR -> {
                    showLoader(false)
                    Log.e("LiveStatus", "setupHomeScreenObserver Error " + resource.message)
                }
                Status.LOADING -> showLoader(true)
                else -> {}
            }
        }
    }

    /**
     * Switches between the loading overlay and the scroll view; the overlay is also loadingView,
     * which setLoading shows through the flipper.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            mLoadingBar.setVisibility(View.VISIBLE)
            mScrollView.setVisibility(View.GONE)
        } else {
            mLoadingBar.setVisibility(View.GONE)
            mScrollView.setVisibility(View.VISIBLE)
        }
    }

    /** Setting top stories in slider*/
    private fun showTopStories(latestNewsFeedEntries: ArrayList<LatestNewsFeedEntriesItem>) {
        // The entries are copied into a new list, so later changes to the model's list do not
        // reach the slider adapter.
        mTopStoriesAdapter.refreshListItems(ArrayList(latestNewsFeedEntries))
    }

    /**
     * To set activity stream
     */
    private fun showStream(activityStreamList: ArrayList<ItemsItem>) {
        // Copies the list for the same reason as showTopStories; mActivityStreamAdapter must
        // already have been created by setRecyclerView.
        mActivityStreamAdapter.refreshListItems(ArrayList(activityStreamList))
    }

    /** Starts loading the activity stream in the background */
    private fun loadActivityStream() {


        // Runs at the start of every stream load, including reloads from a pull, before the ads
        // are requested.
        Api.clearAdImpressions()

        // The stream load waits for this callback, so a page load follows the ad request whichever
        // way it ends; the "stream" tag is what onDestroy cancels.
        net.dorrilin.common.model.Advertisement.loadAdvertisementsFromServer(object : net.dorrilin.common.PLUtil.Callback<List<net.dorrilin.common.model.Advertisement>> {


            override fun onError(error: Exception) {
                PLLog.error(getActivityContext(), "Error fetching ads", error)
                // With ads null and a frequency of 0, insertAds returns at once and the stream
                // shows without ads.
                ads = null
                adFrequency = 0
                loadStream()
            }

            override fun onSuccess(result: List<net.dorrilin.common.model.Advertisement>) {
                ads = result
                adFrequency =
                    Advertisement.getFrequency(Advertisement.Location.STREAM)
                // Shuffling gives each load a different ad order, which insertAds then takes
                // round-robin.
                Collections.shuffle(ads)
                loadStream()
            }
        }, Advertisement.Location.STREAM, "stream")


    }

    /**
     * Starts one page load with the current fullLoad, which the task copies at construction; a
     * running load is cancelled first, and a cancelled AsyncTask runs onCancelled instead of
     * onPostExecute, so the replaced task never delivers its result.
     */
    private fun loadStream() {
        if (loadStreamTask != null && loadStreamTask!!.status == AsyncTask.Status.RUNNING)
            loadStreamTask!!.cancel(true)
        loadStreamTask = LoadStreamTask(this, fullLoad)
        PLUtil.executeSerialAsyncTask<Void?, List<StreamItem>, List<StreamItem>>(
            loadStreamTask!!
        )

    }

    /**
     * Chooses the flipper child from loading, fullLoad and the adapter's count: a full load covers
     * the screen with the loading view, a paging load keeps the list and shows the bottom bar, and
     * a finished load shows the empty text when the adapter is empty, else the list.
     */
    private fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) {
            if (fullLoad) {
                // show loading view
                viewFlipper.displayedChild = viewFlipper.indexOfChild(loadingView)
                loadingBar.visibility = View.GONE
            } else {
                // show loading bar
                viewFlipper.displayedChild = viewFlipper.indexOfChild(streamView)
                loadingBar.visibility = View.VISIBLE
            }
        } else if (streamAdapter.itemCount == 0) {
            // show empty view
            emptyView.setText(net.dorrilin.common.R.string.no_stream_items)
            viewFlipper.displayedChild = viewFlipper.indexOfChild(emptyView)
        } else {
            // show stream
            viewFlipper.displayedChild = viewFlipper.indexOfChild(streamView)
            loadingBar.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (requireActivity() as BottomBarActivity).action_menu = menu
        // The menu is handed to the host as action_menu first; the share and settings items are
        // only added while the network is on, so offline the fragment adds no items.
        if (net.dorrilin.common.PLUtil.isNetworkOn()) {
            mShareMenuItem = menu.add(
                0,
                R.id.menu_share,
                0,
                net.dorrilin.common.R.string.Share_this_app
            )
                .setIcon(R.drawable.rewrite_ic_menu_share)
            mShareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            mSettingsMenuItem = menu.add(
                0, R.id.ab_settings, 0,
                net.dorrilin.common.R.string.Settings
            )
                .setIcon(R.drawable.rewrite_ic_menu_settings)
            mSettingsMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            mShareMenuItem.setVisible(true)
            mSettingsMenuItem.setVisible(true)
        }
    }

    companion object {
        /** The extra with the ids of the stream items the article pager moves between. */
        const val TAG_STREAMITEM_IDS = "streamItemIDs"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.setArguments(args)
            return fragment
        }
    }

    private fun shareThisApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own document task; the subject
        // fills the app name into Check_out_app and the text is the store link constant.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT

        intent.putExtra(Intent.EXTRA_SUBJECT, getString(
            net.dorrilin.common.R.string.Check_out_app,
            getString(
                net.dorrilin.broward.R.string.app_name
            )
        ))
        intent.putExtra(Intent.EXTRA_TEXT, SettingsFragment.PLAY_STORE_LINK)
        startActivity(Intent.createChooser(intent, "Share using..."))
    }

    /**
     * Handles the two items added in onCreateOptionsMenu; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            net.dorrilin.broward.R.id.ab_settings -> {
                val settingsIntent = Intent(
                    requireContext(),
                    Settings::class.java
                )
                settingsIntent.putExtra(
                    "title",
                    "Settings"
                )
                startActivity(settingsIntent)
                return true
            }

            net.dorrilin.broward.R.id.menu_share -> {
                shareThisApp()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private val CLEAR_ADAPTER = 1

    /** Empties the stream's list on the main thread when told CLEAR_ADAPTER. */
    private val updateHandler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == CLEAR_ADAPTER) {
            streamAdapter.clearItems()
            streamAdapter.notifyDataSetChanged()
        }
        // Returning true marks every message as handled, whatever its what value.
        true
    }

    /**
     * Clearing runs through the main looper; while a CLEAR_ADAPTER message is still queued no
     * other is sent, so several calls before it runs collapse into one clear.
     */
    private fun clearAdapter() {
        if (!updateHandler.hasMessages(CLEAR_ADAPTER)) {
            val message = Message()
            message.what = CLEAR_ADAPTER
            updateHandler.sendMessage(message)
        }
    }

    /**
     * Used to either download new set of stream item (onresume of a refresh) or
     * to load more items
     *
     */
    inner class LoadStreamTask(
        private val fragment: HomeFragment,
        private var fullLoad: Boolean
    ) : AsyncTask<Void?, List<StreamItem>, List<StreamItem>>() {

        /**
         * The JSON of the page this task fetched; it stays null when no page came (offline or a
         * 401), and onPostExecute uses that null to keep the items already on screen.
         */
        private var stream: JSONObject? = null

        /**
         * Called before the processing begins in a background thread.
         */
        override fun onPreExecute() {
            // The list's empty view is set only by the first task that finds none.
            if (streamListView.getEmptyView() == null) {
                streamListView.setEmptyView(emptyView)
            }

            if (fullLoad) {
                streamListView.setTransitionActive(false)
            }
            // Runs on the main thread when the task executes, before doInBackground, so the
            // loading view or bar shows before any network work starts.
            fragment.setLoading(true)
            Log.d("BotttomBarActivity ======>>> ", "items onPreExecute =====>>")
        }

        /**
         * Loads the stream. Runs in a background thread.
         */
        override fun doInBackground(vararg params: Void?): List<StreamItem> {
            // pageItems collects this page's status entries first and then its items; the adapter
            // sorts them afterwards.
            val pageItems: MutableList<StreamItem> = ArrayList()
            // A full load asks for the first page; reset here, after a cancelled load's own write.
            if (fullLoad) fragment.pageDateTime = null

            // If a full load (ie, clear the existing items), load from the DB
            val cachedItems: List<StreamItem> = if (fullLoad) getCachedItems() else ArrayList()
            // Cached items reach the screen through onProgressUpdate on the main thread while the
            // network request below is still pending; an empty cache publishes nothing.
            if (cachedItems.isNotEmpty()) publishProgress(cachedItems)
            // Turns tiebreakerIDs into one JSON array per group, e.g. a set for group messages
            // holding 12 and 15 becomes {"messages":[12,15]}; an empty map sends null. The map is
            // read here on the background thread.
            var tiebreakers: JSONObject? = null
            if (!fragment.tiebreakerIDs.isEmpty()) {
                tiebreakers = JSONObject()
                for (tiebreaker in fragment.tiebreakerIDs.keys) {
                    val ids = JSONArray()
                    for (id in fragment.tiebreakerIDs[tiebreaker]!!)
                        ids.put(id)
                    try {
                        tiebreakers.put(tiebreaker, ids)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            // A null pageDateTime asks for the first page; otherwise the nextMaxTime saved from
            // the previous page is sent together with the tiebreakers.
            val newItemsResponse = Api.StreamGetPage(fragment.pageDateTime, tiebreakers, VolleyFuture())
            // A 401 page counts as no page; the home info task shows the dialog for it.
            val newItems = try { newItemsResponse.getOrNull() } catch (e: net.dorrilin.common.HttpUnauthorizedException) { null }
            if (newItems != null) {
                stream = newItems
                // Each page replaces the cursor with its nextMaxTime, parsed with the pattern's
                // zone offset and UTC as the zone.
                fragment.pageDateTime = DateUtil.parseDateTime(
                    newItems.optString("nextMaxTime"),
                    "yyyy-MM-dd HH:mm:ss Z",
                    DateTimeZone.UTC
                )

                // Collects ids of inbox messages marked deleted in the local database so their
                // stream copies are dropped below; the cursor is closed after reading.
                val deletedIDs = ArrayList<Int>()
                val c = DatabaseUtil.executeSelectQuery("SELECT _id FROM InboxMessage WHERE deleted = 1")
                if (c != null) {
                    while (c.moveToNext())
                        deletedIDs.add(c.getInt(0))
                    c.close()
                }

                // Status entries are tagged with group "status", the same group getCachedItems
                // reads back; an entry whose tag cannot be written is skipped.
                val incomingStatusList = newItems.optJSONArray("status")
                if (incomingStatusList != null) {
                    for (i in 0 until (incomingStatusList.length())) {
                        val item = incomingStatusList.optJSONObject(i)
                        try {
                            item.put("group", "status")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            continue
                        }
                        // !! throws if fromJson returns null for a status entry, whereas
                        // unparseable entries in the items array are skipped.
                        val statusItem = StreamItem.fromJson(item, newItems)!!
                        pageItems.add(statusItem)
                    }
                }
                val incomingList = newItems.optJSONArray("items")
                if (incomingList != null) {
                    // Null entries and entries fromJson cannot parse are skipped; only inbox
                    // messages are checked against deletedIDs.
                    for (i in 0 until (incomingList.length())) {
                        val item = incomingList.optJSONObject(i)
                        if (item != null) {
                            val streamItem = StreamItem.fromJson(item, newItems)
                            // Don't add the deleted items to screen
                            if (streamItem != null) {
                                if (!(streamItem.type == StreamItem.Type.INBOX_MESSAGE && deletedIDs.contains(
                                        streamItem.getKeyAsInteger(0)
                                    ))
                                )
                                    pageItems.add(streamItem)
                            }
                        }
                    }
                }
            }

            // The stored items are cleared only after getCachedItems has already read them at the
            // start of a full load, and only when a page came to replace them.
            if (fullLoad && newItems != null)
                StreamItem.deleteAllItems()
            // Empty when no page came, in which case onPostExecute adds nothing new.
            return pageItems
        }

        /**
         * Loads the cached stream items of the selected sources from the database.
         */
        private fun getCachedItems(): List<StreamItem> {
            val items: MutableList<StreamItem> =
                ArrayList()

            // Each source kind contributes ids only when its source type is enabled; super feeds
            // are included always.
            val feedIDs = ArrayList<Int>()
            val calendarIDs = ArrayList<Int>()
            val mediaSourceIDs = ArrayList<Int>()
            val menuIDs = ArrayList<Int>()
            // 1 = news, 2 = sports, 3 = super feeds
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.NEWS))
                feedIDs.addAll(PLUtil.getSelectedFeedIDs(PLUtil.MashName.NEWS.id))
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.SPORTS))
                feedIDs.addAll(PLUtil.getSelectedFeedIDs(PLUtil.MashName.SPORTS.id))
            feedIDs.addAll(PLUtil.getSelectedFeedIDs(PLUtil.MashName.SUPER.id))
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.CALENDAR))
                calendarIDs.addAll(PLUtil.getSelectedCalendarIDs(false))
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.MEDIA))
                mediaSourceIDs.addAll(PLUtil.getSelectedMediaSources())
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.MENUS))
                menuIDs.addAll(SettingsManager.getIntegerSet(Setting.CafeteriaMenusSelected))
            // Organizations whose public messages may appear among the cached items.
            val organizationIDs = PLUtil.getInboxOrganizationIDs()

            // This helps us filter out private messages that the currently logged in parent doesn't have access to
            val loggedInStatus = if (PLUtil.isLoggedIn()) "1 = 1" else "1 = 2"

            // The where clause ORs one condition per source: rows from the selected feeds,
            // calendars, media sources or menus; public messages from inbox organizations; private
            // messages and alerts only when loggedInStatus is the always-true 1 = 1; and every
            // status row.
            DatabaseUtil.executeBlock({ db ->
                val streamItemDao = db.streamItems
                val builder = streamItemDao.queryBuilder()
                val where = builder.where()
                where.or(
                    where.`in`("feedID", feedIDs),
                    where.`in`("calendarID", calendarIDs),
                    where.`in`("mediaSourceID", mediaSourceIDs),
                    where.`in`("cafeteriaMenuID", menuIDs),
                    where.and(
                        where.eq("group", "messages"),
                        where.eq("private", false),
                        where.`in`("organizationID", organizationIDs)
                    ),
                    where.and(
                        where.raw(loggedInStatus),
                        where.eq("private", true),
                        where.eq("group", "messages")
                    ),
                    where.and(
                        where.raw(loggedInStatus),
                        where.eq("group", "alerts")
                    ),
                    where.eq("group", "status")
                )
                // The prepared SQL is logged before it runs, so the exact cache query shows in the
                // debug log.
                val prepared = builder.prepare()
                PLLog.debug(
                    getActivityContext(),
                    "Cached Stream Items Query: " + prepared.getStatement()
                )
                items.addAll(streamItemDao.query(prepared))
                null
            })
            return items
        }

        override fun onProgressUpdate(vararg values: List<StreamItem>?) {
            // Records that cached items were shown.
            fragment.hasCache = true
            // The stored items show until the page arrives.
            fragment.setStreamItems(values[0]!!, null)
            // setLoading reads fragment.fullLoad, which only onPostExecute sets to false, so
            // during a full load this keeps the full loading view displayed rather than the bottom
            // bar.
            fragment.setLoading(true)
        }

        /**
         * Called once the AsyncTask is complete. THIS METHOD RUNS IN THE UI THREAD.
         *
         * @param result The result of the work done in AsyncTask.doInBackground()
         */
        override fun onPostExecute(result: List<StreamItem>) {
            // Cleared first so the next loadStream, such as the one started by binding the last
            // row, asks for the following page instead of reloading; this task still holds its own
            // copy.
            fragment.fullLoad = false

            // Repopulate tiebreaker collections
            for (item in result) {
                // Each item's id goes into the set for its group, so the next request can list
                // every item received since the last reset: calendar events and statuses by key,
                // menu days by a {menuID, date} object, others by integer key.
                val group = item.group
                if (!fragment.tiebreakerIDs.containsKey(group))
                    fragment.tiebreakerIDs[group] = HashSet()
                val ids = fragment.tiebreakerIDs[group]!!

                // Handle special cases here first
                if (item.isCalendarEvent || item.isStatus)
                    ids.add(item.key)
                else if (item.isMenuDay) {
                    // MenuDay objects are identified by menuID and date instead of just ID
                    try {
                        // A menu day whose id object cannot be built is left out of the set; the
                        // JSONException is swallowed.
                        val idObject = JSONObject()
                        idObject.put("menuID", item.detail.optInt("menuID"))
                        idObject.put("date", item.detail.optString("date"))
                        ids.add(idObject)
                    } catch (e: JSONException) {
                    }
                } else
                    ids.add(item.keyAsInteger)
            }

            // If the stream is empty, don't make a further page request
            if (stream != null) {
                // Only the items array is checked: a page with status entries but an empty items
                // array still ends paging, while a page without that array does not.
                val streamArray = stream!!.optJSONArray("items")
                if (streamArray != null && streamArray.length() == 0)
                    fragment.doneLoading = true
            }
            Log.d("BotttomBarActivity ======>>> ", "items post stream list size =====>> " + result.size)
            // This uses the task's own copy of fullLoad, because fragment.fullLoad was already set
            // to false above.
            // Without a page (offline) the stored items stay.
            if (fullLoad && stream != null) {
                // Replaces the list with the fresh page and saves it against this page's JSON,
                // then empties the bitmap cache and jumps to the top; ActiveNotification.deleteAll
                // runs only on this path.
                fragment.setStreamItems(result, stream!!)
                cache.evictAll()
                fragment.streamListView.stopScroll()
                fragment.streamListView.scrollToPosition(0)
                ActiveNotification.deleteAll()
            } else
                fragment.addStreamItems(result, stream)
            if (!result.isEmpty()) {
                // The listener replaces any earlier one, since the adapter keeps a single
                // mDataListener.
                streamAdapter.registerOnDataSetChangedListener(
                    object : OnDataSetChanged {
                        override fun onDataSetChanged() {
                            streamListView.smoothScrollToPosition(0)
                        }
                    })
                val orgName: String = net.dorrilin.common.PLUtil.getOrgName()
                // With mashID "7" and org name "North Ridge" this gives stream.7.north ridge;
                // Kotlin's lowercase() uses the invariant locale.
                val analyticsName = String.format("stream.%s.%s", mashID, orgName.lowercase())

                PLUtil.sendToGoogleAnalytics(
                    getActivityContext(),
                    FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS,
                    analyticsName, ""
                )
            }
            // Loading ends after the adapter has been updated, so setLoading sees the new item
            // count when choosing between list and empty view; the swipe spinner stops and the
            // task reference is cleared, so loadStream and onDestroy find no running task.
            fragment.setLoading(false)
            fragment.refreshLayout.isRefreshing = false
            loadStreamTask = null
        }
    }

    // Binds stream items to their card views.
    /**
     * List adapter that stays valid in its methods while the Activity or Fragment which holds it
     * is resumed and paused, between calls to its constructor and onDestroy.
     *
     * Builds one holder per stream type from that type's layout and wires up its clickable views.
     * All clicks go to this adapter as a single listener.
     */
    inner class StreamAdapter : RecyclerView.Adapter<StreamViewHolder>(), View.OnClickListener {
        private val AD_TITLE_UTF_16_LENGTH_LIMIT = 128
        private var items: MutableList<StreamItem> = ArrayList()
        /**
         * Story view types used only by onClick to choose how to open an item; getItemViewType
         * uses enum ordinals instead.
         */
        private val VIEW_TYPE_HEADER = 0
        private val VIEW_TYPE_NORMAL = 1
        private val VIEW_TYPE_CLOSING = 2
        private val VIEW_TYPE_CAREERSHOUTOUT = 3
        /**
         * Only the latest listener is kept; registering another one replaces it.
         */
        internal var mDataListener: OnDataSetChanged? = null
        internal var mContext: Context? = null
        private val THUMBNAIL_PREFETCH_COUNT = 50

        init {
            // Takes the fragment's context at construction; the adapter is built in onCreateView,
            // while the fragment is attached.
            mContext = context
            items = ArrayList<StreamItem>()
        }

        fun setItems(items: List<StreamItem>) {
            // Copies the list, so later changes to the caller's list do not reach the adapter.
            // Copying first means the sort below never reorders the caller's list.
            this.items = items.toMutableList()
            Collections.sort(this.items)
            // insertAds runs after the sort, so ads land at positions counted in the sorted list;
            // notifying is left to the caller.
            insertAds()
        }

        fun addItems(items: List<StreamItem>?) {
            //Clear out status messages.
            this.items.removeIf { it.isStatus }
            // items!! throws on null; the whole list, earlier ads included, is re-sorted before
            // insertAds adds more.
            this.items.addAll(items!!)
            this.items.sort()
            insertAds()
            notifyDataSetChanged()
        }

        fun registerOnDataSetChangedListener(listener: OnDataSetChanged) {
            mDataListener = listener
        }

        fun clearItems() {
            // Does not notify; updateHandler calls notifyDataSetChanged right after it.
            items.clear()
        }

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long {
            // The item id is the hashCode of the string id, widened to Long.
            return items[position].id.hashCode().toLong()
        }

        override fun getItemViewType(position: Int): Int {
            // View types come from the enum ordinal, so reordering StreamItem.Type changes them.
            // getItemViewLayout maps each type to a layout.
            return items[position].type.ordinal
        }

        /**
         * findViewById returns null for ids the chosen layout lacks, so shared fields stay null on
         * card types without those views; each !! in a branch requires that branch's layout to
         * contain the id, or creating the holder throws NullPointerException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
            // Turns the ordinal from getItemViewType back into the type, which works only while
            // getItemViewType returns ordinals.
            val type = StreamItem.Type.values()[viewType]
            val view = layoutInflater.inflate(getItemViewLayout(type), parent, false)
            val holder = StreamViewHolder(view).apply {
                cardHeader = view.findViewById(R.id.card_header)
                thumbnailImageView = view.findViewById(R.id.card_image)
                sourceImageView = view.findViewById(R.id.card_type_image)
                cardTitleTextView = view.findViewById(R.id.card_title)
                cardSubtitleTextView = view.findViewById(R.id.card_subtitle)
                cardTimeStamp = view.findViewById(R.id.tv_timestamp)
                cardViewOnTextView = view.findViewById(R.id.tv_view_on)
                bulletView = itemView.findViewById(R.id.view_bullet)
                toolbar = view.findViewById(R.id.stream_toolbar)
                profileIcon = view.findViewById(R.id.stream_profile_icon)
            }

            when (type) {
                ORG_STATUS -> {
                    holder.titleTextView = view.findViewById(R.id.stream_org_status_name)
                    holder.bodyTextView = view.findViewById(R.id.stream_org_status_description)
                    holder.statusColorView = view.findViewById(R.id.stream_org_status_color)
                    holder.seeMoreTextView = view.findViewById(R.id.stream_org_status_more)
                    holder.detailView = view.findViewById(R.id.stream_org_status_rect)
                    // The coloured status rectangle and the see-more text both end in
                    // openItemDetail through onClick.
                    holder.clickableViews.apply {
                        add(holder.detailView!!)
                        add(holder.seeMoreTextView!!)
                    }
                }
                FEED_ENTRY, IMAGER_POST -> {
                    holder.playVideoImage = view.findViewById(R.id.stream_play_video)
                    holder.titleTextView = view.findViewById(R.id.stream_post_title)
                    holder.bodyTextView = view.findViewById(R.id.stream_post_text)
                    holder.imageView = view.findViewById(R.id.stream_post_image)
                    holder.progressBar = view.findViewById(R.id.stream_post_loading)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.cardViewOnTextView = view.findViewById(R.id.tv_view_on)
                    holder.bulletView = holder.itemView.findViewById(R.id.view_bullet)
                    holder.postContentLayout = view.findViewById(R.id.ll_post_content)
                    holder.imageLayout = view.findViewById(R.id.rl_image)
                    // Title, body and view-on taps fall through to openItemDetail in onClick;
                    // onBindViewHolder later gives the view-on text its own listener, which
                    // replaces this one.
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.cardViewOnTextView!!)
                    }
                }
                // Flyers add no clickable views in this branch; their share button, image and
                // header are added after the when.
                FLYER -> {
                    holder.imageView = view.findViewById(R.id.stream_post_image)
                    holder.progressBar = view.findViewById(R.id.stream_post_loading)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.flyerLink = view.findViewById(R.id.stream_flyer_link)
                    holder.imageLayout = view.findViewById(R.id.rl_image)
                    holder.postContentLayout = view.findViewById(R.id.ll_post_content)
                }
                MARKETPLACE -> {
                    holder.imageViewNonInteractive = view.findViewById(R.id.image)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.titleTextView = view.findViewById(R.id.title)
                    holder.subtitleTextView = view.findViewById(R.id.org_name)
                    holder.priceTextView = view.findViewById(R.id.price)
                    holder.detailsTextView = view.findViewById(R.id.info)
                    holder.bodyTextView = view.findViewById(R.id.description)

                    // Marketplace images sit in imageViewNonInteractive, which is never made
                    // clickable, so only the top row, the description, the header and the share
                    // button react.
                    holder.clickableViews.apply {
                        add(view.findViewById(R.id.top_row))
                        add(holder.bodyTextView!!)
                    }
                }
                MEDIA_ENTRY -> {
                    holder.titleTextView = view.findViewById(R.id.stream_post_title)
                    holder.bodyTextView = view.findViewById(R.id.stream_post_text)
                    holder.imageView = view.findViewById(R.id.stream_post_image)
                    holder.progressBar = view.findViewById(R.id.stream_post_loading)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.cardViewOnTextView = view.findViewById(R.id.tv_view_on)
                    holder.bulletView = holder.itemView.findViewById(R.id.view_bullet)
                    holder.postContentLayout = view.findViewById(R.id.ll_post_content)
                    holder.imageLayout = view.findViewById(R.id.rl_image)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.cardViewOnTextView!!)
                    }
                }
                CAFETERIA_MENU_DAY -> {
                    holder.upcomingTextView = view.findViewById(R.id.card_header_upcoming_label)
                    holder.titleTextView = view.findViewById(R.id.stream_menu_name)
                    holder.bodyTextView = view.findViewById(R.id.stream_menu_items)
                    holder.imagesContainer = view.findViewById(R.id.stream_menu_images)
                    // Only NetworkImageView children are collected, in child order; resource ids
                    // of 0 leave them blank while loading and on error.
                    holder.images = ArrayList()
                    for (i in 0 until holder.imagesContainer!!.childCount) {
                        val imgView = holder.imagesContainer!!.getChildAt(i)
                        if (imgView is NetworkImageView) {
                            imgView.setDefaultImageResId(0)
                            imgView.setErrorImageResId(0)
                            holder.images!!.add(imgView)
                        }
                    }
                    holder.visitButton = view.findViewById(R.id.stream_menu_button)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.titleTextView!!.typeface = Typeface.DEFAULT_BOLD
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.visitButton!!)
                    }
                }
                ACADEMIC_ALERT -> {
                    holder.alertChevron = view.findViewById(R.id.stream_alert_chevron)
                    holder.titleTextView = view.findViewById(R.id.stream_alert_title)
                    holder.subtitleTextView = view.findViewById(R.id.stream_alert_subtitle)
                    holder.bodyTextView = view.findViewById(R.id.stream_alert_body)
                    holder.actionButton = view.findViewById(R.id.stream_alert_action_button)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.subtitleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.alertChevron!!)
                    }
                }
                CALENDAR_EVENT -> {
                    holder.detailView = view.findViewById(R.id.stream_calendar_detail_view)
                    holder.titleTextView = view.findViewById(R.id.stream_calendar_event_name)
                    holder.subtitleTextView = view.findViewById(R.id.stream_calendar_large_date)
                    holder.actionButton = view.findViewById(R.id.stream_calendar_add_button)
                    holder.dateLabelTextView = view.findViewById(R.id.stream_calendar_date_field)
                    holder.dateTextView = view.findViewById(R.id.stream_calendar_date)
                    holder.timeLabelTextView = view.findViewById(R.id.stream_calendar_time_field)
                    holder.timeTextView = view.findViewById(R.id.stream_calendar_time)
                    holder.locationLabelTextView =
                        view.findViewById(R.id.stream_calendar_location_field)
                    holder.locationTextView = view.findViewById(R.id.stream_calendar_location)
                    holder.detailsLabelTextView = view.findViewById(R.id.stream_calendar_details_field)
                    holder.detailsTextView = view.findViewById(R.id.stream_calendar_details)
                    holder.upcomingTextView = view.findViewById(R.id.card_header_upcoming_label)
                    holder.clickableViews.apply {
                        add(holder.detailView!!)
                    }
                }
                INBOX_MESSAGE -> {
                    holder.titleTextView = view.findViewById(R.id.stream_message_subject)
                    holder.subtitleTextView = view.findViewById(R.id.stream_message_sender)
                    holder.bodyTextView = view.findViewById(R.id.stream_message_body)
                    holder.audioRow = view.findViewById(R.id.stream_message_audio_row)
                    holder.audioLabel = view.findViewById(R.id.message_audio_label)
                    holder.attachmentsListView =
                        view.findViewById(R.id.stream_message_attachments)
                    // Each inbox holder gets its own attachments adapter, which also receives the
                    // grid's item selections.
                    holder.attachmentsAdapter = MessageAttachmentsListAdapter()
                    holder.attachmentsListView!!.adapter = holder.attachmentsAdapter
                    holder.attachmentsListView!!.setOnItemSelectedListener(holder.attachmentsAdapter)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.subtitleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.audioRow!!)
                    }
                }
                ADVERTISEMENT -> {
                    holder.titleTextView = view.findViewById(R.id.stream_ad_title)
                    holder.bodyTextView = view.findViewById(R.id.stream_ad_content)
                    holder.imageView = view.findViewById(R.id.stream_ad_image)
                    holder.progressBar = view.findViewById(R.id.stream_ad_progress_bar)
                    holder.visitButton = view.findViewById(R.id.stream_ad_visit_button)
                    // Title, body and visit button are clickable; the ad image is added below as
                    // well, but onClick lets ad images fall through to the later checks.
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.visitButton!!)
                    }
                }
                else -> {}
            }
            // Every card type except media entries also reacts to taps on its header
            if (type != MEDIA_ENTRY)
                holder.clickableViews.add(holder.cardHeader!!)
            // Optional views are added only when the layout had them; each clickable view is
            // tagged with its holder so onClick can find the item, while the card root carries no
            // tag.
            if (holder.actionButton != null)
                holder.clickableViews.add(holder.actionButton!!)
            if (holder.imageView != null)
                holder.clickableViews.add(holder.imageView!!)
            if (holder.playVideoImage != null)
                holder.clickableViews.add(holder.playVideoImage!!)
            holder.clickableViews.forEach {
                it.tag = holder
                it.setOnClickListener(this)
            }
            // Clicks on the card itself go to the adapter's onClick, not the holder's.
            view.setOnClickListener(this)
            return holder
        }

        override fun onBindViewHolder(viewHolder: StreamViewHolder, position: Int) {
            val item = items[position]
            // The holder remembers its item so click handlers and loadImage's callback can tell
            // which item it shows now.
            viewHolder.item = item
            try {
                val type: StreamItem.Type? = item.type
                val detail = item.detail
                val org: Organization? = item.organization
                when {
                    // The first match wins: ads show the sponsor, alerts the student's name, inbox
                    // messages their regarding name when valid, and other items their
                    // organization's name or nothing.
                    item.isAd -> viewHolder.cardTitleTextView!!.text = item.ad.sponsorName
                    item.isAlert -> {
                        val studentName = detail.optString("studentName")
                        viewHolder.cardTitleTextView!!.text = studentName
                    }
                    type === StreamItem.Type.INBOX_MESSAGE && PLUtil.validateString(detail.optString("regarding")) -> viewHolder.cardTitleTextView!!.text = detail.optString("regarding")
                    org == null -> viewHolder.cardTitleTextView!!.text = ""
                    else -> viewHolder.cardTitleTextView!!.text = org.name
                }
                // Each type chooses which of student picture, initials and org thumbnail the
                // profile icon receives; values not chosen stay empty strings.
                var orgThumbnailUrl = ""
                var studentPicUrl = ""
                var studentInitials = ""
                when (type) {
                    Type.FEED,
                    Type.FLYER,
                    Type.MARKETPLACE,
                    Type.FEED_UPDATE,
                    Type.CALENDAR -> {
                        orgThumbnailUrl = detail.optString("orgThumbnailUrl", "")
                    }
                    Type.CAFETERIA -> {
                        orgThumbnailUrl = item.organization.thumbnail
                    }
                    Type.ALERT -> {
                        orgThumbnailUrl = item.organization.thumbnail
                        studentPicUrl = detail.optString("studentPicUrlThumb")
                        studentInitials = PLUtil.getInitials(detail.optString("studentName"))
                    }
                    Type.ORGANIZATION -> {
                        orgThumbnailUrl = detail.optString("displayOrgThumbnail", "")
                    }
                    Type.AD -> {
                        orgThumbnailUrl = item.ad.sponsorThumbnailImageUrl ?: ""
                    }
                    else -> {
                        studentInitials = detail.optString("regardingInitials", "")
                        studentPicUrl = detail.optString("regardingPictureUrl", "")
                        orgThumbnailUrl = detail.optString("orgThumbnailUrl", "")
                    }
                }

                viewHolder.profileIcon!!.init(studentInitials, studentPicUrl, orgThumbnailUrl)

                // Sets the small source badge; FEED and FEED_UPDATE fall back to the default badge
                // when feedType or sourceType is blank, and ads hide the badge.
                when (type) {
                    Type.FEED -> {
                        val feedType = item.detail.optString("feedType")
                        if (feedType != null && feedType.length > 0)
                            viewHolder.sourceImageView!!.setImageResource(Feed.getTypeImageResource(feedType))
                        else
                            viewHolder.sourceImageView!!.setImageResource(R.drawable.ic_parentlink_small)
                    }
                    Type.FEED_UPDATE -> {
                        val sourceType = item.detail.optString("sourceType")
                        if (sourceType != null && sourceType.length > 0)
                            viewHolder.sourceImageView!!.setImageResource(Feed.getTypeImageResource(sourceType))
                        else
                            viewHolder.sourceImageView!!.setImageResource(R.drawable.ic_parentlink_small)
                    }
                    Type.FLYER -> viewHolder.sourceImageView!!.setImageResource(R.drawable.ic_flyers)
                    Type.MARKETPLACE -> viewHolder.sourceImageView!!.setImageResource(Marketplace.logoImage())
                    Type.CALENDAR -> viewHolder.sourceImageView!!.setImageResource(net.dorrilin.common.R.drawable.ic_calendar_stream)
                    Type.CAFETERIA -> viewHolder.sourceImageView!!.setImageResource(net.dorrilin.common.R.drawable.ic_nutrislice)
                    Type.AD -> viewHolder.sourceImageView!!.visibility = View.GONE
                    else -> viewHolder.sourceImageView!!.setImageResource(net.dorrilin.common.R.drawable.ic_notification_new)
                }

                // Feed cards show @author as subtitle, or nothing, and a day-month-year date in
                // the timestamp; other types put a date or label into the subtitle, and cafeteria
                // days put the menu date into the timestamp and hide the view-on text and bullet.
                if (type === Type.FEED || type === Type.FEED_UPDATE) {
                    val author = item.detail.optString("author")
                    if (author != null && author.isNotEmpty()) {
                        viewHolder.cardSubtitleTextView!!.text = "@" + item.detail.optString("author")
                    } else {
                        viewHolder.cardSubtitleTextView!!.text = ""
                    }

                    val timeStamp = DateUtil.formatDateTime(item.time, "d MMM yyyy")
                    viewHolder.cardTimeStamp!!.text = timeStamp
                } else {
                    when (type) {
                        Type.MARKETPLACE,
                        Type.FLYER -> viewHolder.cardSubtitleTextView!!.text = item.detail.optString("dateString", "")
                        Type.AD -> viewHolder.cardSubtitleTextView!!.setText(R.string.Sponsor)
                        Type.CALENDAR -> viewHolder.cardSubtitleTextView!!.text = item.detail.optString("calendarName", "")
                        Type.CAFETERIA -> {
                            val dayDate = DateUtil.parseDateTime(item.detail.optString("date"),
                                    "yyyy-MM-dd",
                                    PLUtil.getLoginOrgTimezone())
                            viewHolder.cardTimeStamp!!.text = DateUtil.formatDateTime(dayDate,
                                    "d MMM yyyy",
                                    PLUtil.getLoginOrgTimezone())
                            viewHolder.cardViewOnTextView!!.visibility = View.GONE
                            viewHolder.bulletView!!.visibility = View.GONE
                        }
                        else -> {
                            val timeStamp = DateUtil.formatDateTime(item.time, "MMM d, yyyy, hh:mm a")
                            viewHolder.cardSubtitleTextView!!.text = timeStamp
                        }
                    }
                }

                // Cancels image work that bitmapLoader started for the item this holder showed
                // before.
                if (viewHolder.bitmapLoader != null)
                    viewHolder.bitmapLoader!!.cancel()

                // Picks the view-on label from feedType, with a SCHOOLWIRES sourceType also
                // counting; any other feed hides both the label and its bullet.
                if (type === Type.FEED || type === Type.FEED_UPDATE) {
                    when {
                        "TWITTER" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Twitter"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "FACEBOOK" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Facebook"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "RSS" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Web"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "SCHOOLWIRES" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Web"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "SCHOOLWIRES" == detail.optString("sourceType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Web"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "INSTAGRAM" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Instagram"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        else -> {
                            viewHolder.cardViewOnTextView!!.visibility = View.GONE
                            viewHolder.bulletView!!.visibility = View.GONE
                        }
                    }
                }

                // Rebinding replaces the listener, so a tap always uses this item's detail:
                // SCHOOLWIRES items open guid, falling back to link when guid is absent, and
                // others open url only when it is non-empty.
                viewHolder.cardViewOnTextView?.setOnClickListener {
                    if (detail.optString("feedType") == "SCHOOLWIRES" || detail.optString("sourceType") == "SCHOOLWIRES") {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(detail.optString("guid", detail.optString("link"))));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent)
                    } else {
                        val urlString = detail.optString("url", "")
                        if (urlString.isNotEmpty())
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
                    }
                }

                when (type) {
                    Type.FEED -> {
                        var title = detail.optString("title", "")
                        // Feeds use either the plaintext field or the RSS summary
                        val plaintext = if (detail.has("plaintext")) detail.optString("plaintext", "") else detail.optString("summary")

                        // Drop the title for tweets or when the body already starts with it
                        if ("TWITTER" != detail.optString("feedType", "")) {
                            // Case-insensitive prefix test: title "Game tonight" with text "game
                            // tonight at the field" clears the title. An empty title is a prefix
                            // of any text and stays empty.
                            if (plaintext.lowercase(Locale.getDefault()).startsWith(title.lowercase(Locale.getDefault())))
                                title = ""
                        } else
                            title = ""

                        val imageUrl: String = detail.optString("imgUrl", "")
                        // A kept title shows in up to two lines; with no image the else branch
                        // below allows ten.
                        if (PLUtil.validateString(title)) {
                            viewHolder.titleTextView!!.text = title
                            viewHolder.titleTextView!!.maxLines = 2
                            viewHolder.titleTextView!!.ellipsize = TextUtils.TruncateAt.END
                            viewHolder.titleTextView!!.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                        } else {
                            viewHolder.titleTextView!!.visibility = View.GONE
                        }

                        if (PLUtil.validateString(plaintext))
                            viewHolder.bodyTextView!!.text = plaintext
                        else
                            viewHolder.bodyTextView!!.visibility = View.GONE

                        // The play overlay shows for YOUTUBE feeds or when videoUrl is present;
                        // imageClicked checks the same two fields to decide what a tap opens.
                        val hasVideo = ("YOUTUBE" == detail.optString("feedType", "") || PLUtil.validateString(detail.optString("videoUrl")))
                        viewHolder.playVideoImage!!.visibility = if (hasVideo) View.VISIBLE else View.GONE
                        if (imageUrl.isNotEmpty()) {
                            viewHolder.imageLayout!!.visibility = View.VISIBLE
                            viewHolder.imageView!!.visibility = View.VISIBLE
                            // Missing size fields default to 1 each, a ratio of 1, which loadImage
                            // turns into a square box.
                            loadImage(imageUrl,
                                    viewHolder,
                                    detail.optInt("imgHeight", 1),
                                    detail.optInt("imgWidth", 1))
                        } else {
                            viewHolder.imageLayout!!.visibility = View.GONE
                            viewHolder.imageView!!.visibility = View.GONE
                            viewHolder.titleTextView!!.text = title
                            viewHolder.titleTextView!!.maxLines = 10
                            viewHolder.titleTextView!!.ellipsize = TextUtils.TruncateAt.END
                        }

                        // With neither title nor image, the body alone decides: shown when there
                        // is text, hidden otherwise.
                        if (title.length <= 0 && imageUrl.isEmpty()) {
                            viewHolder.bodyTextView!!.visibility = if (plaintext.isNotEmpty()) View.VISIBLE else View.GONE
                        }

                        // Looks up the same view ids that onCreateViewHolder already stored.
                        viewHolder.cardViewOnTextView = viewHolder.itemView.findViewById(R.id.tv_view_on)
                        viewHolder.bulletView = viewHolder.itemView.findViewById(R.id.view_bullet)
                    }

                    Type.AD -> {
                        val ad: Advertisement = item.ad
                        val title = ad.title
                        val content = ad.content
                        val imageUrl = ad.imageUrl ?: ""

                        // Width follows the screen width less padding; height is three quarters of it
                        val screenSize = PLUtil.getScreenSize()
                        val width = floor(screenSize.x - resources.getDimension(R.dimen.padding) * 4.0).toInt()
                        val height = floor(width * 0.75).toInt()
                        viewHolder.titleTextView!!.setText(title)
                        viewHolder.bodyTextView!!.text = content
                        loadImage(imageUrl, viewHolder, height, width)
                        // An impression is sent on every bind, so a card scrolled back into view
                        // sends another.
                        Api.AdvertisementTrackEvent(Advertisement.Event.IMPRESSION, ad.id)
                    }

                    Type.FEED_UPDATE -> {
                        // HTML is stripped from combinedDescription before display; SCHOOLWIRES
                        // updates, matched in any case, show the text as the title and others as
                        // the body.
                        val alltext = PLUtil.stripHTMLFromString(detail.optString("combinedDescription", ""))
                        // Fall back to the small image url when there is no url
                        var url: String = detail.optString("url", "")
                        if (url.length == 0)
                            url = detail.optString("url_small", "")

                        if (item.detail.optString("sourceType").equals("SCHOOLWIRES", true)) {
                            viewHolder.titleTextView!!.visibility = View.VISIBLE
                            viewHolder.titleTextView!!.text = alltext
                        } else {
                            viewHolder.titleTextView!!.visibility = View.GONE
                            viewHolder.bodyTextView!!.text = alltext
                        }

                        // With a url present loadImage runs twice, first sized by height and width
                        // and then by imgHeight and imgWidth; the second call sets the final box
                        // and, when the bitmap is not cached yet, cancels the first call's
                        // callback.
                        if (url.length > 0)
                            loadImage(url,
                                    viewHolder,
                                    detail.optInt("height", 1),
                                    detail.optInt("width", 1))
                        else
                            viewHolder.imageView!!.visibility = View.GONE

                        viewHolder.bodyTextView!!.visibility = if (alltext.isNotEmpty()) View.VISIBLE else View.GONE

                        // The cast throws if the layout has no ImageButton with that id.
                        viewHolder.actionButton = viewHolder.itemView.findViewById<View>(R.id.social_share_button) as ImageButton

                        if (url.length > 0) {
                            viewHolder.imageLayout!!.visibility = View.VISIBLE
                            viewHolder.imageView!!.visibility = View.VISIBLE
                            loadImage(url,
                                    viewHolder,
                                    detail.optInt("imgHeight", 1),
                                    detail.optInt("imgWidth", 1))
                        } else {
                            viewHolder.imageLayout!!.visibility = View.GONE
                            viewHolder.imageView!!.visibility = View.GONE
                        }
                    }

                    Type.FLYER -> {
                        // Picasso resizes to imgWidth by imgHeight, each 1 when missing, and shows
                        // the default flyer image until the thumbnail loads.
                        PLUtil.analyticsTrackEvent("stream", "flyer_view", detail.optString("orgID"))

                        val imageUrl = detail.optString("thumbnailUrl")
                        Picasso.get()
                                .load(imageUrl)
                                .resize(detail.optInt("imgWidth", 1),
                                        detail.optInt("imgHeight", 1))
                                .placeholder(net.dorrilin.common.R.drawable.peachjar_default)
                                .into(viewHolder.imageView)

                        // The link row offers the website when link is valid, else the
                        // registration page, else it hides; the listener is cleared when hidden so
                        // a recycled holder does not keep the previous flyer's link.
                        val link = detail.optString("link")
                        if (PLUtil.validateString(link)) {
                            viewHolder.flyerLink!!.visibility = View.VISIBLE
                            viewHolder.flyerLink!!.setText(net.dorrilin.common.R.string.flyer_website)
                            viewHolder.flyerLink!!.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                            }
                        } else {
                            val registration = detail.optString("registration")
                            if (PLUtil.validateString(registration)) {
                                viewHolder.flyerLink!!.visibility = View.VISIBLE
                                viewHolder.flyerLink!!.setText(net.dorrilin.common.R.string.flyer_register)
                                viewHolder.flyerLink!!.setOnClickListener {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(registration)))
                                }
                            } else {
                                viewHolder.flyerLink!!.visibility = View.GONE
                                viewHolder.flyerLink!!.setOnClickListener(null)
                            }
                        }
                    }

                    // Price shows only for a valid baseAmountString; an item marked open also
                    // shows the enter-amount-at-checkout note.
                    Type.MARKETPLACE -> {
                        PLUtil.analyticsTrackEvent("stream", "marketplace_view", detail.optString("organizationID"))
                        viewHolder.titleTextView!!.text = detail.optString("title")
                        val baseAmount = detail.optString("baseAmountString")
                        if (PLUtil.validateString(baseAmount)) {
                            viewHolder.priceTextView!!.text = baseAmount
                            viewHolder.priceTextView!!.visibility = View.VISIBLE
                        } else {
                            viewHolder.priceTextView!!.visibility = View.GONE
                        }

                        if (detail.optBoolean("open")) {
                            viewHolder.detailsTextView!!.setText(net.dorrilin.common.R.string.Enter_amount_at_checkout)
                            viewHolder.detailsTextView!!.visibility = View.VISIBLE
                        } else {
                            viewHolder.detailsTextView!!.visibility = View.GONE
                        }

                        val description = detail.optString("description")
                        if (PLUtil.validateString(description)) {
                            viewHolder.bodyTextView!!.text = description
                            viewHolder.bodyTextView!!.visibility = View.VISIBLE
                        } else {
                            viewHolder.bodyTextView!!.visibility = View.GONE
                        }

                        Picasso.get()
                                .load(detail.optString("imageUrl"))
                                .resize(detail.optInt("imgWidth", 1),
                                        detail.optInt("imgHeight", 1))
                                .placeholder(Marketplace.defaultImage())
                                .into(viewHolder.imageViewNonInteractive)
                    }

                    Type.CAFETERIA -> {
                        if (org != null)
                            PLUtil.analyticsTrackEvent("stream", "cafeteria_view", org.id.toString())
                        // This local items shadows the adapter's list for the rest of the branch.
                        val items = detail.optJSONObject("items")

                        val date = DateUtil.parseDateTime(item.detail.optString("date"),
                                "yyyy-MM-dd",
                                PLUtil.getLoginOrgTimezone())
                        // The date parses to the start of that day in the login org's zone, so a
                        // menu counts as upcoming only from a later day, not today's.
                        val upcomingVisibility = if (date.isAfterNow) View.VISIBLE else View.GONE
                        viewHolder.upcomingTextView!!.visibility = upcomingVisibility

                        val imageUrls = CafeteriaMenuDay.getImages(items)

                        viewHolder.titleTextView!!.text = detail.optString("name")

                        if (PLUtil.validateCollection(imageUrls)) {
                            // Image views beyond the URLs are made INVISIBLE rather than GONE,
                            // keeping the row's spacing: with 3 views and 2 URLs the third stays
                            // blank.
                            for (index in viewHolder.images!!.indices) {
                                val imageView = viewHolder.images!![index]
                                if (index >= imageUrls.size) {
                                    imageView.visibility = View.INVISIBLE
                                } else {
                                    imageView.setImageUrl(imageUrls[index], NetworkUtil.getSharedImageLoader())
                                    imageView.visibility = View.VISIBLE
                                }
                            }
                            viewHolder.imagesContainer!!.visibility = View.VISIBLE
                        } else
                            viewHolder.imagesContainer!!.visibility = View.GONE

                        viewHolder.bodyTextView!!.text = CafeteriaMenuDay.getItemsText(items)
                    }

                    Type.ALERT -> {
                        // Balance alerts never show the toolbar; other alerts show it only with a
                        // valid teacher email, which actionButtonClicked uses to send mail.
                        if ("CafeteriaBalance" == detail.optString("alertType")) {
                            viewHolder.toolbar!!.visibility = View.GONE
                        } else {
                            val teacherEmail = detail.optString("teacherContactEmail")
                            viewHolder.toolbar!!.visibility = if (PLUtil.validateString(teacherEmail, true)) View.VISIBLE else View.GONE
                        }

                        viewHolder.alertChevron!!.visibility = View.GONE
                        val alertType = detail.optString("alertType", "")
                        viewHolder.titleTextView!!.text = prettyNameForAlertType(alertType)
                        // courseName wins; without it the subtitle is the organization's name, or
                        // empty when there is none.
                        var subtitle = detail.optString("courseName",
                                if (org != null) org.name else "")
                        viewHolder.subtitleTextView!!.text = subtitle
                        val body = getAlertText(detail)
                        viewHolder.bodyTextView!!.text = body
                    }

                    Type.CALENDAR -> {
                        val calendarEvent: CalendarEvent = item.calendarEvent ?: CalendarEvent.fromJSON(detail)
                        val allDay = calendarEvent.isAllDay
                        val startDateTime = calendarEvent.start
                        // For all-day events a minute is taken off the end, so an end at 00:00
                        // counts as 23:59 of the day before and the strings stay on the event's
                        // last day.
                        val endDateTime = if (allDay) calendarEvent.end.minusMinutes(1) else calendarEvent.end
                        var dateString = CalendarEvent.getStreamDateString(activityContext,
                                startDateTime,
                                endDateTime,
                                allDay)
                        var timeString = CalendarEvent.getStreamTimeString(activityContext,
                                startDateTime,
                                endDateTime,
                                allDay)
                        // Upcoming is judged by the start, so an event already under way is not
                        // marked upcoming.
                        val upcomingVisibility = if (startDateTime.isAfterNow) View.VISIBLE else View.GONE

                        viewHolder.titleTextView!!.text = detail.optString("summary", "")
                        viewHolder.subtitleTextView!!.text = CalendarEvent.getStreamStartDateNumberString(startDateTime, endDateTime, allDay)
                        viewHolder.upcomingTextView!!.visibility = upcomingVisibility
                        // updateField hides both label and value when the value is empty.
                        updateField(viewHolder.dateLabelTextView, viewHolder.dateTextView, dateString)
                        updateField(viewHolder.timeLabelTextView, viewHolder.timeTextView, timeString)
                        updateField(viewHolder.locationLabelTextView, viewHolder.locationTextView, detail.optString("location", ""))
                        updateField(viewHolder.detailsLabelTextView, viewHolder.detailsTextView, detail.optString("description", ""))

                        viewHolder.actionButton = viewHolder.itemView.findViewById<View>(R.id.stream_calendar_add_button) as ImageButton
                    }

                    Type.ORGANIZATION -> {
                        val groupName = detail.optString("name", "")
                        val orgIDs = detail.optJSONArray("orgIDs")
                        // More than one org id switches the prompt to the org-list text;
                        // openItemDetail uses the same count to choose Directory or
                        // OrganizationInfo.
                        val isMoreThanOneOrg = orgIDs != null && orgIDs.length() > 1
                        val clickStringId = if (isMoreThanOneOrg) net.dorrilin.common.R.string.Click_to_see_org_list else net.dorrilin.common.R.string.Click_to_see_org
                        val description = detail.optString("description", "")

                        viewHolder.titleTextView!!.text = groupName
                        viewHolder.bodyTextView!!.text = description
                        viewHolder.bodyTextView!!.visibility = if (PLUtil.validateString(description)) View.VISIBLE else View.GONE
                        // The status dot's colour comes from the group name.
                        viewHolder.statusColorView!!.setColor(Organization.colorForStatus(groupName))
                        viewHolder.seeMoreTextView!!.text = getString(clickStringId, PLUtil.getOrgLabel(isMoreThanOneOrg).lowercase(Locale.getDefault()))
                    }

                    Type.INBOX_MESSAGE -> {

                        // The subject is the card title
                        viewHolder.titleTextView!!.text = detail.optString("subject", "")
                        var parentName = detail.optString("sender", "")

                        // Hide the sender when it is the organization itself
                        if (org != null && org.name == parentName)
                            parentName = ""
                        viewHolder.subtitleTextView!!.text = getString(net.dorrilin.common.R.string.Sent_by_placeholder, parentName)
                        viewHolder.subtitleTextView!!.visibility = if (parentName.isNotEmpty()) View.VISIBLE else View.GONE

                        // The raw text is preferred, falling back to plaintext when raw is empty.
                        var bodyText = detail.optString("raw", "")
                        if (bodyText.isEmpty())
                            bodyText = detail.optString("plaintext", "")
                        viewHolder.bodyTextView!!.text = bodyText

                        // set audio visibility
                        val hasAudio = detail.has("audioLength") && detail.optDouble("audioLength", 0.0) > 0
                        viewHolder.audioRow!!.visibility = if (hasAudio) View.VISIBLE else View.GONE

                        // set audio label
                        if (hasAudio) {
                            val audioLength = detail.optDouble("audioLength", 0.0)
                            // Builds "<audio label> (<formatted length>)" with positional
                            // arguments.
                            val audioText = String.format("%1\$s (%2\$s)",
                                    getString(net.dorrilin.common.R.string.audio),
                                    PLUtil.formatTimeString(audioLength))
                            viewHolder.audioLabel!!.text = audioText
                            viewHolder.audioLabel!!.visibility = View.VISIBLE
                        }

                        // display attachments if present
                        val hasAttachments = detail.optBoolean("hasAttachment", false)
                        viewHolder.attachmentsListView!!.visibility = if (hasAttachments) View.VISIBLE else View.GONE
                        if (hasAttachments) {
                            viewHolder.attachmentsAdapter!!.setItem(item)

                            var attachmentCount = 0
                            val attachments = detail.optJSONArray("attachments")
                            if (attachments != null)
                                attachmentCount = attachments.length()

                            val params = viewHolder.attachmentsListView!!.layoutParams

                            // Size the list to fit all attachment rows
                            if (params != null) {
                                val numColumns = viewHolder.attachmentsListView!!.numColumns
                                // Rows are the attachment count divided by columns, rounded up: 5
                                // attachments in 2 columns give 2 + 1 = 3 rows, so the height
                                // becomes 3 icon sizes plus one padding.
                                val numRows = attachmentCount / numColumns + if (attachmentCount % numColumns == 0) 0 else 1
                                params.height = ((numRows * PLApplication.getContext().resources.getDimension(R.dimen.messageDisplayIconSize))
                                        + PLApplication.getContext().resources.getDimension(R.dimen.padding)).toInt()
                                viewHolder.attachmentsListView!!.layoutParams = params
                            }
                        }
                    }

                    else -> {
                    }
                }

            } catch (e: NullPointerException) {
                // A NullPointerException from a missing view is logged with the item id and its
                // detail JSON indented by 3, then rethrown, so binding still fails but the log
                // names the item.
                PLLog.error(activityContext, "NullPointerException updating view for stream item " + item.id, e)
                try {
                    PLLog.debug(activityContext, item.detail.toString(3))
                } catch (je: JSONException) {
                    PLLog.error(activityContext, "Error parsing detail json", je)
                }

                throw e
            }
            // Binding the last row while idle and not at the end starts the next page; this calls
            // loadStream, not loadActivityStream, so ads are not fetched again. With 20 items,
            // binding position 19 triggers it.
            if (!doneLoading && !loading) {
                if (position == items.size - 1)
                    loadStream()
            }
        }

        protected fun getItem(position: Int): StreamItem {
            // A view no longer in the list (NO_POSITION) has no backing item, so an empty
            // StreamItem is returned instead of indexing items at -1.
            if (position < 0) {
                return StreamItem()
            }
            return items.get(position)
        }


        //region public functions overriding super

        /**
         * Dispatches a click to the handler for the view that was tapped. Taps on the image of an ad
         * fall through to the remaining handlers.
         */
        override fun onClick(v: View) {
            // The card itself carries no holder tag (see onCreateViewHolder): a tap on it opens
            // the clicked article.
            if (v.tag !is StreamViewHolder) {
                // Get the clicked article
                val streamRecyclerView: RecyclerView? =
                    v.getParent() as RecyclerView?
                val adapter: StreamAdapter? =
                    (streamRecyclerView?.getAdapter() as StreamAdapter?)
                if (adapter != null) {
                    // For a card being removed getChildAdapterPosition gives NO_POSITION, which
                    // getItem answers with an empty StreamItem.
                    val item: StreamItem? =
                        adapter.getItem(streamRecyclerView.getChildAdapterPosition(v))
                    if (item != null) {
                        val viewHolder: StreamViewHolder? =
                            streamRecyclerView.getChildViewHolder(v) as StreamViewHolder?
                        if (viewHolder != null) {
                            var intent: Intent?
                            var requestCode = 0
                            // Only careers shoutouts get their own view type here; every other
                            // story counts as normal.
                            val viewType: Int = if (item.storyType == StoryType.CAREERS_SHOUTOUT) VIEW_TYPE_CAREERSHOUTOUT else VIEW_TYPE_NORMAL
                            if (item.isAdvertisement) {
                                val advertisement: Advertisement =
                                    Advertisement(
                                        item.rawJSONObject!!
                                    )
                                val clickUrl: String? = advertisement.clickUrl
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
                            } else if (item.storyType == StoryType.IN_6_WORDS || item.storyType == StoryType.STRESSBUSTERS) {
                                val message: String? = item.getTextContent()
                                // launch InboxMessage with TYPE_SEND
                                requestCode = item.getKeyAsInteger(0)
                                // The item's integer key doubles as the request code; only
                                // IN_6_WORDS stories are started for a result below.
                                intent = InboxMessagePager.makeIntent(
                                    mContext!!,
                                    this@HomeFragment.getOrg(), requestCode, 0, message!!, 0, null,
                                    InboxMessage.TYPE_SEND, false
                                )
                            } else if (viewType == VIEW_TYPE_CLOSING) {
                                val pane: ViewFlipper? = viewHolder.itemView.findViewById(R.id.closing_pane)
                                pane!!.showNext()
                                return
                            } else if (viewType == VIEW_TYPE_CAREERSHOUTOUT) {
                                val articleId: String? =
                                    item.policyId
                                val url = "http://www.district.example/careers/staff/listing.html#" + articleId
                                intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            } else {
                                // normal article
                                var tiebreakers = tiebreakerIDs.get(mashID)
                                if (tiebreakers == null) {
                                    tiebreakers = HashSet<Any>()
                                }
                                // Each tiebreaker is hashed with Objects.hash, which for one value
                                // v gives 31 + v.hashCode(), so the integer 5 becomes 36. The list
                                // is built before the clicked id is added, and a set created just
                                // above is not stored back into tiebreakerIDs.
                                val foreignKeys: MutableList<Int> = tiebreakers.stream().map { value: Any ->
                                    Objects.hash(
                                        value
                                    )
                                }
                                    .collect(Collectors.toList<Int>())
                                tiebreakers.add(item.id)
                                intent = Intent(mContext, ArticleViewPager::class.java)
                                intent.putExtra(Article.Companion.TAG_MASH_ID, mashID)
                                intent.putExtra(Article.Companion.TAG_ENTRY_ID, item.id)
                                intent.putExtra(
                                    Constants.TITLE,
                                    this@HomeFragment.getTitle()
                                )
                                intent.putExtra(
                                    Article.Companion.TAG_ORGANIZATION_THUMBNAIL,
                                    this@HomeFragment.getThumbnail()
                                )
                                // foreignKeys is copied into an ArrayList, the type
                                // putIntegerArrayListExtra accepts.
                                intent.putIntegerArrayListExtra(HomeFragment.TAG_STREAMITEM_IDS, ArrayList<Int?>(foreignKeys))
                                if (item.match != null) intent.putExtra(
                                    Article.Companion.TAG_MATCH,
                                    item.match
                                )
                            }
                            if (item.storyType == StoryType.IN_6_WORDS) {
                                this@HomeFragment.startActivityForResult(
                                    intent,
                                    requestCode
                                )
                            } else {
                                mContext!!.startActivity(intent)
                            }
                        }
                    }
                }
                return
            }
            // Every other clickable view carries its StreamViewHolder as its tag.
            val holder = v.tag as StreamViewHolder

            // The first matching view wins: action button, then a non-ad image or play overlay,
            // audio row, visit button, a view with the alertButton id, and anything else opens the
            // detail screen.
            if (v == holder.actionButton) {
                actionButtonClicked(holder)
            } else if (
                (v == holder.imageView || v == holder.playVideoImage) && !holder.item!!.isAd) {
                imageClicked(holder)
            } else if (v == holder.audioRow) {
                playAudio(holder)
            } else if (v == holder.visitButton) {
                visitClicked(holder)
            } else if (v.id == R.id.alertButton) {
                val item = holder.item
                // The host shows the same alert text the card body uses.
                activityContext?.showMessage(getAlertText(item!!.detail))
            } else {
                openItemDetail(holder)

            }
        }

        //endregion

        fun getAlertText(detail: JSONObject): String {
            // A server-sent alertDescription overrides every per-type text.
            if (!detail.optString("alertDescription").isNullOrEmpty()) {
                return detail.optString("alertDescription")
            }

            var alertType = detail.optString("alertType", "")
            val description = detail.optString("description", "")
            val dueDate = detail.optString("dueDate", "")
            val gradeName = detail.optString("gradeDisplay", "")
            val grade = detail.optString("score", "")
            when (alertType) {
                "ClassGradeDropped" -> return getString(net.dorrilin.common.R.string.stream_alert_text_class_grade_drop, gradeName)
                "LowAssignmentScore" -> return getString(net.dorrilin.common.R.string.stream_alert_text_low_assignment_score, description, grade)
                "MissingAssignment" -> {
                    // The due date is reformatted as MMM d, yyyy before it fills the
                    // missing-assignment text.
                    val dateTime = DateUtil.parseDateTime(dueDate)
                    val formattedDate = DateUtil.formatDateTime(dateTime, "MMM d, yyyy")
                    return getString(net.dorrilin.common.R.string.stream_alert_text_missing_assignment, description, formattedDate)
                }
                "AssignmentGraded" -> return getString(net.dorrilin.common.R.string.stream_alert_text_assignment_graded, description, grade)
                "ClassGradeUpdate" -> return getString(net.dorrilin.common.R.string.stream_alert_text_class_grade_update, gradeName)
                "CafeteriaBalance" -> return getString(net.dorrilin.common.R.string.stream_alert_text_cafeteria_balance, detail.optString("balance"))
            }
            // Unknown alert types get the generic alert string.
            return getString(net.dorrilin.common.R.string.alert)
        }

        private fun loadFlyerDetail(json: JSONObject) {
            PLUtil.analyticsTrackEvent("flyers", "tap", json.optString("orgID"))
            val intent = Intent(activityContext, FlyerDetail::class.java)
            intent.putExtra("pdfUrl", json.optString("pdfUrl"))
            intent.putExtra("registrationUrl", json.optString("registration"))
            intent.putExtra("websiteUrl", json.optString("link"))
            activityContext?.startActivity(intent)
        }

        /**
         * Counting ads already in the list lets a call on a mixed list continue the ad sequence
         * instead of restarting it.
         */
        private fun insertAds() {
            if (adFrequency == 0 || !PLUtil.validateCollection(ads)) { return }
            var totalAds = 0
            for (item in items) {
                if (item.isAd) { totalAds++ }
            }

            // Keep inserting ads, cycling through the list, until the next slot lies past the end of the stream.
            while (true) {
                // generateAdvertisementIndex gives each slot from the number of ads placed so far;
                // the loop ends at the first slot past the end, so a short list gets few or no
                // ads.
                val index = PLUtil.generateAdvertisementIndex(totalAds, adFrequency, Advertisement.Location.STREAM)
                if (index >= items.size) { break }
                val originalItem = items[index]
                // Ads are taken in turn: with 3 ads and 4 already placed, ads[4 % 3] = ads[1]
                // comes next.
                val advertisement = ads!![totalAds++ % ads!!.size]
                // The ad takes the displaced item's time plus one second and is inserted in that
                // item's place, pushing it down one.
                val adItem = StreamItem.forAd(advertisement, originalItem.time.plusSeconds(1))
                items.add(index, adItem)

            }
        }

        private fun imageClicked(viewHolder: StreamViewHolder) {
            val item = viewHolder.item
            val json = item!!.detail
            var urlToOpen: String? = null
            var imageUrl: String? = null

            // Flyers open their detail screen, marketplace images nothing, feed entries a video
            // (YOUTUBE by its app URI, otherwise videoUrl) or their image, and imager posts url or
            // url_small.
            when (item.type) {
                StreamItem.Type.FLYER -> {
                    loadFlyerDetail(json)
                    return
                }
                StreamItem.Type.MARKETPLACE -> {
                    // Marketplace images open nothing.
                }
                StreamItem.Type.FEED_ENTRY -> {
                    when {
                        "YOUTUBE" == json.optString("feedType", "") -> urlToOpen = "vnd.youtube:" +
                                json.optString("eID", "")
                        !PLUtil.validateString(json.optString("videoUrl")) -> {
                            if (json.has("imgUrl")) imageUrl = json.optString("imgUrl", "")
                        }
                        else -> urlToOpen = json.optString("videoUrl")
                    }
                }
                StreamItem.Type.IMAGER_POST -> {
                    if (json.has("url")) {
                        imageUrl = json.optString("url", "")
                    } else if (json.has("url_small")) {
                        imageUrl = json.optString("url_small", "")
                    }
                }
                else -> {
                    PLLog.debug(
                            activityContext,
                            ">> Did not expect an image-clicked event from stream item with type: ${item.type}"
                    )
                }
            }

            if (PLUtil.validateString(urlToOpen)) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(urlToOpen)
                // When no app handles the video URI, YOUTUBE entries retry with the web watch
                // page; any other type's failure is dropped.
                try {
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    if ("YOUTUBE" == json.optString("feedType")) {
                        i.data = Uri.parse("https://www.youtube.com/watch?v=" + json.optString("eID", ""))
                        startActivity(i)
                    }
                }

            } else if (imageUrl != null && imageUrl.isNotEmpty()) {
                val i = Intent(Intent.ACTION_VIEW)
                i.setDataAndType(Uri.parse(imageUrl), "image/*")
                startActivity(i)
            }
        }

        private fun actionButtonClicked(viewHolder: StreamViewHolder) {
            val item = viewHolder.item
            val type = item?.type
            val json = item?.detail

            // The action button does something different per type: email the teacher, add the
            // event to the device calendar, or share a link through a chooser.
            when (type) {
                StreamItem.Type.ACADEMIC_ALERT -> {
                    // An email that fails validation sends nothing.
                    val email = json!!.optString("teacherContactEmail")
                    if (PLUtil.validateString(email, true)) {
                        PLUtil.sendEmail(email, activityContext)
                    }
                }
                StreamItem.Type.CALENDAR_EVENT -> {
                    val i = CalendarEvent.fromJSON(json!!).getAddToDeviceIntent()
                    startActivity(Intent.createChooser(i, getString(R.string.Add_to_device_calendar)))
                }
                StreamItem.Type.IMAGER_POST,
                StreamItem.Type.FEED_ENTRY, StreamItem.Type.CAFETERIA_MENU_DAY,
                StreamItem.Type.FLYER, StreamItem.Type.MARKETPLACE -> {
                    val i = Intent().apply {
                        action = Intent.ACTION_SEND
                        this.type = "text/plain"
                    }
                    var link: String? = ""
                    if (type == StreamItem.Type.FEED_ENTRY) {
                        val entry = item.feedEntry
                        if (entry != null) {
                            // trimIndent leaves the entry's title, one empty line, then its link.
                            link = """
                            ${entry.title}
                            
                            ${entry.link}
                            """.trimIndent()
                        }
                    } else if (type == StreamItem.Type.FLYER) {
                        link = json!!.optString("pdfUrl")
                    } else if (type == StreamItem.Type.MARKETPLACE) {
                        link = json!!.optString("url")
                    } else if (type == StreamItem.Type.CAFETERIA_MENU_DAY) {
                        link = item.cafeteriaMenuDay.fullMenuUrl()
                    } else {
                        link = json!!.optString("link")
                    }

                    i.putExtra(Intent.EXTRA_SUBJECT, "Check out this article:\n")
                    i.putExtra(Intent.EXTRA_TEXT, link)
                    startActivity(
                            Intent.createChooser(i, getString(net.dorrilin.common.R.string.Share_using))
                    )
                }
                else -> PLLog.debug(
                        activityContext,
                        ">> Action button for $type not implemented."
                )
            }
        }

        /**
         * Sizes the image view to a target width at the original aspect ratio, then shows a cached
         * bitmap or starts a download that fills the cache.
         */
        private fun loadImage(
                url: String,
                viewHolder: StreamViewHolder,
                originalHeight: Int,
                originalWidth: Int
        ) {
            viewHolder.imageView!!.visibility = View.VISIBLE

            //Try to resize image view so it fits the window - and scales height to maintain ratio.
            var targetWidth = viewHolder.imageView!!.width
            // Before layout the view's width is 0, so the screen width less the list's and the
            // image's horizontal padding is used instead.
            if (targetWidth == 0) {
                val screenSize = PLUtil.getScreenSize()
                val paddingWidth = streamListView.paddingLeft +
                        streamListView.paddingRight +
                        viewHolder.imageView!!.paddingLeft +
                        viewHolder.imageView!!.paddingRight
                targetWidth = screenSize.x - paddingWidth
            }
            // Height keeps the ratio: an original 600 high by 800 wide at a target width of 1000
            // gives ceil(600 × 1.25) = 750.
            val targetHeight = ceil((originalHeight * (targetWidth.toFloat() / originalWidth)).toDouble()).toInt()

            val lp = viewHolder.imageView!!.layoutParams
            if (lp != null) {
                lp.width = targetWidth
                lp.height = targetHeight
                viewHolder.imageView!!.layoutParams = lp
            }

            val item = viewHolder.item
            val bitmap = getCachedBitmap(url)
            if (bitmap != null) {
                viewHolder.imageView!!.visibility = View.VISIBLE
                viewHolder.progressBar!!.visibility = View.GONE
                viewHolder.imageView!!.setImageBitmap(bitmap)
            } else {
                // INVISIBLE keeps the sized box in place while the progress bar shows.
                viewHolder.imageView!!.visibility = View.INVISIBLE
                viewHolder.progressBar!!.visibility = View.VISIBLE

                //The bitmap is not yet cached. Cancel any other callbacks we might already have...
                if (viewHolder.bitmapLoadedCallback != null && viewHolder.loadBitmapTask != null) {
                    // A holder waits for only one image at a time, so the earlier callback is
                    // detached from its task before a new one is set.
                    viewHolder.loadBitmapTask!!.cancelCallback(viewHolder.bitmapLoadedCallback)
                }

                viewHolder.bitmapLoadedCallback = net.dorrilin.common.PLUtil.BitmapLoadedCallback { downloadedUrl, bitmap ->
                    setCachedBitmap(downloadedUrl, bitmap)
                    viewHolder.progressBar!!.visibility = View.GONE
                    // Checks identity: the holder may have been rebound to another item during the
                    // download, in which case the bitmap is only cached, not shown.
                    if (viewHolder.item === item) {
                        viewHolder.imageView!!.visibility = View.VISIBLE
                        viewHolder.imageView!!.setImageBitmap(bitmap)
                    }
                    viewHolder.bitmapLoadedCallback = null
                    viewHolder.loadBitmapTask = null
                }
                // !! needs an attached BottomBarActivity; the callback receives the downloaded URL
                // and bitmap.
                viewHolder.loadBitmapTask = activityContext!!.loadBitmap(
                        url,
                        targetWidth,
                        targetHeight,
                        viewHolder.bitmapLoadedCallback
                )
            }
        }

        /**
         * Opens the detail's link field with ACTION_VIEW.
         */
        private fun openJsonLink(json: JSONObject, fragment: HomeFragment, view: View) {
            val uri = Uri.parse(json.optString("link"))
            fragment.startActivity (Intent(ACTION_VIEW, uri))
        }

        /**
         * URLs ending in .pdf, matched case-sensitively, open in PDFViewer; anything else goes to
         * an ACTION_VIEW intent.
         */
        private fun openWebsite(website: String, fragment: HomeFragment, view: View) {
            if (website.endsWith(".pdf")) {
                val intent = Intent(fragment.activityContext, PDFViewer::class.java)
                intent.putExtra("url", website)
                fragment.startActivity (intent)
            }
            else {
                val intent = Intent(ACTION_VIEW)
                intent.data = Uri.parse(website)
                fragment.startActivity (intent)
            }
        }

        /**
         * Uses the same .pdf rule as openWebsite for a registration URL.
         */
        private fun openRegistration(registration: String, fragment: HomeFragment, view: View) {
            if (registration.endsWith(".pdf")) {
                val intent = Intent(fragment.activityContext, PDFViewer::class.java)
                intent.putExtra("url", registration)
                fragment.startActivity (intent)
            }
            else {
                val intent = Intent(ACTION_VIEW)
                intent.data = Uri.parse(registration)
                fragment.startActivity (intent)
            }
        }

        override fun onViewRecycled(viewHolder: HomeFragment.StreamViewHolder) {
            super.onViewRecycled(viewHolder)
            // Hides the spinner so a reused holder starts without a stale loading state.
            viewHolder.progressBar?.visibility = View.GONE
            // Stop a pending image load from delivering into a recycled holder.
            val task = viewHolder.loadBitmapTask
            val cb = viewHolder.bitmapLoadedCallback
            if (task != null && cb != null) {
                task.cancelCallback(cb)
                viewHolder.loadBitmapTask = null
                viewHolder.bitmapLoadedCallback = null
            }
        }

        /**
         * Route a stream item to the matching screen by `StreamItem.Type`.
         */
        private fun openItemDetail(viewHolder: HomeFragment.StreamViewHolder) {
            val item = viewHolder.item!!
            val streamType = item.type
            val detail = item.detail
            when (streamType) {
                StreamItem.Type.FEED_ENTRY -> {
                    // Missing fields fall back to mashID 1 and entry -1; the pager gets a one-item
                    // topStories list holding just this entry.
                    val mashID = detail.optInt("mashID", 1)
                    val feedEntryID = detail.optInt("feedEntryID", -1)
                    val topStories = arrayListOf(feedEntryID)
                    startActivity(Intent(activityContext, ArticleViewPager::class.java).apply {
                        putExtra("mashID", mashID)
                        putExtra("entryID", feedEntryID)
                        putExtra("title", activityContext!!.title.toString())
                        putIntegerArrayListExtra("topStories", topStories)
                        putExtra("regardingInitials", detail.optString("regardingInitials", ""))
                        putExtra("regardingPictureUrl", detail.optString("regardingPictureUrl", ""))
                        putExtra("orgThumbnailUrl", detail.optString("orgThumbnailUrl", ""))
                    })
                }
                StreamItem.Type.FLYER -> loadFlyerDetail(detail)
                StreamItem.Type.MARKETPLACE -> {
                    // Marketplace items open their url, passed through Marketplace.ssoUrl, via
                    // PLUtil.visitWebsite.
                    PLUtil.visitWebsite(Marketplace.ssoUrl(detail.optString("url")), activityContext)
                }
                StreamItem.Type.CAFETERIA_MENU_DAY -> {
                    val url = item.cafeteriaMenuDay.fullMenuUrl()
                    startActivity(Intent(activityContext, CustomLink::class.java).apply {
                        putExtra("url", url)
                        putExtra("title", detail.optString("name"))
                    })
                }
                StreamItem.Type.ACADEMIC_ALERT -> {
                    val alertType = detail.optString("alertType")
                    // Cafeteria balance alerts open the cafeteria app or its web page instead of a class screen.
                    if ("CafeteriaBalance" == alertType) {
                        val account = DatabaseUtil.queryForId(Account::class.java, detail.optInt("studentPersonID"))
                        // Nothing opens when the student's account is not stored locally or has no
                        // cafeteria app or URL for the organization; a JSONObject is launched as
                        // an app, anything else is treated as a URL string.
                        if (account != null && account.hasCafeteriaAppOrUrl(detail.optInt("organizationID"))) {
                            when (val appOrUrl = account.getCafeteriaAppOrUrl(detail.optInt("organizationID"))) {
                                is JSONObject -> ExternalApp.launch(appOrUrl, activityContext)
                                else -> startActivity(Intent(activityContext, CustomLink::class.java).apply {
                                    putExtra("url", appOrUrl as String?)
                                    putExtra("title", detail.optString("title"))
                                })
                            }
                        }
                        // Balance alerts return here in every case, so they never reach the class
                        // and assignment screens below.
                        return
                    }
                    val isAssignment = detail.optBoolean("isAssignment", false)
                    val intent: Intent
                    // Graded assignment alerts open the alert list for that student and section;
                    // other assignment alerts open the assignment, and class alerts open the class
                    // with the student's account id.
                    if (isAssignment && "AssignmentGraded" == detail.optString("alertType")) {
                        intent = Intent(activityContext, AlertList::class.java)
                        intent.putExtra("alertType", detail.optString("alertType"))
                        intent.putExtra("studentPersonID", detail.optInt("studentAccountID"))
                        intent.putExtra("sectionID", detail.optString("sectionID"))
                        intent.putExtra("organizationID", detail.optInt("organizationID"))
                    } else {
                        intent = Intent(activityContext,
                                if (isAssignment) AccountAssignment::class.java else AccountClass::class.java)
                        if (isAssignment) {
                            intent.putExtra("assignment", detail.toString())
                        } else {
                            intent.putExtra("class", detail.toString())
                            intent.putExtra("fromAlert", true)
                            intent.putExtra("accountID", detail.optInt("studentAccountID", 0))
                        }
                    }
                    startActivity(intent)
                }
                StreamItem.Type.CALENDAR_EVENT -> {
                    val eventID = detail.optString("eventInstanceID", "")
                    startActivity(Intent(activityContext, CalendarEventDetail::class.java).apply {
                        putExtra("eventID", eventID)
                    })
                }
                StreamItem.Type.ORG_STATUS -> {
                    val directoryID = detail.optInt("directoryID", 0)
                    val orgIDs = detail.optJSONArray("orgIDs")
                    // Several organizations open the directory; a single one opens its info screen.
                    if (orgIDs.length() > 1) {
                        startActivity(Intent(activityContext, Directory::class.java).apply {
                            putExtra("extraID", directoryID)
                        })
                    } else {
                        // With a single org id that organization is loaded from the database;
                        // optInt(0) yields 0 for an empty array, and nothing opens when no
                        // organization is found.
                        val org = DatabaseUtil.queryForId(Organization::class.java, orgIDs.optInt(0))
                        if (org != null) {
                            startActivity(Intent(activityContext, OrganizationInfo::class.java).apply {
                                putExtra("org", org as Serializable)
                                // A directoryID of 0 means none and is not passed.
                                if (directoryID != 0) putExtra("directoryID", directoryID)
                            })
                        }
                    }
                }
                StreamItem.Type.INBOX_MESSAGE -> {
                    val messageID = detail.optInt("messageID", 0)
                    // The pager is started for a result under RESULT_INBOX_MESSAGE.
                    currentMessage = "messages - $messageID"
                    startActivityForResult(
                            Intent(activityContext, MessageViewPager::class.java).apply {
                                putExtra("id", messageID)
                            },
                            RESULT_INBOX_MESSAGE)
                }
                StreamItem.Type.ADVERTISEMENT -> {
                    val ad = item.ad
                    startActivity(Advertisement.viewDetailIntent(activityContext, ad))
                }
                else -> {
                }
            }
        }

        private fun playAudio(viewHolder: HomeFragment.StreamViewHolder) {
            // Only one message plays at a time: the previous task is cancelled before a new
            // download starts, and the callback clears mAudioTask when the task reports back.
            if (mAudioTask != null) mAudioTask!!.cancelPlayback()
            val messageID = viewHolder.item!!.detail.optInt("messageID", 0)
            mAudioTask = PLUtil.downloadAndPlayAudio(activityContext, messageID, HomeFragmentPlayAudioCallback(this@HomeFragment))
        }

        /**
         * Titles use the same type names as getAlertText; any other type gets the generic alert
         * title.
         */
        private fun prettyNameForAlertType(alertType: String?): String {
            return when (alertType) {
                "AssignmentGraded" -> getString(net.dorrilin.common.R.string.alert_title_assignment_graded)
                "ClassGradeDropped" -> getString(net.dorrilin.common.R.string.alert_title_class_grade_drop)
                "CafeteriaBalance" -> getString(net.dorrilin.common.R.string.alert_title_cafeteria_balance)
                "LowAssignmentScore" -> getString(net.dorrilin.common.R.string.alert_title_low_score)
                "MissingAssignment" -> getString(net.dorrilin.common.R.string.alert_title_missing_assignment)
                "ClassGradeUpdate" -> getString(net.dorrilin.common.R.string.alert_title_class_grade_update)
                else -> getString(net.dorrilin.common.R.string.alert)
            }
        }

        /**
         * The varargs form builds a list and delegates to the list version.
         */
        fun removeItems(vararg ids: String) {
            removeItems(PLUtil.newArrayList(*ids))
        }

        /**
         * Removes at most one list entry per requested id and stops scanning once every id is
         * found: ids a and b against items a, c, b, a remove the first a and b and keep the last
         * a. Only ids actually found are deleted from the database.
         */
        fun removeItems(ids: List<String>?) {
            var itemIDsToRemoveInternal = PLUtil.newArrayList(ids)

            val removedIDs = ArrayList<String>()
            val iterator = items.iterator()

            while (iterator.hasNext() && itemIDsToRemoveInternal.size > 0) {
                val item = iterator.next()
                if (itemIDsToRemoveInternal.contains(item.id)) {
                    removedIDs.add(item.id)
                    itemIDsToRemoveInternal.remove(item.id)
                    iterator.remove()
                }
            }

            StreamItem.deleteItems(removedIDs)
            notifyDataSetChanged()
        }

        /**
         * Returns silently when either view is absent from the layout; otherwise label and value
         * are shown or hidden together.
         */
        private fun updateField(labelView: TextView?, field: TextView?, value: String) {
            if (labelView == null || field == null) return
            if (value.isEmpty()) {
                labelView.visibility = View.GONE
                field.visibility = View.GONE
            } else {
                field.visibility = View.VISIBLE
                labelView.visibility = View.VISIBLE
                field.text = value
            }
        }

        // Ads are tracked and opened as a web page; other items open their detail screen.
        private fun visitClicked(viewHolder: StreamViewHolder) {
            val item = viewHolder.item!!
            if (item.isAd) {
                val ad = item.ad
                // A tap and a conversion are both recorded before the ad link opens in CustomLink
                // under the sponsor title.
                Api.AdvertisementTrackEvent(Advertisement.Event.TAP, ad.id)
                Api.AdvertisementTrackEvent(Advertisement.Event.CONVERSION, ad.id)
                startActivity(Intent(activityContext, CustomLink::class.java).apply {
                    putExtra("url", ad.link)
                    putExtra("title", getString(net.dorrilin.broward.R.string.Sponsor))
                })
            } else {
                openItemDetail(viewHolder)
            }
        }
    }

    /**
     * Callback for detecting when the dataset has changed.
     */
    fun interface OnDataSetChanged {
        /**
         * Called when the dataset has changed.
         */
        fun onDataSetChanged()
    }

    /**
     * Holds the views of every card type. Fields stay null unless the branch for the holder's type
     * filled them, so binding code must check for null by type.
     *
     * ViewHolder that stores a reference to an article card view.
     */
    inner class StreamViewHolder( v: View) : PLRecyclerViewHolder(v), View.OnClickListener {
        var item: StreamItem? = null
        var headerRequestTag: Any? = null
        var imageRequestTag: Any? = null
        var audioLoopRequestTag: Any? = null
        var profileIcon: ProfileIcon? = null
        var cardHeader: View? = null
        var thumbnailImageView: NetworkImageView? = null
        var sourceImageView: ImageView? = null
        var cardTitleTextView: TextView? = null
        var cardSubtitleTextView: TextView? = null
        var cardTimeStamp: TextView? = null
        var cardViewOnTextView: TextView? = null
        var toolbar: View? = null
        // an audio/video might be in this layout
        var imageView: ImageView? = null
        var imageViewNonInteractive: ImageView? = null
        var titleTextView: TextView? = null
        var subtitleTextView: TextView? = null
        var priceTextView: TextView? = null
        var visitButton: Button? = null
        var alertChevron: View? = null
        var actionButton: ImageButton? = null
        var flyerLink: TextView? = null
        var bodyTextView: TextView? = null
        var upcomingTextView: TextView? = null
        var timeTextView: TextView? = null
        var dateLabelTextView: TextView? = null
        var dateTextView: TextView? = null
        var timeLabelTextView: TextView? = null
        var locationLabelTextView: TextView? = null
        var locationTextView: TextView? = null
        var detailsLabelTextView: TextView? = null
        var detailsTextView: TextView? = null
        var images: ArrayList<NetworkImageView>? = null
        var imagesContainer: ViewGroup? = null
        var progressBar: ProgressBar? = null
        var statusColorView: CircleView? = null
        var seeMoreTextView: TextView? = null
        var audioRow: View? = null
        var audioProgress: ProgressBar? = null
        var audioLabel: TextView? = null
        var attachmentsListView: GridRecyclerView? = null
        var attachmentsAdapter: MessageAttachmentsListAdapter? = null
        var audioPlayer: MediaPlayer? = null
        var bulletView: View? = null
        var playVideoImage: ImageView? = null
        var flyerImageUrl: String? = null
        var flyerImageView: NetworkImageView? = null
        var detailView: View? = null
        var postContentLayout: RelativeLayout? = null
        var imageLayout: RelativeLayout? = null
        var alertButton: Button? = null
        var nameTextView: TextView? = null
        var bitmapLoader: PLBitmapLoader? = null
        var bitmapLoadedCallback: net.dorrilin.common.PLUtil.BitmapLoadedCallback? = null
        var loadBitmapTask: net.dorrilin.common.PLUtil.LoadBitmapTask? = null
        var mImage: ImageView? = null
        var mThumbnail: ImageView? = null
        var mSnippet: TextView? = null
        var mTitle: TextView? = null
        lateinit var mCategories: TextView
        var mActions: View? = null
        var mShare: View? = null
        var mFavorite: View? = null
        var mPause: View? = null
        lateinit var mPlayer: LinearLayout
        var foreachView: View? = null
        var playerView: View? = null
        var sharePopupMenu: View? = null
        /**
         * Filled in onCreateViewHolder; each view here gets the holder as its tag and the adapter
         * as its click listener.
         */
        val clickableViews: ArrayList<View> = ArrayList()

        /**
         * The casts to non-null types throw if the inflated layout lacks image, thumbnail,
         * snippet, title or player, so every card layout needs those ids.
         */
        init {
            mImage = v.findViewById(R.id.image) as ImageView
            mThumbnail = v.findViewById(R.id.thumbnail) as ImageView
            mSnippet = v.findViewById(R.id.snippet) as TextView
            mTitle = v.findViewById(R.id.title) as TextView
            mCategories = v.findViewById(R.id.categories)
            mPlayer = v.findViewById(R.id.player) as LinearLayout
            mActions = v.findViewById(R.id.actionBarItems)
            mShare = v.findViewById(R.id.action_share)
            mFavorite = v.findViewById(R.id.action_favorite)
            mPause = v.findViewById(R.id.action_pause)
            foreachView = v.findViewById(R.id.broadcastedOn)
            playerView = v.findViewById(R.id.player) as LinearLayout
            sharePopupMenu = v.findViewById(R.id.sharePopupMenu)
        }

        /**
         * Empty because holders never register themselves as listeners; every click reaches
         * StreamAdapter.onClick.
         */
        override fun onClick(view: View?) {


        }
    } // defines the fields for the streamCardView

    /**
     * The three lateinit views come from the attachment row's own ids; attachmentIcon and
     * attachmentLabel are filled later by the adapter's onCreateViewHolder.
     */
    class AttachmentViewHolder(itemView: View) : PLRecyclerViewHolder(itemView) {
        var attachmentIcon: ImageView? = null
        var attachmentLabel: TextView? = null
        lateinit var image: PLNetworkImageView
        lateinit var mainLabel: TextView
        lateinit var secondaryLabel: TextView

        init {
            image = itemView.findViewById(net.dorrilin.broward.R.id.image)
            mainLabel = itemView.findViewById(android.R.id.text1)
            secondaryLabel = itemView.findViewById(android.R.id.text2)

        }
    }

    /**
     * Lists the attachment objects of a single StreamItem. It is an inner class so selection can
     * reach the fragment's startActivity and downloadContentType.
     *
     * An inner class because it needs the fragment's inflater, resources and view model. Items are
     * attachment JSON objects.
     */
    inner class MessageAttachmentsListAdapter : PLRecyclerViewAdapter<JSONObject,AttachmentViewHolder>
        (), OnRecyclerViewItemSelectedListener {

        init {
            removeDividerDecoration()
        }

        private var item: StreamItem? = null

        /**
         * Null for a position with no row; otherwise the type is detected from contentType
         * together with the file name.
         */
        fun getAttachmentType(position: Int): AttachType.AttachmentType? {
            val row = getRow(position)
            if (null != row) {
                return AttachType.DetectAttachType(row.optString(("contentType"), ""),
                    row.optString(("name")))
            }
            return null
        }

        override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): HomeFragment.AttachmentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflate the stream_message_attach_item layout
            val attachmentView = inflater.inflate(
                    net.dorrilin.broward.R.layout.stream_message_attach_item,parent, false)
            val holder = AttachmentViewHolder(attachmentView)
            holder.attachmentIcon = attachmentView.findViewById(R.id.file_icon_image_view)
            holder.attachmentLabel = attachmentView.findViewById(R.id.file_name_text_view)
            return holder
        }

        override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
            val row = getRow(position)
            val url = row!!.optString("url")
            val attachmentType = getAttachmentType(position)
            // Image attachments load their own URL as the picture; other types show the icon
            // AttachType gives for that type.
            if (attachmentType === AttachType.AttachmentType.IMAGE) {
                holder.image.setImageUrl(url)
            } else {
                val resource = AttachType.ResourceForAttachType(attachmentType)
                holder.image.setImageResource(resource)
            }
            val attachment = getItemAtPosition(position)
            // The part after the first slash of the file type picks a drawable by name:
            // application/pdf looks up flat_pdf_icon, and a name that is not found gives 0, so the
            // text icon is used. A type without a slash makes [1] throw.
            val extension =
                attachment.getString(Constants.KEY_FILE_TYPE).split("/")[1]
            val rid = resources.getIdentifier(
                "flat_" + extension + "_icon", "drawable",
                requireContext().packageName
            )
            if (rid != 0) {
                holder.attachmentIcon!!.setImageResource(rid)
            } else {
                holder.attachmentIcon!!.setImageResource(R.drawable.flat_play_text_icon)
            }
            // The label is the file path after its first slash, so uploads/report.pdf shows
            // report.pdf; a path without a slash shows whole.
            holder.attachmentLabel!!.text =
                attachment.getString(Constants.KEY_FILE).substringAfter('/')
        }

        override fun onItemSelected(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            position: Int,
            id: Long,
        ) {
            val attachment = getRow(position)
            attachment!!.optLong("id")
            val url = attachment.optString("url", "")
            val contentType = attachment.optString("contentType", "")
            val attachmentType = getAttachmentType(position)
            // PDFs open in PDFViewer; for anything else only the content type is kept in
            // downloadContentType.
            if (attachmentType === AttachType.AttachmentType.PDF) {
                val intent = Intent(activityContext, PDFViewer::class.java)
                intent.putExtra(("url"), url)
                startActivity(intent)
            } else {
                downloadContentType = contentType
            }
        }

        override fun onItemSelected(parent: PLRecyclerViewAdapter<*, *>, view: View, position: Int) {
            // getJSONObject throws JSONException when the container is missing; the download
            // options name the view model's selected stream position and the inbox message type
            // before navigating to the attachment screen.
            val fileContainer =
                getItemAtPosition(position).getJSONObject(Constants.KEY_FILE_CONTAINER)
            val options = Bundle()
            options.putInt(Constants.KEY_SOURCE_ID, viewModel.streamAdapter.currentSelectedPosition)
            options.putInt(Constants.KEY_SOURCE_TYPE, StreamItem.Type.INBOX_MESSAGE.ordinal)
            fileContainer.put(Constants.KEY_DOWNLOAD_OPTIONS, options)
            Navigation.findNavController(view).navigate(
                R.id.action_view_attachment,
                bundleOf(Constants.KEY_TITLE to "Attachment", Constants.KEY_FILE_CONTAINER to fileContainer.toString())
            )
        }

        /**
         * item must be non-null. The list is cleared first, so an item without an attachments
         * array leaves it empty; null entries in the array are skipped.
         */
        fun setItem(item: StreamItem?) {
            this.item = item
            val detail = item!!.detail
            val attachmentArray = detail.optJSONArray( "attachments")
            clear()
            if (attachmentArray != null) {
                val size = attachmentArray.length()
                val attachments = ArrayList<JSONObject>()
                for( i in 0 until size ) {
                    // get details of attachment
                    val attachment = attachmentArray.optJSONObject(i)
                    if (attachment != null) {
                        attachments.add(attachment)
                    }
                }
                addAll(attachments)
            }
            notifyDataSetChanged()
        }
    }
}
