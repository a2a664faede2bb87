/*
 * Tests ConnectionLiveData, which posts true once an available network with the internet
 * capability can reach the district server at Setting.VirtualHost, and false when the network is
 * lost. Each test starts a DistrictServer on a free loopback port and drives the network callback
 * registered with Robolectric's connectivity manager by hand. Reachability checks end away from
 * the test thread, and their results reach the observer through the main looper. So the test
 * either polls with awaitPosts or idles the looper before comparing the full list of posted
 * values.
 */
package net.dorrilin.rewrite.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper
import java.net.ServerSocket
import net.dorrilin.common.PLApplication
import net.dorrilin.common.Setting
import net.dorrilin.common.SettingsManager
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.districtserver.DistrictServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectionLiveDataTest {

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms so that posted values reach
     * the observer, and stops once values holds count entries. The final idle delivers anything
     * posted during the last sleep. It never fails by itself; the assertEquals that follows does.
     */
    private fun awaitPosts(values: List<Boolean>, count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (values.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A network that the connectivity manager reports with the internet capability. */
    private fun internetNetwork(cm: ConnectivityManager, id: Int): Network {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadow connectivity manager will report these internet capabilities for a network
        // with this id.
        return ShadowNetwork.newInstance(id).also { shadowOf(cm).setNetworkCapabilities(it, capabilities) }
    }

    @Test
    fun postsWhetherANetworkReachesTheDistrictServer() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        // Port 0 lets the system pick a free port; the "{}" data is enough for a reachability
        // check.
        val server = DistrictServer.start(0, "{}")
        val context = PLApplication.getContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val live = ConnectionLiveData(context)
        val values = mutableListOf<Boolean>()
        live.observeForever { values.add(it) }
        // single() fails unless exactly one network callback is registered after the observer has
        // been added.
        val callback = shadowOf(cm).networkCallbacks.single()
        val wifi = internetNetwork(cm, 1)
        try {
            // The host is set before onAvailable, so the check targets this server.
            SettingsManager.setString(Setting.VirtualHost, server.url())
            callback.onAvailable(wifi)
            awaitPosts(values, 1)
            assertEquals(listOf(true), values)

            callback.onLost(wifi)
            // A loss needs no server check: one idle of the main looper is enough for false to
            // arrive.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(true, false), values)
        } finally {
            server.stop()
        }

        // A network through which the district server cannot be reached is not counted.
        val closedPort = ServerSocket(0).use { it.localPort }
        SettingsManager.setString(Setting.VirtualHost, "http://127.0.0.1:$closedPort")
        callback.onAvailable(wifi)
        // No post is expected here, so the test sleeps for a fixed time; awaitPosts would wait out
        // its full 10 seconds.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), values)
    }

    @Test
    fun aLostNetworkStaysLostWhenItsCheckEndsLateOrWhileNoOneObserves() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        val server = DistrictServer.start(0, "{}")
        val context = PLApplication.getContext()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val live = ConnectionLiveData(context)
        val values = mutableListOf<Boolean>()
        val observer = androidx.lifecycle.Observer<Boolean> { values.add(it) }
        val wifi = internetNetwork(cm, 1)
        val cell = internetNetwork(cm, 2)
        try {
            SettingsManager.setString(Setting.VirtualHost, server.url())
            live.observeForever(observer)
            var callback = shadowOf(cm).networkCallbacks.single()
            // lost before its internet check has ended
            callback.onAvailable(wifi)
            callback.onLost(wifi)
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            // Only the loss's false is posted: the check begun by onAvailable may still end, but
            // its true must not follow the loss.
            assertEquals(listOf(false), values)

            // counted, then lost while no one observes
            callback.onAvailable(wifi)
            // After this, values holds [false, true].
            awaitPosts(values, 2)
            live.removeObserver(observer)
            live.observeForever(observer)
            // The callback is looked up again, because after re-observing there must again be
            // exactly one callback, and that is the one driven below.
            callback = shadowOf(cm).networkCallbacks.single()
            callback.onAvailable(cell)
            awaitPosts(values, 4)
            callback.onLost(cell)
            shadowOf(Looper.getMainLooper()).idle()
            // false is the early loss and the first true is the wifi check. The second true is
            // LiveData giving its current value to the re-added observer, the third true is the
            // cell check, and the last false is the cell's loss.
            assertEquals(listOf(false, true, true, true, false), values)
        } finally {
            server.stop()
        }
    }
}
