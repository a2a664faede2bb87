/*
 * Opens the SQLite file data.db at schema version 1 through ORMLite. When the file is first made,
 * it creates the tables of the listed models, and it hands out DAOs keyed by int. getOrCreateDao
 * is the single path behind every typed getter: it makes sure a table exists once per helper
 * instance, so a model outside MODELS, such as StreamItem, gets its table on first request.
 * clearLoggedInTables goes through the same path to empty the tables of the signed-in user's data.
 */
package net.dorrilin.common.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's database: one table per model; tables of models it does not list are created on
 * first use. Reached through DatabaseUtil's blocks.
 */
public class Data extends OrmLiteSqliteOpenHelper {

    /**
     * onCreate makes these tables only when the database file is new; adding a model here does not
     * create its table in an existing file, though getOrCreateDao still does.
     */
    private static final Class<?>[] MODELS = {Account.class, ActiveNotification.class, Article.class,
            CafeteriaMenu.class, Cal.class, Feed.class, InboxMessage.class, Link.class, MediaSource.class,
            Organization.class};

    /** The tables that hold the signed-in user's data. */
    private static final Class<?>[] LOGGED_IN_TABLES = {Account.class};

    /**
     * Holds the models whose table was already checked during this helper's life; it is read and
     * written only inside the synchronized getOrCreateDao.
     */
    private final Set<Class<?>> created = new HashSet<>();

    public Data(Context context) {
        // The null is the cursor factory, and onUpgrade runs only when the version number passed
        // here rises.
        super(context, "data.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> model : MODELS) {
                TableUtils.createTable(connectionSource, model);
            }
        } catch (SQLException e) {
            // onCreate cannot throw SQLException, so a failed table creation is rethrown unchecked
            // and creating the database fails.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /** The DAO of the model cls, whose table is created when it does not exist yet. */
    public synchronized <T> Dao<T, Integer> getOrCreateDao(Class<T> cls) throws SQLException {
        // Set.add returns true only the first time a class is seen, so the existence check runs
        // once per class; later calls go straight to the DAO.
        if (created.add(cls)) {
            TableUtils.createTableIfNotExists(getConnectionSource(), cls);
        }
        return DaoManager.createDao(getConnectionSource(), cls);
    }

    public Dao<Article, Integer> getArticles() throws SQLException {
        return getOrCreateDao(Article.class);
    }

    public Dao<CafeteriaMenu, Integer> getCafeteriaMenus() throws SQLException {
        return getOrCreateDao(CafeteriaMenu.class);
    }

    public Dao<Cal, Integer> getCalendars() throws SQLException {
        return getOrCreateDao(Cal.class);
    }

    public Dao<Feed, Integer> getFeeds() throws SQLException {
        return getOrCreateDao(Feed.class);
    }

    public Dao<InboxMessage, Integer> getInboxMessages() throws SQLException {
        return getOrCreateDao(InboxMessage.class);
    }

    public Dao<Link, Integer> getLinks() throws SQLException {
        return getOrCreateDao(Link.class);
    }

    public Dao<MediaSource, Integer> getMediaSources() throws SQLException {
        return getOrCreateDao(MediaSource.class);
    }

    public Dao<StreamItem, Integer> getStreamItems() throws SQLException {
        return getOrCreateDao(StreamItem.class);
    }

    public Dao<Organization, Integer> getOrganizations() throws SQLException {
        return getOrCreateDao(Organization.class);
    }

    /** Empties the tables of the signed-in user's data. */
    public void clearLoggedInTables() throws SQLException {
        for (Class<?> table : LOGGED_IN_TABLES) {
            // A delete builder with no where clause removes every row of the table.
            getOrCreateDao(table).deleteBuilder().delete();
        }
    }
}
