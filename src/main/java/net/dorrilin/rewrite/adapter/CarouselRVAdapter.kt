/*
 * Shows highlight items as carousel cards, each with the item's title, an image loaded by Coil and
 * a type badge picked from the item's type string. refreshHighlightsList swaps in a new list. A
 * tap passes the tapped item and its type to the listener from setHighlightClicklistener, which
 * must be set before the first tap.
 */
package net.dorrilin.rewrite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import coil.load
import com.innovattic.font.FontTextView
import net.dorrilin.broward.R
import net.dorrilin.rewrite.model.HighlightMediaItem

class CarouselRVAdapter(context: Context) : RecyclerView.Adapter<CarouselRVAdapter.CarouselItemViewHolder>() {
    private var mContext: Context
    private var mHighlightsListItem: ArrayList<HighlightMediaItem>
    /**
     * Because this is lateinit, a tap before setHighlightClicklistener throws
     * UninitializedPropertyAccessException in onClick.
     */
    private lateinit var mHighlightsClickListener: HighlightsClicklistener

    inner class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener{

        val highlightsImgView: ImageView = view.findViewById(R.id.highlightsImage)
        val highlightsType: ImageView = view.findViewById(R.id.highlightsType)
        val highlightsTitle: FontTextView = view.findViewById(R.id.highlightsTitle)

        init {
           view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is read at tap time so the item matches the row even after the list has
            // changed; a row with no position (detached or mid-update) ignores the tap.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            mHighlightsClickListener.onHighlightsClick(mHighlightsListItem[absoluteAdapterPosition].type.toString(),mHighlightsListItem[absoluteAdapterPosition])
        }
    }

    init{
        mContext = context
        mHighlightsListItem =  ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rewrite_highlights_item_carousel,parent,false)
        return CarouselItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val item = mHighlightsListItem[position]

        // An empty title clears the previous text in a recycled row.
        if(!item.title.isNullOrEmpty()){
            holder.highlightsTitle.setText(item.title)
        }else{
            holder.highlightsTitle.setText("")
        }

        // A recycled row's large image and its pending load are cleared first.
        holder.highlightsImgView.clear()
        holder.highlightsImgView.setImageDrawable(null)

        // The comparison is case-sensitive and matches "highlightMedia" exactly. With a URL, the
        // card image loads from it and the badge is hidden. Without one, the badge view shows the
        // media background instead.
        if(item.type.equals("highlightMedia")){
            if(!item.url.isNullOrEmpty()){
                holder.highlightsType.visibility = View.GONE
                // The placeholder and the error image are both the media background, so that
                // background stays in place until the image arrives, and remains there if loading
                // fails.
                holder.highlightsImgView.load(item.url) {
                    placeholder(R.drawable.rewrite_highlights_bg_media)
                    error(R.drawable.rewrite_highlights_bg_media)
                }
            }else{
                holder.highlightsType.visibility = View.VISIBLE
                // Loading a drawable resource through Coil, not setting it directly, keeps the
                // badge on the same request path as the link badge. It also replaces any earlier
                // request on this view.
                holder.highlightsType.load(R.drawable.rewrite_highlights_bg_media) {
                    placeholder(R.drawable.rewrite_highlights_bg_media)
                    error(R.drawable.rewrite_highlights_bg_media)
                }
            }

        }else if(item.type.equals("link")){
            // Types other than media and link show no type badge.
            holder.highlightsType.visibility = View.VISIBLE
            holder.highlightsType.load(R.drawable.rewrite_highlights_bg_link) {
                placeholder(R.drawable.rewrite_highlights_bg_link)
                error(R.drawable.rewrite_highlights_bg_link)
            }
        }else{
            holder.highlightsType.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return mHighlightsListItem.size
    }

    /**
     * Keeps the caller's list rather than a copy. notifyDataSetChanged then rebinds every visible
     * card.
     */
    fun refreshHighlightsList(highlightMediaItem:  ArrayList<HighlightMediaItem>){
        mHighlightsListItem = highlightMediaItem
        this.notifyDataSetChanged()
    }

    fun setHighlightClicklistener(listener: HighlightsClicklistener){
        mHighlightsClickListener = listener
    }

    interface HighlightsClicklistener{
        fun onHighlightsClick(type: String, bean: HighlightMediaItem)
    }
}
