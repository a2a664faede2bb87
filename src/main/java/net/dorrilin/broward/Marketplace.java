package net.dorrilin.broward;

import android.net.Uri;

import net.dorrilin.common.PLActivity;
import net.dorrilin.common.Setting;
import net.dorrilin.common.SettingsManager;

/** The district's marketplace, where families pay for items; its stream cards use these helpers. */
public class Marketplace extends PLActivity {

    /** The marketplace's icon. */
    public static int logoImage() {
        return R.drawable.ic_marketplace;
    }

    /** The picture of an item that has none of its own. */
    public static int defaultImage() {
        return R.drawable.marketplace_default;
    }

    /** The item's address, carrying the signed-in user's token so the marketplace signs them in. */
    public static String ssoUrl(String url) {
        // A signed-out user gets the address unchanged, with no token parameter.
        if (!PLUtil.isLoggedIn()) {
            return url;
        }
        // appendQueryParameter encodes the token and keeps any query the address already has.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("token", SettingsManager.getString(Setting.AuthToken, null))
                .build().toString();
    }
}
