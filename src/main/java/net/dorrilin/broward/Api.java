/*
 * Builds the district server's REST requests and queues them on Volley. Each public call builds a
 * path and JSON body and wraps them in an ApiRequest together with a parser that turns the
 * response text into the result. It then passes the request to send, which ties it to the future,
 * turns off retries and queues it. Two static values span calls: the per-advertisement impression
 * counts, emptied by clearAdImpressions, and the login of the last OTPRequest, which VerifyOTPInfo
 * reuses, so the passcode can only be checked after a request.
 */
package net.dorrilin.broward;

import android.content.Context;
import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import net.dorrilin.common.PLApplication;
import net.dorrilin.common.PLUtil;
import net.dorrilin.common.Setting;
import net.dorrilin.common.SettingsManager;
import net.dorrilin.common.model.Advertisement;
import net.dorrilin.common.util.NetworkUtil;
import net.dorrilin.common.util.VolleyFuture;
import net.dorrilin.common.util.VolleyListener;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The district server's REST calls, on Volley. The base address is the virtual-host setting; a
 * logged-in app sends its token in the AuthToken header. Each call hands its request to the given
 * future or listener and returns the future.
 */
public class Api {
    /**
     * Advertisement id to the impressions counted so far; every read and write synchronizes on the
     * map.
     */
    private static final Map<Integer, Integer> adImpressions = new HashMap<>();
    /** The login the last passcode was requested for; the passcode is verified against it. */
    private static String otpLogin;

    public static VolleyFuture<JSONObject> HomeScreenInfoGet(VolleyFuture<JSONObject> future) {
        return HomeScreenInfoGet(PLUtil.HttpMethod.POST, future);
    }

    /** The response is also left in the app's home_screen.json. */
    public static VolleyFuture<JSONObject> HomeScreenInfoGet(PLUtil.HttpMethod method, VolleyFuture<JSONObject> future) {
        // Any method but GET becomes POST; GET sends no body, POST an empty JSON object.
        int volleyMethod = method == PLUtil.HttpMethod.GET ? Request.Method.GET : Request.Method.POST;
        // The parser runs inside parseNetworkResponse, so the file is written before the JSON is
        // parsed; a body that fails to parse is still saved, and a failed write or parse reaches
        // the future as a ParseError.
        send(new ApiRequest<>(volleyMethod, "homescreen", volleyMethod == Request.Method.GET ? null : "{}", future, future, (response, body) -> {
            // MODE_PRIVATE replaces the file each time; try-with-resources closes it even when the
            // write fails.
            try (FileOutputStream out = PLApplication.getContext().openFileOutput("home_screen.json", Context.MODE_PRIVATE)) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return new JSONObject(body);
        }), future);
        return future;
    }

    public static VolleyFuture<JSONObject> TopStories(VolleyFuture<JSONObject> future) {
        return send(new ApiRequest<>(Request.Method.GET, "topstories", null, future, future, (r, body) -> new JSONObject(body)), future);
    }

    public static VolleyFuture<JSONArray> FeedsGetValidity(Collection<Integer> ids, VolleyFuture<JSONArray> future) {
        return validity("feeds", ids, future);
    }

    public static VolleyFuture<JSONArray> CalendarsGetValidity(Collection<Integer> ids, VolleyFuture<JSONArray> future) {
        return validity("calendars", ids, future);
    }

    public static VolleyFuture<JSONArray> LinksGetValidity(Collection<Integer> ids, VolleyFuture<JSONArray> future) {
        return validity("links", ids, future);
    }

    /** The ids among those sent that the server still holds. */
    private static VolleyFuture<JSONArray> validity(String resource, Collection<Integer> ids, VolleyFuture<JSONArray> future) {
        // The body is a bare JSON array of ids, such as [3,7].
        String body = new JSONArray(ids).toString();
        return send(new ApiRequest<>(Request.Method.POST, resource + "/validity", body, future, future, (r, text) -> new JSONArray(text)), future);
    }

    public static VolleyFuture<JSONArray> LinksGet(String type, VolleyFuture<JSONArray> future) {
        // Uri.encode escapes the type so characters like spaces or & cannot break the query.
        String path = "links?type=" + Uri.encode(type);
        return send(new ApiRequest<>(Request.Method.GET, path, null, future, future, (r, body) -> new JSONArray(body)), future);
    }

