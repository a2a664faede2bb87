package net.dorrilin.common.loginotp;

import android.graphics.Color;
import android.widget.Button;

public class PLButtonUtils {
    private static final int ENABLED_COLOR = Color.parseColor("#6FC96B");
    private static final int DISABLED_COLOR = Color.parseColor("#BDBDBD");

    /**
     * Enables or disables the button, green when enabled (as the passcode screen shows it once the
     * passcode is complete) and grey when not.
     */
    public static void enableButton(Button button, boolean enable) {
        button.setEnabled(enable);
        // This replaces any background drawable from the layout with a flat color.
        button.setBackgroundColor(enable ? ENABLED_COLOR : DISABLED_COLOR);
    }
}
