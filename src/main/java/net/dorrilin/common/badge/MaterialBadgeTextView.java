package net.dorrilin.common.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A small count badge: shows the count, and hides itself when there is nothing to count.
 */
public class MaterialBadgeTextView extends TextView {
    public MaterialBadgeTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * A count of zero or less hides the badge, but its text is still set.
     */
    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
