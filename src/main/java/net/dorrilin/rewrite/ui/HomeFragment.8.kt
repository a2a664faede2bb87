package net.dorrilin.rewrite.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable
import java.util.Collections

import net.dorrilin.broward.AlertList
import net.dorrilin.broward.Api
import net.dorrilin.broward.ArticleViewPager
import net.dorrilin.broward.Directory
import net.dorrilin.broward.Marketplace
import net.dorrilin.broward.MessageViewPager
import net.dorrilin.broward.PLUtil
import net.dorrilin.common.AccountAssignment
import net.dorrilin.common.AccountClass
import net.dorrilin.common.CalendarEventDetail
import net.dorrilin.common.CustomLink
import net.dorrilin.common.DatabaseUtil
import net.dorrilin.common.OrganizationInfo
import net.dorrilin.common.model.Account
import net.dorrilin.common.model.Advertisement
import net.dorrilin.common.model.ExternalApp
import net.dorrilin.common.model.Organization
import net.dorrilin.common.model.StreamItem
import org.json.JSONObject

/**
 * Home tab showing the stream of recent items.
 */
class HomeFragment : Fragment() {
    private var currentMessage: String? = null
    internal var mAudioTask: PLUtil.DownloadAndPlayAudioTask? = null

    inner class StreamAdapter : RecyclerView.Adapter<HomeFragment.StreamViewHolder>(), View.OnClickListener {
        private var items: MutableList<StreamItem> = mutableListOf()

        override fun onViewRecycled(viewHolder: HomeFragment.StreamViewHolder) {
            super.onViewRecycled(viewHolder)
            // A reused holder starts with its progress bar hidden.
            viewHolder.progressBar?.visibility = View.GONE
            // Stop a pending image load from delivering into a recycled holder.
            val task = viewHolder.loadBitmapTask
            val cb = viewHolder.bitmapLoadedCallback
            // The callback is cancelled only when both the task and its callback are set. If
            // either is missing, both fields are left as they are.
            if (task != null && cb != null) {
                task.cancelCallback(cb)
                viewHolder.loadBitmapTask = null
                viewHolder.bitmapLoadedCallback = null
            }
        }

        /**
         * Route a stream item to the matching screen by `StreamItem.Type`.
         */
        private fun openItemDetail(viewHolder: HomeFragment.StreamViewHolder) {
            val item = viewHolder.item!!
            val streamType = item.type
            val detail = item.detail
            when (streamType) {
                StreamItem.Type.FEED_ENTRY -> {
                    // A missing mashID defaults to 1 and a missing feedEntryID to -1. The pager
                    // gets a one-entry list, e.g. feedEntryID 42 gives topStories [42].
                    val mashID = detail.optInt("mashID", 1)
                    val feedEntryID = detail.optInt("feedEntryID", -1)
                    val topStories = arrayListOf(feedEntryID)
                    startActivity(Intent(activityContext, ArticleViewPager::class.java).apply {
                        putExtra("mashID", mashID)
                        putExtra("entryID", feedEntryID)
                        putExtra("title", activityContext!!.title.toString())
                        putIntegerArrayListExtra("topStories", topStories)
                        putExtra("regardingInitials", detail.optString("regardingInitials", ""))
                        putExtra("regardingPictureUrl", detail.optString("regardingPictureUrl", ""))
                        putExtra("orgThumbnailUrl", detail.optString("orgThumbnailUrl", ""))
                    })
                }
                StreamItem.Type.FLYER -> loadFlyerDetail(detail)
                StreamItem.Type.MARKETPLACE -> {
                    PLUtil.visitWebsite(Marketplace.ssoUrl(detail.optString("url")), activityContext)
                }
                StreamItem.Type.CAFETERIA_MENU_DAY -> {
                    val url = item.cafeteriaMenuDay.fullMenuUrl()
                    startActivity(Intent(activityContext, CustomLink::class.java).apply {
                        putExtra("url", url)
                        putExtra("title", detail.optString("name"))
                    })
                }
                StreamItem.Type.ACADEMIC_ALERT -> {
                    val alertType = detail.optString("alertType")
                    // Cafeteria balance alerts open the cafeteria app or its web page instead of a class screen.
                    if ("CafeteriaBalance" == alertType) {
                        val account = DatabaseUtil.queryForId(Account::class.java, detail.optInt("studentPersonID"))
                        if (account != null && account.hasCafeteriaAppOrUrl(detail.optInt("organizationID"))) {
                            when (val appOrUrl = account.getCafeteriaAppOrUrl(detail.optInt("organizationID"))) {
                                is JSONObject -> ExternalApp.launch(appOrUrl, activityContext)
                                else -> startActivity(Intent(activityContext, CustomLink::class.java).apply {
                                    putExtra("url", appOrUrl as String?)
                                    putExtra("title", detail.optString("title"))
                                })
                            }
                        }
                        // This returns even when the account has no cafeteria app or URL. In that
                        // case a tap does nothing, and it never falls through to the class or
                        // assignment screens.
                        return
                    }
                    val isAssignment = detail.optBoolean("isAssignment", false)
                    val intent: Intent
                    // Graded assignments open the alert list instead of the single assignment
                    // screen. Other assignment alerts open the assignment, and non-assignment
                    // alerts open the class.
                    if (isAssignment && "AssignmentGraded" == detail.optString("alertType")) {
                        intent = Intent(activityContext, AlertList::class.java)
                        intent.putExtra("alertType", detail.optString("alertType"))
                        intent.putExtra("studentPersonID", detail.optInt("studentAccountID"))
                        intent.putExtra("sectionID", detail.optString("sectionID"))
                        intent.putExtra("organizationID", detail.optInt("organizationID"))
                    } else {
                        intent = Intent(activityContext,
                                if (isAssignment) AccountAssignment::class.java else AccountClass::class.java)
                        if (isAssignment) {
                            intent.putExtra("assignment", detail.toString())
                        } else {
                            intent.putExtra("class", detail.toString())
                            intent.putExtra("fromAlert", true)
                            // A missing studentAccountID is passed as 0.
                            intent.putExtra("accountID", detail.optInt("studentAccountID", 0))
                        }
                    }
                    startActivity(intent)
                }
                StreamItem.Type.CALENDAR_EVENT -> {
                    val eventID = detail.optString("eventInstanceID", "")
                    startActivity(Intent(activityContext, CalendarEventDetail::class.java).apply {
                        putExtra("eventID", eventID)
                    })
                }
                StreamItem.Type.ORG_STATUS -> {
                    val directoryID = detail.optInt("directoryID", 0)
                    val orgIDs = detail.optJSONArray("orgIDs")
                    // Several organizations open the directory; a single one opens its info screen.
                    if (orgIDs.length() > 1) {
                        startActivity(Intent(activityContext, Directory::class.java).apply {
                            putExtra("extraID", directoryID)
                        })
                    } else {
                        // With exactly one ID this looks up that organization. An empty array
                        // makes optInt return 0, so ID 0 is looked up. If no row is found, nothing
                        // opens.
                        val org = DatabaseUtil.queryForId(Organization::class.java, orgIDs.optInt(0))
                        if (org != null) {
                            startActivity(Intent(activityContext, OrganizationInfo::class.java).apply {
                                putExtra("org", org as Serializable)
                                // A directoryID of 0 means none was given, so the extra is left
                                // out.
                                if (directoryID != 0) putExtra("directoryID", directoryID)
                            })
                        }
                    }
                }
                StreamItem.Type.INBOX_MESSAGE -> {
                    val messageID = detail.optInt("messageID", 0)
                    // This records which message is open while the viewer runs. The viewer reports
                    // back under RESULT_INBOX_MESSAGE.
                    currentMessage = "messages - $messageID"
                    startActivityForResult(
                            Intent(activityContext, MessageViewPager::class.java).apply {
                                putExtra("id", messageID)
                            },
                            RESULT_INBOX_MESSAGE)
                }
                StreamItem.Type.ADVERTISEMENT -> {
                    val ad = item.ad
                    startActivity(Advertisement.viewDetailIntent(activityContext, ad))
                }
                else -> {
                }
            }
        }

        private fun playAudio(viewHolder: HomeFragment.StreamViewHolder) {
            // Any previous playback is cancelled, so only one clip plays at a time and a new tap
            // replaces the old one.
            if (mAudioTask != null) mAudioTask!!.cancelPlayback()
            // A missing messageID falls back to 0.
            val messageID = viewHolder.item!!.detail.optInt("messageID", 0)
            mAudioTask = PLUtil.downloadAndPlayAudio(activityContext, messageID, PlayAudioCallback(this@HomeFragment))
        }

        private fun prettyNameForAlertType(alertType: String?): String {
            // A null or unrecognized alert type falls back to the generic alert title.
            return when (alertType) {
                "AssignmentGraded" -> getString(net.dorrilin.common.R.string.alert_title_assignment_graded)
                "ClassGradeDropped" -> getString(net.dorrilin.common.R.string.alert_title_class_grade_drop)
                "CafeteriaBalance" -> getString(net.dorrilin.common.R.string.alert_title_cafeteria_balance)
                "LowAssignmentScore" -> getString(net.dorrilin.common.R.string.alert_title_low_score)
                "MissingAssignment" -> getString(net.dorrilin.common.R.string.alert_title_missing_assignment)
                "ClassGradeUpdate" -> getString(net.dorrilin.common.R.string.alert_title_class_grade_update)
                else -> getString(net.dorrilin.common.R.string.alert)
            }
        }

        fun removeItems(vararg ids: String) {
            removeItems(PLUtil.newArrayList(*ids))
        }

        fun removeItems(ids: List<String>?) {
            var itemIDsToRemoveInternal = PLUtil.newArrayList(ids)

            val removedIDs = ArrayList<String>()
            val iterator = items.iterator()

            // The loop stops as soon as every requested ID has matched. Each match uses up one
            // entry, so an ID listed once removes only the first item that carries it.
            while (iterator.hasNext() && itemIDsToRemoveInternal.size > 0) {
                val item = iterator.next()
                if (itemIDsToRemoveInternal.contains(item.id)) {
                    removedIDs.add(item.id)
                    itemIDsToRemoveInternal.remove(item.id)
                    iterator.remove()
                }
            }

            // Only IDs that were actually found in the list are deleted from storage. The list is
            // redrawn even when nothing matched.
            StreamItem.deleteItems(removedIDs)
            notifyDataSetChanged()
        }

        fun setItems(items: List<StreamItem>) {
            // Copying first means the sort below never reorders the caller's list.
            this.items = items.toMutableList()
            Collections.sort(this.items)
            // Ads are inserted after the sort, so their positions are not reshuffled by the item
            // ordering.
            insertAds()
        }

        private fun updateField(labelView: TextView?, field: TextView?, value: String) {
            // If either view is missing, nothing changes. An empty value hides both the label and
            // the field, so a blank row is never shown.
            if (labelView == null || field == null) return
            if (value.isEmpty()) {
                labelView.visibility = View.GONE
                field.visibility = View.GONE
            } else {
                field.visibility = View.VISIBLE
                labelView.visibility = View.VISIBLE
                field.text = value
            }
        }

        // Ads are tracked and opened as a web page; other items open their detail screen.
        private fun visitClicked(viewHolder: StreamViewHolder) {
            val item = viewHolder.item!!
            if (item.isAd) {
                val ad = item.ad
                // Every ad tap logs both a TAP and a CONVERSION event before the link opens.
                Api.AdvertisementTrackEvent(Advertisement.Event.TAP, ad.id)
                Api.AdvertisementTrackEvent(Advertisement.Event.CONVERSION, ad.id)
                startActivity(Intent(activityContext, CustomLink::class.java).apply {
                    putExtra("url", ad.link)
                    putExtra("title", getString(net.dorrilin.broward.R.string.Sponsor))
                })
            } else {
                openItemDetail(viewHolder)
            }
        }

    }
}
