package net.dorrilin.broward;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import net.dorrilin.common.Setting;
import net.dorrilin.common.SettingsManager;
import net.dorrilin.common.model.Cal;

import org.joda.time.DateTimeZone;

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
        return SettingsManager.getInteger(Setting.LoginOrganization, -1);
    }

    /** The login organization's time zone, or the device's when none is known. */
    public static DateTimeZone getLoginOrgTimezone() {
        String name = SettingsManager.getString(Setting.Timezone, null);
        try {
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
        return isLoggedIn() || !SettingsManager.getStringList(Setting.ProtectedSourceTypes).contains(type.name());
    }

    /** Adds the calendar to the selected ones of its kind, cafeteria or not. */
    public static void selectCalendar(Cal calendar) {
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

    // ---- leaving the app

    public static void clearWebViewCache() {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }

    public static void sendEmail(String email, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void visitWebsite(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
