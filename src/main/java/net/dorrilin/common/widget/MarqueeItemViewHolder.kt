package net.dorrilin.common.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import net.dorrilin.common.R

/** The views of one marquee item (a story or an ad); the item keeps it as its tag. */
class MarqueeItemViewHolder(private val item: View) {
    val image: ImageView = item.findViewById(R.id.image)
    val title: TextView = item.findViewById(R.id.title)
    val description: TextView = item.findViewById(R.id.description)
    val sliderOverlay: View = item.findViewById(R.id.sliderOverlay)
    val topStoriesGradient: View = item.findViewById(R.id.topStoriesGradient)

    /** The colour behind the item, which shows while it has no image. */
    var backgroundColor: Int = 0
        set(value) {
            field = value
            item.setBackgroundColor(value)
        }

    /** The item's image, loaded from this URL; null shows none. */
    var imageUrl: String? = null
        set(value) {
            field = value
            // Cancelled first, so an earlier, slower load cannot land on the view after a new URL
            // or null is set.
            Picasso.get().cancelRequest(image)
            if (value == null) {
                image.setImageDrawable(null)
            } else {
                Picasso.get().load(value).into(image)
            }
        }
}
