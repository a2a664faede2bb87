package net.dorrilin.rewrite.ui

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import kotlin.jvm.JvmStatic
import net.dorrilin.broward.Api
import net.dorrilin.broward.PLUtil
import net.dorrilin.broward.Settings
import net.dorrilin.broward.SourceSelection
import net.dorrilin.broward.bottombar.SettingsFragment
import net.dorrilin.common.DatabaseUtil
import net.dorrilin.common.DateUtil
import net.dorrilin.common.PLLog
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.model.ActiveNotification
import net.dorrilin.common.model.Advertisement
import net.dorrilin.common.model.StreamItem
import net.dorrilin.common.util.VolleyFuture
import net.dorrilin.common.widget.ListRecyclerView
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : Fragment() {


    private var param1: String? = null
    private var param2: String? = null
    private lateinit var streamView: RelativeLayout
    private lateinit var streamListView: ListRecyclerView
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var loadingView: LinearLayout
    private lateinit var loadingBar: LinearLayout
    private lateinit var emptyView: TextView
    private lateinit var streamAdapter: StreamAdapter
    private var loadStreamTask: LoadStreamTask? = null
    private var loading = false
    private var ads: List<Advertisement>? = null
    private var adFrequency = 0


    /**
     * A full load swaps the whole screen to the loading view, while a paged load keeps the current
     * stream visible and shows only the bar. Once loading ends, an empty adapter shows the
     * empty-text view instead of the list.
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

    private fun loadActivityStream() {


        // Impressions are cleared before the ads are fetched, so counts start fresh for each
        // stream load.
        Api.clearAdImpressions()

        net.dorrilin.common.model.Advertisement.loadAdvertisementsFromServer(object : net.dorrilin.common.PLUtil.Callback<List<net.dorrilin.common.model.Advertisement>> {


            // A failed ad fetch still loads the stream, with no ads and a frequency of 0.
            override fun onError(error: Exception) {
                PLLog.error(getActivityContext(), "Error fetching ads", error)
                ads = null
                adFrequency = 0
                loadStream()
            }

            override fun onSuccess(result: List<net.dorrilin.common.model.Advertisement>) {
                ads = result
                adFrequency =
                    Advertisement.getFrequency(Advertisement.Location.STREAM)
                // This shuffles the list in place, so the list passed to onSuccess must be
                // modifiable.
                Collections.shuffle(ads)
                loadStream()
            }
        }, Advertisement.Location.STREAM, "stream")


    }

    private fun loadStream() {
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute. Only the newest task's
        // page is therefore applied to the cursor, tiebreakers and adapter.
        if (loadStreamTask != null && loadStreamTask!!.status == AsyncTask.Status.RUNNING)
            loadStreamTask!!.cancel(true)
        // The task copies fullLoad when it is created, so its own branch decisions ignore later
        // changes to the fragment's flag.
        loadStreamTask = LoadStreamTask(this, fullLoad)
        PLUtil.executeSerialAsyncTask<Void, List<StreamItem>, List<StreamItem>>(
            loadStreamTask!!
        )

    }


    inner class LoadStreamTask(
        private val context: HomeFragment,
        private var fullLoad: Boolean
    ) : AsyncTask<Void?, List<StreamItem>, List<StreamItem>>() {

        private var stream: JSONObject? = null

        override fun onPreExecute() {
            context.setLoading(true)
            Log.d("BotttomBarActivity ======>>> ", "items onPreExecute =====>>")
        }

        override fun doInBackground(vararg params: Void?): List<StreamItem> {
            val pageItems: MutableList<StreamItem> = ArrayList()

            // If a full load (ie, clear the existing items), load from the DB
            val cachedItems: List<StreamItem> = if (fullLoad) getCachedItems() else ArrayList()
            var tiebreakers: JSONObject? = null
            // Tiebreakers are sent only after at least one page has filled the map. Before that,
            // null is passed.
            if (!context.tiebreakerIDs.isEmpty()) {
                tiebreakers = JSONObject()
                for (tiebreaker in context.tiebreakerIDs.keys) {
                    val `val` = JSONArray()
                    for (id in context.tiebreakerIDs[tiebreaker]!!)
                        `val`.put(id)
                    try {
                        tiebreakers.put(tiebreaker, `val`)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            // pageDateTime is null until the first response arrives. After that it holds the
            // server's nextMaxTime, so each call asks for the page that follows the last one.
            val newItemsResponse = Api.StreamGetPage(context.pageDateTime, tiebreakers, VolleyFuture())
            val newItems = newItemsResponse.getOrNull()
            if (newItems != null) {
                stream = newItems
                context.pageDateTime = DateUtil.parseDateTime(
                    newItems.optString("nextMaxTime"),
                    "yyyy-MM-dd HH:mm:ss Z",
                    DateTimeZone.UTC
                )

                val deletedIDs = ArrayList<Int>()
                // Inbox messages deleted locally are collected here so the server's copies are not
                // shown again.
                val c = DatabaseUtil.executeSelectQuery("SELECT _id FROM InboxMessage WHERE deleted = 1")
                if (c != null) {
                    while (c.moveToNext())
                        deletedIDs.add(c.getInt(0))
                    c.close()
                }

                val incomingStatusList = newItems.optJSONArray("status")
                if (incomingStatusList != null) {
                    for (i in 0 until (incomingStatusList.length())) {
                        val item = incomingStatusList.optJSONObject(i)
                        try {
                            // Status entries are tagged with the "status" group, which the cached
                            // query and the tiebreaker map both key on. An entry that can't be
                            // tagged is skipped.
                            item.put("group", "status")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            continue
                        }
                        val statusItem = StreamItem.fromJson(item, newItems)!!
                        pageItems.add(statusItem)
                    }
                }
                val incomingList = newItems.optJSONArray("items")
                if (incomingList != null) {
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
            // start of a full load.
            if (fullLoad)
                StreamItem.deleteAllItems()
            return pageItems
        }

        /**
         * Loads the cached stream items of the selected sources from the database.
         */
        private fun getCachedItems(): List<StreamItem> {
            val items: MutableList<StreamItem> =
                ArrayList()

            val feedIDs = ArrayList<Int>()
            val calendarIDs = ArrayList<Int>()
            val mediaSourceIDs = ArrayList<Int>()
            val menuIDs = ArrayList<Int>()
            // 1 = news, 2 = sports, 3 = super feeds
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.NEWS))
                feedIDs.addAll(PLUtil.getSelectedFeedIDs(1))
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.SPORTS))
                feedIDs.addAll(PLUtil.getSelectedFeedIDs(2))
            // Type 3 feeds are always included, whatever the source-type toggles are.
            feedIDs.addAll(PLUtil.getSelectedFeedIDs(3))
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.CALENDAR))
                calendarIDs.addAll(PLUtil.getSelectedCalendarIDs(false))
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.MEDIA))
                mediaSourceIDs.addAll(PLUtil.getSelectedMediaSources())
            if (PLUtil.sourceTypeIsEnabled(SourceSelection.SourceType.MENUS))
                menuIDs.addAll(SettingsManager.getIntegerSet(Setting.CafeteriaMenusSelected))
            val organizationIDs = PLUtil.getInboxOrganizationIDs()

            // This helps us filter out private messages that the currently logged in parent doesn't have access to
            val loggedInStatus = if (PLUtil.isLoggedIn()) "1 = 1" else "1 = 2"

            // A row is returned if any of these branches matches it.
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
                val prepared = builder.prepare()
                PLLog.debug(
                    getActivityContext(),
                    "Cached Stream Items Query: " + prepared.getStatement()
                )
                items.addAll(streamItemDao.query(prepared))
                // The block's return value is not used; results reach the caller through items.
                null
            })
            return items
        }

        override fun onProgressUpdate(vararg values: List<StreamItem>?) {
            context.hasCache = true
            context.setLoading(true)
        }

        override fun onPostExecute(result: List<StreamItem>) {
            // Every load after the first is a paged append until fullLoad is set back to true.
            context.fullLoad = false

            // Repopulate tiebreaker collections
            for (item in result) {
                val group = item.group
                // Each group's ID set is created the first time that group appears.
                if (!context.tiebreakerIDs.containsKey(group))
                    context.tiebreakerIDs[group] = HashSet()
                val ids = context.tiebreakerIDs[group]!!

                // Handle special cases here first
                if (item.isCalendarEvent || item.isStatus)
                    ids.add(item.key)
                else if (item.isMenuDay) {
                    // MenuDay objects are identified by menuID and date instead of just ID
                    try {
                        // For example, a menu day adds {"menuID": 5, "date": <date string>}, so
                        // the same menu on two dates counts as two IDs. If building the object
                        // fails, that day is left out.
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
                val streamArray = stream!!.optJSONArray("items")
                // Only an "items" array that is present and empty marks the end. A missing array,
                // or a page that contains only status entries, does not.
                if (streamArray != null && streamArray.length() == 0)
                    context.doneLoading = true
            }
            Log.d("BotttomBarActivity ======>>> ", "items post stream list size =====>> " + result.size)
            // This uses the task's own copy of fullLoad, because context.fullLoad was already set
            // to false above.
            if (fullLoad) {
                context.setStreamItems(result, stream!!)
                context.streamListView.stopScroll()
                context.streamListView.scrollToPosition(0)
                // A full reload replaces the stream, resets the scroll position and removes all
                // active notifications.
                ActiveNotification.deleteAll()
            } else
                context.addStreamItems(result, stream!!)
            context.setLoading(false)
        }
    }

    inner class StreamAdapter : RecyclerView.Adapter<StreamViewHolder>(), View.OnClickListener {
        private var items: MutableList<StreamItem> = ArrayList()
    }

    private fun shareThisApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Assigning flags this way replaces any flags set earlier on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT

        intent.putExtra(Intent.EXTRA_SUBJECT, getString(
            net.dorrilin.common.R.string.Check_out_app,
            getString(
                com.shockwave.pdfium.R.string.app_name
            )
        ))
        intent.putExtra(Intent.EXTRA_TEXT, SettingsFragment.PLAY_STORE_LINK)
        // createChooser shows the app picker on every share, instead of reusing a default app.
        startActivity(Intent.createChooser(intent, "Share using..."))
    }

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


    /**
     * This is the paging cursor; null means the next request fetches the newest page.
     */
    private var pageDateTime: DateTime? = null

    private var hasCache: Boolean = false

    //  Tiebreakers are a Set of Any so that we can differentiate
    //  MenuDays, which are uniquely identified by both menuID and date.
    private val tiebreakerIDs = HashMap<String, MutableSet<Any>>()


    /**
     * This starts as true so the first load fills the screen from scratch and shows the full
     * loading view.
     */
    private var fullLoad = true
    /**
     * Set once the server returns a page with no items.
     */
    private var doneLoading: Boolean = false

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
