package net.dorrilin.common.util;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NoCache;

import net.dorrilin.common.PLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's Volley queues and file downloads.
 */
public class NetworkUtil {
    private static RequestQueue requestQueue;
    private static ImageLoader imageLoader;

    /**
     * The queue for the server's calls. It delivers on the network thread rather than the main
     * looper, so a background task can wait on a VolleyFuture while the main thread waits on it.
     */
    public static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // With no cache, every call goes to the network, on four threads. Runnable::run
            // delivers each response on the thread that parsed it, never on the main looper.
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 4, new ExecutorDelivery(Runnable::run));
            requestQueue.start();
        }
        return requestQueue;
    }

    /** For NetworkImageView, which loads and shows on the main thread. */
    public static synchronized ImageLoader getSharedImageLoader() {
        if (imageLoader == null) {
            // sizeOf is not overridden, so this counts entries: up to 32 bitmaps, whatever their
            // size.
            final LruCache<String, Bitmap> cache = new LruCache<>(32);
            // Built as getRequestQueue's is (Volley.newRequestQueue needs Apache HTTP, gone from the
            // platform), with the default delivery on the main thread.
            RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
            imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }

    /**
     * Downloads url into its cache file (PLUtil.getCachedFile); without overwrite a non-empty
     * cached file is handed on as it is.
     */
    public static VolleyFuture<File> download(String url, final VolleyFuture<File> future, boolean overwrite) {
        final File file = PLUtil.getCachedFile(url);
        // A missing file also has length 0, so it is downloaded. A cached file is delivered at
        // once on the caller's thread, and the future then has no request.
        if (!overwrite && file.length() > 0) {
            future.onResponse(file);
            return future;
        }
        Request<File> request = new Request<File>(Request.Method.GET, url, future) {
            @Override
            protected Response<File> parseNetworkResponse(NetworkResponse response) {
                // Written to a .part file and then renamed, so a failed or partial write never
                // leaves a non-empty file that the check above would take as complete.
                File part = new File(file.getPath() + ".part");
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(part)) {
                    out.write(response.data);
                } catch (IOException e) {
                    return Response.error(new com.android.volley.VolleyError(e));
                }
                // No cache entry is given, as the queue uses NoCache.
                return part.renameTo(file) ? Response.success(file, null) : Response.error(new com.android.volley.VolleyError("cannot write " + file));
            }

            @Override
            protected void deliverResponse(File response) {
                future.onResponse(response);
            }
        };
        // Set before queueing, so a cancel made on the future before this point also cancels the
        // request.
        future.setRequest(request);
        getRequestQueue().add(request);
        return future;
    }
}
