package net.dorrilin.rewrite.ui

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import net.dorrilin.broward.Api
import net.dorrilin.broward.Marketplace
import net.dorrilin.broward.PLUtil
import net.dorrilin.broward.R
import net.dorrilin.common.DateUtil
import net.dorrilin.common.PLApplication
import net.dorrilin.common.PLLog
import net.dorrilin.common.model.Advertisement
import net.dorrilin.common.model.CafeteriaMenuDay
import net.dorrilin.common.model.CalendarEvent
import net.dorrilin.common.model.Feed
import net.dorrilin.common.model.Organization
import net.dorrilin.common.model.StreamItem
import net.dorrilin.common.model.StreamItem.Type
import net.dorrilin.common.util.NetworkUtil
import org.json.JSONException
import java.util.Locale
import kotlin.math.floor

/**
 * Home stream screen. The paging flags below decide whether reaching the end of the list loads
 * more.
 */
class HomeFragment : Fragment() {

    /**
     * Set once the stream has no more pages, which stops further paging requests.
     */
    private var doneLoading: Boolean = false
    /**
     * True while a page request is running, so that another one is not started.
     */
    private var loading: Boolean = false

    // Binds stream items to their card views.
    inner class StreamAdapter() : RecyclerView.Adapter<StreamViewHolder>(), View.OnClickListener {
        /**
         * Backing list, indexed by adapter position. Its last index triggers paging.
         */
        private var items: MutableList<StreamItem> = ArrayList()

        /**
         * Fills a recycled holder for the item at this position, choosing title, icon, subtitle
         * and body by item type.
         */
        override fun onBindViewHolder(viewHolder: StreamViewHolder, position: Int) {
            val item = items[position]
            viewHolder.setItem(item)
            try {
                val type: StreamItem.Type? = item.type
                val detail = item.detail
                val org: Organization? = item.organization
                // Order matters here. An ad or an alert takes the title before any type check. An
                // inbox message uses "regarding" only when it passes validation, and otherwise
                // falls through to the organization name, or to an empty string when there is no
                // organization.
                when {
                    item.isAd -> viewHolder.cardTitleTextView!!.text = item.ad.sponsorName
                    item.isAlert -> {
                        val studentName = detail.optString("studentName")
                        viewHolder.cardTitleTextView!!.text = studentName
                    }
                    type === StreamItem.Type.INBOX_MESSAGE && PLUtil.validateString(detail.optString("regarding")) -> viewHolder.cardTitleTextView!!.text = detail.optString("regarding")
                    org == null -> viewHolder.cardTitleTextView!!.text = ""
                    else -> viewHolder.cardTitleTextView!!.text = org.name
                }
                // Types that do not set a value pass an empty string to the profile icon.
                var orgThumbnailUrl = ""
                var studentPicUrl = ""
                var studentInitials = ""
                when (type) {
                    Type.FEED,
                    Type.FLYER,
                    Type.MARKETPLACE,
                    Type.FEED_UPDATE,
                    Type.CALENDAR -> {
                        orgThumbnailUrl = detail.optString("orgThumbnailUrl", "")
                    }
                    Type.CAFETERIA -> {
                        orgThumbnailUrl = item.organization.thumbnail
                    }
                    Type.ALERT -> {
                        orgThumbnailUrl = item.organization.thumbnail
                        studentPicUrl = detail.optString("studentPicUrlThumb")
                        studentInitials = PLUtil.getInitials(detail.optString("studentName"))
                    }
                    Type.ORGANIZATION -> {
                        orgThumbnailUrl = detail.optString("displayOrgThumbnail", "")
                    }
                    Type.AD -> {
                        orgThumbnailUrl = item.ad.sponsorThumbnailImageUrl
                    }
                    else -> {
                        // The remaining types, such as inbox messages, take the initials and
                        // picture from the "regarding" fields.
                        studentInitials = detail.optString("regardingInitials", "")
                        studentPicUrl = detail.optString("regardingPictureUrl", "")
                        orgThumbnailUrl = detail.optString("orgThumbnailUrl", "")
                    }
                }

                viewHolder.profileIcon!!.init(studentInitials, studentPicUrl, orgThumbnailUrl)

                when (type) {
                    Type.FEED -> {
                        // optString gives an empty string for a missing key, which selects the
                        // default small icon.
                        val feedType = item.detail.optString("feedType")
                        if (feedType != null && feedType.length > 0)
                            viewHolder.sourceImageView!!.setImageResource(Feed.getTypeImageResource(feedType))
                        else
                            viewHolder.sourceImageView!!.setImageResource(R.drawable.ic_parentlink_small)
                    }
                    Type.FEED_UPDATE -> {
                        val sourceType = item.detail.optString("sourceType")
                        if (sourceType != null && sourceType.length > 0)
                            viewHolder.sourceImageView!!.setImageResource(Feed.getTypeImageResource(sourceType))
                        else
                            viewHolder.sourceImageView!!.setImageResource(R.drawable.ic_parentlink_small)
                    }
                    Type.FLYER -> viewHolder.sourceImageView!!.setImageResource(R.drawable.ic_flyers)
                    Type.MARKETPLACE -> viewHolder.sourceImageView!!.setImageResource(Marketplace.logoImage())
                    Type.CALENDAR -> viewHolder.sourceImageView!!.setImageResource(net.dorrilin.common.R.drawable.ic_calendar_stream)
                    Type.CAFETERIA -> viewHolder.sourceImageView!!.setImageResource(net.dorrilin.common.R.drawable.ic_nutrislice)
                    // Ads show no source icon.
                    Type.AD -> viewHolder.sourceImageView!!.visibility = View.GONE
                    else -> viewHolder.sourceImageView!!.setImageResource(net.dorrilin.common.R.drawable.ic_notification_new)
                }

                // Feed cards show "@author" as the subtitle and a day-month-year timestamp. Other
                // types use the subtitle for their own text.
                if (type === Type.FEED || type === Type.FEED_UPDATE) {
                    val author = item.detail.optString("author")
                    if (author != null && author.isNotEmpty()) {
                        viewHolder.cardSubtitleTextView!!.text = "@" + item.detail.optString("author")
                    } else {
                        viewHolder.cardSubtitleTextView!!.text = ""
                    }

                    val timeStamp = DateUtil.formatDateTime(item.time, "d MMM yyyy")
                    viewHolder.cardTimeStamp!!.text = timeStamp
                } else {
                    when (type) {
                        Type.MARKETPLACE,
                        Type.FLYER -> viewHolder.cardSubtitleTextView!!.text = item.detail.optString("dateString", "")
                        Type.AD -> viewHolder.cardSubtitleTextView!!.setText(R.string.Sponsor)
                        Type.CALENDAR -> viewHolder.cardSubtitleTextView!!.text = item.detail.optString("calendarName", "")
                        Type.CAFETERIA -> {
                            // The day string has no time, so it is read in the login
                            // organization's timezone. Formatting it with the same zone shows the
                            // same calendar day whatever the device zone is.
                            val dayDate = DateUtil.parseDateTime(item.detail.optString("date"),
                                    "yyyy-MM-dd",
                                    PLUtil.getLoginOrgTimezone())
                            viewHolder.cardTimeStamp!!.text = DateUtil.formatDateTime(dayDate,
                                    "d MMM yyyy",
                                    PLUtil.getLoginOrgTimezone())
                            // Cafeteria cards have no external link, so the link and its bullet
                            // are hidden.
                            viewHolder.cardViewOnTextView!!.visibility = View.GONE
                            viewHolder.bulletView!!.visibility = View.GONE
                        }
                        else -> {
                            val timeStamp = DateUtil.formatDateTime(item.time, "MMM d, yyyy, hh:mm a")
                            viewHolder.cardSubtitleTextView!!.text = timeStamp
                        }
                    }
                }

                // Stops the loader still attached to this holder from an earlier bind before new
                // content is set.
                if (viewHolder.bitmapLoader != null)
                    viewHolder.bitmapLoader!!.cancel()

                if (type === Type.FEED || type === Type.FEED_UPDATE) {
                    // Checks run in this order. A "feedType" match comes before the SCHOOLWIRES
                    // "sourceType" check, and RSS and SCHOOLWIRES both read "View on Web". Any
                    // other feed hides the link and its bullet.
                    when {
                        "TWITTER" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Twitter"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "FACEBOOK" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Facebook"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "RSS" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Web"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "SCHOOLWIRES" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Web"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "SCHOOLWIRES" == detail.optString("sourceType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Web"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        "INSTAGRAM" == detail.optString("feedType", "") -> {
                            viewHolder.cardViewOnTextView!!.text = "View on Instagram"
                            viewHolder.cardViewOnTextView!!.visibility = View.VISIBLE
                            viewHolder.bulletView!!.visibility = View.VISIBLE
                        }
                        else -> {
                            viewHolder.cardViewOnTextView!!.visibility = View.GONE
                            viewHolder.bulletView!!.visibility = View.GONE
                        }
                    }
                }

                // This replaces any listener left from an earlier bind of this holder. SCHOOLWIRES
                // items open "guid", or "link" when "guid" is absent, in a new task. All other
                // items open "url" only when it is non-empty.
                viewHolder.cardViewOnTextView?.setOnClickListener {
                    if (detail.optString("feedType") == "SCHOOLWIRES" || detail.optString("sourceType") == "SCHOOLWIRES") {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(detail.optString("guid", detail.optString("link"))));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent)
                    } else {
                        val urlString = detail.optString("url", "")
                        if (urlString.isNotEmpty())
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
                    }
                }

                when (type) {
                    Type.FEED -> {
                        // A title that opens the body is dropped. For example, the title "Game
                        // tonight" and the body "game tonight at 7" match case-insensitively, so
                        // only the body shows. Tweets never show a title.
                        var title = detail.optString("title", "")
                        // Feeds use either the plaintext field or the RSS summary
                        val plaintext = if (detail.has("plaintext")) detail.optString("plaintext", "") else detail.optString("summary")

                        // Drop the title for tweets or when the body already starts with it
                        if ("TWITTER" != detail.optString("feedType", "")) {
                            if (plaintext.lowercase(Locale.getDefault()).startsWith(title.lowercase(Locale.getDefault())))
                                title = ""
                        } else
                            title = ""

                        val imageUrl: String = detail.optString("imgUrl", "")
                        if (PLUtil.validateString(title)) {
                            viewHolder.titleTextView!!.text = title
                            viewHolder.titleTextView!!.maxLines = 2
                            viewHolder.titleTextView!!.ellipsize = TextUtils.TruncateAt.END
                            viewHolder.titleTextView!!.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                        } else {
                            viewHolder.titleTextView!!.visibility = View.GONE
                        }

                        if (PLUtil.validateString(plaintext))
                            viewHolder.bodyTextView!!.text = plaintext
                        else
                            viewHolder.bodyTextView!!.visibility = View.GONE

                        val hasVideo = ("YOUTUBE" == detail.optString("feedType", "") || PLUtil.validateString(detail.optString("videoUrl")))
                        viewHolder.playVideoImage!!.visibility = if (hasVideo) View.VISIBLE else View.GONE
                        // With an image, the title is capped at two lines. Without one, it may run
                        // to ten lines. Missing image sizes default to 1.
                        if (imageUrl.isNotEmpty()) {
                            viewHolder.imageLayout!!.visibility = View.VISIBLE
                            viewHolder.imageView!!.visibility = View.VISIBLE
                            loadImage(imageUrl,
                                    viewHolder,
                                    detail.optInt("imgHeight", 1),
                                    detail.optInt("imgWidth", 1))
                        } else {
                            viewHolder.imageLayout!!.visibility = View.GONE
                            viewHolder.imageView!!.visibility = View.GONE
                            viewHolder.titleTextView!!.text = title
                            viewHolder.titleTextView!!.maxLines = 10
                            viewHolder.titleTextView!!.ellipsize = TextUtils.TruncateAt.END
                        }

                        // With neither a title nor an image, the body shows only if it has text.
                        if (title.length <= 0 && imageUrl.isEmpty()) {
                            viewHolder.bodyTextView!!.visibility = if (plaintext.isNotEmpty()) View.VISIBLE else View.GONE
                        }

                        viewHolder.cardViewOnTextView = viewHolder.itemView.findViewById(R.id.tv_view_on)
                        viewHolder.bulletView = viewHolder.itemView.findViewById(R.id.view_bullet)
                    }

                    Type.AD -> {
                        val ad: Advertisement = item.ad
                        val title = ad.title
                        val content = ad.content
                        val imageUrl = ad.imageUrl

                        // Width follows the screen width less padding; height is three quarters of it
                        val screenSize = PLUtil.getScreenSize()
                        // For example, a screen 1080 px wide with 16 px padding gives 1080 - 64 =
                        // 1016 px wide, and floor(1016 * 0.75) = 762 px high.
                        val width = floor(screenSize.x - resources.getDimension(R.dimen.padding) * 4.0).toInt()
                        val height = floor(width * 0.75).toInt()
                        viewHolder.titleTextView!!.setText(title)
                        viewHolder.bodyTextView!!.text = content
                        // loadImage takes the height before the width.
                        loadImage(imageUrl, viewHolder, height, width)
                        // An impression is recorded on every bind, so scrolling an ad back into
                        // view records another one.
                        Api.AdvertisementTrackEvent(Advertisement.Event.IMPRESSION, ad.id)
                    }

                    Type.FEED_UPDATE -> {
                        // HTML is stripped, so the text views get plain text.
                        val alltext = PLUtil.stripHTMLFromString(detail.optString("combinedDescription", ""))
                        // Fall back to the small image url when there is no url
                        var url: String = detail.optString("url", "")
                        if (url.length == 0)
                            url = detail.optString("url_small", "")

                        // SCHOOLWIRES updates put the text in the title. Other updates put it in
                        // the body and hide the title.
                        if (item.detail.optString("sourceType").equals("SCHOOLWIRES", true)) {
                            viewHolder.titleTextView!!.visibility = View.VISIBLE
                            viewHolder.titleTextView!!.text = alltext
                        } else {
                            viewHolder.titleTextView!!.visibility = View.GONE
                            viewHolder.bodyTextView!!.text = alltext
                        }

                        if (url.length > 0)
                            loadImage(url,
                                    viewHolder,
                                    detail.optInt("height", 1),
                                    detail.optInt("width", 1))
                        else
                            viewHolder.imageView!!.visibility = View.GONE

                        viewHolder.bodyTextView!!.visibility = if (alltext.isNotEmpty()) View.VISIBLE else View.GONE

                        // The share button becomes this holder's action button for update cards.
                        viewHolder.actionButton = viewHolder.itemView.findViewById<View>(R.id.social_share_button) as ImageButton

                        if (url.length > 0) {
                            viewHolder.imageLayout!!.visibility = View.VISIBLE
                            viewHolder.imageView!!.visibility = View.VISIBLE
                            loadImage(url,
                                    viewHolder,
                                    detail.optInt("imgHeight", 1),
                                    detail.optInt("imgWidth", 1))
                        } else {
                            viewHolder.imageLayout!!.visibility = View.GONE
                            viewHolder.imageView!!.visibility = View.GONE
                        }
                    }

                    Type.FLYER -> {
                        // Like the ad impression, this view event fires on each bind.
                        PLUtil.analyticsTrackEvent("stream", "flyer_view", detail.optString("orgID"))

                        val imageUrl = detail.optString("thumbnailUrl")
                        Picasso.get()
                                .load(imageUrl)
                                .resize(detail.optInt("imgWidth", 1),
                                        detail.optInt("imgHeight", 1))
                                .fit()
                                .placeholder(net.dorrilin.common.R.drawable.peachjar_default)
                                .into(viewHolder.imageView)

                        // The website link wins over registration. With neither, the link is
                        // hidden and its listener is cleared, so a recycled holder does not keep
                        // an old target.
                        val link = detail.optString("link")
                        if (PLUtil.validateString(link)) {
                            viewHolder.flyerLink!!.visibility = View.VISIBLE
                            viewHolder.flyerLink!!.setText(net.dorrilin.common.R.string.flyer_website)
                            viewHolder.flyerLink!!.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                            }
                        } else {
                            val registration = detail.optString("registration")
                            if (PLUtil.validateString(registration)) {
                                viewHolder.flyerLink!!.visibility = View.VISIBLE
                                viewHolder.flyerLink!!.setText(net.dorrilin.common.R.string.flyer_register)
                                viewHolder.flyerLink!!.setOnClickListener {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(registration)))
                                }
                            } else {
                                viewHolder.flyerLink!!.visibility = View.GONE
                                viewHolder.flyerLink!!.setOnClickListener(null)
                            }
                        }
                    }

