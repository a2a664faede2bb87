package net.dorrilin.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A ListRecyclerView laid out in a grid of span columns (one unless set).
 */
public class GridRecyclerView extends ListRecyclerView {
    private int span = 1;

    public GridRecyclerView(Context context) {
        this(context, null);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // span is already 1 here, as field initializers run before this body; setSpan changes it
        // later.
        setLayoutManager(new GridLayoutManager(context, span));
    }

    public int getSpan() {
        return span;
    }

    /** Sets the column count; it applies while the layout manager is a grid. */
    public void setSpan(int span) {
        this.span = span;
        // With any other layout manager only the field changes, and getSpan and getNumColumns
        // still report it.
        if (getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) getLayoutManager()).setSpanCount(span);
        }
    }

    public int getNumColumns() {
        return span;
    }
}
