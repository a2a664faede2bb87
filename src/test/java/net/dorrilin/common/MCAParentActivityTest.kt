/*
 * Drives MCAParentActivity through Robolectric. The tests check three things: tasks handed to it
 * are cancelled on destroy, getOrFetch reads the DAO only when the SparseArray cache misses, and a
 * second back press within the window finishes the activity.
 */
package net.dorrilin.common

import android.os.AsyncTask
import android.os.Looper
import android.util.SparseArray
import java.time.Duration
import net.dorrilin.common.model.Data
import net.dorrilin.common.model.Organization
import net.dorrilin.common.permission.provider.TedPermissionProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MCAParentActivityTest {

    @Before
    fun startProvider() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
    }

    /**
     * A do-nothing task that is never executed. It is only passed to the activity so its cancelled
     * flag can be read after destroy.
     */
    private class Idle : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? = null
    }

    @Test
    fun tasksAreCancelledOnDestroy() {
        val controller = Robolectric.buildActivity(MCAParentActivity::class.java).create()
        val task = Idle()
        controller.get().addTask(task)
        // A null task must also be accepted, and destroy must not fail on it.
        controller.get().addTask(null)
        controller.destroy()
        assertTrue(task.isCancelled)
    }

    @Test
    fun getOrFetchQueriesTheDaoOnlyOnAMiss() {
        val activity = Robolectric.buildActivity(MCAParentActivity::class.java).create().get()
        val cache = SparseArray<Organization>()
        DatabaseUtil.executeTransactionBlock { db: Data ->
            db.organizations.create(Organization(JSONObject("""{"id": 7, "name": "East"}""")))
            // The cache is empty, so this first call reads id 7 from the DAO.
            val first = activity.getOrFetch(Organization::class.java, cache, 7, db)
            // Once the row is deleted, getting the same object back proves the second lookup came
            // from the cache.
            db.organizations.deleteById(7)
            assertSame(first, activity.getOrFetch(Organization::class.java, cache, 7, db))
            // Id 8 is not stored, so this gives null. The next lookup finds it after the insert,
            // which shows a null result is not cached.
            assertNull(activity.getOrFetch(Organization::class.java, cache, 8, db))
            db.organizations.create(Organization(JSONObject("""{"id": 8, "name": "West"}""")))
            assertEquals("West", activity.getOrFetch(Organization::class.java, cache, 8, db).name)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = Robolectric.buildActivity(MCAParentActivity::class.java).create().resume().get()
        // The first press only shows the toast and leaves the activity running.
        activity.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Advances the main looper's clock by 2.1 s, past the two-second window, so the next press
        // counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // This press follows the previous one immediately, inside the window, and finishes the
        // activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