                    Type.MARKETPLACE -> {
                        PLUtil.analyticsTrackEvent("stream", "marketplace_view", detail.optString("organizationID"))
                        viewHolder.titleTextView!!.text = detail.optString("title")
                        val baseAmount = detail.optString("baseAmountString")
                        if (PLUtil.validateString(baseAmount)) {
                            viewHolder.priceTextView!!.text = baseAmount
                            viewHolder.priceTextView!!.visibility = View.VISIBLE
                        } else {
                            viewHolder.priceTextView!!.visibility = View.GONE
                        }

                        // optBoolean is false when "open" is absent. An open item has no fixed
                        // price, so the amount is asked for at checkout.
                        if (detail.optBoolean("open")) {
                            viewHolder.detailsTextView!!.setText(net.dorrilin.common.R.string.Enter_amount_at_checkout)
                            viewHolder.detailsTextView!!.visibility = View.VISIBLE
                        } else {
                            viewHolder.detailsTextView!!.visibility = View.GONE
                        }

                        val description = detail.optString("description")
                        if (PLUtil.validateString(description)) {
                            viewHolder.bodyTextView!!.text = description
                            viewHolder.bodyTextView!!.visibility = View.VISIBLE
                        } else {
                            viewHolder.bodyTextView!!.visibility = View.GONE
                        }

                        Picasso.get()
                                .load(detail.optString("imageUrl"))
                                .resize(detail.optInt("imgWidth", 1),
                                        detail.optInt("imgHeight", 1))
                                .fit()
                                .placeholder(Marketplace.defaultImage())
                                .into(viewHolder.imageViewNonInteractive)
                    }

