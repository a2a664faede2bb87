package net.dorrilin.rewrite.ui

import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.toolbox.NetworkImageView
import dagger.hilt.android.AndroidEntryPoint
import net.dorrilin.broward.R
import net.dorrilin.broward.databinding.FragmentHomeBinding
import net.dorrilin.common.model.StreamItem
import net.dorrilin.common.model.StreamItem.Type.*
import net.dorrilin.common.widget.CircleView
import net.dorrilin.common.widget.GridRecyclerView
import net.dorrilin.common.widget.OnRecyclerViewItemSelectedListener
import net.dorrilin.widget.ProfileIcon
import org.json.JSONObject

@AndroidEntryPoint
class HomeFragment : Fragment() {

    private val deferredGuids = ArrayList<String>()

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var refreshSpinner: ProgressBar
    private lateinit var errorLayout: View
    private lateinit var errorView: View
    private lateinit var errorTextView: TextView
    private lateinit var tryAgainButton: Button
    private lateinit var emptyTextView: TextView

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHomeBinding.inflate(inflater)
        binding.viewModel = viewModel
        // Binding to the view's lifecycle stops LiveData updates once the view is destroyed, even
        // while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root

        setupHomeRecyclerViews(binding)

        // Pads only the left and right by the mandatory gesture insets, so the list stays clear of
        // the edge-swipe zones. Top and bottom are left alone.
        ViewCompat.setOnApplyWindowInsetsListener(binding.streamMainSwipeRefresh) { v, insets ->
            val m = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())
            v.updatePadding(
                left = m.left,
                right = m.right
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        return root
    }

    private fun setupHomeRecyclerViews(binding: FragmentHomeBinding) {
        refreshLayout = binding.streamMainSwipeRefresh
        refreshSpinner = binding.streamMainLoading
        errorLayout = binding.streamLoadingError
        errorView = binding.streamFeedErrorView
        errorTextView = binding.streamFeedError
        tryAgainButton = binding.streamTryAgainButton
        emptyTextView = binding.streamMainListEmpty

        binding.streamMainListContainer.apply {
            adapter = StreamAdapter()
            // Tells RecyclerView that adapter content changes never resize the list itself, so it
            // can skip a full layout on updates.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The view model receives item selections, and the refresh gesture is routed to it as
            // well.
            setOnItemSelectedListener(viewModel)
            span = 3                                   
        }

        refreshLayout.setOnRefreshListener(viewModel)
    }

    /**
     * The when is exhaustive over StreamItem.Type with no else. A new enum value will not compile
     * until it is given a layout here.
     */
    fun getItemViewLayout(type: StreamItem.Type): Int {
        return when (type) {
            ORG_STATUS -> R.layout.stream_list_item_org_status
            FEED_ENTRY -> R.layout.stream_list_item_feed_entry
            FLYER -> R.layout.stream_list_item_flyer
            MARKETPLACE -> R.layout.stream_list_item_marketplace
            MEDIA_ENTRY -> R.layout.stream_list_item_media_entry
            ADVERTISEMENT -> R.layout.stream_list_item_advertisement
            ACADEMIC_ALERT -> R.layout.stream_list_item_academic_alert
            INBOX_MESSAGE -> R.layout.stream_list_item_inbox_message
            CAFETERIA_MENU_DAY -> R.layout.stream_list_item_cafeteria_menu
            CALENDAR_EVENT -> R.layout.stream_list_item_calendar_event
        }
    }

