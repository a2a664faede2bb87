package net.dorrilin.broward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import net.dorrilin.common.PLCallback;
import net.dorrilin.common.PLLog;
import net.dorrilin.common.Setting;
import net.dorrilin.common.SettingsManager;
import net.dorrilin.common.model.Advertisement;
import net.dorrilin.common.model.Cal;

import org.joda.time.DateTimeZone;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The app's own helpers, on top of the common ones. */
public class PLUtil extends net.dorrilin.common.PLUtil {

    /** Organization types for which the setup wizard is offered. */
    public static final String SETUPWIZARD_ELEMENTARY = "ELEMENTARY";
    public static final String SETUPWIZARD_MIDDLE = "MIDDLE";
    public static final String SETUPWIZARD_HIGH = "HIGH";
    public static final String SETUPWIZARD_HIGH2 = "HIGH2";

    /** The mashes: the groups of feeds the stream and the home screen show, by mash id. */
    public enum MashName {
        /**
         * These ids are what MashName(int) looks up. Each selected setting stores the feed ids
         * chosen for its mash.
         */
        NEWS(1, Setting.NewsSelected), SPORTS(2, Setting.SportsSelected), SUPER(3, Setting.SuperSelected);

        public final int id;
        final Setting selected;

        MashName(int id, Setting selected) {
            this.id = id;
            this.selected = selected;
        }
    }

    /** The mash with that id. */
    public static MashName MashName(int id) {
        for (MashName mash : MashName.values()) {
            if (mash.id == id) {
                return mash;
            }
        }
        // An unknown id throws, and getSelectedFeedIDs passes that on.
        throw new IllegalArgumentException("No mash " + id);
    }

    // ---- the signed-in user and the district

    public static boolean isLoggedIn() {
        return validateString(SettingsManager.getString(Setting.AuthToken, null));
    }

    /** Whether the district's information is shown without signing in. */
    public static boolean isPublicInfoEnabled() {
        return context().getResources().getBoolean(R.bool.public_info_enabled);
    }

    public static boolean isLoginForced() {
        return context().getResources().getBoolean(R.bool.login_forced);
    }

    public static void setMyAccountID(int accountID) {
        SettingsManager.setInteger(Setting.MyAccountID, accountID);
    }

    public static void deletePermissions() {
        SettingsManager.delete(Setting.Permissions);
    }

    public static int getLoginOrgID() {
        // -1 when no login organization is stored.
        return SettingsManager.getInteger(Setting.LoginOrganization, -1);
    }

    /** The login organization's time zone, or the device's when none is known. */
    public static DateTimeZone getLoginOrgTimezone() {
        String name = SettingsManager.getString(Setting.Timezone, null);
        try {
            // Joda's forID throws IllegalArgumentException for an id it does not know. That case
            // falls back to the device zone.
            return validateString(name) ? DateTimeZone.forID(name) : DateTimeZone.getDefault();
        } catch (IllegalArgumentException e) {
            return DateTimeZone.getDefault();
        }
    }

    /** "School" or, for more than one, "Schools". */
    public static String getOrgLabel(boolean plural) {
        return context().getString(plural ? R.string.org_label_plural : R.string.org_label);
    }

    // ---- community reach

    public static int getReachBadgeCount() {
        return SettingsManager.getInteger(Setting.ReachBadgeCount, 0);
    }

    public static void setReachDomainUrl(String url) {
        SettingsManager.setString(Setting.ReachDomainUrl, url);
    }

    public static void setReachEnabled(boolean enabled) {
        SettingsManager.setBoolean(Setting.ReachEnabled, enabled);
    }

    // ---- the sources the stream shows

    /** A protected source type is shown only to a signed-in user. */
    public static boolean sourceTypeIsEnabled(SourceSelection.SourceType type) {
        // The protected list holds enum names, so renaming a SourceType constant changes what
        // matches.
        return isLoggedIn() || !SettingsManager.getStringList(Setting.ProtectedSourceTypes).contains(type.name());
    }

    /** Adds the calendar to the selected ones of its kind, cafeteria or not. */
    public static void selectCalendar(Cal calendar) {
        // Cafeteria calendars are stored under the setting with the "_CAFETERIA" suffix, others
        // under the plain setting. getSelectedCalendarIDs reads with the same split.
        String variant = calendarVariant(calendar.isCafeteria());
        Set<Integer> selected = SettingsManager.getIntegerSetV(Setting.CalendarsSelectedV, variant);
        selected.add(calendar.id);
        SettingsManager.setIntegerSetV(Setting.CalendarsSelectedV, variant, selected);
    }

