/*
 * Robolectric UI tests for the superintendent screen, its gallery detail screen and the more
 * screen. Each test that needs data first starts NativeSdk.serve with a JSON object whose "sdk"
 * member holds the sections the screens read, and only then builds the activity. The server is
 * stopped in a finally block, so a failed assertion does not leave it running into the next test.
 * Superintendent tests share one launch path: superintendent() builds the activity and returns
 * once its loading overlay is gone. The read-more test builds the detail screen directly from an
 * intent and serves no data.
 */
package net.dorrilin.rewrite.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melnofen.mobile.shared.service.NativeSdk

import net.dorrilin.broward.R
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.common.waitFor
import net.dorrilin.rewrite.model.GalleryMediaItem

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuperintendentScreensTest {

    @Before
    fun setUp() {
        // Robolectric creates no content provider of the manifest, so the permission provider is
        // set up by hand before any screen is built.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
    }

    /**
     * One switch sets all three flags: bio(true) enables the bio, updates and gallery tabs, and
     * bio(false) turns every tab off. HighlightMedia has exactly one entry, which the first test
     * counts in rvHighlights.
     */
    private fun bio(enabled: Boolean) = """{"PersonalDetailName": "Ada Byron", "PersonalDetailTitle": "Superintendent of Schools",
        "IsBioEnabled": $enabled, "IsUpdatesEnabled": $enabled, "IsGalleryEnabled": $enabled,
        "MessageFromSuperintendent": "Welcome to a new school year.",
        "HighlightMedia": [{"Id": 1, "Title": "Science fair", "Type": "link", "Url": "https://example.org/fair"}]}"""

    /**
     * Two items, in order. The first test waits for an item count of 2 and taps child 1, so the
     * detail screen it opens must show "Graduation" and "Caps in the air.".
     */
    private val gallery = """{"GalleryMedia": [{"Id": 7, "Title": "Spring concert", "Description": "The choir sang."},
        {"Id": 8, "Title": "Graduation", "Description": "Caps in the air."}]}"""

    /**
     * setup() drives the activity through create, start and resume with a "title" extra. The wait
     * on the loading overlay keeps callers from reading views before the served data has been
     * applied.
     */
    private fun superintendent(): SuperintendentActivity {
        val activity = Robolectric.buildActivity(SuperintendentActivity::class.java,
            Intent().putExtra("title", "Superintendent")).setup().get()
        waitFor { activity.findViewById<View>(R.id.loading_overlay).visibility == View.GONE }
        return activity
    }

    @Test
    fun superintendentShowsTheServersBioAndOpensTheBioTab() {
        // Both the bio and gallery sections are served, because this test visits both tabs.
        val server = NativeSdk.serve("""{"sdk": {"superintendentBio": ${bio(true)}, "superintendentGallery": $gallery}}""")
        try {
            val activity = superintendent()
            assertEquals("Ada Byron", activity.findViewById<TextView>(R.id.txtName).text.toString())
            assertEquals("Superintendent of Schools", activity.findViewById<TextView>(R.id.txtTitle).text.toString())
            val nav = activity.supportFragmentManager.findFragmentById(R.id.tabContainer) as NavHostFragment
            // Right after launch the current destination is the Bio fragment, so Bio is the tab
            // that opens first.
            assertEquals(R.id.fragment_bio, nav.navController.currentDestination?.id)
            // the Bio tab shows the message and the highlights
            waitFor { activity.findViewById<TextView>(R.id.bioMessage).text.contains("Welcome to a new school year.") }
            // 1 is the single HighlightMedia entry from bio().
            assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvHighlights).adapter!!.itemCount)

            // the Gallery tab lists the server's items; a tap opens the detail screen with that item
            activity.findViewById<View>(R.id.txtGallery).performClick()
            assertEquals(R.id.fragment_gallery, nav.navController.currentDestination?.id)
            // Safe calls are used because right after navigation the gallery fragment's list may
            // not be attached yet.
            waitFor { activity.findViewById<RecyclerView>(R.id.rvGallery)?.adapter?.itemCount == 2 }
            val grid = activity.findViewById<RecyclerView>(R.id.rvGallery)
            // RecyclerView creates its item views only during layout, so the grid is measured and
            // laid out at 960x960 to give getChildAt(1) a view to click.
            grid.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 960, 960)
            grid.getChildAt(1).performClick()
            // Robolectric records the started intent instead of launching it, so the detail screen
            // is built by hand from that intent below.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(GalleryDetailActivity::class.java.name, intent.component!!.className)
            val detail = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()
            // The description view starts with the item's title, and its description follows.
            waitFor { detail.findViewById<TextView>(R.id.galleryDescription).text.startsWith("Graduation") }
            assertTrue(detail.findViewById<TextView>(R.id.galleryDescription).text.contains("Caps in the air."))
        } finally {
            server.stop()
        }
    }

    @Test
    fun superintendentWithBioUpdatesAndGalleryDisabledShowsTheZeroState() {
        // There is no gallery section, and every flag in bio(false) is off, so the screen has
        // nothing to show in any tab.
        val server = NativeSdk.serve("""{"sdk": {"superintendentBio": ${bio(false)}}}""")
        try {
            val activity = superintendent()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.zeroStateContainer).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tabSelectionContainer).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tabContainer).visibility)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPullWithNoNetworkStopsItsSpinner() {
        val server = NativeSdk.serve("""{"sdk": {"superintendentBio": ${bio(true)}}}""")
        try {
            val activity = superintendent()
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network info, the connectivity manager reports the device as offline.
            shadowOf(cm).setActiveNetworkInfo(null)
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
            // The spinner is turned on first so that the listener can be seen turning it off.
            // SwipeRefreshLayout has no public getter for its listener, so the private mListener
            // field is read by reflection and onRefresh() is called on the test thread. The
            // assertion runs without idling the looper, so the spinner must stop inside onRefresh
            // itself.
            swipe.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            assertFalse(swipe.isRefreshing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun galleryDetailCollapsesALongDescriptionBehindReadMore() {
        // Six lines, "The choir of school 1 sang." through "... 6 sang.", joined by newlines; this
        // is long enough for the detail screen to collapse it.
        val description = (1..6).joinToString("\n") { "The choir of school $it sang." }
        val intent = Intent().putExtra("callFrom", "call_from_gallery")
            .putExtra("GalleryMediaBean", GalleryMediaItem(description = description, title = "Spring concert"))
        val detail = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()
        val text = detail.findViewById<TextView>(R.id.galleryDescription)
        waitFor { text.text.startsWith("Spring concert") }
        assertTrue(text.text.endsWith(detail.getString(R.string.resizable_text_read_more)))
        // While collapsed, the text ends with the "Read more" label and does not hold the whole
        // description.
        assertTrue(!text.text.contains(description))
        // the label expands the whole description, which then ends with "Read less"
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).last().onClick(text)
        // The last clickable span is the label at the end of the text. After its onClick, idling
        // the main looper runs any posted update before the expanded text is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(text.text.contains(description))
        assertTrue(text.text.endsWith(detail.getString(R.string.resizable_text_read_less)))
    }

    @Test
    fun moreScreenShowsOneIconPerHomeScreenButton() {
        // Three home-screen buttons; the grid must show one cell for each, in the same order.
        val server = NativeSdk.serve("""{"sdk": {"homeScreens": {"HOME_SCREEN_API": {"HomeScreenResponse": {"Buttons": [
            {"Title": "News", "Type": "NEWS"}, {"Title": "Calendar", "Type": "CALENDAR"}, {"Title": "Superintendent", "Type": "SUPERINTENDENT"}]}}}}}""")
        try {
            // A plain AppCompatActivity hosts the fragment. commitNow adds it synchronously, so
            // its rvMoreIcons view exists by the time of the findViewById below.
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MoreFragment().apply { arguments = bundleOf("isMore" to false) }).commitNow()
            val grid = host.findViewById<RecyclerView>(R.id.rvMoreIcons)
            waitFor { grid.adapter?.itemCount == 3 }
            // The grid is 960 by 1600, tall enough for all three cells to be laid out; childCount
            // and getChildAt only cover cells that have been laid out.
            grid.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 960, 1600)
            assertEquals(listOf("News", "Calendar", "Superintendent"),
                (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.moreIconName).text.toString() })
            // Every laid-out cell must also carry a moreIcon view, giving 3 for the three buttons.
            assertEquals(3, (0 until grid.childCount).count { grid.getChildAt(it).findViewById<View>(R.id.moreIcon) != null })
        } finally {
            server.stop()
        }
    }
}
