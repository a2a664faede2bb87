/*
 * Shows a superintendent gallery as a grid and opens a detail screen when an item is tapped.
 * onCreateView inflates the layout and calls initViews, which finds the views, tints the spinner
 * and subscribes to the host activity's view model. Each LOADING, SUCCESS or ERROR result then
 * switches between the loading overlay and the list, and each SUCCESS rebuilds the adapter and
 * grid from the model's gallery list. The host must be a SuperintendentActivity: onAttach stores
 * it in mActivity and the observer dereferences it with !!. The two nested decoration classes
 * compute per-item spacing for a RecyclerView.
 */
package net.dorrilin.rewrite.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.dorrilin.broward.R
import net.dorrilin.rewrite.adapter.GalleryRVAdapter
import net.dorrilin.rewrite.model.BioGalleryResponse
import net.dorrilin.rewrite.model.GalleryMediaItem
import net.dorrilin.rewrite.model.SuperintendentModel
import net.dorrilin.rewrite.util.AutoFitGridLayoutManager
import net.dorrilin.rewrite.util.Status

class GalleryFragment : Fragment() {
    lateinit var mView: View
    /**
     * Set in onAttach by a safe cast, so it stays null when the host is any other activity;
     * setupGalleryObserver dereferences it with !! and navigateToDetailScreen uses it as the
     * intent's context.
     */
    var mActivity: SuperintendentActivity? = null
    private var mGalleryRVAdapter: GalleryRVAdapter? = null
    private var mGalleryListItem: ArrayList<GalleryMediaItem> = arrayListOf()

