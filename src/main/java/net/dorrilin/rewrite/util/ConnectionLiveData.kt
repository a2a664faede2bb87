@file:JvmName("ConnectionLiveDataKt")

package net.dorrilin.rewrite.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared log tag used by ConnectionLiveData.
 */
val TAG = "C-Manager"

/**
 * Emits true while at least one network has passed the internet check, and false once none remain.
 * It only updates while it has active observers.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    internal val validNetworks: MutableSet<Network> = HashSet<Network>()

    internal fun checkValidNetworks() {
        postValue(validNetworks.size > 0)
    }

    private lateinit var networkCallback: NetworkCallback

    override fun onActive() {
        // A new callback is made each time this becomes active, and onInactive unregisters that
        // same instance.
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        cm.unregisterNetworkCallback(networkCallback)
        // No loss is heard while inactive, so the next activation counts its networks afresh.
        validNetworks.clear()
    }

    private fun createNetworkCallback() = object : NetworkCallback() {
        // The internet check running for each network, cancelled when that network is lost.
        // Callbacks arrive one at a time, so only they touch this map.
        private val checks = HashMap<Network, Job>()

        /*
            If the callback was registered with registerNetworkCallback() it will be called for
            each network which satisfies the capabilities of the request.
        */
        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable: $network")
            // Also check if the capabilities of the network contain NET_CAPABILITY_INTERNET
            val networkCapabilities = cm.getNetworkCapabilities(network)
            val hasInternetCapability = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Log.d(TAG, "onAvailable: $network, $hasInternetCapability")
            // A null capabilities result skips the check entirely.
            hasInternetCapability?.let {
                if (hasInternetCapability) {
                    // Check if this network actually has internet
                    checks[network] = CoroutineScope(Dispatchers.IO).launch {
                        val hasInternet = DoesNetworkHaveInternet.execute(network.socketFactory)
                        if (hasInternet) {
                            // The set change and the post both happen on Main.
                            withContext(Dispatchers.Main) {
                                Log.d(TAG, "onAvailable: adding network. $network")
                                validNetworks.add(network)
                                checkValidNetworks()
                            }
                        }
                    }
                }
            }
        }

        /*
            Called when a network disconnects or no longer satisfies the request.
        */
        override fun onLost(network: Network) {
            Log.d(TAG, "onLost: $network")
            // The network is removed whether or not it was ever added, so a network that failed
            // the check just reposts the current state. Its check is cancelled, so a late result
            // adds nothing, and the removal runs on Main, where adds happen.
            checks.remove(network)?.cancel()
            CoroutineScope(Dispatchers.Main).launch {
                validNetworks.remove(network)
                checkValidNetworks()
            }
        }
    }
}