    public static Set<Integer> getSelectedCalendarIDs(boolean cafeteria) {
        return SettingsManager.getIntegerSetV(Setting.CalendarsSelectedV, calendarVariant(cafeteria));
    }

    private static String calendarVariant(boolean cafeteria) {
        return cafeteria ? "_CAFETERIA" : "";
    }

    /** The selected feeds of the mash with that id. */
    public static Set<Integer> getSelectedFeedIDs(int mashID) {
        return SettingsManager.getIntegerSet(MashName(mashID).selected);
    }

    public static Set<Integer> getSelectedMediaSources() {
        return SettingsManager.getIntegerSet(Setting.MediaSourcesSelected);
    }

    /** The organizations whose inbox messages the user follows. */
    public static Set<Integer> getInboxOrganizationIDs() {
        return SettingsManager.getIntegerSet(Setting.InboxFollowing);
    }

    // ---- the activity stream

    /**
     * Where the next ad goes in a list that already holds totalAds ads: one after every frequency
     * items (for a frequency of 5, at 5, 11, 17, ...); never when the frequency is not positive.
     */
    public static int generateAdvertisementIndex(int totalAds, int frequency, Advertisement.Location location) {
        return frequency <= 0 ? Integer.MAX_VALUE : (totalAds + 1) * (frequency + 1) - 1;
    }

    // ---- messages

    /**
     * Plays the audio of an inbox message, streamed from the district server. The callback is told
     * once playback ends: true when the audio played to its end, false when it could not play.
     */
    public static DownloadAndPlayAudioTask downloadAndPlayAudio(Context context, int messageID,
                                                                PLCallback<Boolean, Void> callback) {
        DownloadAndPlayAudioTask task = new DownloadAndPlayAudioTask(context, messageID, callback);
        // Run on the thread pool so it does not wait behind other AsyncTasks on the default serial
        // executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    /** Prepares a message's audio off the main thread, then plays it. */
    public static class DownloadAndPlayAudioTask extends AsyncTask<Void, Void, Boolean> {
        private final Context context;
        private final int messageID;
        private final PLCallback<Boolean, Void> callback;
        /**
         * One player per task: it plays once and is released when the task ends or is cancelled.
         */
        private final MediaPlayer player = new MediaPlayer();

        DownloadAndPlayAudioTask(Context context, int messageID, PLCallback<Boolean, Void> callback) {
            this.context = context;
            this.messageID = messageID;
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Map<String, String> headers = new HashMap<>();
            if (isLoggedIn()) {
                // The audio lives under /rest, so it needs the same AuthToken header as the other
                // calls.
                headers.put("AuthToken", SettingsManager.getString(Setting.AuthToken, ""));
            }
            try {
                Uri uri = Uri.parse(getVirtualHost() + "/rest/messages/" + messageID + "/audio");
                player.setDataSource(context, uri, headers);
                // prepare blocks while the stream loads, which is why it runs here and not on the
                // main thread.
                player.prepare();
                return true;
            } catch (IOException | RuntimeException e) {
                PLLog.error(context, "Cannot play the audio of message " + messageID, e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean prepared) {
            if (!prepared) {
                finish(false);
                return;
            }
            // Set before start so the end of even a short clip is heard.
            player.setOnCompletionListener(mp -> finish(true));
            player.start();
        }

        private void finish(boolean played) {
            // The player is released before the callback is told.
            player.release();
            callback.onPostExecute(played);
        }

        @Override
        protected void onCancelled(Boolean prepared) {
            // A cancelled task releases the player and never tells the callback.
            player.release();
        }

        /** Stops the audio, whether it is still loading (then released once that stops) or playing. */
        public void cancelPlayback() {
            // cancel returns false once the task has finished, that is, while the audio plays or
            // after it ended. The player is then released here.
            if (!cancel(true)) {
                player.release();
            }
        }
    }

    // ---- leaving the app

    /**
     * Leaves the district: signs out, forgets the login organization and every update time, and
     * starts the app anew from its launcher.
     */
    public static void changeDistrict(Activity activity) {
        // The token and organization are removed before the restart, so the new start finds the
        // user signed out.
        SettingsManager.delete(Setting.AuthToken);
        SettingsManager.delete(Setting.LoginOrganization);
        clearUpdatedTimes();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            // Clearing the task drops every screen of the old district, so back cannot return to
            // them.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(launch);
        }
        // This screen closes even when no launch intent exists.
        activity.finish();
    }

    public static void clearWebViewCache() {
        // With a null callback the removal runs without reporting back.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }

    public static void sendEmail(String email, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        // SENDTO with a mailto address limits the choice to e-mail apps. A null title leaves the
        // chooser's title to the system.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void visitWebsite(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
