package net.dorrilin.common;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Patterns;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.dorrilin.common.model.Organization;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.jsoup.Jsoup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.SQLException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

/** The app's shared helpers. Flags that the screens set and read are kept as settings. */
public class PLUtil {

    /** Resources loaded from the server, each stale once it is older than its lifetime. */
    public enum Resource {
        /**
         * Lifetimes in minutes: FEED_ENTRY_IDS and INBOX go stale after 15, TOP_STORIES after 30,
         * and the rest after 60.
         */
        ALERT_TRIGGERS(60), FEED_ENTRY_IDS(15), HOME_SCREEN(60), INBOX(15), LINKS(60), TOP_STORIES(30);

        public final long lifetimeMillis;

        Resource(int lifetimeMinutes) {
            // The multiplication is done in long arithmetic; 60 minutes gives 3,600,000 ms.
            lifetimeMillis = lifetimeMinutes * 60_000L;
        }
    }

    public enum HttpMethod { GET, POST, PUT, DELETE }

    /** How much of a list typeSafeCast checks: its first element or all of them. */
    public enum TypeCheck { FIRST, ALL }

    /** The outcome of an asynchronous call. */
    public interface Callback<T> {
        void onSuccess(T result);

        void onError(Exception error);
    }

    /** Told the bitmap loaded from url. */
    public interface BitmapLoadedCallback {
        void bitmapLoaded(String url, Bitmap bitmap);
    }

    /**
     * Loads a bitmap off the main thread, then, on the main thread, tells the activity that its
     * key is loaded and hands the bitmap to the callback unless that was cancelled.
     */
    public static class LoadBitmapTask extends AsyncTask<Void, Void, Bitmap> {
        private final PLBitmapLoader loader;
        private final MCAParentActivity activity;
        /**
         * Not final, because cancelCallback clears it; onPostExecute then skips the callback.
         */
        private BitmapLoadedCallback callback;

        LoadBitmapTask(PLBitmapLoader loader, BitmapLoadedCallback callback, MCAParentActivity activity) {
            this.loader = loader;
            this.callback = callback;
            this.activity = activity;
        }

        /** The callback is no longer told, when it is this task's. */
        public void cancelCallback(BitmapLoadedCallback callback) {
            if (this.callback == callback) {
                this.callback = null;
            }
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return loader.load();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The activity is told of every finished load, whether it failed or not and whether or
            // not a callback is set.
            activity.bitmapLoaded(PLBitmapCache.cacheKey(loader.url, loader.width, loader.height));
            if (bitmap != null && callback != null) {
                callback.bitmapLoaded(loader.url, bitmap);
            }
        }
    }

    /** Starts loading the bitmap at url for that size; the activity cancels the task on destroy. */
    public static LoadBitmapTask loadBitmap(String url, int width, int height, BitmapLoadedCallback callback,
                                            MCAParentActivity activity) {
        LoadBitmapTask task = new LoadBitmapTask(new PLBitmapLoader(url, width, height), callback, activity);
        // Registered before it starts, so the activity can cancel it in any state.
        activity.addTask(task);
        // Uses the thread pool, not the serial executor, so bitmap loads run in parallel and do
        // not queue behind other tasks.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    protected static Context context() {
        return PLApplication.getContext();
    }

    // ---- the district server

    /** The district server's address: the base URL that every network call goes to. */
    public static String getVirtualHost() {
        // Empty when never set; isHostReachable then gives false.
        return SettingsManager.getString(Setting.VirtualHost, "");
    }