                    Type.CAFETERIA -> {
                        if (org != null)
                            PLUtil.analyticsTrackEvent("stream", "cafeteria_view", org.id.toString())
                        // optJSONObject gives null when "items" is absent.
                        val items = detail.optJSONObject("items")

                        val date = DateUtil.parseDateTime(item.detail.optString("date"),
                                "yyyy-MM-dd",
                                PLUtil.getLoginOrgTimezone())
                        // A date-only value parses to the start of its day. Once that moment has
                        // passed, today's menu is no longer marked upcoming.
                        val upcomingVisibility = if (date.isAfterNow) View.VISIBLE else View.GONE
                        viewHolder.upcomingTextView!!.visibility = upcomingVisibility

                        val imageUrls = CafeteriaMenuDay.getImages(items)

                        viewHolder.titleTextView!!.text = detail.optString("name")

                        if (PLUtil.validateCollection(imageUrls)) {
                            // Slots beyond the available urls become INVISIBLE rather than GONE,
                            // so the row keeps its spacing. For example, 3 slots with 2 urls leave
                            // the third blank. With no urls the whole container is hidden instead.
                            for (index in viewHolder.images!!.indices) {
                                val imageView = viewHolder.images!![index]
                                if (index >= imageUrls.size) {
                                    imageView.visibility = View.INVISIBLE
                                } else {
                                    imageView.setImageUrl(imageUrls[index], NetworkUtil.getSharedImageLoader())
                                    imageView.visibility = View.VISIBLE
                                }
                            }
                            viewHolder.imagesContainer!!.visibility = View.VISIBLE
                        } else
                            viewHolder.imagesContainer!!.visibility = View.GONE

                        viewHolder.bodyTextView!!.text = CafeteriaMenuDay.getItemsText(items)
                    }

