/*
 * Sets up a vertical linear layout and hooks each row as it is attached, so a tap on it reaches
 * the item-selected listener. That listener gets the row's holder, its adapter position and its
 * item id. The empty view is only stored and returned here; nothing in this class shows or hides
 * it.
 */
package net.dorrilin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that tells its item-selected listener when a row is tapped, and keeps the view
 * its host shows when the list is empty.
 */
public class ListRecyclerView extends RecyclerView {
    private View emptyView;
    private OnRecyclerViewItemSelectedListener onItemSelectedListener;

    public ListRecyclerView(Context context) {
        this(context, null);
    }

    public ListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // The click handler is set when a row is attached, and only if a listener exists at that
        // moment. Rows already on screen when setOnItemSelectedListener is first called get no
        // handler until they are attached again.
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (onItemSelectedListener != null) {
                    view.setOnClickListener(ListRecyclerView.this::itemClicked);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private void itemClicked(View view) {
        ViewHolder holder = getChildViewHolder(view);
        // This is NO_POSITION while the row has no adapter position, for example during its
        // removal, and such taps are dropped.
        int position = holder.getAbsoluteAdapterPosition();
        if (onItemSelectedListener != null && position != NO_POSITION) {
            // The id is RecyclerView's NO_ID unless the adapter uses stable ids.
            onItemSelectedListener.onItemSelected(this, holder, position, holder.getItemId());
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Only kept for the host to read back; setting it does not show or hide anything.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setOnItemSelectedListener(OnRecyclerViewItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Whether rows animate as they are added, moved and removed. */
    public void setTransitionActive(boolean active) {
        // A null animator makes adapter changes apply at once, with no animation.
        setItemAnimator(active ? new DefaultItemAnimator() : null);
    }
}
