package net.dorrilin.common.model;

import android.os.AsyncTask;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;

import net.dorrilin.common.DatabaseUtil;
import net.dorrilin.common.DateUtil;
import net.dorrilin.common.PLLog;
import net.dorrilin.rewrite.ui.StoryType;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

import java.sql.SQLException;
import java.util.List;

/**
 * An entry of the activity stream: a row of a stream page ("items" or "status"), kept in the
 * database so the stream shows offline. Its id joins its group and its key (the source's own id),
 * so the same key in two groups stays two items. Items sort newest first.
 */
@DatabaseTable(tableName = "StreamItem")
public class StreamItem implements Comparable<StreamItem> {

    /**
     * The kinds of card; a page row names its kind in "type" (status rows default to ORG_STATUS).
     * The stream's view types are these ordinals.
     */
    public enum Type {
        /**
         * Stored by name and used as view types by ordinal, so renaming a kind breaks stored rows
         * and reordering changes view types. New kinds belong at the end.
         */
        ORG_STATUS, FEED_ENTRY, STATUS, APPTIVE_MESSAGE, FLYER, MARKETPLACE, MEDIA_ENTRY, ADVERTISEMENT,
        ACADEMIC_ALERT, INBOX_MESSAGE, CAFETERIA_MENU_DAY, CALENDAR_EVENT, IMAGER_POST;

        /** The same kinds under the names the card binding uses. */
        public static final Type FEED = FEED_ENTRY;
        public static final Type FEED_UPDATE = IMAGER_POST;
        public static final Type CALENDAR = CALENDAR_EVENT;
        public static final Type CAFETERIA = CAFETERIA_MENU_DAY;
        public static final Type ALERT = ACADEMIC_ALERT;
        public static final Type ORGANIZATION = ORG_STATUS;
        public static final Type AD = ADVERTISEMENT;
    }

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss Z";

    /**
     * Built as group + ":" + key, e.g. "items:42". createOrUpdate replaces by this value.
     */
    @DatabaseField(id = true, columnName = "_id")
    public String id;
    @DatabaseField(columnName = "group")
    public String group;
    @DatabaseField
    public String key;
    @DatabaseField
    public Type type;
    /** When it happened, in milliseconds. */
    @DatabaseField
    public long timeMillis;
    /** The row as the server sent it. */
    @DatabaseField
    public String json;
    @DatabaseField
    public int feedID;
    @DatabaseField
    public int calendarID;
    @DatabaseField
    public int mediaSourceID;
    @DatabaseField
    public int cafeteriaMenuID;
    @DatabaseField
    public int organizationID;
    /** Shown only to a signed-in user. */
    @DatabaseField(columnName = "private")
    public boolean isPrivate;

    /**
     * Not stored: ad and storyType are lost when an item is read back, and detail is rebuilt from
     * json by getDetail.
     */
    private Advertisement ad;
    private JSONObject detail;
    private StoryType storyType;

    public StreamItem() {
    }

