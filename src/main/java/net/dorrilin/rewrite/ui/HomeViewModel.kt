package net.dorrilin.rewrite.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dorrilin.common.widget.OnRecyclerViewItemSelectedListener

/**
 * The stream screen's view model (the variable of fragment_home): it takes the list's item
 * selections and the pull-to-refresh gesture.
 */
class HomeViewModel : ViewModel(), OnRecyclerViewItemSelectedListener,
    SwipeRefreshLayout.OnRefreshListener {

    /** The stream list's selection state. */
    class StreamSelection {
        /** Adapter position of the row tapped last; NO_POSITION before any. */
        var currentSelectedPosition = RecyclerView.NO_POSITION
    }

    /**
     * Only the selection lives here. It outlasts the fragment's views, as the view model does.
     */
    val streamAdapter = StreamSelection()

    /**
     * Starts at 0, so an observer gets 0 once before any pull.
     */
    private val refreshRequests = MutableLiveData<Int>(0)

    /** Counts the refresh gestures. */
    val refresh: LiveData<Int> get() = refreshRequests

    override fun onItemSelected(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        id: Long
    ) {
        streamAdapter.currentSelectedPosition = position
    }

    override fun onRefresh() {
        // Each pull makes a new value, so every gesture reaches observers. setValue needs the main
        // thread, which is where the refresh listener is called.
        refreshRequests.value = (refreshRequests.value ?: 0) + 1
    }
}
