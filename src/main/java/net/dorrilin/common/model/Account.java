package net.dorrilin.common.model;

import net.dorrilin.common.DatabaseUtil;
import net.dorrilin.common.Setting;
import net.dorrilin.common.SettingsManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The signed-in user's account, or one of the accounts (students) it holds. */
@DatabaseTable(tableName = "Account")
public class Account {

    @DatabaseField(id = true, columnName = "_id")
    public int id;
    @DatabaseField
    public String name;
    @DatabaseField
    public String profilePicUrl;
    /**
     * By organization id, the cafeteria app (a JSON object, see ExternalApp) or web page (a URL)
     * where the account's cafeteria balance is paid, as JSON text.
     */
    @DatabaseField
    public String cafeteria;

    /**
     * ORMLite builds rows through this no-argument constructor.
     */
    Account() {
    }

    /** Saves the signed-in user's account and the accounts listed in its "accounts". */
    public static void saveAccount(JSONObject accountInfo) {
        try {
            // The user and the listed accounts are saved in one transaction. If any element of
            // "accounts" is not an object, nothing is saved.
            DatabaseUtil.executeTransactionBlock(db -> {
                Dao<Account, Integer> dao = db.getOrCreateDao(Account.class);
                // Rows are matched by id and replaced. Accounts no longer listed stay stored.
                dao.createOrUpdate(fromJSON(accountInfo));
                JSONArray accounts = accountInfo.optJSONArray("accounts");
                for (int i = 0; accounts != null && i < accounts.length(); i++) {
                    dao.createOrUpdate(fromJSON(accounts.getJSONObject(i)));
                }
                return null;
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Set only after the transaction succeeds. A missing "id" stores 0.
        SettingsManager.setInteger(Setting.MyAccountID, accountInfo.optInt("id"));
    }

    private static Account fromJSON(JSONObject json) {
        Account account = new Account();
        // A missing id becomes 0 and a missing name becomes "".
        account.id = json.optInt("id");
        account.name = json.optString("name");
        account.profilePicUrl = json.optString("profilePicURL");
        JSONObject cafeteria = json.optJSONObject("cafeteria");
        account.cafeteria = cafeteria == null ? null : cafeteria.toString();
        return account;
    }

    public boolean hasCafeteriaAppOrUrl(int organizationID) {
        return getCafeteriaAppOrUrl(organizationID) != null;
    }

    /** The organization's cafeteria app as a JSONObject, or its web page as a String, or null. */
    public Object getCafeteriaAppOrUrl(int organizationID) {
        try {
            // Keys are organization ids as text. Any other value type, or malformed JSON, gives
            // null.
            Object value = cafeteria == null ? null : new JSONObject(cafeteria).opt(String.valueOf(organizationID));
            return value instanceof JSONObject || value instanceof String ? value : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