    private lateinit var mProgressBar: ProgressBar
    private lateinit var mProgressLayout: LinearLayout
    private lateinit var mRvGallery: RecyclerView
    private lateinit var mSuperintendentModel: SuperintendentModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.rewrite_fragment_gallery, container, false)
        initViews()

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initViews() {
        mRvGallery = mView.findViewById(R.id.rvGallery)
        mProgressLayout = mView.findViewById(R.id.loading_overlay)
        mProgressBar = mView.findViewById(R.id.progressBar)

        // SRC_IN keeps the drawable's shape but replaces all of its colour with the district
        // primary colour, so the indeterminate spinner takes on that colour whatever colour the
        // drawable had.
        mProgressBar.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.district_primary_color
                ),
                BlendModeCompat.SRC_IN
            )

        // Runs inside onCreateView, after the view lifecycle owner has been created, which the
        // observe call relies on; fromCache false is passed straight through to getGalleryDetails.
        setupGalleryObserver(false, false)

    }

    /**
     * The overlay and the list are shown alternately: true shows only the overlay, false only the
     * list. updateGalleryList may still hide the list right after a SUCCESS when the gallery is
     * empty.
     */
    private fun showLoader(isShowLoader: Boolean) {
        if (isShowLoader) {
            mProgressLayout.visibility = View.VISIBLE
            mRvGallery.visibility = View.GONE
        } else {
            mProgressLayout.visibility = View.GONE
            mRvGallery.visibility = View.VISIBLE
        }
    }

    /** Observer to Observe Data **/
    private fun setupGalleryObserver(fromCache: Boolean, callFromLiveData: Boolean) {
        mActivity!!.mSuperintendentViewModel.getGalleryDetails(fromCache)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        Log.e("LiveStatus", "setupGalleryObserver Success " + result.message)
                        showLoader(false)
                        // The cast throws ClassCastException if a SUCCESS result ever carries data
                        // of another type, and a null data value fails the cast as well.
                        mSuperintendentModel = result.data as SuperintendentModel
                        updateGalleryList(mSuperintendentModel.mBioGalleryResponse, callFromLiveData)
                    }
                    Status.ERROR -> {
                        showLoader(false)
                        Log.e("LiveStatus", "setupGalleryObserver Error " + result.message)
                    }
                    Status.LOADING -> {
                        showLoader(true)
                    }
                    else -> {

                    }
                }
            }
    }

    private fun updateGalleryList(response: BioGalleryResponse?, callFromLiveData: Boolean) {
        // The !! throws when the response or its galleryMedia list is null; only a present but
        // empty list reaches the else branch that hides the grid.
        mGalleryListItem = response?.galleryMedia!!
        Log.e("LiveStatus", "updateGalleryList count --->>  " + mGalleryListItem.size)

        if (mGalleryListItem.size > 0) {
            mRvGallery.visibility = View.VISIBLE

            mRvGallery.setHasFixedSize(true)
            // A fresh adapter and a fresh grid layout manager are built on every SUCCESS emission,
            // replacing whatever an earlier emission installed; refreshGalleryList then hands the
            // new adapter this list.
            mGalleryRVAdapter = GalleryRVAdapter(requireContext())
            mRvGallery.adapter = mGalleryRVAdapter
            mGalleryRVAdapter!!.refreshGalleryList(mGalleryListItem)

            val layoutManager = AutoFitGridLayoutManager(requireContext(), 300)

            mRvGallery.layoutManager = layoutManager
            // Every card tap goes through navigateToDetailScreen with that card's own item; the
            // listener is attached to the new adapter each time it is rebuilt.
            mGalleryRVAdapter!!.setGalleryClicklistener(object :
                GalleryRVAdapter.GalleryClicklistener {
                override fun onGalleryItemClick(bean: GalleryMediaItem) {
                    navigateToDetailScreen(bean)
                }
            })
        } else {
            // Hides the grid for an empty gallery even though showLoader(false) made it visible
            // just before, so an empty result shows neither the list nor the overlay.
            mRvGallery.visibility = View.GONE
        }
    }

    /**
     * Each item gets space / 2 on every side, and the list itself gets the same padding once, so
     * neighbours are space apart and edge items are space from the border. With space 16,
     * halfSpace is 8: two neighbours are 8 + 8 = 16 apart and an edge item is 8 offset + 8 padding
     * = 16 in. Integer division drops an odd remainder, so space 15 gives 7 + 7 = 14.
     */
    class ItemDecoration(space: Int) : RecyclerView.ItemDecoration() {
        private val halfSpace: Int = space / 2
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State,
        ) {
            // Pad the list itself once so edge items get the same spacing as inner ones
            if (parent.paddingLeft != halfSpace) {
                parent.setPadding(halfSpace, halfSpace, halfSpace, halfSpace)
                // clipToPadding false lets items scroll through the padded strip instead of being
                // cut off at its inner edge.
                parent.clipToPadding = false
            }
            outRect.top = halfSpace
            outRect.bottom = halfSpace
            outRect.left = halfSpace
            outRect.right = halfSpace
        }
    }

    /**
     * Gives every item the same offset on all four sides, so two neighbours end up twice the
     * offset apart while an edge item is only one offset from the list border.
     */
    class ItemOffsetDecoration(private val mItemOffset: Int) : RecyclerView.ItemDecoration() {
        /**
         * getDimensionPixelSize converts the dimension resource to whole pixels, so a 4dp resource
         * on a screen of density 2.0 gives an offset of 8.
         */
        constructor(context: Context, @DimenRes itemOffsetId: Int) : this(context.resources.getDimensionPixelSize(itemOffsetId))

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // set overwrites whatever the super call wrote into outRect, so this offset is the
            // only spacing applied.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
        }

    }

    private fun navigateToDetailScreen(item: GalleryMediaItem) {
        // The item is put into the intent whole, so GalleryMediaItem must stay a type
        // Intent.putExtra accepts; the callFrom extra marks the launch with call_from_gallery.
        val intent = Intent(mActivity, GalleryDetailActivity::class.java)
        intent.putExtra("callFrom", "call_from_gallery")
        intent.putExtra("GalleryMediaBean", item)
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves mActivity null instead of throwing when the host is not a
        // SuperintendentActivity.
        mActivity = context as? SuperintendentActivity
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
