package net.dorrilin.common.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Both listeners of a Volley request in one.
 */
public interface VolleyListener<T> extends Response.Listener<T>, Response.ErrorListener {

    /**
     * For calls whose answer nobody reads.
     */
    VolleyListener<String> stringNoop = new VolleyListener<String>() {
        // Drops the response.
        @Override
        public void onResponse(String response) {
        }

        // Failures are dropped too, so an error is never reported.
        @Override
        public void onErrorResponse(VolleyError error) {
        }
    };
}
