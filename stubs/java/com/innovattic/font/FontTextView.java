/*
 * Stand-in for com.innovattic.font.FontTextView (the innovattic font library, not on any registry):
 * a plain TextView. No layout or code of this app gives it a font attribute, so it takes the
 * font the code sets with setTypeface.
 */
package com.innovattic.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextView extends TextView {
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
