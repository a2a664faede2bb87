package net.dorrilin.common.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.android.volley.VolleyError
import net.dorrilin.broward.Api
import net.dorrilin.common.PLUtil
import net.dorrilin.common.util.VolleyFuture
import org.json.JSONObject
import java.io.Serializable

/**
 * A sponsor's advertisement, shown in the stream and the top-stories marquee. The ads of a
 * location and its frequency are loaded from the server once and kept until removeCachedAds.
 */
class Advertisement(json: JSONObject) : Serializable {
    /**
     * Kept as text because JSONObject is not Serializable. getJSONObject parses a fresh copy on
     * each call.
     */
    private val jsonText = json.toString()
    val id: Int = json.optInt("id")
    /**
     * Missing fields read as "", not null.
     */
    val title: String? = json.optString("title")
    val content: String? = json.optString("content")
    val imageUrl: String? = json.optString("imageUrl")
    val clickUrl: String? = json.optString("clickUrl")
    val sponsorName: String? = json.optString("sponsorName")
    val sponsorThumbnailImageUrl: String? = json.optString("sponsorThumbnailImageUrl")

    /** The page the ad leads to. */
    val link: String?
        get() = clickUrl

    fun getJSONObject(): JSONObject = JSONObject(jsonText)

    enum class Location { STREAM, TOP_STORIES }

    enum class Event { IMPRESSION, TAP, CONVERSION }

    companion object {
        private val cachedAds = HashMap<Location, List<Advertisement>>()
        private val frequencies = HashMap<Location, Int>()
        private val callbacks = HashMap<String, PLUtil.Callback<List<Advertisement>>>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * Hands the location's ads (a list the callback may change) to the callback on the main
         * thread, from the server the first time. A callback cancelled under its tag before then
         * is not called.
         */
        @JvmStatic
        fun loadAdvertisementsFromServer(callback: PLUtil.Callback<List<Advertisement>>, location: Location, tag: String) {
            // This is registered before the cache check, so a later call with the same tag
            // replaces this callback, and this one is then never called.
            synchronized(callbacks) { callbacks[tag] = callback }
            val cached = synchronized(cachedAds) { cachedAds[location] }
            if (cached != null) {
                // A copy is handed over, so the callback's changes do not reach the cache.
                deliver(tag, callback) { it.onSuccess(ArrayList(cached)) }
                return
            }
            // Concurrent first loads for one location each ask the server. The last response
            // stored wins.
            Api.AdvertisementsGet(location, object : VolleyFuture<JSONObject>() {
                override fun onResponse(json: JSONObject) {
                    super.onResponse(json)
                    val array = json.optJSONArray("advertisements")
                    // array!! is reached only when array is non-null, since the range is otherwise
                    // empty.
                    val ads = (0 until (array?.length() ?: 0)).map { Advertisement(array!!.getJSONObject(it)) }
                    synchronized(cachedAds) {
                        cachedAds[location] = ads
                        // A missing frequency stores 0.
                        frequencies[location] = json.optInt("frequency")
                    }
                    deliver(tag, callback) { it.onSuccess(ArrayList(ads)) }
                }

                override fun onErrorResponse(error: VolleyError) {
                    super.onErrorResponse(error)
                    // Errors are not cached, so the next call asks the server again.
                    deliver(tag, callback) { it.onError(error) }
                }
            })
        }

        private fun deliver(tag: String, callback: PLUtil.Callback<List<Advertisement>>, call: (PLUtil.Callback<List<Advertisement>>) -> Unit) {
            mainHandler.post {
                // The callback is taken out only if it is still the one under its tag. Each
                // registration is called at most once, and a cancel before this runs stops it.
                val current = synchronized(callbacks) { if (callbacks[tag] === callback) callbacks.remove(tag) else null }
                if (current != null) call(current)
            }
        }

        @JvmStatic
        fun cancelLoadAdvertisementsCallback(tag: String) {
            synchronized(callbacks) { callbacks.remove(tag) }
        }

        /** Items between ads at the location, 0 when its ads are not loaded. */
        @JvmStatic
        fun getFrequency(location: Location): Int = synchronized(cachedAds) { frequencies[location] ?: 0 }

        @JvmStatic
        fun removeCachedAds() {
            synchronized(cachedAds) {
                cachedAds.clear()
                frequencies.clear()
            }
        }

        @JvmStatic
        fun viewDetailIntent(context: Context?, ad: Advertisement?): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(ad?.clickUrl ?: ""))
    }
}
