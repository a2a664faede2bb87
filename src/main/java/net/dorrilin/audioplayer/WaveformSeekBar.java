/*
 * Turns an int sample array and a 0 to 100 progress value into a row of rounded bars, and turns
 * touches back into progress. Each setter stores its value and calls invalidate, so onDraw
 * repaints from the current fields; only the progress path also notifies the listener, with
 * fromUser true just for touches. onDraw and onTouchEvent both measure the padded content width,
 * so a touch at some x sets the progress that onDraw later draws at that same x.
 */
package net.dorrilin.audioplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.dorrilin.audioplayer.utils.WaveGravity;

/**
 * A seek bar drawn as a row of bars, one per sample, scaled to the largest sample. Bars left of the
 * progress (0 to 100) take the progress colour, the rest the background colour. Touching or
 * dragging sets the progress.
 */
public class WaveformSeekBar extends View {
    /**
     * Never null, since setSample swaps null for an empty array, so onDraw can loop over it
     * without a check.
     */
    private int[] sample = new int[0];
    /**
     * Kept in 0 to 100 by the private setProgress; onDraw maps it to an x position.
     */
    private float progress;
    private float waveWidth = 5f;
    private float waveGap = 2f;
    private float waveMinHeight = 5f;
    private float waveCornerRadius = 2f;
    private WaveGravity waveGravity = WaveGravity.CENTER;
    private int waveBackgroundColor = 0xFFCCCCCC;
    private int waveProgressColor = 0xFF1F4E8C;
    private SeekBarOnProgressChanged onProgressChanged;

    /**
     * Reused on every draw so onDraw allocates nothing per frame; its colour is reset before each
     * bar.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WaveformSeekBar(Context context) {
        super(context);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The array is kept as given; an empty one, or one with no positive value, draws nothing.
     */
    public void setSample(int[] sample) {
        this.sample = sample == null ? new int[0] : sample;
        invalidate();
    }

    /**
     * Changes made by code reach the listener with fromUser false.
     */
    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Clamps first, so 130 becomes 100 and -4 becomes 0; the listener is called on every call,
     * even when the value does not change.
     */
    private void setProgress(float value, boolean fromUser) {
        progress = Math.max(0f, Math.min(100f, value));
        invalidate();
        if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, fromUser);
    }

    public void setWaveWidth(float waveWidth) {
        this.waveWidth = waveWidth;
        invalidate();
    }

    public void setWaveGap(float waveGap) {
        this.waveGap = waveGap;
        invalidate();
    }

    public void setWaveMinHeight(float waveMinHeight) {
        this.waveMinHeight = waveMinHeight;
        invalidate();
    }

    public void setWaveCornerRadius(float waveCornerRadius) {
        this.waveCornerRadius = waveCornerRadius;
        invalidate();
    }

    public void setWaveGravity(WaveGravity waveGravity) {
        this.waveGravity = waveGravity;
        invalidate();
    }

    public void setWaveBackgroundColor(int color) {
        waveBackgroundColor = color;
        invalidate();
    }

    public void setWaveProgressColor(int color) {
        waveProgressColor = color;
        invalidate();
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged listener) {
        onProgressChanged = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // max starts at 0, so an empty sample, or one with no positive value, leaves it 0.
        int max = 0;
        for (int s : sample) max = Math.max(max, s);
        // Returning here also keeps the bar height from dividing by zero.
        if (max == 0) return;
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: left padding 10, content width 200, progress 25 gives a boundary at x 60.
        float progressX = getPaddingLeft() + width * progress / 100f;
        float x = getPaddingLeft();
        for (int s : sample) {
            // Bars that would cross the right content edge are dropped rather than squeezed.
            // Example: width 20, bar 5, gap 2 fits bars at offsets 0, 7 and 14 (14 + 5 = 19), but
            // not at 21.
            if (x + waveWidth > getPaddingLeft() + width) break;
            // Proportional to the largest sample: height 100, sample 30 and max 60 give 50; tiny
            // or negative samples are raised to the minimum height.
            float barHeight = Math.max(waveMinHeight, height * s / max);
            float barTop;
            // Any value other than TOP or BOTTOM, null included, centres the bar.
            if (waveGravity == WaveGravity.TOP) barTop = top;
            else if (waveGravity == WaveGravity.BOTTOM) barTop = top + height - barHeight;
            else barTop = top + (height - barHeight) / 2f;
            rect.set(x, barTop, x + waveWidth, barTop + barHeight);
            // A bar counts as played once its left edge is before the boundary, so a partly
            // covered bar already takes the progress colour.
            paint.setColor(x < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(rect, waveCornerRadius, waveCornerRadius, paint);
            x += waveWidth + waveGap;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when disabled leaves the events unconsumed.
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        // Down, move and up each update progress, so a drag scrubs continuously; other actions go
        // to View.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            // The inverse of the mapping in onDraw: x 60 with padding 10 and width 200 gives 25.
            // The width check skips touches before layout, and setProgress clamps touches beyond
            // the edges.
            if (width > 0) setProgress(100f * (event.getX() - getPaddingLeft()) / width, true);
            // Calling performClick on release keeps click listeners and accessibility clicks
            // working for this custom touch handling.
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