    /** Whether a connection to the server at url (scheme, host and port) can be opened. */
    public static boolean isHostReachable(String url) {
        try (Socket socket = new Socket()) {
            // Blocks for up to 5 seconds, so this must run off the main thread. The socket is
            // closed right after the check.
            socket.connect(socketAddress(url), 5000);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /** The host and port of url, the port from its scheme when not given. */
    public static InetSocketAddress socketAddress(String url) {
        Uri uri = Uri.parse(url);
        int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
        return new InetSocketAddress(uri.getHost(), port);
    }

    public static boolean isNetworkOn() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- update times, kept per resource and optional variant

    private static String updatedTimeKey(Resource resource, Object variant) {
        // Each variant keeps its own time: INBOX with variant 7 is stored under INBOX_7.
        return variant == null ? resource.name() : resource.name() + "_" + variant;
    }

    private static JSONObject updatedTimes() {
        JSONObject times = SettingsManager.getJsonObject(Setting.UpdatedTimes);
        // When no object is stored yet, this starts an empty one; the first write stores it.
        return times != null ? times : new JSONObject();
    }

    public static void setUpdatedTime(Resource resource) {
        setUpdatedTime(resource, null);
    }

    /**
     * Synchronized because this reads, changes and writes back one shared object. Without the
     * lock, two resources updated at once could lose one of their times.
     */
    public static synchronized void setUpdatedTime(Resource resource, Object variant) {
        JSONObject times = updatedTimes();
        try {
            times.put(updatedTimeKey(resource, variant), System.currentTimeMillis());
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, and neither can occur here.
            throw new IllegalStateException(e);
        }
        SettingsManager.setJsonObject(Setting.UpdatedTimes, times);
    }

    public static void clearUpdatedTime(Resource resource) {
        clearUpdatedTime(resource, null);
    }

    public static synchronized void clearUpdatedTime(Resource resource, Object variant) {
        JSONObject times = updatedTimes();
        times.remove(updatedTimeKey(resource, variant));
        SettingsManager.setJsonObject(Setting.UpdatedTimes, times);
    }

    public static synchronized void clearUpdatedTimes() {
        SettingsManager.delete(Setting.UpdatedTimes);
    }

    public static boolean isResourceStale(Resource resource) {
        return isResourceStale(resource, null);
    }

    /** Stale when never loaded, cleared, or loaded longer ago than the resource's lifetime. */
    public static synchronized boolean isResourceStale(Resource resource, Object variant) {
        // 0 means the resource was never loaded or was cleared.
        long updated = updatedTimes().optLong(updatedTimeKey(resource, variant), 0);
        long age = System.currentTimeMillis() - updated;
        // A negative age, from a clock set back, also counts as stale. INBOX loaded 16 minutes ago
        // is stale, since its lifetime is 15.
        return updated == 0 || age < 0 || age > resource.lifetimeMillis;
    }

    // ---- flags set from the home screen and the login screens

    public static boolean getIsHomeApiCalled() {
        return SettingsManager.getBoolean(Setting.IsHomeApiCalled, false);
    }

    public static void setIsHomeApiCalled(boolean called) {
        SettingsManager.setBoolean(Setting.IsHomeApiCalled, called);
    }

    public static void setInterfaceSkin(String skin) {
        SettingsManager.setString(Setting.InterfaceSkin, skin);
    }

    public static void setFontColor(String color) {
        SettingsManager.setString(Setting.FontColor, color);
    }

    public static void setToolbarSkin(String skin) {
        SettingsManager.setString(Setting.ToolbarSkin, skin);
    }

    public static boolean isUseDefaultsEnabled() {
        return SettingsManager.getBoolean(Setting.UseDefaults, false);
    }

    public static void setUseDefaultsEnabled(boolean enabled) {
        SettingsManager.setBoolean(Setting.UseDefaults, enabled);
    }

    public static void setIsActivityStreamEnabled(boolean enabled) {
        SettingsManager.setBoolean(Setting.ActivityStreamEnabled, enabled);
    }

    public static void setTiplineEnabled(boolean enabled) {
        SettingsManager.setBoolean(Setting.TipLineEnabled, enabled);
    }

    public static void setTipLineTitle(String title) {
        SettingsManager.setString(Setting.TipLineTitle, title);
    }

    public static void setSecretManagerMapKey(String key) {
        SettingsManager.setString(Setting.SecretManagerMapKey, key);
    }

    public static void setOTPRequest(boolean requested) {
        SettingsManager.setBoolean(Setting.OTPRequest, requested);
    }

    public static void setResendOTP(boolean resend) {
        SettingsManager.setBoolean(Setting.ResendOTP, resend);
    }

    /** The name of the login organization, or else the app's. */
    public static String getOrgName() {
        try {
            // -1 when no login organization is stored.
            int id = SettingsManager.getInteger(Setting.LoginOrganization, -1);
            Organization org = DatabaseUtil.queryForId(Organization.class, id);
            if (org != null && validateString(org.name)) {
                return org.name;
            }
        } catch (SQLException e) {
            PLLog.error(null, "Cannot read the login organization", e);
        }
        return context().getString(R.string.app_name);
    }

    /** Whether this build is the district's own app (it then offers no change of district). */
    public static boolean isBranded() {
        return context().getResources().getBoolean(R.bool.branded);
    }

    public static boolean isParentApp() {
        return context().getResources().getBoolean(R.bool.parent_app);
    }

    // ---- analytics

    /** Records that the user did action on the activity's screen. */
    public static void analyticsTrackEvent(MCAParentActivity activity, String action) {
        // With no activity, the category is null.
        analyticsTrackEvent(activity == null ? null : activity.getAnalyticsViewTitle(), action, null);
    }

    public static void analyticsTrackEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        FirebaseAnalytics.getInstance(context()).logEvent("track_event", params);
    }

    public static void sendToGoogleAnalytics(Context context, String event, String name, String value) {
        Bundle params = new Bundle();
        params.putString("name", name);
        params.putString("value", value);
        // Falls back to the application context when given none.
        FirebaseAnalytics.getInstance(context != null ? context : context()).logEvent(event, params);
    }

    // ---- broadcasts within the app

    public static void registerReceiver(BroadcastReceiver receiver, String action) {
        // In-process only: other apps neither send nor receive these broadcasts.
        LocalBroadcastManager.getInstance(context()).registerReceiver(receiver, new IntentFilter(action));
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context()).unregisterReceiver(receiver);
    }

    public static void sendBroadcast(String action) {
        sendBroadcast(new Intent(action));
    }