    /** The item of a stream page row, or null when the row has no id or an unknown type. */
    public static StreamItem fromJson(JSONObject row, JSONObject stream) {
        // A missing group becomes "", giving ids such as ":42".
        String group = row.optString("group", "");
        Object key = row.opt("id");
        // Only a row with no id at all is dropped here. An explicit JSON null id is not null here
        // and becomes the key "null".
        if (key == null) {
            return null;
        }
        StreamItem item = new StreamItem();
        try {
            // The type must match an enum name exactly, including case. Status rows default to
            // ORG_STATUS. Any other row without a type gets "", which valueOf rejects, so the row
            // is dropped.
            item.type = Type.valueOf(row.optString("type", "status".equals(group) ? "ORG_STATUS" : ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
        item.group = group;
        item.key = key.toString();
        // The same key in two groups gives two ids, e.g. "items:42" and "status:42".
        item.id = group + ":" + item.key;
        DateTime time = DateUtil.parseDateTime(row.optString("time"), TIME_PATTERN, DateTimeZone.UTC);
        // An unparsable time stores 0, so such items sort last among items with positive times.
        item.timeMillis = time == null ? 0 : time.getMillis();
        item.json = row.toString();
        // Cached so getDetail need not parse json again for this instance.
        item.detail = row;
        item.feedID = row.optInt("feedID");
        item.calendarID = row.optInt("calendarID");
        item.mediaSourceID = row.optInt("mediaSourceID");
        item.cafeteriaMenuID = row.optInt("menuID");
        // organizationID wins. orgID is read only when organizationID is absent or not a number,
        // and 0 when both are missing.
        item.organizationID = row.optInt("organizationID", row.optInt("orgID"));
        item.isPrivate = row.optBoolean("private");
        String story = row.optString("storyType", "");
        // Exact name match; an unknown or missing storyType leaves it null.
        for (StoryType s : StoryType.values()) {
            if (s.name().equals(story)) {
                item.storyType = s;
            }
        }
        return item;
    }

    /** The card of an ad shown at that time. */
    public static StreamItem forAd(Advertisement ad, DateTime time) {
        StreamItem item = new StreamItem();
        item.type = Type.ADVERTISEMENT;
        item.group = "ads";
        item.key = String.valueOf(ad.getId());
        // The show time is part of the id, so the same ad shown at two times gives two distinct
        // cards.
        item.id = "ad:" + ad.getId() + ":" + time.getMillis();
        item.timeMillis = time.getMillis();
        item.ad = ad;
        item.detail = new JSONObject();
        // Ads are never stored by CreateOrUpdateTask; json still parses to an empty detail if
        // detail is ever rebuilt.
        item.json = "{}";
        return item;
    }

    public JSONObject getDetail() {
        // Parsed once per instance. Null or malformed json gives an empty object instead of an
        // exception. All callers share this cached object.
        if (detail == null) {
            try {
                detail = json == null ? new JSONObject() : new JSONObject(json);
            } catch (JSONException e) {
                detail = new JSONObject();
            }
        }
        return detail;
    }

    public JSONObject getRawJSONObject() {
        return getDetail();
    }

    public DateTime getTime() {
        return new DateTime(timeMillis);
    }

    public String getKey() {
        return key;
    }

    /** The key as a number, or null when it is not one. */
    public Integer getKeyAsInteger() {
        try {
            // For example, "42" gives 42, while a non-numeric or null key gives null.
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int getKeyAsInteger(int defaultValue) {
        Integer value = getKeyAsInteger();
        return value == null ? defaultValue : value;
    }

    public Advertisement getAd() {
        return ad;
    }

    public boolean isAd() {
        return type == Type.ADVERTISEMENT;
    }

    public boolean isAdvertisement() {
        return isAd();
    }

    public boolean isAlert() {
        return type == Type.ACADEMIC_ALERT;
    }

    public boolean isCalendarEvent() {
        return type == Type.CALENDAR_EVENT;
    }

    public boolean isMenuDay() {
        return type == Type.CAFETERIA_MENU_DAY;
    }

    public boolean isStatus() {
        // Decided by group, not type: every row of the status page counts, whatever its type.
        return "status".equals(group);
    }

    public Organization getOrganization() {
        try {
            return DatabaseUtil.queryForId(Organization.class, organizationID);
        } catch (SQLException e) {
            // A failed read is logged and gives null.
            PLLog.error(null, "Cannot read organization " + organizationID, e);
            return null;
        }
    }

    /** The article of a feed entry, when it is stored. */
    public Article getFeedEntry() {
        try {
            // Looked up by the row's feedEntryID, not by key; a row without one queries id 0.
            return DatabaseUtil.queryForId(Article.class, getDetail().optInt("feedEntryID"));
        } catch (SQLException e) {
            return null;
        }
    }

    public CafeteriaMenuDay getCafeteriaMenuDay() {
        return new CafeteriaMenuDay(getDetail());
    }

    public CalendarEvent getCalendarEvent() {
        // Only calendar-event rows are parsed; every other type gives null.
        return isCalendarEvent() ? CalendarEvent.fromJSON(getDetail()) : null;
    }

    public String getMatch() {
        return getDetail().has("match") ? getDetail().optString("match") : null;
    }

    public String getPolicyId() {
        return getDetail().optString("policyId");
    }

    public StoryType getStoryType() {
        return storyType;
    }

    public String getTextContent() {
        return getDetail().optString("plaintext");
    }

    @Override
    public int compareTo(StreamItem other) {
        // Swapped for newest first. Equal times compare by id, so distinct items never compare
        // equal, and String.valueOf keeps a null id from throwing.
        int byTime = Long.compare(other.timeMillis, timeMillis);
        return byTime != 0 ? byTime : String.valueOf(id).compareTo(String.valueOf(other.id));
    }

    public static void deleteAllItems() {
        // null means no filter, so every stored item is deleted.
        deleteItems(null);
    }

    /** Deletes the stored items with those ids, or all when ids is null. */
    public static void deleteItems(List<String> ids) {
        try {
            DatabaseUtil.executeBlock(db -> {
                DeleteBuilder<StreamItem, Integer> delete = db.getStreamItems().deleteBuilder();
                if (ids != null) {
                    delete.where().in("_id", ids);
                }
                return delete.delete();
            });
        } catch (Exception e) {
            // Failures are logged, not thrown, so callers cannot tell whether any rows were
            // deleted.
            PLLog.error(null, "Cannot delete stream items", e);
        }
    }

    /** Stores a page's items (ads aside) in the background, replacing stored copies. */
    public static class CreateOrUpdateTask extends AsyncTask<Void, Void, Void> {
        private final List<StreamItem> items;
        private final JSONObject stream;

        public CreateOrUpdateTask(List<StreamItem> items, JSONObject stream) {
            // The list is held, not copied, so it must not change while the task runs.
            this.items = items;
            this.stream = stream;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                DatabaseUtil.executeTransactionBlock(db -> {
                    Dao<StreamItem, Integer> dao = db.getStreamItems();
                    for (StreamItem item : items) {
                        // Ads are skipped because their ad object is not stored and their ids
                        // include the show time. Cancelling stops further writes but keeps those
                        // already made.
                        if (!item.isAd() && !isCancelled()) {
                            dao.createOrUpdate(item);
                        }
                    }
                    return null;
                });
            } catch (Exception e) {
                // The log names the page by its nextMaxTime.
                PLLog.error(null, "Cannot store the stream page ending " + stream.optString("nextMaxTime"), e);
            }
            return null;
        }
    }
}
