/*
 * Base activity offering shared helpers: tasks registered with addTask are cancelled in onDestroy,
 * entity lookups are cached per id in a SparseArray, bitmap loads are tracked by cache key until
 * reported loaded, and a plain message dialog is available. Back must be pressed twice within two
 * seconds to leave.
 */
package net.dorrilin.common;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.dorrilin.common.model.Data;
import net.dorrilin.common.util.ToastUtil;

public class MCAParentActivity extends AppCompatActivity {

    /**
     * Holds PLBitmapCache keys added by loadBitmap; bitmapLoaded removes only an exact match, so
     * callers must pass that same cache key.
     */
    protected Set<String> loadingBitmapUrls = new HashSet<>();

    /**
     * Created on the first non-null addTask; stays null until then.
     */
    private List<AsyncTask> asyncTasks;
    protected final String TAG = getClass().getSimpleName();
    boolean doubleBackToExitPressedOnce = false;

    public void addTask(AsyncTask task) {

        if (task != null) {
            if (asyncTasks == null)
                asyncTasks = new ArrayList<>();
            asyncTasks.add(task);
        }
    }

    protected void removeTask(AsyncTask task) {

        if (asyncTasks != null) {
            asyncTasks.remove(task);
        }
    }

    protected String getAnalyticsViewTitle() {
        return getTitle().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (asyncTasks != null) {
            for (AsyncTask task : asyncTasks) {
                if (task != null) {
                    // cancel(false) does not interrupt running background work; AsyncTask then
                    // calls onCancelled instead of onPostExecute.
                    task.cancel(false);
                }
            }
        }
    }

    protected <T extends Object> T getOrFetch(Class<T> cls, SparseArray<T> map, int id, Data data) throws SQLException {

        // A cached entry is returned without a query; a null query result is stored but still
        // counts as a miss, so that id is queried again next time.
        T result = map.get(id);
        if (result == null) {
            result = data.getOrCreateDao(cls).queryForId(id);
            map.put(id, result);
        }

        return result;
    }

    public PLUtil.LoadBitmapTask loadBitmap(String url, int width, int height, PLUtil.BitmapLoadedCallback callback) {
        loadingBitmapUrls.add(PLBitmapCache.cacheKey(url, width, height));
        return PLUtil.loadBitmap(url, width, height, callback, this);
    }

    public void bitmapLoaded(String url) {
        loadingBitmapUrls.remove(url);
    }

    /** Shows the message in a dialog with an OK button. */
    public void showMessage(String message) {
        PLUtil.getAlertDialogBuilder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onBackPressed() {
        // Second press within the window performs the normal back action.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        ToastUtil.showToast(this, R.string.app_close_toast);

        // Resets the flag after 2000 ms, so the two presses must fall within two seconds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);
    }
}
