package net.dorrilin.rewrite.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.NetworkImageView
import net.dorrilin.broward.AttachType
import net.dorrilin.common.PDFViewer
import net.dorrilin.common.PLBitmapLoader
import net.dorrilin.common.PLRecyclerViewAdapter
import net.dorrilin.common.model.StreamItem
import net.dorrilin.common.widget.CircleView
import net.dorrilin.common.widget.GridRecyclerView
import net.dorrilin.common.widget.OnRecyclerViewItemSelectedListener
import net.dorrilin.common.widget.PLNetworkImageView
import net.dorrilin.common.widget.PLRecyclerViewHolder
import net.dorrilin.widget.ProfileIcon
import org.json.JSONObject

class HomeFragment : Fragment() {
    /**
     * Set when a non-PDF attachment is selected; keeps the content type of the most recent one.
     */
    private var downloadContentType: String? = null

    inner class StreamViewHolder( v: View) : PLRecyclerViewHolder(v) {
        var item: StreamItem? = null
        var toolbar: View? = null
        var postContentLayout: RelativeLayout? = null
        var detailView: View? = null
        var bodyTextView: TextView? = null

        var seeMoreTextView: TextView? = null
        var visitButton: Button? = null
        var progressBar: View? = null
        var bulletView: View? = null
        var flyerLink: TextView? = null

        var titleTextView: TextView? = null
        var cardTitleTextView: TextView? = null
        var cardSubtitleTextView: TextView? = null
        var cardTimeStamp: TextView? = null
        var subtitleTextView: TextView? = null

        var locationTextView: TextView? = null
        var timeTextView: TextView? = null
        var locationLabelTextView : TextView? = null
        var dateLabelTextView: TextView? = null
        var timeLabelTextView: TextView? = null

        var priceTextView: TextView? = null
        var detailsTextView: TextView? = null
        var statusColorView: CircleView? = null
        var dateTextView: TextView? = null
        var detailsLabelTextView: TextView? = null
        var upcomingTextView: TextView? = null
        var cardViewOnTextView: TextView? = null
        var thumbnailImageView: NetworkImageView? = null
        var clickableViews = ArrayList<View>()
        var profileIcon: ProfileIcon? = null
        var actionButton: ImageButton? = null
        var alertChevron: View? = null
        var sourceImageView : ImageView? = null
        var audioRow: View? = null
        var audioLabel: TextView? = null

        // an audio/video might be in this layout
        var imageViewNonInteractive: ImageView? = null
        var imageView: ImageView? = null
        var playVideoImage: ImageView? = null
        var imageLayout: RelativeLayout? = null
        var cardHeader: View? = null
        var bitmapLoader: PLBitmapLoader? = null

        var bitmapLoadedCallback: net.dorrilin.common.PLUtil.BitmapLoadedCallback? = null
        var loadBitmapTask: net.dorrilin.common.PLUtil.LoadBitmapTask? = null
        var images: ArrayList<NetworkImageView>? = null
        var attachmentsListView: GridRecyclerView? = null
        var imagesContainer: ViewGroup? = null
        var attachmentsAdapter: MessageAttachmentsListAdapter? = null
    } // defines the fields for the streamCardView

    /**
     * Lists the attachment objects of a single StreamItem. It is an inner class so selection can
     * reach the fragment's startActivity and downloadContentType.
     */
    inner class MessageAttachmentsListAdapter : PLRecyclerViewAdapter<JSONObject,AttachmentViewHolder>
        (), OnRecyclerViewItemSelectedListener {

        private var item: StreamItem? = null

        /**
         * The type is detected from the row's contentType (an empty string if absent) together
         * with its name. Returns null when there is no row at this position.
         */
        fun getAttachmentType(position: Int): AttachType.AttachmentType? {
            val row = getRow(position)
            if (null != row) {
                return AttachType.DetectAttachType(row.optString(("contentType"), ""),
                    row.optString(("name")))
            }
            return null
        }

        override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): HomeFragment.AttachmentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflate the stream_message_attach_item layout
            val studentView = inflater.inflate(
                    net.dorrilin.broward.R.layout.stream_message_attach_item,parent, false)
            return AttachmentViewHolder(studentView)
        }

        override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
            val row = getRow(position)
            // Assumes the position is within the current rows; a missing row throws here.
            val url = row!!.optString("url")
            val attachmentType = getAttachmentType(position)
            // Only images load the remote url. Every other type shows the icon resource chosen for
            // its attachment type.
            if (attachmentType === AttachType.AttachmentType.IMAGE) {
                holder.image.setImageUrl(url)
            } else {
                val resource = AttachType.ResourceForAttachType(attachmentType)
                holder.image.setImageResource(resource)
            }
        }

        override fun onItemSelected(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            position: Int,
            id: Long,
        ) {
            val attachment = getRow(position)
            attachment!!.optLong("id")
            val url = attachment.optString("url", "")
            val contentType = attachment.optString("contentType", "")
            val attachmentType = getAttachmentType(position)
            // PDFs open in PDFViewer with the attachment url as the "url" extra. Any other type
            // only records its content type, which is an empty string when the row has none.
            if (attachmentType === AttachType.AttachmentType.PDF) {
                val newView = Intent(activityContext, PDFViewer::class.java)
                newView.putExtra(("url"), url)
                startActivity(newView)
            } else {
                downloadContentType = contentType
            }
        }

        /**
         * Clears before adding so rows from a previously bound card never remain. Throws if item
         * is null; a missing "attachments" array leaves the list empty, and entries that are not
         * JSON objects are skipped. The adapter is notified even when nothing was added.
         */
        fun setItem(item: StreamItem?) {
            this.item = item
            val obj = item!!.detail
            val attachmentArray = obj.optJSONArray( "attachments")
            clear()
            if (attachmentArray != null) {
                val size = attachmentArray.length()
                val attachments = ArrayList<JSONObject>()
                for( i in 0 until size ) {
                    // get details of attachment
                    val attachment = attachmentArray.optJSONObject(i)
                    if (attachment != null) {
                        attachments.add(attachment)
                    }
                }
                addAll(attachments)
            }
            notifyDataSetChanged()
        }
    }

    inner class AttachmentViewHolder(itemView: View) :
            PLRecyclerViewHolder(itemView) {
        lateinit var image: PLNetworkImageView
        lateinit var mainLabel: TextView
        lateinit var secondaryLabel: TextView

        /**
         * Views are looked up once per holder, so binding only has to set content.
         */
        init {
            image = itemView.findViewById(com.facebook.login.R.id.image)
            mainLabel = itemView.findViewById(android.R.id.text1)
            secondaryLabel = itemView.findViewById(android.R.id.text2)

        }
    }
}
