package net.dorrilin.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.dorrilin.common.model.Data;

import java.sql.SQLException;
import java.util.List;

/** Runs work against the app's database. */
public class DatabaseUtil {

    /** Work on the database, which gives a value. */
    public interface Block<T> {
        T run(Data db) throws Exception;
    }

    /**
     * Made again whenever the application context changes, so it always belongs to the current
     * one.
     */
    private static Data data;
    private static Context dataContext;

    /** The database of the current application. */
    private static synchronized Data data() {
        Context context = PLApplication.getContext();
        if (data == null || dataContext != context) {
            data = new Data(context);
            dataContext = context;
        }
        return data;
    }

    /**
     * Runs block in one transaction and returns its value. When block throws, nothing it wrote is
     * kept and the exception goes to the caller. The transaction holds db's lock, which
     * Data.getOrCreateDao takes before it needs the connection, so the two are always taken in
     * that order.
     */
    public static <T> T executeTransactionBlock(Block<T> block) throws Exception {
        Data db = data();
        SQLiteDatabase database = db.getWritableDatabase();
        synchronized (db) {
            database.beginTransaction();
            try {
                T result = block.run(db);
                // Reached only when block returns. A throw skips it, so endTransaction rolls back
                // every write block made.
                database.setTransactionSuccessful();
                return result;
            } finally {
                database.endTransaction();
            }
        }
    }

    /** Runs block, outside a transaction, and returns its value. */
    public static <T> T executeBlock(Block<T> block) throws Exception {
        // No lock and no transaction, so each write in block commits on its own.
        return block.run(data());
    }

    /** The rows of a query; the caller closes the cursor. */
    public static Cursor executeSelectQuery(String sql) {
        return data().getReadableDatabase().rawQuery(sql, null);
    }

    public static long getOrgCount() throws SQLException {
        return data().getOrganizations().countOf();
    }

    public static <T> T queryForId(Class<T> cls, int id) throws SQLException {
        return data().getOrCreateDao(cls).queryForId(id);
    }

    /** The rows of cls with those ids. */
    public static <T> List<T> queryByIntegerIDs(Class<T> cls, List<Integer> ids) throws SQLException {
        // Matches on the _id column, which each table queried here must have.
        return data().getOrCreateDao(cls).queryBuilder().where().in("_id", ids).query();
    }
}
