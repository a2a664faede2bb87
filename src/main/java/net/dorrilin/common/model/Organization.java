package net.dorrilin.common.model;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import net.dorrilin.common.DatabaseUtil;
import net.dorrilin.common.PLLog;
import net.dorrilin.common.PLUtil;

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

    public Organization(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name");
        type = json.optString("type");
        thumbnail = json.optString("thumbnail");
    }

    /** The colour of an organization status: red when closed, orange when delayed, else green. */
    public static int colorForStatus(String status) {
        String s = status == null ? "" : status.toLowerCase(Locale.US);
        if (s.contains("closed")) {
            return Color.rgb(0xC6, 0x28, 0x28);
        }
        return s.contains("delay") ? Color.rgb(0xEF, 0x6C, 0x00) : Color.rgb(0x2E, 0x7D, 0x32);
    }

    /** Receives the stored organizations (null when they could not be read). */
    public interface OrganizationsLoaded {
        void onLoaded(List<Organization> organizations);
    }

    private static final Map<String, OrganizationsLoaded> orgLoadedCallbacks = new HashMap<>();

    /**
     * Reads the stored organizations in the background and hands them to callback on the main
     * thread, unless cancelOrgLoadedCallback(tag) or a newer load under the same tag came first.
     */
    public static void loadOrganizationsWithCompletion(String tag, OrganizationsLoaded callback) {
        synchronized (orgLoadedCallbacks) {
            orgLoadedCallbacks.put(tag, callback);
        }
        PLUtil.execute(() -> {
            List<Organization> organizations = null;
            try {
                organizations = DatabaseUtil.executeBlock(db -> db.getOrganizations().queryForAll());
            } catch (Exception e) {
                PLLog.error(null, "Unable to read organizations", e);
            }
            List<Organization> loaded = organizations;
            new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (orgLoadedCallbacks) {
                    if (orgLoadedCallbacks.get(tag) != callback) {
                        return;
                    }
                    orgLoadedCallbacks.remove(tag);
                }
                callback.onLoaded(loaded);
            });
        });
    }

    public static void cancelOrgLoadedCallback(String tag) {
        synchronized (orgLoadedCallbacks) {
            orgLoadedCallbacks.remove(tag);
        }
    }
}
