package net.dorrilin.common;

import android.content.Context;
import android.util.Log;

/** The app's log: messages go to logcat, tagged with the class of the context that logs them. */
public class PLLog {

    private static final String TAG = "PL";

    private static String tag(Context context) {
        // A null context falls back to the shared tag.
        return context == null ? TAG : context.getClass().getSimpleName();
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(Context context, String message) {
        Log.d(tag(context), message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * The throwable's stack trace is logged along with the message.
     */
    public static void error(Context context, String message, Throwable error) {
        Log.e(tag(context), message, error);
    }
}
