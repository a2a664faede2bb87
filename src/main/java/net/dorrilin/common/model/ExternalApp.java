package net.dorrilin.common.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

/** Another app that a link opens: {"androidPackage": ..., "url": ...}. */
public class ExternalApp {

    /** Starts the app when it is installed, and otherwise opens its url. */
    public static void launch(JSONObject app, Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(app.optString("androidPackage"));
        // null when the package is not installed or has no launch activity; the url then goes to
        // whatever handles it.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.optString("url")));
        }
        context.startActivity(intent);
    }
}
