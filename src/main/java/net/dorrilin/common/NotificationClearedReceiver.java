/*
 * Listens for broadcasts whose action equals ACTION_CLEARED, ignoring case, and deletes stored
 * active-notification records that carry the intent's notificationID.
 */
package net.dorrilin.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.dorrilin.common.model.ActiveNotification;

public class NotificationClearedReceiver extends BroadcastReceiver {
    public static final String ACTION_CLEARED = "net.dorrilin.common.action.NotificationCleared";

    public static final String TAG = NotificationClearedReceiver.class.getSimpleName();

    private void notificationCleared(Intent intent) {

            // A missing extra defaults to id 0.
            int id = intent.getIntExtra("notificationID", 0);

            ActiveNotification.deleteNotificationsWithID(id);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null && intent.getAction()
                .equalsIgnoreCase(ACTION_CLEARED)) {
            notificationCleared(intent);
        }
    }
}
