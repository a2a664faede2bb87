package net.dorrilin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ViewFlipper
import net.dorrilin.common.R
import net.dorrilin.common.model.Advertisement

/**
 * The home tab's top stories: a flipper that shows one story item at a time, each item holding its
 * [MarqueeItemViewHolder] as its tag. With ads given, an ad takes the place of the next story after
 * every adFrequency stories, the ads taking turns. A tap goes to the delegate.
 */
class Marquee(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    interface Delegate {
        fun marqueeClicked(m: Marquee)
    }

    private var delegate: Delegate? = null
    private var ads: List<Advertisement> = emptyList()
    private var adFrequency = 0
    private var adsShown = 0
    private var storiesSinceAd = 0
    /** Shows the ads; it is the last child once the first ad is shown. */
    private var adItem: View? = null

    var isShowingAd = false
        private set
    var displayedAd: Advertisement? = null
        private set
    var displayedTopStoryIndex = 0
        private set

    /** The number of story items. */
    val itemCount: Int
        get() = childCount - (if (adItem?.parent == null) 0 else 1)

    init {
        setOnClickListener { delegate?.marqueeClicked(this) }
    }

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun setAds(ads: List<Advertisement>?, adFrequency: Int) {
        this.ads = ads ?: emptyList()
        this.adFrequency = adFrequency
    }

    /** A new item, not yet added, with its holder as its tag. */
    fun createMarqueeItem(): View? {
        val item = LayoutInflater.from(context).inflate(R.layout.marquee_item, this, false)
        fillViewHolder(item)
        return item
    }

    /** Gives a marquee item that has no holder yet its [MarqueeItemViewHolder]; other views are left alone. */
    fun fillViewHolder(view: View?) {
        if (view != null && view.id == R.id.marquee_item && view.tag == null) {
            view.tag = MarqueeItemViewHolder(view)
        }
    }

    fun getItem(index: Int): View? = if (index < itemCount) getChildAt(index) else null

    fun addItem(item: View) {
        // Inserted before the ad item, which must stay last so that showNext can show it at index
        // n.
        addView(item, itemCount)
        // Keeps the current story on screen, unless an ad is showing.
        if (!isShowingAd) {
            displayedChild = displayedTopStoryIndex
        }
    }

    fun removeItems(start: Int, count: Int) {
        if (count <= 0) {
            return
        }
        removeViews(start, count)
        // After removal the current index may be past the last story; it then falls back to the
        // first.
        if (displayedTopStoryIndex >= itemCount) {
            displayedTopStoryIndex = 0
        }
        if (!isShowingAd && itemCount > 0) {
            displayedChild = displayedTopStoryIndex
        }
    }

    override fun showNext() {
        val n = itemCount
        if (n == 0) {
            return
        }
        if (!isShowingAd) {
            // Only stories count toward the next ad; the step from an ad back to a story does not.
            storiesSinceAd++
        }
        // With adFrequency 3, three steps through stories come first, then an ad, then the story
        // after the last one shown.
        if (!isShowingAd && adFrequency > 0 && ads.isNotEmpty() && storiesSinceAd >= adFrequency) {
            storiesSinceAd = 0
            // Ads take turns: with 2 ads, adsShown 0, 1, 2 picks ads 0, 1, 0.
            val ad = ads[adsShown++ % ads.size]
            // One ad item is made once and reused for every ad.
            val item = adItem ?: createMarqueeItem()!!.also { adItem = it }
            if (item.parent == null) {
                // Added after all the stories, so its index is n.
                addView(item)
            }
            val holder = item.tag as MarqueeItemViewHolder
            holder.title.text = ad.title
            holder.description.text = ad.content
            // An empty URL counts as none and clears the image.
            holder.imageUrl = ad.imageUrl?.ifEmpty { null }
            displayedAd = ad
            isShowingAd = true
            displayedChild = n
        } else {
            isShowingAd = false
            // After an ad, this resumes at the story following the one shown before it.
            displayedTopStoryIndex = (displayedTopStoryIndex + 1) % n
            displayedChild = displayedTopStoryIndex
        }
    }
}
