/*
 * Checks DatabaseUtil's block helpers against the app database under Robolectric. A transaction
 * block hands back its block's last value, and an exception thrown inside it reaches the caller
 * with the block's inserts undone. A plain block on a second thread can still finish while a
 * transaction is open. The second test stores ActiveNotification rows and drives
 * NotificationClearedReceiver with two intents to see which rows it deletes.
 */
package net.dorrilin.common

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import net.dorrilin.common.model.ActiveNotification
import net.dorrilin.common.model.Data
import net.dorrilin.common.model.Organization
import net.dorrilin.common.permission.provider.TedPermissionProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseUtilTest {

    @Before
    fun startProvider() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
    }

    @Test
    fun transactionReturnsItsValueAndKeepsNoRowsWhenItThrows() {
        // The block's last expression is what executeTransactionBlock returns; after one insert
        // into an empty table, countOf gives 1L.
        val count = DatabaseUtil.executeTransactionBlock { db: Data ->
            db.organizations.create(Organization(JSONObject("""{"id": 1, "name": "North High"}""")))
            db.organizations.countOf()
        }
        assertEquals(1L, count)

        // This block inserts id 2 and then throws. The IOException must come out unchanged, and
        // the insert must be rolled back, so the count read outside any transaction stays at 1.
        assertThrows(IOException::class.java) {
            DatabaseUtil.executeTransactionBlock { db: Data ->
                db.organizations.create(Organization(JSONObject("""{"id": 2}""")))
                throw IOException("lost")
            }
        }
        assertEquals(1L, DatabaseUtil.getOrgCount())

        // the organizations stored while the stream first reads its own table, on another thread: both end
        val inTransaction = CountDownLatch(1)
        val threads = Executors.newFixedThreadPool(2)
        // Keeps its transaction open for 300 ms after releasing the latch, so the reader below
        // runs while this transaction is still in progress.
        val stored = threads.submit<Long> {
            DatabaseUtil.executeTransactionBlock { db: Data ->
                inTransaction.countDown()
                Thread.sleep(300)
                db.organizations.countOf()
            }
        }
        val streamItems = threads.submit<Long> {
            // Starts only after the transaction has begun, then reads another table outside any
            // transaction. If either side waited forever on the other, the 10-second gets below
            // would time out and fail the test.
            inTransaction.await()
            DatabaseUtil.executeBlock { db: Data -> db.streamItems.countOf() }
        }
        // The transaction still sees the one organization kept from above, and no stream item was
        // ever stored.
        assertEquals(1L, stored.get(10, TimeUnit.SECONDS))
        assertEquals(0L, streamItems.get(10, TimeUnit.SECONDS))
    }

    @Test
    fun notificationClearedDeletesOnlyTheStoredNotificationsWithTheIntentsID() {
        DatabaseUtil.executeTransactionBlock { db: Data ->
            val dao = db.getOrCreateDao(ActiveNotification::class.java)
            // Id 5 appears twice, so the test can show that clearing 5 removes every row with that
            // id and leaves 6.
            for (id in listOf(5, 5, 6)) {
                dao.create(ActiveNotification().apply { notificationID = id })
            }
        }
        // Sorting the read ids keeps the assertions independent of the table's row order.
        fun stored() = DatabaseUtil.executeBlock { db: Data ->
            db.getOrCreateDao(ActiveNotification::class.java).queryForAll().map { it.notificationID }.sorted()
        }
        val receiver = NotificationClearedReceiver()
        val context = PLApplication.getContext()
        // An intent with another action must delete nothing, even though its extra names a stored
        // id.
        receiver.onReceive(context, android.content.Intent("other.action").putExtra("notificationID", 5))
        assertEquals(listOf(5, 5, 6), stored())
        // The action is ACTION_CLEARED upper-cased; the receiver must still act on it and delete
        // both rows with id 5.
        receiver.onReceive(context, android.content.Intent(NotificationClearedReceiver.ACTION_CLEARED.uppercase())
            .putExtra("notificationID", 5))
        assertEquals(listOf(6), stored())
    }
}
