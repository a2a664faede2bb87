package net.dorrilin.common.model;

import android.graphics.Color;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Locale;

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
}
