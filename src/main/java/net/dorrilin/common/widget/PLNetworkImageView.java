package net.dorrilin.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

import net.dorrilin.common.util.NetworkUtil;

/**
 * A NetworkImageView that loads through the image loader the app shares (NetworkUtil), so a
 * caller only gives the URL.
 */
public class PLNetworkImageView extends NetworkImageView {

    public PLNetworkImageView(Context context) {
        super(context);
    }

    public PLNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        // Every view uses one loader and its in-memory cache of up to 32 bitmaps, so a URL still
        // cached is not fetched again.
        setImageUrl(url, NetworkUtil.getSharedImageLoader());
    }
}
