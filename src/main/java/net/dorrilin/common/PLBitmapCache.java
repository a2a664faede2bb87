package net.dorrilin.common;

import android.graphics.Bitmap;
import android.util.LruCache;

/** In-memory caches of bitmaps. */
public class PLBitmapCache {

    /** A cache of bitmaps by key that holds up to an eighth of the memory the app may use. */
    public static LruCache<String, Bitmap> buildCache() {
        // Both the cap and the sizes are in kilobytes. With a maxMemory of 256 MB, the cap is
        // 262144 KB / 8 = 32768 KB.
        int kilobytes = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        return new LruCache<String, Bitmap>(kilobytes) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Same unit as the cap; a bitmap under 1 KB counts as 0.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /** The key of the bitmap at url loaded for that size. */
    public static String cacheKey(String url, int width, int height) {
        return url + "@" + width + "x" + height;
    }
}
