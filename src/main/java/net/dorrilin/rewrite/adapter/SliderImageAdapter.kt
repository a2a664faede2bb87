/*
 * Supplies top news stories to an auto image slider. Each page shows the story image through
 * Picasso, the story title, and the HTML summary turned into plain text. A tap on the image
 * reports the title and the page index. refreshListItems replaces the story list, which alone sets
 * the page count. setOnClickListener must be called before the first tap, because the listener is
 * lateinit.
 */
package net.dorrilin.rewrite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.innovattic.font.FontTextView
import com.smarteist.autoimageslider.SliderViewAdapter
import com.squareup.picasso.Picasso
import net.dorrilin.broward.R
import net.dorrilin.rewrite.model.LatestNewsFeedEntriesItem
import org.jsoup.Jsoup
import org.jsoup.examples.HtmlToPlainText

class SliderImageAdapter() : SliderViewAdapter<SliderImageAdapter.VH>() {

    private var mSliderItems = ArrayList<String>()
    private var mTopStoriesList = ArrayList<LatestNewsFeedEntriesItem?>()
    private lateinit var mTopStoryClickListener: TopStoryClickListener

    /**
     * The caller's list is kept by reference, and the slider redraws all pages.
     */
    fun refreshListItems(topStoriesItems: ArrayList<LatestNewsFeedEntriesItem?>) {
        mTopStoriesList = topStoriesItems
        notifyDataSetChanged()
    }

    fun addItem(sliderItem: String) {
        mSliderItems.add(sliderItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): VH {
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rewrite_slider_view_item, null)
        return VH(inflate)
    }

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        fillData(viewHolder, position)
    }

    private fun fillData(viewHolder: VH, position: Int) {
        // A null entry throws at the !! on the next line.
        val topStories: LatestNewsFeedEntriesItem? = mTopStoriesList[position]
        Picasso.get().load(topStories!!.imgUrl).into(viewHolder.imageView)
        viewHolder.txtStoryHeader.text = topStories.title
        // summary is HTML; it is parsed and flattened to plain text for the label. A missing
        // summary gives an empty label.
        val html = Jsoup.parse(topStories.summary ?: "")
        val hr = HtmlToPlainText()
        viewHolder.txtStoryLabel.text = hr.getPlainText(html)
        // A fresh listener is set on every bind and captures this bind's position. The title is
        // read from the list again when the tap happens.
        viewHolder.imageView.setOnClickListener {
            mTopStoryClickListener.onTopStoryClick(mTopStoriesList[position]!!.title.toString(), position.toString())
        }
    }

    /**
     * The page count comes only from the story list.
     */
    override fun getCount(): Int = mTopStoriesList.size

    inner class VH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.image_slider_view)
        var txtStoryHeader: FontTextView = itemView.findViewById(R.id.txtStoryHeader)
        var txtStoryLabel: FontTextView = itemView.findViewById(R.id.txtStoryLabel)
    }

    fun setOnClickListener(listener: TopStoryClickListener) {
        mTopStoryClickListener = listener
    }

    interface TopStoryClickListener {
        fun onTopStoryClick(title: String, position: String)
    }
}
