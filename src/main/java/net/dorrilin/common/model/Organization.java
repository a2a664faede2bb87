/*
 * Represents an organization row and loads the full list of organizations from the server.
 * loadOrganizationsWithCompletion registers a callback under a tag and requests the list. It then
 * writes each returned entry into the Organization table in one transaction, reads back all stored
 * rows and posts them to the main thread. The static tag map is shared state:
 * cancelOrgLoadedCallback, or a newer registration under the same tag, keeps an earlier callback
 * from running. When the request fails the stored rows are still delivered, while a database error
 * delivers null.
 */
package net.dorrilin.common.model;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import net.dorrilin.broward.Api;
import net.dorrilin.common.DatabaseUtil;
import net.dorrilin.common.util.VolleyFuture;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** A school or office of the district. */
@DatabaseTable(tableName = "Organization")
public class Organization implements Serializable {

    @DatabaseField(id = true, columnName = "_id")
    public int id;
    @DatabaseField
    public String name;
    @DatabaseField
    public String type;
    @DatabaseField
    public String thumbnail;

    Organization() {
    }

    /**
     * Used for each element of the server array; missing keys give 0 and empty strings.
     */
    public Organization(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name");
        type = json.optString("type");
        thumbnail = json.optString("thumbnail");
    }

    /** Called on the main thread with the organizations, or null when they could not be read. */
    public interface OrganizationsLoadedCallback {
        void onLoaded(List<Organization> organizations);
    }

    /**
     * Maps each tag to its latest callback. The request thread and the main thread both touch it,
     * so every access locks the map itself.
     */
    private static final Map<String, OrganizationsLoadedCallback> orgLoadedCallbacks = new HashMap<>();

    /**
     * Loads the organizations from the server into the database, then hands the stored ones to
     * completion (also when the server could not be reached), unless cancelOrgLoadedCallback(tag)
     * came first.
     */
    public static void loadOrganizationsWithCompletion(final String tag, final OrganizationsLoadedCallback completion) {
        synchronized (orgLoadedCallbacks) {
            // put replaces any earlier callback under this tag, so an earlier load that is still
            // running will find a different completion and stay silent.
            orgLoadedCallbacks.put(tag, completion);
        }
        Api.OrganizationsGet(false, new VolleyFuture<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                super.onResponse(response);
                finish(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // A null response skips the inserts but still runs the query, so organizations
                // stored earlier reach the caller when the server cannot be reached.
                finish(null);
            }

            private void finish(final JSONArray response) {
                List<Organization> stored;
                try {
                    // The writes and the read run in one transaction. Any exception, including a
                    // malformed entry from getJSONObject, turns the whole result into null.
                    stored = DatabaseUtil.executeTransactionBlock(db -> {
                        Dao<Organization, Integer> dao = db.getOrganizations();
                        for (int i = 0; response != null && i < response.length(); i++) {
                            dao.createOrUpdate(new Organization(response.getJSONObject(i)));
                        }
                        return dao.queryForAll();
                    });
                } catch (Exception e) {
                    stored = null;
                }
                final List<Organization> organizations = stored;
                // Posting to the main looper runs the callback on the UI thread, as the interface
                // promises.
                new Handler(Looper.getMainLooper()).post(() -> {
                    boolean current;
                    synchronized (orgLoadedCallbacks) {
                        // The identity check lets only the callback registered by this call run.
                        // Removing it under the lock makes it fire at most once.
                        current = orgLoadedCallbacks.get(tag) == completion;
                        if (current) {
                            orgLoadedCallbacks.remove(tag);
                        }
                    }
                    if (current) {
                        completion.onLoaded(organizations);
                    }
                });
            }
        });
    }

    public static void cancelOrgLoadedCallback(String tag) {
        synchronized (orgLoadedCallbacks) {
            orgLoadedCallbacks.remove(tag);
        }
    }

    /** The colour of an organization status: red when closed, orange when delayed, else green. */
    public static int colorForStatus(String status) {
        String s = status == null ? "" : status.toLowerCase(Locale.US);
        // "closed" is checked before "delay", so a status containing both is red. A null status
        // becomes "", which is green. For example, "Delayed Opening" lowercases to contain "delay"
        // and gives orange.
        if (s.contains("closed")) {
            return Color.rgb(0xC6, 0x28, 0x28);
        }
        return s.contains("delay") ? Color.rgb(0xEF, 0x6C, 0x00) : Color.rgb(0x2E, 0x7D, 0x32);
    }
}