    /**
     * Builds one holder per stream type from that type's layout and wires up its clickable views.
     * All clicks go to this adapter as a single listener.
     */
    inner class StreamAdapter : RecyclerView.Adapter<StreamViewHolder>(), View.OnClickListener {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
            // viewType is taken as an ordinal of StreamItem.Type, so view types must stay in step
            // with the enum's order. Any value outside 0 until values().size throws
            // ArrayIndexOutOfBoundsException.
            val type = StreamItem.Type.values()[viewType]
            val view = layoutInflater.inflate(getItemViewLayout(type), parent, false)
            // These views are common to all card layouts. findViewById yields null for any that a
            // given layout lacks.
            val holder = StreamViewHolder(view).apply {
                cardHeader = view.findViewById(R.id.card_header)
                thumbnailImageView = view.findViewById(R.id.card_image)
                sourceImageView = view.findViewById(R.id.card_type_image)
                cardTitleTextView = view.findViewById(R.id.card_title)
                cardSubtitleTextView = view.findViewById(R.id.card_subtitle)
                cardTimeStamp = view.findViewById(R.id.tv_timestamp)
                cardViewOnTextView = view.findViewById(R.id.tv_view_on)
                bulletView = itemView.findViewById(R.id.view_bullet)
                toolbar = view.findViewById(R.id.stream_toolbar)
                profileIcon = view.findViewById(R.id.stream_profile_icon)
            }

            when (type) {
                ORG_STATUS -> {
                    holder.titleTextView = view.findViewById(R.id.stream_org_status_name)
                    holder.bodyTextView = view.findViewById(R.id.stream_org_status_description)
                    holder.statusColorView = view.findViewById(R.id.stream_org_status_color)
                    holder.seeMoreTextView = view.findViewById(R.id.stream_org_status_more)
                    holder.detailView = view.findViewById(R.id.stream_org_status_rect)
                    holder.clickableViews.apply {
                        // These !! lookups require the org status layout to contain the rect and
                        // "more" views. A missing id fails when the holder is created, not when it
                        // is bound.
                        add(holder.detailView!!)
                        add(holder.seeMoreTextView!!)
                    }
                }
                FEED_ENTRY -> {
                    holder.playVideoImage = view.findViewById(R.id.stream_play_video)
                    holder.titleTextView = view.findViewById(R.id.stream_post_title)
                    holder.bodyTextView = view.findViewById(R.id.stream_post_text)
                    holder.imageView = view.findViewById(R.id.stream_post_image)
                    holder.progressBar = view.findViewById(R.id.stream_post_loading)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.cardViewOnTextView = view.findViewById(R.id.tv_view_on)
                    holder.bulletView = holder.itemView.findViewById(R.id.view_bullet)
                    holder.postContentLayout = view.findViewById(R.id.ll_post_content)
                    holder.imageLayout = view.findViewById(R.id.rl_image)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.cardViewOnTextView!!)
                    }
                }
                FLYER -> {
                    holder.imageView = view.findViewById(R.id.stream_post_image)
                    holder.progressBar = view.findViewById(R.id.stream_post_loading)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.flyerLink = view.findViewById(R.id.stream_flyer_link)
                    holder.imageLayout = view.findViewById(R.id.rl_image)
                    holder.postContentLayout = view.findViewById(R.id.ll_post_content)
                }
                MARKETPLACE -> {
                    holder.imageViewNonInteractive = view.findViewById(R.id.image)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.titleTextView = view.findViewById(R.id.title)
                    holder.subtitleTextView = view.findViewById(R.id.org_name)
                    holder.priceTextView = view.findViewById(R.id.price)
                    holder.detailsTextView = view.findViewById(R.id.info)
                    holder.bodyTextView = view.findViewById(R.id.description)

                    holder.clickableViews.apply {
                        // The whole top row of a marketplace card is clickable, not just its
                        // title.
                        add(view.findViewById(R.id.top_row))
                        add(holder.bodyTextView!!)
                    }
                }
                MEDIA_ENTRY -> {
                    holder.titleTextView = view.findViewById(R.id.stream_post_title)
                    holder.bodyTextView = view.findViewById(R.id.stream_post_text)
                    holder.imageView = view.findViewById(R.id.stream_post_image)
                    holder.progressBar = view.findViewById(R.id.stream_post_loading)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    holder.cardViewOnTextView = view.findViewById(R.id.tv_view_on)
                    holder.bulletView = holder.itemView.findViewById(R.id.view_bullet)
                    holder.postContentLayout = view.findViewById(R.id.ll_post_content)
                    holder.imageLayout = view.findViewById(R.id.rl_image)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.cardViewOnTextView!!)
                    }
                }
                CAFETERIA_MENU_DAY -> {
                    holder.upcomingTextView = view.findViewById(R.id.card_header_upcoming_label)
                    holder.titleTextView = view.findViewById(R.id.stream_menu_name)
                    holder.bodyTextView = view.findViewById(R.id.stream_menu_items)
                    holder.imagesContainer = view.findViewById(R.id.stream_menu_images)
                    holder.images = ArrayList()
                    // Only NetworkImageView children are collected, in child order. Other children
                    // of the container are ignored, so images may be shorter than childCount.
                    for (i in 0 until holder.imagesContainer!!.childCount) {
                        val imgView = holder.imagesContainer!!.getChildAt(i)
                        if (imgView is NetworkImageView) {
                            // A resource id of 0 sets no placeholder and no error image. A slot
                            // stays blank until its image loads and stays blank if loading fails.
                            imgView.setDefaultImageResId(0)
                            imgView.setErrorImageResId(0)
                            holder.images!!.add(imgView)
                        }
                    }
                    holder.visitButton = view.findViewById(R.id.stream_menu_button)
                    holder.actionButton = view.findViewById(R.id.social_share_button)
                    // The cafeteria menu title is forced to bold in code, whatever the layout
                    // sets.
                    holder.titleTextView!!.typeface = Typeface.DEFAULT_BOLD
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.visitButton!!)
                    }
                }
                ACADEMIC_ALERT -> {
                    holder.alertChevron = view.findViewById(R.id.stream_alert_chevron)
                    holder.titleTextView = view.findViewById(R.id.stream_alert_title)
                    holder.subtitleTextView = view.findViewById(R.id.stream_alert_subtitle)
                    holder.bodyTextView = view.findViewById(R.id.stream_alert_body)
                    holder.actionButton = view.findViewById(R.id.stream_alert_action_button)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.subtitleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.alertChevron!!)
                    }
                }
                CALENDAR_EVENT -> {
                    holder.detailView = view.findViewById(R.id.stream_calendar_detail_view)
                    holder.titleTextView = view.findViewById(R.id.stream_calendar_event_name)
                    holder.subtitleTextView = view.findViewById(R.id.stream_calendar_large_date)
                    holder.actionButton = view.findViewById(R.id.stream_calendar_add_button)
                    holder.dateLabelTextView = view.findViewById(R.id.stream_calendar_date_field)
                    holder.dateTextView = view.findViewById(R.id.stream_calendar_date)
                    holder.timeLabelTextView = view.findViewById(R.id.stream_calendar_time_field)
                    holder.timeTextView = view.findViewById(R.id.stream_calendar_time)
                    holder.locationLabelTextView =
                        view.findViewById(R.id.stream_calendar_location_field)
                    holder.locationTextView = view.findViewById(R.id.stream_calendar_location)
                    holder.detailsLabelTextView = view.findViewById(R.id.stream_calendar_details_field)
                    holder.detailsTextView = view.findViewById(R.id.stream_calendar_details)
                    holder.upcomingTextView = view.findViewById(R.id.card_header_upcoming_label)
                    holder.clickableViews.apply {
                        // Only the detail view of a calendar card is clickable, plus the header
                        // and the add button registered below.
                        add(holder.detailView!!)
                    }
                }
                INBOX_MESSAGE -> {
                    holder.titleTextView = view.findViewById(R.id.stream_message_subject)
                    holder.subtitleTextView = view.findViewById(R.id.stream_message_sender)
                    holder.bodyTextView = view.findViewById(R.id.stream_message_body)
                    holder.audioRow = view.findViewById(R.id.stream_message_audio_row)
                    holder.audioLabel = view.findViewById(R.id.message_audio_label)
                    holder.attachmentsListView =
                        view.findViewById(R.id.stream_message_attachments)
                    // Each inbox holder gets its own attachment adapter. That adapter also handles
                    // taps on its items.
                    holder.attachmentsAdapter = MessageAttachmentsListAdapter()
                    holder.attachmentsListView!!.adapter = holder.attachmentsAdapter
                    holder.attachmentsListView!!.setOnItemSelectedListener(holder.attachmentsAdapter)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.subtitleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.audioRow!!)
                    }
                }
                ADVERTISEMENT -> {
                    holder.titleTextView = view.findViewById(R.id.stream_ad_title)
                    holder.bodyTextView = view.findViewById(R.id.stream_ad_content)
                    holder.imageView = view.findViewById(R.id.stream_ad_image)
                    holder.progressBar = view.findViewById(R.id.stream_ad_progress_bar)
                    holder.visitButton = view.findViewById(R.id.stream_ad_visit_button)
                    holder.clickableViews.apply {
                        add(holder.titleTextView!!)
                        add(holder.bodyTextView!!)
                        add(holder.visitButton!!)
                    }
                }
                else -> {}
            }
            // Every card type except media entries also reacts to taps on its header
            if (type != MEDIA_ENTRY)
                // Every layout except the media entry must contain card_header, or this !! throws
                // while the holder is built.
                holder.clickableViews.add(holder.cardHeader!!)
            if (holder.actionButton != null)
                holder.clickableViews.add(holder.actionButton!!)
            if (holder.imageView != null)
                holder.clickableViews.add(holder.imageView!!)
            if (holder.playVideoImage != null)
                holder.clickableViews.add(holder.playVideoImage!!)
            // Each clickable view carries its holder as its tag, so the one adapter-wide listener
            // can tell which card was tapped. A view added twice is simply configured twice.
            holder.clickableViews.forEach {
                it.tag = holder
                it.setOnClickListener(this)
            }
            return holder
        }
    }

    /**
     * Holds the views of every card type. Fields stay null unless the branch for the holder's type
     * filled them, so binding code must check for null by type.
     */
    inner class StreamViewHolder(itemView: View) : PLRecyclerViewHolder(itemView) {
        var position = 0
        var headerRequestTag: Any? = null
        var imageRequestTag: Any? = null
        var audioLoopRequestTag: Any? = null
        var profileIcon: ProfileIcon? = null
        var cardHeader: View? = null
        var thumbnailImageView: NetworkImageView? = null
        var sourceImageView: ImageView? = null
        var cardTitleTextView: TextView? = null
        var cardSubtitleTextView: TextView? = null
        var cardTimeStamp: TextView? = null
        var cardViewOnTextView: TextView? = null
        var toolbar: View? = null
        var imageView: ImageView? = null
        var imageViewNonInteractive: ImageView? = null
        var titleTextView: TextView? = null
        var subtitleTextView: TextView? = null
        var priceTextView: TextView? = null
        var visitButton: Button? = null
        var alertChevron: View? = null
        var actionButton: ImageButton? = null
        var flyerLink: TextView? = null
        var bodyTextView: TextView? = null
        var upcomingTextView: TextView? = null
        var timeTextView: TextView? = null
        var dateLabelTextView: TextView? = null
        var dateTextView: TextView? = null
        var timeLabelTextView: TextView? = null
        var locationLabelTextView: TextView? = null
        var locationTextView: TextView? = null
        var detailsLabelTextView: TextView? = null
        var detailsTextView: TextView? = null
        var images: ArrayList<NetworkImageView>? = null
        var imagesContainer: ViewGroup? = null
        var progressBar: ProgressBar? = null
        var statusColorView: CircleView? = null
        var seeMoreTextView: TextView? = null
        var audioRow: View? = null
        var audioProgress: ProgressBar? = null
        var audioLabel: TextView? = null
        var attachmentsListView: GridRecyclerView? = null
        var attachmentsAdapter: MessageAttachmentsListAdapter? = null
        var audioPlayer: MediaPlayer? = null
        var bulletView: View? = null
        var playVideoImage: ImageView? = null
        var flyerImageUrl: String? = null
        var flyerImageView: NetworkImageView? = null
        var detailView: View? = null
        var postContentLayout: RelativeLayout? = null
        var imageLayout: RelativeLayout? = null
        /**
         * Views that share the adapter's click listener. Each gets this holder as its tag.
         */
        val clickableViews: ArrayList<View> = ArrayList()
    }

    /**
     * A nested class, not inner, so an attachment holder keeps no reference to the fragment.
     */
    class AttachmentViewHolder(itemView: View) : PLRecyclerViewHolder(itemView) {
        var attachmentIcon: ImageView? = null
        var attachmentLabel: TextView? = null
    }

    /**
     * An inner class because it needs the fragment's inflater, resources and view model. Items are
     * attachment JSON objects.
     */
    inner class MessageAttachmentsListAdapter :
        PLRecyclerViewAdapter<JSONObject, AttachmentViewHolder>(), OnRecyclerViewItemSelectedListener {

        init {
            removeDividerDecoration()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
            val view = layoutInflater.inflate(R.layout.stream_inbox_message_file_list_item, parent, false)
            val holder = AttachmentViewHolder(view)
            holder.attachmentIcon = view.findViewById(R.id.file_icon_image_view)
            holder.attachmentLabel = view.findViewById(R.id.file_name_text_view)
            return holder
        }

        override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
            val attachment = getItemAtPosition(position)
            val extension =
                attachment.getString(Constants.KEY_FILE_TYPE).split("/")[1]
            val rid = resources.getIdentifier(
                "flat_" + extension + "_icon", "drawable",
                requireContext().packageName
            )
            // getIdentifier returns 0 when no drawable has that name, e.g. for "svg+xml". Such
            // files fall back to the generic text icon.
            if (rid != 0) {
                holder.attachmentIcon!!.setImageResource(rid)
            } else {
                holder.attachmentIcon!!.setImageResource(R.drawable.flat_play_text_icon)
            }
            holder.attachmentLabel!!.text =
                attachment.getString(Constants.KEY_FILE).substringAfter('/')
        }

        override fun onItemSelected(parent: PLRecyclerViewAdapter<*, *>, view: View, position: Int) {
            val fileContainer =
                getItemAtPosition(position).getJSONObject(Constants.KEY_FILE_CONTAINER)
            val options = Bundle()
            // The source id is the stream card currently selected in the view model, not the
            // attachment's own position.
            options.putInt(Constants.KEY_SOURCE_ID, viewModel.streamAdapter.currentSelectedPosition)
            // The source type is passed as the enum ordinal, so the receiving screen must decode
            // it against the same enum order.
            options.putInt(Constants.KEY_SOURCE_TYPE, StreamItem.Type.INBOX_MESSAGE.ordinal)
            fileContainer.put(Constants.KEY_DOWNLOAD_OPTIONS, options)
            // The file container is passed as a JSON string, together with the fixed title
            // "Attachment".
            Navigation.findNavController(view).navigate(
                R.id.action_view_attachment,
                bundleOf(Constants.KEY_TITLE to "Attachment", Constants.KEY_FILE_CONTAINER to fileContainer.toString())
            )
        }
    }
}