    public static void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(context()).sendBroadcast(intent);
    }

    // ---- background work

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeSerialAsyncTask(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        // SERIAL_EXECUTOR is shared by the whole process, so tasks run one at a time, in the order
        // started, after any earlier serial task.
        return task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, params);
    }

    /** Whether task is waiting to run or running, and not cancelled. */
    public static boolean asyncTaskIsRunning(AsyncTask<?, ?, ?> task) {
        // A cancelled task that is still running counts as not running.
        return task != null && task.getStatus() != AsyncTask.Status.FINISHED && !task.isCancelled();
    }

    public static void execute(Runnable runnable) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }

    // ---- checks and conversions

    public static boolean validateString(String string) {
        // Rejects null, blank text and the literal text "null", which optString gives for a JSON
        // null.
        return string != null && !string.trim().isEmpty() && !"null".equals(string);
    }

    /** With isEmail, the string must also be an e-mail address. */
    public static boolean validateString(String string, boolean isEmail) {
        // The pattern is matched against the trimmed string, so surrounding spaces are allowed.
        return validateString(string) && (!isEmail || Patterns.EMAIL_ADDRESS.matcher(string.trim()).matches());
    }

    public static boolean validateCollection(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** The list as a list of T, or null when the checked elements are not all T (nulls pass). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> typeSafeCast(List<?> list, Class<T> type, TypeCheck check) {
        if (list == null) {
            return null;
        }
        // FIRST checks one element only, so a mixed list passes and fails later, on use. An empty
        // list passes either way.
        List<?> checked = check == TypeCheck.FIRST && !list.isEmpty() ? list.subList(0, 1) : list;
        for (Object item : checked) {
            if (item != null && !type.isInstance(item)) {
                return null;
            }
        }
        // The same list is returned, not a copy.
        return (List<T>) list;
    }

    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... items) {
        // Copied, so the result can grow, unlike the fixed-size list that Arrays.asList gives.
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <E> ArrayList<E> newArrayList(Collection<? extends E> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    @SafeVarargs
    public static <E> HashSet<E> newHashSet(E... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    public static <E> LinkedList<E> newLinkedList(Collection<? extends E> items) {
        return items == null ? new LinkedList<>() : new LinkedList<>(items);
    }

    /** The function's value for each item, in order. */
    public static <A, B> ArrayList<B> map(Collection<? extends A> items, Function<? super A, ? extends B> function) {
        ArrayList<B> result = new ArrayList<>();
        if (items != null) {
            for (A item : items) {
                result.add(function.apply(item));
            }
        }
        return result;
    }

    public static String join(Collection<?> items) {
        StringBuilder result = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (result.length() > 0) {
                    result.append(", ");
                }
                result.append(item);
            }
        }
        return result.toString();
    }

    /** The JSON object or array that text holds, or null when it holds neither. */
    public static Object parseJson(Object text) {
        if (text instanceof JSONObject || text instanceof JSONArray) {
            return text;
        }
        try {
            // nextValue reads only the first value: '{"a":1} extra' gives the object. A lone
            // number or string gives null.
            Object value = text == null ? null : new JSONTokener(text.toString()).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray ? value : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public static List<String> stringListFromJSONArray(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // optString turns a missing element into text, so the list never holds null.
            list.add(array.optString(i));
        }
        return list;
    }

    public static String stripHTMLFromString(String html) {
        return html == null ? "" : Jsoup.parse(html).text();
    }

    public static String inputStreamToString(InputStream in) throws IOException {
        // in is closed even when reading fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 once at the end, so a multi-byte character split across two reads
            // stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatTimeString(double seconds) {
        // Rounded to whole seconds: 59.6 gives 1:00, and 3725 gives 1:02:05.
        long total = Math.round(seconds);
        long hours = total / 3600, minutes = total % 3600 / 60, secs = total % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, secs) : String.format("%d:%02d", minutes, secs);
    }

    /** The first letter of the first and of the last word, in capitals: "Ann Lee" gives "AL". */
    public static String getInitials(String name) {
        String[] words = name == null ? new String[0] : name.trim().split("\\s+");
        // A blank name splits into one empty word, which gives no initials.
        if (words.length == 0 || words[0].isEmpty()) {
            return "";
        }
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            // A one-word name gives one letter: "Ann" gives "A".
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase();
    }

    // ---- screen and resources

    public static int dpToPx(int dp) {
        // Rounded, not truncated: 3 dp at density 1.5 gives 5 px, since 4.5 rounds up.
        return Math.round(dp * context().getResources().getDisplayMetrics().density);
    }

    public static Point getScreenSize() {
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** The id of the app's drawable of that name, or 0 when there is none. */
    public static int getDrawableResourceID(String name) {
        Resources resources = context().getResources();
        return resources.getIdentifier(name, "drawable", context().getPackageName());
    }

    /** The url as a name fit for a file or a resource: its MD5 digest in hex. */
    public static String getEncodedUrl(String url) {
        try {
            // Every url gives 32 hex characters, the same each time, so one url always maps to the
            // same cached file.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and reads the byte as unsigned: -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** Where the file downloaded from url is kept: the cache directory, under the encoded url. */
    public static File getCachedFile(String url) {
        return new File(context().getCacheDir(), getEncodedUrl(url));
    }

    public static AlertDialog.Builder getAlertDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
