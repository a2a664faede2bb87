/*
 * Passes the row view straight to RecyclerView.ViewHolder and adds no state or behaviour.
 */
package net.dorrilin.common.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's base view holder.
 */
public class PLRecyclerViewHolder extends RecyclerView.ViewHolder {
    public PLRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
