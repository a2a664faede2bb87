package net.dorrilin.common.model;

import net.dorrilin.common.PLUtil;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

import java.util.Locale;

/** A news, sports or social media feed of an organization. */
@DatabaseTable(tableName = "Feed")
public class Feed {

    @DatabaseField(id = true, columnName = "_id")
    public int id;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Organization organization;
    @DatabaseField
    public String name;
    @DatabaseField
    public String type;
    @DatabaseField
    public String url;
    @DatabaseField
    public int mashID;

    Feed() {
    }

    /** The feed that json describes, or null when it has no feed id. */
    public static Feed fromJSON(JSONObject json, Organization org) {
        // A missing or zero id gives null, so callers must check the result before storing it.
        if (json == null || json.optInt("id") == 0) {
            return null;
        }
        Feed feed = new Feed();
        feed.id = json.optInt("id");
        feed.organization = org;
        feed.name = json.optString("name");
        feed.type = json.optString("type");
        feed.url = json.optString("url");
        // 0 when absent.
        feed.mashID = json.optInt("mashID");
        return feed;
    }

    /** The icon of a feed type: the drawable ic_<type>, else the app's own small icon. */
    public static int getTypeImageResource(String type) {
        // type must not be null. Locale.US keeps the resource name independent of the device
        // language, e.g. "RSS" looks up ic_rss.
        int id = PLUtil.getDrawableResourceID("ic_" + type.toLowerCase(Locale.US));
        // 0 means there is no drawable by that name.
        return id != 0 ? id : PLUtil.getDrawableResourceID("ic_parentlink_small");
    }
}