    public static VolleyFuture<JSONArray> OrganizationsGet(boolean loginOrgOnly, VolleyFuture<JSONArray> future) {
        String path = "organizations?loginOrgOnly=" + loginOrgOnly;
        return send(new ApiRequest<>(Request.Method.GET, path, null, future, future, (r, body) -> new JSONArray(body)), future);
    }

    public static void AlertTriggersPutAnonymous(Collection<Integer> organizationIDs, boolean enabled, VolleyListener<String> listener) {
        String body;
        try {
            // JSONException is checked, so it is rethrown unchecked to keep the method's signature
            // free of it.
            body = new JSONObject().put("organizationIDs", new JSONArray(organizationIDs)).put("enabled", enabled).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // With no future, send only queues; the listener gets the raw response text.
        send(new ApiRequest<>(Request.Method.PUT, "alerttriggers/anonymous", body, listener, listener, (r, text) -> text), null);
    }

    public static void AlertTriggersDeleteAnonymous(VolleyListener<String> listener) {
        send(new ApiRequest<>(Request.Method.DELETE, "alerttriggers/anonymous", null, listener, listener, (r, text) -> text), null);
    }

    /** Registers this device's push token for the logged-in account. */
    public static void GcmTokenRegister(String token) {
        // Fire and forget: the no-op listener drops both the answer and any error.
        VolleyListener<String> listener = VolleyListener.stringNoop;
        // Map.of throws NullPointerException on a null token, before any request is queued.
        String body = new JSONObject(Map.of("token", token)).toString();
        send(new ApiRequest<>(Request.Method.POST, "gcm/register", body, listener, listener, (r, text) -> text), null);
    }

    /** Ends this device's push notifications (the push token stored by the login). */
    public static void GcmTokenLogout() {
        VolleyListener<String> listener = VolleyListener.stringNoop;
        // The empty-string fallback keeps Map.of from seeing null when no push token is stored.
        String body = new JSONObject(Map.of("token", SettingsManager.getString(Setting.PushToken, ""))).toString();
        send(new ApiRequest<>(Request.Method.POST, "gcm/logout", body, listener, listener, (r, text) -> text), null);
    }

    /** The page of the stream at or before pageDateTime (the newest when null), less the tiebreakers' ids. */
    public static VolleyFuture<JSONObject> StreamGetPage(DateTime pageDateTime, JSONObject tiebreakers, VolleyFuture<JSONObject> future) {
        JSONObject body = new JSONObject();
        try {
            if (pageDateTime != null) {
                // Sent in UTC, so a time of 09:15:00 at offset -0500 goes out as 14:15:00 +0000
                // after the date.
                body.put("maxTime", DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z").withZoneUTC().print(pageDateTime));
            }
            // putOpt skips a null value, so the key is absent when there are no tiebreakers.
            body.putOpt("tiebreakers", tiebreakers);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return send(new ApiRequest<>(Request.Method.POST, "stream", body.toString(), future, future, (r, text) -> new JSONObject(text)), future);
    }

    /** The advertisements for a location, with its frequency. */
    public static VolleyFuture<JSONObject> AdvertisementsGet(Advertisement.Location location, VolleyFuture<JSONObject> future) {
        String path = "advertisements?location=" + location.name();
        return send(new ApiRequest<>(Request.Method.GET, path, null, future, future, (r, text) -> new JSONObject(text)), future);
    }

    /** Impressions carry their count since the last clearAdImpressions. */
    public static void AdvertisementTrackEvent(Advertisement.Event event, int advertisementID) {
        JSONObject body = new JSONObject();
        try {
            body.put("advertisementID", advertisementID).put("event", event.name());
            // Only impressions are counted; other events carry no count.
            if (event == Advertisement.Event.IMPRESSION) {
                synchronized (adImpressions) {
                    Integer count = adImpressions.get(advertisementID);
                    // The first impression of an id sends 1, the next 2, and so on until
                    // clearAdImpressions empties the map.
                    int impressions = count == null ? 1 : count + 1;
                    adImpressions.put(advertisementID, impressions);
                    body.put("impressions", impressions);
                }
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        VolleyListener<String> listener = VolleyListener.stringNoop;
        // The count was raised before sending, so a failed post is silent and the next impression
        // sends the following number.
        send(new ApiRequest<>(Request.Method.POST, "advertisements/events", body.toString(), listener, listener, (r, text) -> text), null);
    }

    public static void clearAdImpressions() {
        synchronized (adImpressions) {
            adImpressions.clear();
        }
    }

    /** Asks the server to send a passcode for the login input (email or phone). */
    public static VolleyFuture<JSONObject> OTPRequest(String login, VolleyFuture<JSONObject> future) {
        // Stored before the request is sent, so it stands even if this request fails; a later
        // OTPRequest replaces it.
        otpLogin = login;
        String body = new JSONObject(Map.of("login", login)).toString();
        return send(new ApiRequest<>(Request.Method.POST, "otp/request", body, future, future, (r, text) -> new JSONObject(text)), future);
    }

    /**
     * Verifies the passcode for the login of the last OTPRequest. The answer carries the HTTP
     * status in "status_code": 200 (logged in), 401 (wrong, with the attempt counts) or 410
     * (expired or used up).
     */
    public static VolleyFuture<JSONObject> VerifyOTPInfo(String passcode, VolleyFuture<JSONObject> future) {
        // String.valueOf keeps Map.of from throwing when no OTPRequest has run; the login then
        // goes as the text "null".
        String body = new JSONObject(Map.of("login", String.valueOf(otpLogin), "passcode", passcode)).toString();
        // An empty body still gives an answer, such as {"status_code":200}.
        ApiRequest.Parser<JSONObject> parser = (r, text) -> (text.isEmpty() ? new JSONObject() : new JSONObject(text)).put("status_code", r.statusCode);
        return send(new ApiRequest<>(Request.Method.POST, "otp/verify", body, future, error -> {
            NetworkResponse r = error.networkResponse;
            // Volley reports 4xx statuses as errors; a 401 or 410 with a JSON body is handed to
            // the future as a normal answer carrying its status_code.
            if (r != null && (r.statusCode == 401 || r.statusCode == 410)) {
                try {
                    future.onResponse(parser.parse(r, new String(r.data, StandardCharsets.UTF_8)));
                    return;
                } catch (Exception e) {
                    // not a JSON answer: the error stands
                }
            }
            // Other statuses, no response at all, or a body that is not JSON reach the future as
            // errors.
            future.onErrorResponse(error);
        }, parser), future);
    }

    /**
     * future is null for the listener-based calls, which then get null back.
     */
    private static <T> VolleyFuture<T> send(ApiRequest<T> request, VolleyFuture<T> future) {
        if (future != null) {
            future.setRequest(request);
        }
        // no retries: the calls count attempts and post events
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1f));
        // Queued only after the retry policy is set, since the queue may start the request at
        // once.
        NetworkUtil.getRequestQueue().add(request);
        return future;
    }

    /**
     * JsonRequest sends the body as JSON; the parser alone decides the result type.
     */
    private static class ApiRequest<T> extends JsonRequest<T> {
        interface Parser<T> {
            T parse(NetworkResponse response, String body) throws Exception;
        }

        private final Parser<T> parser;

        ApiRequest(int method, String path, String body, Response.Listener<T> listener, Response.ErrorListener errorListener, Parser<T> parser) {
            super(method, PLUtil.getVirtualHost() + "/rest/" + path, body, listener, errorListener);
            this.parser = parser;
        }

        @Override
        public Map<String, String> getHeaders() {
            // A new map for each request; with no token stored the request goes without the
            // header.
            Map<String, String> headers = new HashMap<>();
            String token = SettingsManager.getString(Setting.AuthToken, null);
            if (token != null) {
                headers.put("AuthToken", token);
            }
            return headers;
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                // The charset comes from the Content-Type header and falls back to UTF-8.
                String body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                // Any exception from the parser becomes a ParseError delivered to the error
                // listener.
                return Response.success(parser.parse(response, body), HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }
    }
}
