package net.dorrilin.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

/** A source of media, such as a video channel, of an organization. */
@DatabaseTable(tableName = "MediaSource")
public class MediaSource {

    @DatabaseField(id = true, columnName = "_id")
    public int id;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Organization organization;
    @DatabaseField
    public String name;
    @DatabaseField
    public String type;
    @DatabaseField
    public String externalID;
    @DatabaseField
    public String externalName;

    MediaSource() {
    }

    /** The media source that json describes, or null when it has no id. */
    public static MediaSource fromJSON(JSONObject json, Organization org) {
        // A missing or zero id gives null, so callers must check the result before storing it.
        if (json == null || json.optInt("id") == 0) {
            return null;
        }
        MediaSource source = new MediaSource();
        source.id = json.optInt("id");
        source.organization = org;
        source.name = json.optString("name");
        source.type = json.optString("type");
        // Kept as text, so a numeric externalID in json is stored by its string form.
        source.externalID = json.optString("externalID");
        source.externalName = json.optString("externalName");
        return source;
    }
}
