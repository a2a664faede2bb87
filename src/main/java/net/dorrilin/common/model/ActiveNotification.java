/*
 * Records notification ids in the ActiveNotification table and deletes them by id or all at once.
 * Deletes run inside a database transaction, and any failure is rethrown as IllegalStateException.
 */
package net.dorrilin.common.model;

import net.dorrilin.common.DatabaseUtil;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;

/** A notification the device shows, stored under the id it was posted with. */
@DatabaseTable(tableName = "ActiveNotification")
public class ActiveNotification {

    /**
     * A generated row key, separate from the notification's own id.
     */
    @DatabaseField(generatedId = true, columnName = "_id")
    public int id;
    /**
     * Indexed because deletes filter on this column. Several rows may share one value.
     */
    @DatabaseField(index = true)
    public int notificationID;

    public static void deleteNotificationsWithID(int notificationID) {
        delete(notificationID);
    }

    public static void deleteAll() {
        delete(null);
    }

    private static void delete(Integer notificationID) {
        try {
            DatabaseUtil.executeTransactionBlock(db -> {
                Dao<ActiveNotification, Integer> dao = db.getOrCreateDao(ActiveNotification.class);
                DeleteBuilder<ActiveNotification, Integer> delete = dao.deleteBuilder();
                // With no where clause the builder deletes every row, which is how deleteAll
                // works. The count it returns is discarded.
                if (notificationID != null) {
                    delete.where().eq("notificationID", notificationID);
                }
                return delete.delete();
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
