/*
 * Stores typed app settings as strings in the private SharedPreferences file "settings". The V
 * methods put the variant into the key through key(), so each variant is a separate entry. All
 * writes go through put(), where a null value removes the entry. Getters turn the stored text back
 * into values: booleans and integers with the Java parsers, and lists, sets and JSON values from
 * JSON text.
 */
package net.dorrilin.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Typed settings in the app's SharedPreferences. Lists, sets and JSON values are stored as JSON
 * text. The ...V forms add a variant to the key, so each variant is a setting of its own.
 */
public class SettingsManager {

    /**
     * The preferences are looked up from the application context on every call rather than held in
     * a field.
     */
    private static SharedPreferences prefs() {
        return PLApplication.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * The variant's string form is added after an underscore, so CalendarsSelectedV with variant 7
     * becomes "calendars_selected_v_7". A null variant gives the bare key, which is why each plain
     * method just forwards null.
     */
    private static String key(Setting setting, Object variant) {
        return variant == null ? setting.key : setting.key + "_" + variant;
    }

    /**
     * Removing on null means exists() turns false afterwards and the getters fall back to their
     * defaults or empty results. apply() updates memory at once and writes to disk in the
     * background.
     */
    private static void put(String key, String value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, value).apply();
        }
    }

    /**
     * Returns null when the key is absent. Every writer here stores text, so getString does not
     * meet a value of another type.
     */
    private static String get(String key) {
        return prefs().getString(key, null);
    }

    public static boolean exists(Setting setting) {
        return existsV(setting, null);
    }

    /**
     * True whenever the key is present, even if its text would not parse as the type a getter
     * expects.
     */
    public static boolean existsV(Setting setting, Object variant) {
        return prefs().contains(key(setting, variant));
    }

    public static void delete(Setting setting) {
        deleteV(setting, null);
    }

    public static void deleteV(Setting setting, Object variant) {
        put(key(setting, variant), null);
    }

    public static boolean getBoolean(Setting setting, boolean defaultValue) {
        return getBooleanV(setting, null, defaultValue);
    }

    public static boolean getBooleanV(Setting setting, Object variant, boolean defaultValue) {
        String value = get(key(setting, variant));
        // The default is used only when the key is missing. Stored text other than "true" (in any
        // case) reads as false.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static void setBoolean(Setting setting, boolean value) {
        setBooleanV(setting, null, value);
    }

    public static void setBooleanV(Setting setting, Object variant, boolean value) {
        put(key(setting, variant), String.valueOf(value));
    }

    public static int getInteger(Setting setting, int defaultValue) {
        return getIntegerV(setting, null, defaultValue);
    }

    public static int getIntegerV(Setting setting, Object variant, int defaultValue) {
        String value = get(key(setting, variant));
        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number;
        // only a missing key yields the default.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public static void setInteger(Setting setting, int value) {
        setIntegerV(setting, null, value);
    }

    public static void setIntegerV(Setting setting, Object variant, int value) {
        put(key(setting, variant), String.valueOf(value));
    }

    public static String getString(Setting setting, String defaultValue) {
        String value = get(key(setting, null));
        return value == null ? defaultValue : value;
    }

    public static void setString(Setting setting, String value) {
        setStringV(setting, null, value);
    }

    public static void setStringV(Setting setting, Object variant, String value) {
        put(key(setting, variant), value);
    }

    public static List<Integer> getIntegerList(Setting setting) {
        return getIntegerListV(setting, null);
    }

    /**
     * Each call builds a new list. It is empty when the key is missing or its text is not a JSON
     * array, and optInt turns any element that is not a number into 0.
     */
    public static List<Integer> getIntegerListV(Setting setting, Object variant) {
        List<Integer> list = new ArrayList<>();
        JSONArray array = getJsonArray(key(setting, variant));
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optInt(i));
        }
        return list;
    }

    public static void setIntegerList(Setting setting, List<Integer> list) {
        setIntegerListV(setting, null, list);
    }

    public static void setIntegerListV(Setting setting, Object variant, List<Integer> list) {
        // For example, [3, 5] is stored as the text "[3,5]".
        put(key(setting, variant), list == null ? null : new JSONArray(list).toString());
    }

    /** Puts id first in the variant's list, which then holds it once. */
    public static void addRecentIntegerV(Setting setting, Object variant, int id) {
        List<Integer> list = getIntegerListV(setting, variant);
        // Integer.valueOf makes this remove(Object), which deletes the value, rather than
        // remove(int), which would delete at that index. For example, with [4, 7, 9] and id 7 the
        // list becomes [4, 9], then [7, 4, 9].
        list.remove(Integer.valueOf(id));
        list.add(0, id);
        setIntegerListV(setting, variant, list);
    }

    public static Set<Integer> getIntegerSet(Setting setting) {
        return getIntegerSetV(setting, null);
    }

    public static Set<Integer> getIntegerSetV(Setting setting, Object variant) {
        // Duplicates collapse and the stored order is lost.
        return new HashSet<>(getIntegerListV(setting, variant));
    }

    public static void setIntegerSet(Setting setting, Set<Integer> set) {
        setIntegerSetV(setting, null, set);
    }

    public static void setIntegerSetV(Setting setting, Object variant, Set<Integer> set) {
        // Written as a JSON array in the set's iteration order, so getIntegerListV can also read
        // it.
        put(key(setting, variant), set == null ? null : new JSONArray(set).toString());
    }

    public static List<String> getStringList(Setting setting) {
        List<String> list = new ArrayList<>();
        // Read under the bare key with no variant. optString turns a non-string element into its
        // text form.
        JSONArray array = getJsonArray(setting.key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public static void setStringList(Setting setting, Collection<String> list) {
        put(setting.key, list == null ? null : new JSONArray(list).toString());
    }

    public static void setJsonArray(Setting setting, JSONArray array) {
        put(setting.key, array == null ? null : array.toString());
    }

    public static void setJsonObject(Setting setting, JSONObject object) {
        put(setting.key, object == null ? null : object.toString());
    }

    /**
     * Returns null both when the key is absent and when its text is not a JSON object.
     */
    public static JSONObject getJsonObject(Setting setting) {
        String value = get(setting.key);
        try {
            return value == null ? null : new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A null result means absent or malformed; both list readers treat it as an empty list.
     */
    private static JSONArray getJsonArray(String key) {
        String value = get(key);
        try {
            return value == null ? null : new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
