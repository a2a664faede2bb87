package net.dorrilin.common.permission.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * A provider that serves no data: the manifest declares it so that it is created when the app
 * starts, and it keeps the application context for code that has none.
 */
public class TedPermissionProvider extends ContentProvider {

    /**
     * Set once the provider's onCreate runs; null before that.
     */
    public static Context context;

    @Override
    public boolean onCreate() {
        // The application context rather than the provider's own, so holding it in a static keeps
        // no shorter-lived component alive.
        context = getContext().getApplicationContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