                    Type.ALERT -> {
                        // Cafeteria balance alerts never show the toolbar. Other alerts show it
                        // only when the teacher email validates.
                        if ("CafeteriaBalance" == detail.optString("alertType")) {
                            viewHolder.toolbar!!.visibility = View.GONE
                        } else {
                            val teacherEmail = detail.optString("teacherContactEmail")
                            viewHolder.toolbar!!.visibility = if (PLUtil.validateString(teacherEmail, true)) View.VISIBLE else View.GONE
                        }

                        viewHolder.alertChevron!!.visibility = View.GONE
                        val alertType = detail.optString("alertType", "")
                        viewHolder.titleTextView!!.text = prettyNameForAlertType(alertType)
                        // The course name is used first, then the organization name, then an empty
                        // string.
                        var subtitle = detail.optString("courseName",
                                if (org != null) org.name else "")
                        viewHolder.subtitleTextView!!.text = subtitle
                        val body = getAlertText(detail)
                        viewHolder.bodyTextView!!.text = body
                    }

                    Type.CALENDAR -> {
                        val calendarEvent: CalendarEvent = item.calendarEvent ?: CalendarEvent.fromJSON(detail)
                        val allDay = calendarEvent.isAllDay
                        val startDateTime = calendarEvent.start
                        // All-day events end at the next midnight, so one minute is taken off to
                        // make the end fall on the event's last day. For example, an end of 00:00
                        // becomes 23:59 of the day before.
                        val endDateTime = if (allDay) calendarEvent.end.minusMinutes(1) else calendarEvent.end
                        var dateString = CalendarEvent.getStreamDateString(activityContext,
                                startDateTime,
                                endDateTime,
                                allDay)
                        var timeString = CalendarEvent.getStreamTimeString(activityContext,
                                startDateTime,
                                endDateTime,
                                allDay)
                        val upcomingVisibility = if (startDateTime.isAfterNow) View.VISIBLE else View.GONE

                        viewHolder.titleTextView!!.text = detail.optString("summary", "")
                        viewHolder.subtitleTextView!!.text = CalendarEvent.getStreamStartDateNumberString(startDateTime, endDateTime, allDay)
                        viewHolder.upcomingTextView!!.visibility = upcomingVisibility
                        updateField(viewHolder.dateLabelTextView, viewHolder.dateTextView, dateString)
                        updateField(viewHolder.timeLabelTextView, viewHolder.timeTextView, timeString)
                        updateField(viewHolder.locationLabelTextView, viewHolder.locationTextView, detail.optString("location", ""))
                        updateField(viewHolder.detailsLabelTextView, viewHolder.detailsTextView, detail.optString("description", ""))

                        // The add-to-calendar button becomes this holder's action button for event
                        // cards.
                        viewHolder.actionButton = viewHolder.itemView.findViewById<View>(R.id.stream_calendar_add_button) as ImageButton
                    }

