package net.dorrilin.common.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

/** A custom link of an organization, such as its sports scores or sports web site. */
@DatabaseTable(tableName = "Link")
public class Link {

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
    public String iconURL;

    Link() {
    }

    /** The link that json describes, or null when it has no link id. */
    public static Link fromJson(JSONObject json, Organization org) {
        if (json == null || json.optInt("id") == 0) {
            return null;
        }
        Link link = new Link();
        link.id = json.optInt("id");
        link.organization = org;
        link.name = json.optString("name");
        link.type = json.optString("type");
        link.url = json.optString("url");
        link.iconURL = json.optString("iconURL");
        return link;
    }
}
