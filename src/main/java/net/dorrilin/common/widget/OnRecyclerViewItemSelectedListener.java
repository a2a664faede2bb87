package net.dorrilin.common.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row of a ListRecyclerView is tapped.
 */
public interface OnRecyclerViewItemSelectedListener {
    /**
     * position is the absolute adapter position and never NO_POSITION; id is the holder's item id.
     */
    void onItemSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position, long id);
}