                    Type.ORGANIZATION -> {
                        val groupName = detail.optString("name", "")
                        val orgIDs = detail.optJSONArray("orgIDs")
                        // A missing "orgIDs" array counts as a single organization and picks the
                        // singular prompt.
                        val isMoreThanOneOrg = orgIDs != null && orgIDs.length() > 1
                        val clickStringId = if (isMoreThanOneOrg) net.dorrilin.common.R.string.Click_to_see_org_list else net.dorrilin.common.R.string.Click_to_see_org
                        val description = detail.optString("description", "")

                        viewHolder.titleTextView!!.text = groupName
                        viewHolder.bodyTextView!!.text = description
                        viewHolder.bodyTextView!!.visibility = if (PLUtil.validateString(description)) View.VISIBLE else View.GONE
                        viewHolder.statusColorView!!.setColor(Organization.colorForStatus(groupName))
                        // The lowercased organization label, plural when there are several, fills
                        // the prompt's placeholder.
                        viewHolder.seeMoreTextView!!.text = getString(clickStringId, PLUtil.getOrgLabel(isMoreThanOneOrg).lowercase(Locale.getDefault()))
                    }

                    Type.INBOX_MESSAGE -> {

                        // The subject is the card title
                        viewHolder.titleTextView!!.text = detail.optString("subject", "")
                        var parentName = detail.optString("sender", "")

                        // Hide the sender when it is the organization itself
                        if (org != null && org.name == parentName)
                            parentName = ""
                        viewHolder.subtitleTextView!!.text = getString(net.dorrilin.common.R.string.Sent_by_placeholder, parentName)
                        viewHolder.subtitleTextView!!.visibility = if (parentName.isNotEmpty()) View.VISIBLE else View.GONE

                        // "raw" is preferred, with "plaintext" used only when "raw" is empty.
                        var bodyText = detail.optString("raw", "")
                        if (bodyText.isEmpty())
                            bodyText = detail.optString("plaintext", "")
                        viewHolder.bodyTextView!!.text = bodyText

                        // set audio visibility
                        val hasAudio = detail.has("audioLength") && detail.optDouble("audioLength", 0.0) > 0
                        viewHolder.audioRow!!.visibility = if (hasAudio) View.VISIBLE else View.GONE

                        // set audio label
                        if (hasAudio) {
                            val audioLength = detail.optDouble("audioLength", 0.0)
                            // Reads as the audio label followed by the formatted length in
                            // parentheses.
                            val audioText = String.format("%1\$s (%2\$s)",
                                    getString(net.dorrilin.common.R.string.audio),
                                    PLUtil.formatTimeString(audioLength))
                            viewHolder.audioLabel!!.text = audioText
                            viewHolder.audioLabel!!.visibility = View.VISIBLE
                        }

                        // display attachments if present
                        val hasAttachments = detail.optBoolean("hasAttachment", false)
                        viewHolder.attachmentsListView!!.visibility = if (hasAttachments) View.VISIBLE else View.GONE
                        if (hasAttachments) {
                            viewHolder.attachmentsAdapter!!.item = item

                            var attachmentCount = 0
                            val attachments = detail.optJSONArray("attachments")
                            if (attachments != null)
                                attachmentCount = attachments.length()

                            val params = viewHolder.attachmentsListView!!.layoutParams

                            // Size the list to fit all attachment rows
                            if (params != null) {
                                val numColumns = viewHolder.attachmentsListView!!.numColumns
                                // Ceiling division so a partly filled last row still gets room.
                                // For example, 5 attachments in 2 columns give 5 / 2 + 1 = 3 rows,
                                // and the height becomes 3 icon sizes plus one padding.
                                val numRows = attachmentCount / numColumns + if (attachmentCount % numColumns == 0) 0 else 1
                                params.height = ((numRows * PLApplication.getContext().resources.getDimension(R.dimen.messageDisplayIconSize))
                                        + PLApplication.getContext().resources.getDimension(R.dimen.padding)).toInt()
                                viewHolder.attachmentsListView!!.layoutParams = params
                            }
                        }
                    }

                    else -> {
                    }
                }

            } catch (e: NullPointerException) {
                PLLog.error(activityContext, "NullPointerException updating view for stream item " + item.id, e)
                try {
                    PLLog.debug(activityContext, item.detail.toString(3))
                } catch (je: JSONException) {
                    PLLog.error(activityContext, "Error parsing detail json", je)
                }

                throw e
            }
            // Paging trigger. Binding the last row asks for the next page, but only while no load
            // is running and the stream is not marked complete. This keeps repeated binds of the
            // last row from starting overlapping loads.
            if (!doneLoading && !loading) {
                if (position == items.size - 1)
                    loadStream()
            }
        }
    }
}
