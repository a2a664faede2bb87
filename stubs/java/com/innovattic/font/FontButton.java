/*
 * Stand-in for com.innovattic.font.FontButton (the innovattic font library, not on any registry):
 * a plain Button. No layout or code of this app gives it a font attribute.
 */
package com.innovattic.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FontButton extends Button {
    public FontButton(Context context) {
        super(context);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
