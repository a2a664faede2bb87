package net.dorrilin.common;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of rows of type T. The list it is attached to gets a divider
 * between rows unless removeDividerDecoration was called.
 */
public abstract class PLRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> rows = new ArrayList<>();
    private boolean divider = true;

    /**
     * Takes effect only if called before the adapter is attached, since the divider is added on
     * attach.
     */
    public void removeDividerDecoration() {
        divider = false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (divider) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** The row at position, or null when there is none. */
    public T getRow(int position) {
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    public T getItemAtPosition(int position) {
        // Unlike getRow, this throws for a position out of range.
        return rows.get(position);
    }

    /**
     * Neither clear nor addAll notifies the adapter's observers; the caller must call
     * notifyDataSetChanged.
     */
    public void clear() {
        rows.clear();
    }

    public void addAll(Collection<? extends T> items) {
        rows.addAll(items);
    }

    /** Told when the row at position of this adapter is selected. */
    public void onItemSelected(PLRecyclerViewAdapter<?, ?> parent, View view, int position) {
    }
}
