/*
 * Shows the superintendent's bio inside SuperintendentActivity. onCreateView inflates the layout
 * and builds a horizontal highlights carousel with its click handling. onViewCreated observes the
 * host's view model and fills the message and the carousel. onAttach captures the host.
 * onViewCreated reaches the view model only through that host reference, so under any other
 * activity mActivity is null and nothing is observed.
 */
package net.dorrilin.rewrite.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.innovattic.font.FontTextView

import net.dorrilin.broward.R
import net.dorrilin.rewrite.adapter.CarouselRVAdapter
import net.dorrilin.rewrite.model.HighlightMediaItem
import net.dorrilin.rewrite.util.setResizableText

/**
 * The superintendent's Bio tab: the message, cut to a few lines behind read more/less, and the
 * highlights carousel, from the bio SuperintendentActivity hands its view model.
 */
class BioFragment : Fragment() {
    /**
     * Set in onAttach; it is null whenever the host is not a SuperintendentActivity.
     */
    var mActivity: SuperintendentActivity? = null
    private lateinit var mMessage: FontTextView
    private lateinit var mHighlightsContainer: LinearLayout
    private lateinit var mCarouselRVAdapter: CarouselRVAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.rewrite_fragment_bio, container, false)
        mMessage = view.findViewById(R.id.bioMessage)
        mHighlightsContainer = view.findViewById(R.id.highlightsContainer)
        val rvHighlights: RecyclerView = view.findViewById(R.id.rvHighlights)
        rvHighlights.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mCarouselRVAdapter = CarouselRVAdapter(requireContext())
        mCarouselRVAdapter.setHighlightClicklistener(object : CarouselRVAdapter.HighlightsClicklistener {
            override fun onHighlightsClick(type: String, bean: HighlightMediaItem) {
                // A "link" highlight opens its url in whatever app handles ACTION_VIEW, and a null
                // or empty url does nothing. Every other type opens GalleryDetailActivity.
                if (type == "link") {
                    if (!bean.url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.url)))
                } else {
                    val intent = Intent(mActivity, GalleryDetailActivity::class.java)
                    // The detail screen tells highlights from gallery items by this callFrom
                    // value. It reads the item back under the "HighlightsMediaBean" key, which
                    // HighlightMediaItem.CREATOR rebuilds.
                    intent.putExtra("callFrom", "call_from_highlights")
                    intent.putExtra("HighlightsMediaBean", bean)
                    startActivity(intent)
                }
            }
        })
        rvHighlights.adapter = mCarouselRVAdapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a late
        // emission cannot touch views of a torn-down layout.
        mActivity?.mSuperintendentViewModel?.getBioModelData()?.observe(viewLifecycleOwner) { model ->
            val response = model.mBioGalleryResponse
            // setResizableText waits for a width: the message is set once its view is laid out
            mMessage.doOnLayout { mMessage.setResizableText(response?.messageFromSuperintendent ?: "", 4, true, null, "", true) }
            // A missing list counts as empty. The whole section is then hidden, but the adapter
            // still receives the empty list so that items from an earlier emission are cleared.
            val highlights = response?.highlightMedia ?: arrayListOf()
            mHighlightsContainer.visibility = if (highlights.isEmpty()) View.GONE else View.VISIBLE
            mCarouselRVAdapter.refreshHighlightsList(highlights)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? SuperintendentActivity
    }
}
