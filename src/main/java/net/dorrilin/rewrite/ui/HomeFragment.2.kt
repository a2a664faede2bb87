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
import java.util.concurrent.ThreadLocalRandom
import java.util.stream.Collectors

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

    private fun getCachedBitmap(imageUrl: String): Bitmap? {
        return cache.get(imageUrl)
    }

    private fun setCachedBitmap(imageUrl: String?, bitmap: Bitmap?) {
        // LruCache throws on a null key or value, so a null on either side is ignored here.
        if (imageUrl != null && bitmap != null) {
            cache.put(imageUrl, bitmap)
        }
    }

    private fun setStreamItems(items: List<StreamItem>, stream: JSONObject?) {
        streamAdapter!!.setItems(items)
        streamAdapter!!.notifyDataSetChanged()
        saveStreamItems(items, stream)
    }

    private fun addStreamItems(items: List<StreamItem>, stream: JSONObject?) {
        streamAdapter!!.addItems(items)
        streamAdapter!!.notifyDataSetChanged()
        saveStreamItems(items, stream)
    }

    /** Persists the stream items in the background */
    private fun saveStreamItems(items: List<StreamItem>, stream: JSONObject?) {
        // Without the raw stream JSON there is nothing to persist, so the save is skipped. Each
        // task is kept in saveStreamTasks so onDestroy can cancel it.
        if (stream != null) {
            val task = StreamItem.CreateOrUpdateTask(items, stream)
            saveStreamTasks.add(task)
            net.dorrilin.common.PLUtil.executeSerialAsyncTask(task)
        }
    }

    private fun clearCachedBitmaps() {
        cache.evictAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_home, container, false)
        initViews(view)
        setHasOptionsMenu(true)
        return view

    }

    private fun initViews(view : View) {
        val mBottomBarActivity = requireActivity() as BottomBarActivity
        mBottomBarActivity.setActionBarTitle(net.dorrilin.common.PLUtil.getOrgName())
        this.mImageSlider = view.findViewById<com.smarteist.autoimageslider.SliderView>(R.id.imageSlider)
        mRvActivityStream = view.findViewById(R.id.rv_activity_stream)
        mScrollView = view.findViewById(R.id.scroll_view)
        // mLoadingBar and loadingView both point to loading_overlay, so showLoader and the stream
        // code toggle the same view.
        mLoadingBar = view.findViewById(R.id.loading_overlay)
        // The slider adapter must exist before the observer is registered, because a SUCCESS
        // update calls showTopStories on it.
        setImageInSlider(mImageSlider)
        setupHomeScreenObserver()
        viewFlipper = view.findViewById<View>(net.dorrilin.common.R.id.stream) as ViewFlipper
        streamListView = view.findViewById<View>(android.R.id.list) as ListRecyclerView
        loadingView = view.findViewById<View>(R.id.loading_overlay) as LinearLayout
        streamView = view.findViewById<View>(R.id.stream_layout) as RelativeLayout
        loadingBar = view.findViewById<View>(R.id.loading_bar) as LinearLayout
        emptyView = view.findViewById<View>(android.R.id.empty) as TextView
        // streamAdapter and streamListView must be set before loadActivityStream, since the task's
        // onPreExecute and onPostExecute use both.
        streamAdapter = StreamAdapter()
        streamListView!!.setAdapter(streamAdapter)
        loadActivityStream()
    }

    private fun setRecyclerView() {
        mActivityStreamAdapter = ActivityStreamAdapter(requireContext())
        mRvActivityStream.setLayoutManager(LinearLayoutManager(context))
        mRvActivityStream.setAdapter(mActivityStreamAdapter)
    }

    private fun setImageInSlider(imageSlider : SliderView) {
        mTopStoriesAdapter = SliderImageAdapter()
        imageSlider.setSliderAdapter(mTopStoriesAdapter)
        imageSlider.setAutoCycle(true)
        imageSlider.startAutoCycle()
        mTopStoriesAdapter.setOnClickListener(object : SliderImageAdapter.TopStoryClickListener {
            override fun onTopStoryClick(orgName: String, position: String) {
                // The position arrives as a String. toInt throws on a non-numeric value.
                onTopStoryClicked(position.toInt())
            }
        })
    }

    //Show Top news in full screen
    private fun onTopStoryClicked(position: Int) {
        // The top stories list must be non-null and the position in range, or this throws.
        val list: MutableList<Article> = getActivityContext()?.getTopStories()!!
        val article = list[position]
        val intent = Intent(getActivityContext(), ArticleViewPager::class.java)
        // Top stories are always opened under mashID 1.
        intent.putExtra("mashID", 1)
        intent.putExtra("entryID", article.id)
        intent.putExtra("title", getString(net.dorrilin.common.R.string.top_stories))

        intent.putExtra(
            "orgThumbnailUrl",
            article.feed.organization.thumbnail
        )
        // All top story ids are passed so the pager can move between stories from the opened one.
        intent.putIntegerArrayListExtra("topStories",
            PLUtil.map(getActivityContext()?.getTopStories()) { article: Article? ->
                article?.id
            } as ArrayList<Int>
        )
        startActivity(intent)
    }

    private fun getActivityContext(): BottomBarActivity? {
        return activity as BottomBarActivity?
    }

    override fun onLowMemory() {
        // Frees every cached bitmap when the system reports low memory.
        clearCachedBitmaps()
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Stop any audio if it's playing
        if (mAudioTask != null) {
            // Audio started from the stream is stopped whenever the fragment pauses.
            mAudioTask!!.cancelPlayback()
        }
    }

    override fun onDestroy() {
        // Ad-loading callbacks registered under "stream" are cancelled before the load and save
        // tasks.
        Advertisement.cancelLoadAdvertisementsCallback("stream")
        if (loadStreamTask != null) {
            // Only a running load is cancelled. A pending or finished task is left alone.
            if (loadStreamTask!!.getStatus() == AsyncTask.Status.RUNNING) {
                loadStreamTask!!.cancel(true)
            }
        }
        val iter = saveStreamTasks.iterator()
        while (iter.hasNext()) {
            val task: StreamItem.CreateOrUpdateTask = iter.next()
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true)
            }
            // Every task is removed from the list, running or not, so the list is empty after
            // destruction.
            iter.remove()
        }
        super.onDestroy()
    }

    /** Observer to receive data from api */
    private fun setupHomeScreenObserver() {
        val mBottomBarActivity = getActivityContext()!!
        mBottomBarActivity.getMHomeViewModel().getHomeScreenDetails().observe(viewLifecycleOwner) { resource ->
            when (resource.getStatus()) {
                Status.SUCCESS -> {
                    Log.e("LiveStatus", "setupHomeScreenObserver Success " + resource.getMessage())
                    showLoader(false)
                    // Data must be present on SUCCESS; a null value throws here.
                    mHomeScreenModel = resource.getData()!!
                    Log.e(
                        "LiveStatus",
                        "setupHomeScreenObserver model " + mHomeScreenModel.getMHomeResponse()?.calendarEventLabels
                    )
                    // A success without latestNewsFeedEntries returns from this callback and
                    // leaves the slider unchanged.
                    val latestNewsFeedEntriesList = mHomeScreenModel.getMHomeResponse()?.latestNewsFeedEntries ?: return@observe
                    showTopStories(latestNewsFeedEntriesList)
                }
                Status.ERROR -> {
                    showLoader(false)
                    Log.e("LiveStatus", "setupHomeScreenObserver Error " + resource.getMessage())
                }
                Status.LOADING -> showLoader(true)
                else -> {}
            }
        }
    }

    private fun showLoader(show: Boolean) {
        // The loader and the scroll content are never shown together: one is visible and the other
        // gone.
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
        mTopStoriesAdapter.refreshListItems(latestNewsFeedEntries)
    }

    /**
     * To set activity stream
     */
    private fun showStream(activityStreamList: ArrayList<ItemsItem>) {
        mActivityStreamAdapter.refreshListItems(activityStreamList)
    }

    /** Starts loading the activity stream in the background */
    private fun loadActivityStream() {
        loadStreamTask = LoadStreamTask()
        loadStreamTask!!.execute()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        (requireActivity() as BottomBarActivity).setAction_menu(menu)
        // Share and settings are added only when the network is on. Offline, the menu has neither
        // item.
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
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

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

        private var viewFlipper: ViewFlipper? = null
        private var streamView: RelativeLayout? = null
        private var streamListView: ListRecyclerView? = null
        private var emptyView: TextView? = null
        private var hasCache = false
        private var ads: List<Advertisement>? = null
        private var streamAdapter: StreamAdapter? = null
        private var adFrequency = 0
        private var loadingView: LinearLayout? = null
        private var loadingBar: LinearLayout? = null
        private val tiebreakerIDs: HashMap<String, MutableSet<Any>> = HashMap()
        private var pageDateTime: DateTime? = null

        //used to load more items
        private var fullLoad = true
        private var loadStreamTask: LoadStreamTask? = null
        private val cache: LruCache<String, Bitmap> = PLBitmapCache.buildCache()
        private val saveStreamTasks: ArrayList<StreamItem.CreateOrUpdateTask> = ArrayList()
        private var loading = false
        private var doneLoading = false
        var mAudioTask //Task to download and play audio
                : PLUtil.DownloadAndPlayAudioTask? = null
        private var currentMessage: String? = null
        private var downloadContentType: String? = null
        val RESULT_INBOX_MESSAGE = 1001 // The request code

/**
 * Used to either download new set of stream item (onresume of a refresh) or
 * to load more items
 *
 */
inner class LoadStreamTask : AsyncTask<Void, List<StreamItem>, List<StreamItem>>() {
        var fResponse: JSONObject? = null

        /**
         * Return whether stream should be validated. Stream should be validated if there is no
         * network connection.
         */
        fun validateStream(): Boolean {
            return !net.dorrilin.common.PLUtil.isNetworkOn()
        }

        /**
         * Called before the processing begins in a background thread.
         */
        override fun onPreExecute() {
            // The empty view is attached once, and later runs keep the existing one.
            if (streamListView!!.getEmptyView() == null) {
                streamListView!!.setEmptyView(emptyView)
            }

            if (fullLoad) {
                streamListView!!.setTransitionActive(false)
            }
        }

        /**
         * Loads the stream. Runs in a background thread.
         */
        override fun doInBackground(vararg p0: Void?): List<StreamItem> {
            // Ads and adFrequency are read once per fragment instance. Later loads reuse them as
            // long as ads stays set.
            if (ads == null) {
                Advertisement.Companion.removeOldAdvertisements()
                ads = Advertisement.Companion.getAllAdvertisements("stream")
                val ratio: Int = Advertisement.Companion.streamIntervalForAppConfiguration(
                    getActivityContext()!!.getApplicationContext()
                )
                adFrequency = ratio
                // Integer.MAX_VALUE is kept as is, since adding any offset to it would overflow to
                // a negative number.
                if (ratio < Integer.MAX_VALUE) {
                    // Adds a random offset in [0, ratio) so ads do not always start at the same
                    // spot. With ratio 5, adFrequency ends up between 5 and 9. nextInt needs a
                    // positive bound, so ratio must be at least 1 here.
                    adFrequency += ThreadLocalRandom.current().nextInt(ratio)
                }
            }
            val requestScope = getActivityContext()!!.getRequestScope()
            var allItems: MutableList<JSONObject> = ArrayList()
            try {
                fResponse = FandroidUtils.requestFandroid(
                    FandroidUtils.makeStreamUrl(
                        getActivityContext()!!.getApplicationContext(),
                        requestScope
                    )
                )
                // Validation runs only when there is no network. A failed status or 406 returns an
                // empty list straight away, so no ads are added either.
                if (validateStream()) {
                    val helper: StreamJSONValidationHelper =
                        StreamJSONValidationHelper(fResponse)
                    val status = helper.validate()
                    if (HttpStatusCodes.Companion.isFailedRequest(status)) {
                        return ArrayList()
                    } else if (status == 406) {
                        return ArrayList()
                    }
                }
                allItems = FandroidUtils.extractAllItems(fResponse, requestScope)
            } catch (e: Exception) {
                PLLog.e("Feed", "Problem with JSON", e)
            }
            // With no ads the items are mapped straight through. Otherwise interleave builds the
            // result, using fullLoad.
            return if (ads!!.isEmpty()) allItems.map { input -> StreamItem(input) }
            else interleave(fullLoad, allItems)
        }

        /**
         * Interleaves the stream with ads
         */
        protected fun interleave(loadItems: Boolean, allItems: MutableList<JSONObject>): MutableList<StreamItem> {
            val items: MutableList<StreamItem> = allItems.map { input -> StreamItem(input) }.toMutableList()
            // On a full load the due ads are appended after the mapped items. Otherwise the result
            // holds only the ads that reached their frequency.
            val interleave: MutableList<StreamItem> = if (loadItems) items else ArrayList<StreamItem>()
            for (ad: Advertisement in ads!!) {
                if (ad.setReachedFrequency(adFrequency)) {
                    val adItem: StreamItem = StreamItem(
                        ad.getJSONObject()
                    )
                    interleave.add(adItem)
                }
            }
            Advertisement.Companion.interleave(items.iterator(), adFrequency)
            return interleave
        }

        /**
         * Called once the AsyncTask is complete. THIS METHOD RUNS IN THE UI THREAD.
         *
         * @param items The result of the work done in AsyncTask.doInBackground()
         */
        override fun onPostExecute(items: List<StreamItem>) {
            // Each ad's frequency is reset with resetFrequency after interleave has used it,
            // before the items are shown.
            for (ad: Advertisement in ads!!) {
                ad.resetFrequency()
            }
            setStreamItems(items,fResponse)
            // Bitmaps are keyed by image URL, and a new item set replaces the old one, so the
            // whole cache is dropped.
            cache.evictAll()
            // The scroll-to-top listener and the analytics event are set up only when the load
            // returned at least one item.
            if (!items.isEmpty()) {
                streamAdapter!!.registerOnDataSetChangedListener(
                    object : StreamAdapter.OnDataSetChanged {
                        override fun onDataSetChanged() {
                            streamListView!!.smoothScrollToPosition(0)
                        }
                    })
                val origName: String = getActivityContext()!!.getCategories()!!.getOrgName()
                // Gives a name of the form "stream.<mashID>.<org name in lower case>".
                val analyticsName = String.format("stream.%s.%s", mashID, origName.lowercase())

                PLUtil.sendToGoogleAnalytics(
                    getActivityContext(),
                    FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS,
                    analyticsName, ""
                )
            }

            // Cleared so onDestroy finds no finished task to cancel.
            loadStreamTask = null
            doneLoading = true
        }

    }

    /**
     * List adapter that stays valid in its methods while the Activity or Fragment which holds it
     * is resumed and paused, between calls to its constructor and onDestroy.
     *
     */
    inner class StreamAdapter : RecyclerView.Adapter<StreamAdapter.StreamViewHolder>(),
        View.OnClickListener {
        private val AD_TITLE_UTF_16_LENGTH_LIMIT = 128
        private var items: MutableList<StreamItem>? = null
        private val VIEW_TYPE_HEADER = 0
        private val VIEW_TYPE_NORMAL = 1
        private val VIEW_TYPE_CLOSING = 2
        private val VIEW_TYPE_CAREERSHOUTOUT = 3
        internal var mDataListener: OnDataSetChanged? = null
        internal var mContext: Context? = null
        private val THUMBNAIL_PREFETCH_COUNT = 50

        init {
            mContext = context
            items = ArrayList<StreamItem>()
        }

        fun setItems(items: List<StreamItem>) {
            // Copies the list, so later changes to the caller's list do not reach the adapter.
            this.items = ArrayList(items)
        }

        fun addItems(items: List<StreamItem>) {
            this.items!!.addAll(items)
            notifyDataSetChanged()
        }

        fun registerOnDataSetChangedListener(listener: OnDataSetChanged) {
            mDataListener = listener
        }

        override fun getItemViewType(position: Int): Int {
            // Header and closing rows are decided by position alone, before any story type is
            // read. The closing check uses itemCount, so it moves when items are added.
            if (position == 0) {
                return VIEW_TYPE_HEADER
            } else if (position == itemCount - 1) {
                return VIEW_TYPE_CLOSING
            } else {
                when (items!!.get(position - 1).getStoryType()) {
                    StoryType.CAREERS_SHOUTOUT -> return VIEW_TYPE_CAREERSHOUTOUT
                    else -> return VIEW_TYPE_NORMAL
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
            val v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.stream_article, parent, false)
            // Every view type inflates the same layout. Clicks go to the adapter's onClick, not
            // the holder's.
            v.setOnClickListener(this)
            return StreamViewHolder(v)
        }

        override fun onBindViewHolder(holder: StreamViewHolder, position: Int) {
            holder.bindView(position)
        }

        override fun getItemCount(): Int {
            // One extra row is added for the header at position 0, and a row at position p > 0
            // reads items[p - 1]. With 3 items the count is 4, and the last position, 3, is typed
            // as the closing row. A null list still reports 2 rows, header and closing.
            return if (items == null) 2 else items!!.size + 1
        }

        protected fun getItem(paramInt: Int): StreamItem {
            // The header row has no backing item, so an empty StreamItem is returned instead of
            // indexing items at -1.
            if (paramInt < 1) {
                return StreamItem()
            }
            val item: StreamItem = items!!.get(paramInt - 1)
            return item
        }


        override fun getItemId(p0: Int): Long {
            return 0
        }

        override fun onClick(v: View?) {
            // Get the clicked article
            val streamRecyclerView: RecyclerView? =
                v?.getParent() as RecyclerView?
            val adapter: StreamAdapter? =
                (streamRecyclerView?.getAdapter() as StreamAdapter?)
            if (adapter != null) {
                val item: StreamItem? =
                    adapter.getItem(streamRecyclerView!!.getChildAdapterPosition(v!!))
                if (item != null) {
                    val viewHolder: StreamViewHolder? =
                        streamRecyclerView.findViewHolderForItemId(item.id.toLong()) as StreamViewHolder?
                    if (viewHolder != null) {
                        var intent: Intent?
                        var requestCode = 0
                        val viewType: Int = getItemViewType(viewHolder.getPosition())
                        // An ad opens its click URL through ACTION_VIEW instead of the article
                        // pager.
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
                            requestCode = item.id
                            intent = InboxMessagePager.makeIntent(
                                mContext!!,
                                (mContext as StreamFragmentContext).getOrg(), requestCode, 0, message!!, 0, null,
                                InboxMessage.TYPE_SEND, false
                            )
                        } else if (viewType == VIEW_TYPE_CLOSING) {
                            val pane: ViewFlipper? = viewHolder.itemView.findViewById(R.id.closing_pane)
                            pane!!.showNext()
                            // The closing row only flips to its next pane and starts no activity.
                            return
                        } else if (viewType == VIEW_TYPE_CAREERSHOUTOUT) {
                            val articleId: String? =
                                item.policyId
                            // A careers shout-out opens the staff listing page, with policyId as
                            // the URL fragment.
                            val url = "http://www.district.example/careers/staff/listing.html#" + articleId
                            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        } else {
                            // normal article
                            var tiebreakers = tiebreakerIDs.get(mashID)
                            if (tiebreakers == null) {
                                tiebreakers = HashSet<Any>()
                            }
                            // This list is built before the current id is added, so it holds only
                            // ids opened earlier under this mashID, each passed through
                            // Objects.hash. For a single Int 7 that gives 31 + 7 = 38.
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
                                Constants.Companion.TITLE,
                                (mContext as StreamFragmentContext).getTitle()
                            )
                            intent.putExtra(
                                Article.Companion.TAG_ORGANIZATION_THUMBNAIL,
                                (mContext as StreamFragmentContext).getThumbnail()
                            )
                            intent.putIntegerArrayListExtra(StreamFragment.TAG_STREAMITEM_IDS, ArrayList<Int?>(foreignKeys))
                            if (item.match != null) intent.putExtra(
                                Article.Companion.TAG_MATCH,
                                item.match
                            )
                        }
                        // Only IN_6_WORDS is started for a result. STRESSBUSTERS builds the same
                        // message intent with a request code, but it is launched with plain
                        // startActivity.
                        if (item.storyType == StoryType.IN_6_WORDS) {
                            (mContext as StreamFragmentContext).startActivityForResult(
                                intent,
                                requestCode
                            )
                        } else {
                            mContext!!.startActivity(intent)
                        }
                    }
                }
            }
        }

        /**
         * ViewHolder that stores a reference to an article card view.
         */
        inner class StreamViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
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

            constructor(v: View?) : super(v!!) {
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

            override fun onClick(p0: View?) {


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
    }
}
