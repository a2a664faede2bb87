package net.dorrilin.rewrite.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import net.dorrilin.broward.FlyerDetail
import net.dorrilin.broward.PLUtil
import net.dorrilin.broward.R
import net.dorrilin.common.DateUtil
import net.dorrilin.common.PLLog
import net.dorrilin.common.model.Advertisement
import net.dorrilin.common.model.CalendarEvent
import net.dorrilin.common.model.StreamItem
import net.dorrilin.common.widget.ListRecyclerView
import org.json.JSONObject

class HomeFragment : Fragment() {
    private var adFrequency: Int = 0
    private var ads: List<Advertisement>? = null
    private var streamListView: ListRecyclerView? = null

    inner class StreamAdapter : RecyclerView.Adapter<StreamViewHolder>(), View.OnClickListener {
        private var items: MutableList<StreamItem> = mutableListOf()

        override fun getItemCount(): Int = items.size

        /**
         * Items with the same id get the same stable ID.
         */
        override fun getItemId(position: Int): Long {
            return items[position].id.hashCode().toLong()
        }

        override fun getItemViewType(position: Int): Int {
            // View types come from the enum ordinal, so reordering StreamItem.Type changes them.
            // getItemViewLayout maps each type to a layout and returns 0 for any type not listed.
            return items[position].type.ordinal
        }

        override fun onClick(view: View?) {
            // Every clickable view must carry its StreamViewHolder as its tag, or this cast
            // throws.
            val viewHolder = view!!.tag as StreamViewHolder

            if (view.id == R.id.imageView || view.id == R.id.videoView) {
                viewHolder?.let { imageClicked(it) }
            } else if (view.id == R.id.actionButton) {
                viewHolder?.let { actionButtonClicked(it) }
            } else if (view.id == R.id.alertButton) {
                val item = viewHolder.item
                activityContext?.showMessage(getAlertText(item!!.detail))
            }
        }

        /**
         * Throws when items is null. Status messages are dropped before the merge, so only the
         * ones in the new batch remain. Sorting comes before inserting ads.
         */
        fun addItems(items: List<StreamItem>?) {
            //Clear out status messages.
            this.items.removeIf { it.isStatus }
            this.items.addAll(items!!)
            this.items.sort()
            insertAds()
        }

        fun clearItems() {
            items.clear()
        }

        fun getItemViewLayout(type: StreamItem.Type?): Int {
            return when (type) {
                StreamItem.Type.STATUS -> R.layout.stream_org_status
                StreamItem.Type.FLYER -> R.layout.stream_flyer
                StreamItem.Type.APPTIVE_MESSAGE -> R.layout.stream_message
                StreamItem.Type.MARKETPLACE -> R.layout.stream_marketplace
                StreamItem.Type.CALENDAR_EVENT -> R.layout.stream_calendar_event
                StreamItem.Type.CAFETERIA_MENU_DAY -> R.layout.stream_cafeteria_menu_day
                StreamItem.Type.IMAGER_POST, StreamItem.Type.FEED_ENTRY -> R.layout.stream_social_post
                StreamItem.Type.ADVERTISEMENT -> R.layout.stream_ad
                StreamItem.Type.ACADEMIC_ALERT -> R.layout.stream_academic_alert
                else -> 0
            }
        }

        fun getAlertText(detail: JSONObject): String {
            // optString returns "" for a missing key. A non-empty alertDescription always takes
            // precedence over the per-type text.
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
                    val dateTime = DateUtil.parseDateTime(dueDate)
                    val formattedDate = DateUtil.formatDateTime(dateTime, "MMM d, yyyy")
                    return getString(net.dorrilin.common.R.string.stream_alert_text_missing_assignment, description, formattedDate)
                }
                "AssignmentGraded" -> return getString(net.dorrilin.common.R.string.stream_alert_text_assignment_graded, description, grade)
                "ClassGradeUpdate" -> return getString(net.dorrilin.common.R.string.stream_alert_text_class_grade_update, gradeName)
                "CafeteriaBalance" -> return getString(net.dorrilin.common.R.string.stream_alert_text_cafeteria_balance, detail.optString("balance"))
            }
            // Any alertType not listed above falls back to the generic alert text.
            return getString(net.dorrilin.common.R.string.alert)
        }

        private fun loadFlyerDetail(json: JSONObject) {
            PLUtil.analyticsTrackEvent("flyers", "tap", json.optString("orgID"))
            val intent = Intent(activityContext, FlyerDetail::class.java)
            // optString turns missing fields into "". The "registration" and "link" keys are
            // passed on as registrationUrl and websiteUrl.
            intent.putExtra("pdfUrl", json.optString("pdfUrl"))
            intent.putExtra("registrationUrl", json.optString("registration"))
            intent.putExtra("websiteUrl", json.optString("link"))
            activityContext?.startActivity(intent)
        }

        /**
         * Does nothing when adFrequency is 0 or there are no ads to show. Runs after the sort in
         * addItems, so the slot indexes refer to the sorted order.
         */
        private fun insertAds() {
            if (adFrequency == 0 || !PLUtil.validateCollection(ads)) { return }
            // Ads already in the list are counted, so calling this again after more items arrive
            // continues the ad sequence instead of starting it over.
            var totalAds = 0
            for (item in items) {
                if (item.isAd) { totalAds++ }
            }

            // Keep inserting ads, cycling through the list, until the next slot lies past the end of the stream.
            while (true) {
                // The slot depends on how many ads are already placed, so totalAds must grow with
                // each insert or the same slot comes back every time.
                val index = PLUtil.generateAdvertisementIndex(totalAds, adFrequency, Advertisement.Location.STREAM)
                if (index >= items.size) { break }
                val originalItem = items[index]
                // Cycles through the ads by count. With 3 ads, the fourth slot reuses ads[0].
                val advertisement = ads!![totalAds++ % ads!!.size]
                // The ad takes its neighbour's time plus one second, so it has a time close to the
                // item it sits beside.
                val adItem = StreamItem.forAd(advertisement, originalItem.time.plusSeconds(1))
                // Inserting at index puts the ad before originalItem and shifts the rest of the
                // list down by one.
                items.add(index, adItem)

            }
        }

        private fun imageClicked(viewHolder: StreamViewHolder) {
            val item = viewHolder.item
            val json = item!!.detail
            var urlToOpen: String? = null
            var imageUrl: String? = null

            when (item.type) {
                StreamItem.Type.FLYER -> {
                    // Flyers open their own detail screen and skip the URL and image handling
                    // below.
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
                        // Without a videoUrl the entry falls back to showing its image, if it has
                        // one.
                        !PLUtil.validateString(json.optString("videoUrl")) -> {
                            if (json.has("imgUrl")) imageUrl = json.optString("imgUrl", "")
                        }
                        else -> urlToOpen = json.optString("videoUrl")
                    }
                }
                StreamItem.Type.IMAGER_POST -> {
                    // The full-size url is preferred over url_small.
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

            // A URL to open takes precedence over an image to view.
            if (PLUtil.validateString(urlToOpen)) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(urlToOpen)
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

            when (type) {
                StreamItem.Type.ACADEMIC_ALERT -> {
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
                    // Stays "" for a feed entry with no feedEntry, in which case empty text is
                    // shared.
                    var link: String? = ""
                    if (type == StreamItem.Type.FEED_ENTRY) {
                        val entry = item!!.feedEntry
                        if (entry != null) {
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
                        link = item!!.cafeteriaMenuDay.fullMenuUrl()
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

        private fun loadImage(
                url: String,
                viewHolder: StreamViewHolder,
                originalHeight: Int,
                originalWidth: Int
        ) {
            viewHolder.imageView!!.visibility = View.VISIBLE

            //Try to resize image view so it fits the window - and scales height to maintain ratio.
            var targetWidth = viewHolder.imageView!!.width
            // The width is 0 until the view has been laid out. In that case the screen width minus
            // the list and image padding is used instead.
            if (targetWidth == 0) {
                val screenSize = PLUtil.getScreenSize()
                val paddingWidth = streamListView!!.paddingLeft +
                        streamListView!!.paddingRight +
                        viewHolder.imageView!!.paddingLeft +
                        viewHolder.imageView!!.paddingRight
                targetWidth = screenSize.x - paddingWidth
            }
            // Scales the height to keep the aspect ratio. For a 400 wide, 300 high image and a
            // targetWidth of 1000, this gives ceil(300 * 2.5) = 750.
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
                // INVISIBLE rather than GONE, so the resized view keeps its space while the
                // progress bar shows.
                viewHolder.imageView!!.visibility = View.INVISIBLE
                viewHolder.progressBar!!.visibility = View.VISIBLE

                //The bitmap is not yet cached. Cancel any other callbacks we might already have...
                if (viewHolder.bitmapLoadedCallback != null && viewHolder.loadBitmapTask != null) {
                    viewHolder.loadBitmapTask!!.cancelCallback(viewHolder.bitmapLoadedCallback)
                }

                // The bitmap is always cached. It is only shown if this holder is still bound to
                // the same item, because a recycled holder may now show another item.
                viewHolder.bitmapLoadedCallback = { downloadedUrl, bitmap ->
                    setCachedBitmap(downloadedUrl, bitmap)
                    viewHolder.progressBar!!.visibility = View.GONE
                    if (viewHolder.item === item) {
                        viewHolder.imageView!!.visibility = View.VISIBLE
                        viewHolder.imageView!!.setImageBitmap(bitmap)
                    }
                    viewHolder.bitmapLoadedCallback = null
                    viewHolder.loadBitmapTask = null
                }
                viewHolder.loadBitmapTask = activityContext!!.loadBitmap(
                        url,
                        targetWidth,
                        targetHeight,
                        viewHolder.bitmapLoadedCallback
                )
            }
        }
    }

    private fun clearAdapter() {
        // Skips posting while a CLEAR_ADAPTER message is still pending, so repeated requests clear
        // the adapter only once.
        if (!updateHandler.hasMessages(CLEAR_ADAPTER)) {
            val message = Message()
            message.what = CLEAR_ADAPTER
            updateHandler.sendMessage(message)
        }
    }

    class StreamViewHolder(itemView: View) : PLRecyclerViewHolder(itemView) {
        var item: StreamItem? = null
        var actionButton: Button? = null
        var alertButton: Button? = null
        var bitmapLoadedCallback: ((String, Bitmap) -> Unit)? = null
        var loadBitmapTask: net.dorrilin.common.PLUtil.LoadBitmapTask? = null
        var nameTextView: TextView? = null
        var timeTextView: TextView? = null
        var imageView: ImageView? = null
        var progressBar: View? = null
    }
}
