package net.dorrilin.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads the bitmap at a URL for a size, scaled down by powers of two but no smaller. */
public class PLBitmapLoader {

    public final String url;
    public final int width;
    public final int height;
    /**
     * volatile, because cancel runs on one thread and load reads the flag on another.
     */
    private volatile boolean cancelled;

    public PLBitmapLoader(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /** Downloads and decodes the bitmap; null when it cannot. Blocks, so not on the main thread. */
    public Bitmap load() {
        byte[] bytes;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
        // Checked once, after the download, so a cancel saves the decode but not the transfer.
        if (cancelled) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = 1;
        // Doubles while the next step still meets both sizes. For 4000x3000 asked at 900x600, this
        // gives 4 (1000x750), since 8 would give 500x375. A zero or negative size decodes at full
        // size.
        while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** A load running or to come gives null. */
    public void cancel() {
        cancelled = true;
    }
}
