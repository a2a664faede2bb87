/*
 * Runs BottomBarActivity against a DistrictServer filled from the JSON below and reads
 * HomeFragment's stream list. The tests check which cards show and in what order, what tapping
 * each one starts, what stored data shows offline, and what a pull reloads. serve starts the
 * server and points Setting.VirtualHost at it, so every test calls it before launch. launch then
 * waits for the live HomeFragment inside nested fragment managers. laidOut forces a layout, which
 * binds view holders and, through the last card, requests the next page.
 */
package net.dorrilin.rewrite.ui

import android.content.Intent
import android.os.AsyncTask
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melnofen.mobile.shared.service.NativeSdk
import java.util.concurrent.CountDownLatch
import com.squareup.picasso.PicassoProvider

import net.dorrilin.broward.ArticleViewPager
import net.dorrilin.broward.FlyerDetail
import net.dorrilin.broward.MessageViewPager
import net.dorrilin.broward.R
import net.dorrilin.broward.bottombar.BottomBarActivity
import net.dorrilin.common.CalendarEventDetail
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.model.StreamItem.Type
import net.dorrilin.common.model.StreamItem.Type.*
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.common.waitFor
import net.dorrilin.districtserver.DistrictServer
import net.dorrilin.districtserver.Json

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The activity stream (HomeFragment, on the home tab of BottomBarActivity) against the district server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentStreamTest {

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        // PicassoProvider gives Picasso its application context; it is set up here next to the
        // permission provider, before any activity starts.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /**
     * Builds one stream row as JSON. Every row has organization 1 and the same day, and the hour
     * is zero-padded, so 9 becomes "09:00:00". The fields argument is pasted in as written, so it
     * must be valid JSON members without braces.
     */
    private fun row(id: Int, group: String, type: Type, hour: Int, fields: String) =
        """{"id": $id, "group": "$group", "type": "$type", "time": "2026-12-01 ${"%02d".format(hour)}:00:00 +0000", "organizationID": 1, $fields}"""

    /**
     * The SDK's home screen answer, served both as the stream home screen and under
     * HOME_SCREEN_API. Its single latest news entry is the title the slider check waits for.
     */
    private val homeScreen = """{"HomeScreenResponse": {"LoginOrgID": 1, "TimezoneName": "America/New_York", "IsActivityStreamEnabled": true,
        "CalendarEventLabels": {}, "Buttons": [], "LatestNewsFeedEntries": [
            {"FeedEntryID": "101", "FeedID": 11, "Title": "Welcome back", "Summary": "Classes start Monday.", "ImgUrl": "http://127.0.0.1:9/101.png", "DateTime": "2026-12-01T12:00:00"}]},
        "OrganizationInfoResponse": {"OrgName": "District", "LoginOrgID": 1}}"""

    // pages of three, newest first; the flyer and the message share a time across the first page's end; the status comes with every page
    private val data = """{
        "homeScreen": {"loginOrgID": 1, "timezoneName": "America/New_York", "buttons": [],
            "feeds": [{"feedID": 11, "mashID": 1, "organizationID": 1, "name": "District News"}]},
        "organizations": [{"id": 1, "name": "District"}],
        "activityStream": {"pageSize": 3, "status": [{"id": 1, "time": "2026-12-01 13:00:00 +0000", "name": "Open", "description": "All schools are open."}], "items": [
            ${row(101, "news", FEED_ENTRY, 12, """"feedID": 11, "feedEntryID": 101, "mashID": 1, "title": "Welcome back", "plaintext": "Classes start Monday."""")},
            ${row(201, "calendar", CALENDAR_EVENT, 11, """"calendarID": 5, "eventInstanceID": "e201", "summary": "Open house", "start": "2026-12-05T18:00:00Z", "end": "2026-12-05T20:00:00Z"""")},
            ${row(301, "flyers", FLYER, 10, """"pdfUrl": "https://flyers.example/301.pdf", "thumbnailUrl": "http://127.0.0.1:9/301.png", "link": "https://flyers.example/301"""")},
            ${row(401, "messages", INBOX_MESSAGE, 10, """"messageID": 401, "subject": "Picture day", "sender": "Principal"""")},
            ${row(501, "marketplace", MARKETPLACE, 9, """"title": "Yearbook", "imageUrl": "http://127.0.0.1:9/501.png", "url": "https://shop.example/501"""")},
            ${row(601, "social", IMAGER_POST, 8, """"combinedDescription": "<p>Bus routes are posted.</p>"""")},
            ${row(701, "menus", CAFETERIA_MENU_DAY, 7, """"menuID": 7, "date": "2026-12-01", "name": "Lunch", "items": {"Entrees": [{"name": "Pizza", "imageUrl": "http://127.0.0.1:9/701.png"}]}""")}]},
        "advertisements": [{"id": 41, "title": "Book fair", "content": "Friday in the library", "imageUrl": "", "clickUrl": "https://bookfair.example"}],
        "adFrequencies": {"STREAM": 2},
        "sdk": {"streamHomeScreen": $homeScreen, "homeScreens": {"HOME_SCREEN_API": $homeScreen}, "stream": {"Items": []}}
    }"""

    /**
     * Every test starts the same data, and writing the server's URL into VirtualHost is what sends
     * the app's requests to this server.
     */
    private fun serve(): DistrictServer {
        val server = NativeSdk.serve(data)
        SettingsManager.setString(Setting.VirtualHost, server.url())
        return server
    }

    /** Adds a row to the server's activity stream ("items" or "status") while it runs. */
    private fun serverAdds(server: DistrictServer, part: String, row: String) = synchronized(server.data) {
        (server.section<Map<String, Any>>("activityStream")[part] as MutableList<Any>).add(Json.parseObject(row))
    }

    /**
     * Walks the fragment tree depth first and skips fragments that are being removed, so a stream
     * fragment on its way out is never returned. The first HomeFragment found wins.
     */
    private fun home(fragments: FragmentManager): HomeFragment? = fragments.fragments.filter { !it.isRemoving }.firstNotNullOfOrNull {
        it as? HomeFragment ?: home(it.childFragmentManager)
    }

    private fun launch(): Pair<BottomBarActivity, RecyclerView> {
        // setup takes the activity through create, start, resume and becoming visible, so its
        // fragments start loading.
        val activity = Robolectric.buildActivity(BottomBarActivity::class.java).setup().get()
        // the home screen's answer opens the stream a second time (HomeNewFragment.toggleFragments): use that one
        waitFor { home(activity.supportFragmentManager)?.let { it.view != null && NavHostFragment.findNavController(it).previousBackStackEntry != null } == true }
        // The !! holds because the wait above ends only once a HomeFragment has been found.
        return activity to home(activity.supportFragmentManager)!!.requireView().findViewById(android.R.id.list)
    }

    /** Lays the whole stream out, as scrolling through it would: binding the last card asks for the next page. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // The size is fixed and tall, so one measure and layout pass lays out and binds as many
        // cards as fit. laidOut is called again after data changes, because only a new layout
        // binds new cards.
        list.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 960, 8000)
        return list
    }

    /** Opens the app and goes through the stream to its last page: eight items and three ads. */
    private fun launchWholeStream(): Pair<BottomBarActivity, RecyclerView> = launch().also { (_, list) ->
        // the later pages (asked for when the last card is bound) skip the flyer and the menu day they already hold; the status stays
        waitFor { laidOut(list).adapter!!.itemCount == 11 }
    }

    /**
     * Converts each adapter position to a Type by treating its view type as a Type ordinal, which
     * the helper relies on.
     */
    private fun types(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { Type.values()[list.adapter!!.getItemViewType(it)] }

    /**
     * Takes the first card of the given type. If that position is not laid out, or the type is
     * absent, the view holder is null and the cast throws, so callers run laidOut first.
     */
    private fun card(list: RecyclerView, type: Type) = list.findViewHolderForAdapterPosition(types(list).indexOf(type)) as HomeFragment.StreamViewHolder

    @Test
    fun streamShowsItsPagesByTypeWithAdsAndTheSdksTopStories() {
        val server = serve()
        try {
            val (activity, list) = launchWholeStream()
            // The status card comes first, then the rows in the server's newest-first order, with
            // the three ads placed among them.
            assertEquals(listOf(ORG_STATUS, FEED_ENTRY, ADVERTISEMENT, CALENDAR_EVENT, ADVERTISEMENT, FLYER, INBOX_MESSAGE, MARKETPLACE, ADVERTISEMENT, IMAGER_POST, CAFETERIA_MENU_DAY), types(list))
            // Lays out once more so the cards of the final item set are bound before their views
            // are read.
            laidOut(list)
            assertEquals("Welcome back", card(list, FEED_ENTRY).titleTextView!!.text.toString())
            // The social post's HTML is shown as plain text, without its paragraph tags.
            assertEquals("Bus routes are posted.", card(list, IMAGER_POST).bodyTextView!!.text.toString())
            // The menu day's single entree image is visible.
            assertEquals(View.VISIBLE, card(list, CAFETERIA_MENU_DAY).images!![0].visibility)
            // the slider shows the SDK's latest news
            val slider = activity.findViewById<View>(R.id.imageSlider)
            // The slider is filled from the SDK home screen's latest news, separately from the
            // stream pages, so it gets its own wait.
            waitFor { slider.findViewById<TextView>(R.id.txtStoryHeader)?.text?.toString() == "Welcome back" }
        } finally {
            server.stop()
        }
    }

    @Test
    fun openingAnItemOfEachKindStartsItsDetailScreen() {
        val server = serve()
        try {
            val (activity, list) = launchWholeStream()
            laidOut(list)
            // Clicks each card's header in turn and takes the intent it started from the shadow
            // activity, so opened[i] belongs to the i-th type in this list.
            val opened = listOf(FEED_ENTRY, CALENDAR_EVENT, ADVERTISEMENT, FLYER, INBOX_MESSAGE, MARKETPLACE).map { type ->
                card(list, type).cardHeader!!.performClick()
                shadowOf(activity).nextStartedActivity
            }
            assertEquals(ArticleViewPager::class.java.name, opened[0].component!!.className)
            assertEquals(101, opened[0].getIntExtra("entryID", 0))
            assertEquals(CalendarEventDetail::class.java.name, opened[1].component!!.className)
            assertEquals("e201", opened[1].getStringExtra("eventID"))
            // The ad opens its click URL as the intent's data rather than a screen of the app.
            assertEquals("https://bookfair.example", opened[2].dataString)
            assertEquals(FlyerDetail::class.java.name, opened[3].component!!.className)
            assertEquals("https://flyers.example/301.pdf", opened[3].getStringExtra("pdfUrl"))
            assertEquals(MessageViewPager::class.java.name, opened[4].component!!.className)
            assertEquals(401, opened[4].getIntExtra("id", 0))
            // The marketplace item opens its URL with ACTION_VIEW.
            assertEquals(Intent.ACTION_VIEW, opened[5].action)
            assertEquals("https://shop.example/501", opened[5].dataString)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aTapOnAStatusOrAnApptiveMessageCardOpensItsArticle() {
        val server = serve()
        try {
            // Both rows are added before launch, so the first page already holds them. The status
            // row has its own id and type, and no group.
            serverAdds(server, "status", """{"id": 2, "type": "STATUS", "time": "2026-12-01 14:00:00 +0000", "name": "Weather delay", "description": "Buses run two hours late."}""")
            serverAdds(server, "items", row(902, "apptive", APPTIVE_MESSAGE, 14, """"title": "Thank you", "plaintext": "From the staff.""""))
            val (activity, list) = launch()
            waitFor { types(laidOut(list)).containsAll(listOf(STATUS, APPTIVE_MESSAGE)) }
            val opened = listOf(STATUS, APPTIVE_MESSAGE).map { type ->
                card(list, type).itemView.performClick()
                shadowOf(activity).nextStartedActivity
            }
            assertEquals(listOf(ArticleViewPager::class.java.name, ArticleViewPager::class.java.name), opened.map { it.component!!.className })
            // Unlike the news card's Int entryID, these two intents carry a String entryID.
            assertEquals(listOf("status:2", "apptive:902"), opened.map { it.getStringExtra("entryID") })
        } finally {
            server.stop()
        }
    }

    @Test
    fun offlineTheStoredItemsShow() {
        val server = serve()
        // No try block here, because the server is stopped partway through the test, once the
        // stored pages are written.
        val (first, _) = launchWholeStream()
        // the pages are stored one after another in the background: let the last store end
        val stored = CountDownLatch(1)
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so this countdown runs
        // only after every store task queued before it has ended.
        AsyncTask.SERIAL_EXECUTOR.execute { stored.countDown() }
        stored.await()
        server.stop()
        first.finish()
        // the stored items of the followed sources show: the news feed's entry and the login organization's message;
        // once the page fails to load, the stored status goes, as each page replaces the status cards
        SettingsManager.setIntegerSet(Setting.NewsSelected, setOf(11))
        val (_, offline) = launch()
        // The list's container sits under a ViewFlipper. The wait ends only once the flipper shows
        // that container and not one of its other children.
        val flipper = offline.parent.parent as ViewFlipper
        waitFor { offline.adapter!!.itemCount > 0 && flipper.currentView == offline.parent }
        // An ad still appears between the two stored items.
        assertEquals(listOf(FEED_ENTRY, ADVERTISEMENT, INBOX_MESSAGE), types(offline))
    }

    @Test
    fun aPullReloadsTheStreamFromItsFirstPageAndStopsTheSpinner() {
        val server = serve()
        try {
            val (activity, list) = launchWholeStream()
            // The new row is an hour later than every other row, so once the stream reloads from
            // its first page, it becomes the first news card.
            serverAdds(server, "items", row(801, "news", FEED_ENTRY, 14, """"feedID": 11, "feedEntryID": 801, "mashID": 1, "title": "Snow day", "plaintext": "Schools close early.""""))
            // a pull: the layout shows its spinner and tells its listener
            val swipe = home(activity.supportFragmentManager)!!.requireView() as SwipeRefreshLayout
            // Set by hand, because onRefresh is called directly and no gesture turns the spinner
            // on.
            swipe.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // Thirteen is two cards more than the eleven before the pull, one of them the new news
            // item. The spinner must also be off, so the reload has to reset isRefreshing when it
            // ends.
            waitFor { laidOut(list).adapter!!.itemCount == 13 && !swipe.isRefreshing }
            assertEquals("Snow day", card(list, FEED_ENTRY).titleTextView!!.text.toString())
        } finally {
            server.stop()
        }
    }
}

