/*
 * Renders a fixed list of quick-link buttons as rows, each with a title, an icon and, for one
 * button type, a badge count, and reports taps with the button's type and item. Every bind goes
 * through the holder's fillData. It turns the image id or type into a bundled drawable name. When
 * no drawable is found, it fetches imageUrl with an SVG-capable Coil loader. The list comes from
 * the constructor and is never replaced. setOnClickListener must be called before the first tap,
 * because the listener field is lateinit.
 */
package net.dorrilin.rewrite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.innovattic.font.FontTextView
import net.dorrilin.broward.PLUtil
import net.dorrilin.broward.R
import net.dorrilin.common.badge.MaterialBadgeTextView
import net.dorrilin.common.permission.provider.TedPermissionProvider
import net.dorrilin.rewrite.model.ButtonsItem
import java.util.Locale

class MoreIconsInnerAdapter(context: Context, moreIconsList: List<ButtonsItem?>) : RecyclerView.Adapter<MoreIconsInnerAdapter.ViewHolder>() {
    private var mContext: Context = context
    private var mMoreIconsList: List<ButtonsItem?> = moreIconsList
    private lateinit var mMoreClickListener: MoreIconClickListener

    /////////////////////// onCreateViewHolder ///////////////////////
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val view: View = parent.inflate(R.layout.rewrite_more_icon_list_item, false)
        return ViewHolder(view)
    }

    /////////////////////// inflate ///////////////////////
    private fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
    }

    /////////////////////// onBindViewHolder ///////////////////////
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Binding is handed to the holder, which reads the item at position from the adapter's
        // list.
        viewHolder.fillData(viewHolder, position)
    }

    /////////////////////// getItemCount ///////////////////////
    override fun getItemCount(): Int = mMoreIconsList.size

    /////////////////////// setOnClickListener ///////////////////////
    fun setOnClickListener(listener: MoreIconClickListener) {
        mMoreClickListener = listener
    }

    /////////////////////// ViewHolder ///////////////////////
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val mMoreIconsParent: ConstraintLayout = itemView.findViewById(R.id.imageParent)
        private var mTvMoreIconName: FontTextView = itemView.findViewById(R.id.moreIconName)

        private var mMoreIcon: ImageView = itemView.findViewById(R.id.moreIcon)
        private var mBadgeCountView: MaterialBadgeTextView = itemView.findViewById(net.dorrilin.common.R.id.badge_view)

        init {
            itemView.setOnClickListener(this)
        }
        /////////////////////// onClick ///////////////////////
        override fun onClick(v: View) {
            // Both arguments use !! or toString() on the item, so a null entry in the list fails
            // here and in fillData. A row with no position (detached or mid-update) ignores the tap.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            mMoreClickListener.onMoreIconClick(
                mMoreIconsList[adapterPosition]?.type.toString(),
                mMoreIconsList[adapterPosition]!!
            )
        }

        /**
         * The viewHolder argument goes unused; the receiving holder's own views are set. The list
         * entry at postion must be non-null, or !! throws.
         */
        fun fillData(viewHolder: ViewHolder, postion: Int) {
            val itemQuickLink: ButtonsItem = mMoreIconsList[postion]!!
            mTvMoreIconName.text = itemQuickLink.title

            val iconType: String = itemQuickLink.type.toString()
            // Prefer the image id as the drawable name, falling back to the button type
            val imageFileName = "ic_${itemQuickLink.imageID.toString().ifEmpty { iconType }.lowercase(Locale.getDefault())}"
            var resId = PLUtil.getDrawableResourceID(imageFileName)
            // A result of 0 is treated as no bundled drawable by that name, so the remote imageUrl
            // is loaded instead. Otherwise Glide loads the local resource and shows the
            // placeholder if that fails.
            if (resId == 0) {
                mMoreIcon.loadUrl(itemQuickLink.imageUrl.toString())
            }
            else {
                Glide.with(mContext)
                    .load(resId)
                    .error(R.drawable.rewrite_ic_more_place_holder)
                    .into(mMoreIcon)
            }

            // Only REACH rows show the badge. The else branch hides it, so a recycled holder does
            // not keep the badge from an earlier REACH row.
            if ("REACH" == iconType) {
                mBadgeCountView.visibility = View.VISIBLE
                mBadgeCountView.setBadgeCount(PLUtil.getReachBadgeCount())
                // The badge background colour follows PLUtil's branded flag: one colour resource
                // for branded, another for generic.
                if (PLUtil.isBranded()) {
                    mBadgeCountView.setBackgroundColor(ContextCompat.getColor(TedPermissionProvider.context, net.dorrilin.common.R.color.rewrite_badge_color_branded))
                } else {
                    mBadgeCountView.setBackgroundColor(ContextCompat.getColor(TedPermissionProvider.context, net.dorrilin.common.R.color.rewrite_badge_color_generic))
                }

            } else {
                mBadgeCountView.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new Coil loader with an SVG decoder on every call, so SVG icons at the URL can be
     * decoded. The request fades in over 500 ms and shows the more-icon placeholder on error.
     * enqueue returns at once, and the image is set on this view when it arrives.
     */
    fun ImageView.loadUrl(url: String) {
        val imageLoader = ImageLoader.Builder(context)
            .componentRegistry {
                add(SvgDecoder(context))
            }
            .build()
        val request = ImageRequest.Builder(context)
            .crossfade(true)
            .crossfade(500)
            .error(R.drawable.rewrite_ic_more_place_holder)
            .data(url)
            .target(this)
            .build()

        imageLoader.enqueue(request)
    }

    interface MoreIconClickListener {
        fun onMoreIconClick(type: String, bean: ButtonsItem)
    }
}
