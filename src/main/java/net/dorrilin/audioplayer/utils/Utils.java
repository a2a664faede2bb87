package net.dorrilin.audioplayer.utils;

import android.content.Context;

public class Utils {
    /**
     * Pixels for the given density-independent pixels on this context's screen.
     */
    public static int dp(Context context, int dp) {
        // Rounded to the nearest pixel: with a density of 2.625, 10 dp gives 26.25, so 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
