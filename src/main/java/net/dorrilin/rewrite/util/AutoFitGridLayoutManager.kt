package net.dorrilin.rewrite.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid with as many columns of at least columnWidth pixels as fit across the list, at least one.
 */
open class AutoFitGridLayoutManager(context: Context, private val columnWidth: Int) :
    GridLayoutManager(context, 1) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val totalSpace = if (orientation == VERTICAL) width - paddingLeft - paddingRight
        else height - paddingTop - paddingBottom
        // Skipped while the list has no size yet, or when columnWidth would divide by zero. For
        // example, 1080 wide, 40 padding, columnWidth 300 gives 1040 / 300 = 3 columns.
        if (totalSpace > 0 && columnWidth > 0) {
            val columns = maxOf(1, totalSpace / columnWidth)
            if (columns != spanCount) spanCount = columns
        }
        super.onLayoutChildren(recycler, state)
    }
}
