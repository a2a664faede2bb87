/*
 * Maps a server calendar JSON object to a Cal row of its organization, tells cafeteria calendars
 * apart by category, and saves itself through a DAO that the caller supplies.
 */
package net.dorrilin.common.model;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

import java.sql.SQLException;

/** A web calendar of an organization; its category tells cafeteria calendars apart. */
@DatabaseTable(tableName = "Cal")
public class Cal {

    @DatabaseField(id = true, columnName = "_id")
    public int id;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Organization organization;
    @DatabaseField
    public String name;
    @DatabaseField
    public String category;
    @DatabaseField
    public String url;

    Cal() {
    }

    /** The calendar that json describes, or null when it has no calendar id. */
    public static Cal fromJSON(JSONObject json, Organization org) {
        // optInt gives 0 for a missing or non-numeric id, so 0 means no calendar; callers must
        // handle the null.
        if (json == null || json.optInt("id") == 0) {
            return null;
        }
        Cal cal = new Cal();
        cal.id = json.optInt("id");
        cal.organization = org;
        cal.name = json.optString("name");
        cal.category = json.optString("category");
        cal.url = json.optString("url");
        return cal;
    }

    public boolean isCafeteria() {
        // The constant is on the left so that a null category returns false rather than throwing;
        // "cafeteria" matches too.
        return "CAFETERIA".equalsIgnoreCase(category);
    }

    public void insertOrUpdate(Dao<Cal, Integer> dao) throws SQLException {
        // Inserts when no row has this id and otherwise updates it, so saving the same calendar
        // twice leaves one row.
        dao.createOrUpdate(this);
    }
}
