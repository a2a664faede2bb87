package net.dorrilin.common.util;

import android.content.res.Resources;

/** Resources that wrap the given ones: the same implementation (assets, display metrics, configuration) and class loader. */
public class CustomRes extends Resources {

    public CustomRes(Resources base) {
        super(base.getClassLoader());
        // Shares the base's implementation, so both see the same assets and configuration.
        setImpl(base.getImpl());
    }
}
