/*
 * Stand-in for com.smarteist.autoimageslider.SliderView (the autoimageslider library, not on any
 * registry): a FrameLayout that shows one page of its SliderViewAdapter at a time. With auto cycle
 * on, startAutoCycle moves to the next page every few seconds, back to the first after the last.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps one view holder, made on the first non-empty page and then rebound to each page shown, and
 * hides it when the adapter has no pages. Each data change from the adapter rebinds the current
 * page. While cycling is set, the runnable reposts itself each interval; detaching removes it, and
 * attaching posts it again.
 */
public class SliderView extends FrameLayout {
    private static final long CYCLE_MILLIS = 2000;

    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;
    private boolean autoCycle;
    private boolean cycling;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(position);
        }
    };

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!cycling) return;
            showPage(position + 1);
            postDelayed(this, CYCLE_MILLIS);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        removeAllViews();
        holder = null;
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        adapter.registerDataSetObserver(observer);
        showPage(0);
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) stopAutoCycle();
    }

    public void startAutoCycle() {
        if (!autoCycle || cycling) return;
        cycling = true;
        postDelayed(next, CYCLE_MILLIS);
    }

    public void stopAutoCycle() {
        cycling = false;
        removeCallbacks(next);
    }

    private void showPage(int page) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            position = 0;
            if (holder != null) holder.itemView.setVisibility(INVISIBLE);
            return;
        }
        position = page % count;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        holder.itemView.setVisibility(VISIBLE);
        adapter.onBindViewHolder(holder, position);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) postDelayed(next, CYCLE_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
