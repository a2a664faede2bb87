package net.dorrilin.common.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A cafeteria's menu for one day. Its items are a JSON object of categories, each an array of
 * items with a "name" and an optional "imageUrl".
 */
public class CafeteriaMenuDay {

    private final JSONObject json;

    public CafeteriaMenuDay(JSONObject json) {
        this.json = json;
    }

    public String fullMenuUrl() {
        return json.optString("url");
    }

    /** The image URLs of the items, in order. */
    public static List<String> getImages(JSONObject items) {
        List<String> urls = new ArrayList<>();
        for (JSONObject item : items(items)) {
            String url = item.optString("imageUrl");
            // Items without an image are left out, so an index in this list need not match the
            // item's position.
            if (!url.isEmpty()) {
                urls.add(url);
            }
        }
        return urls;
    }

    /** The names of the items, separated by commas. */
    public static String getItemsText(JSONObject items) {
        StringBuilder text = new StringBuilder();
        for (JSONObject item : items(items)) {
            // A separator goes in only once text is non-empty, so a leading item with no name adds
            // nothing.
            text.append(text.length() == 0 ? "" : ", ").append(item.optString("name"));
        }
        return text.toString();
    }

    /**
     * Flattens every category into one list, in the order keys() returns the categories. A null
     * object gives an empty list, and non-array categories and non-object entries are skipped.
     */
    private static List<JSONObject> items(JSONObject categories) {
        List<JSONObject> items = new ArrayList<>();
        Iterator<String> keys = categories == null ? null : categories.keys();
        while (keys != null && keys.hasNext()) {
            JSONArray category = categories.optJSONArray(keys.next());
            for (int i = 0; category != null && i < category.length(); i++) {
                JSONObject item = category.optJSONObject(i);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }
}
