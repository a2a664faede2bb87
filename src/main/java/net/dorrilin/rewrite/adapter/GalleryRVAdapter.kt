/*
 * Shows gallery media items as images in a RecyclerView and reports taps on them.
 * refreshGalleryList swaps in a new list and redraws every row. onBindViewHolder loads each item's
 * thumbnail or full URL with Coil. Each holder's click looks up its item by adapter position and
 * passes it to the listener. Binding and clicks read the same item list. setGalleryClicklistener
 * has to be called before the first tap, because the listener field is lateinit and reading it
 * unset throws.
 */
package net.dorrilin.rewrite.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import net.dorrilin.broward.R
import net.dorrilin.rewrite.model.GalleryMediaItem

class GalleryRVAdapter(context: Context) : RecyclerView.Adapter<GalleryRVAdapter.GalleryItemViewHolder>() {
    private var mContext: Context = context
    /**
     * Starts empty, so the adapter reports zero rows until refreshGalleryList is called.
     */
    private var mGalleryListItem: ArrayList<GalleryMediaItem> = ArrayList()
    private lateinit var mGalleryClickListener: GalleryClicklistener

    /////////////////////// onCreateViewHolder ///////////////////////
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // attachToRoot is false: the parent supplies layout params, but RecyclerView attaches the
        // row itself.
        val inflatedView: View = inflater.inflate(R.layout.rewrite_gallery_item_inflate, parent, false)
        return GalleryItemViewHolder(inflatedView)
    }
    /////////////////////// onBindViewHolder ///////////////////////
    override fun onBindViewHolder(holder: GalleryItemViewHolder, position: Int) {
        val galleryItem = mGalleryListItem[position]
        // A non-empty thumbnailUrl wins over url; when both are null or empty nothing is loaded,
        // and a recycled view's previous image and pending load are cleared.
        if (!galleryItem.thumbnailUrl.isNullOrEmpty()) {
            holder.galleryImgView.load(galleryItem.thumbnailUrl)
        }
        else if (!galleryItem.url.isNullOrEmpty()) {
            holder.galleryImgView.load(galleryItem.url)
        }
        else {
            holder.galleryImgView.clear()
            holder.galleryImgView.setImageDrawable(null)
        }
        Log.e("LiveStatus", "onBindViewHolder url-->> ${galleryItem.url}")
        Log.e("LiveStatus", "onBindViewHolder thumbnailUrl-->> ${galleryItem.thumbnailUrl}")
    }

    /////////////////////// getItemCount ///////////////////////
    override fun getItemCount(): Int = mGalleryListItem.size

    /////////////////////// refreshGalleryList ///////////////////////
    fun refreshGalleryList(galleryMediaItem: ArrayList<GalleryMediaItem>) {
        // The caller's list object is kept, not copied. notifyDataSetChanged rebinds every visible
        // row, since no finer change details are given.
        mGalleryListItem = galleryMediaItem
        notifyDataSetChanged()
    }

    /////////////////////// setGalleryClicklistener ///////////////////////
    fun setGalleryClicklistener(listener: GalleryClicklistener) {
        mGalleryClickListener = listener
    }

    /////////////////////// ViewHolder ///////////////////////
    inner class GalleryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Looked up once when the holder is created and reused on every rebind.
         */
        val galleryImgView: ShapeableImageView = itemView.findViewById(R.id.galleryImage)

        init {
            // The whole row takes the tap, not just the image.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // absoluteAdapterPosition is NO_POSITION (-1) while the holder is detached or
            // mid-update; the tap is then ignored, as the index lookup would throw.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            mGalleryClickListener.onGalleryItemClick(mGalleryListItem[absoluteAdapterPosition])
        }
    }

    interface GalleryClicklistener {
        fun onGalleryItemClick(bean: GalleryMediaItem)
    }
}
