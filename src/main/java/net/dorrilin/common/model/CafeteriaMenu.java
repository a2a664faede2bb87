/*
 * Turns one server JSON menu into a row of the CafeteriaMenu table, linked to its organization.
 */
package net.dorrilin.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

/** A cafeteria's menu. */
@DatabaseTable(tableName = "CafeteriaMenu")
public class CafeteriaMenu {

    @DatabaseField(id = true, columnName = "_id")
    public int id;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Organization organization;
    @DatabaseField
    public String name;
    @DatabaseField
    public String url;

    CafeteriaMenu() {
    }

    /**
     * Unlike Cal.fromJSON there is no guard: a missing "id" yields 0, and a null json throws
     * NullPointerException.
     */
    public static CafeteriaMenu fromJSON(JSONObject json, Organization org) {
        CafeteriaMenu menu = new CafeteriaMenu();
        menu.id = json.optInt("id");
        menu.organization = org;
        menu.name = json.optString("name");
        menu.url = json.optString("url");
        return menu;
    }
}
