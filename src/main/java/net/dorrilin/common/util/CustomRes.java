package net.dorrilin.common.util;

import android.content.res.Resources;

/** Resources that wrap the given ones: same assets, display metrics and configuration. */
public class CustomRes extends Resources {

    public CustomRes(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
