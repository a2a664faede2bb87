package net.dorrilin.common;

import java.util.Locale;

/**
 * The app's stored settings. Each is kept in SettingsManager under its key: the name in snake
 * case (FacebookRecent is "facebook_recent") unless given. The names ending in V take a variant
 * that SettingsManager adds to the key.
 */
public enum Setting {
    /**
     * Each name's key is the stored key. Renaming a constant changes its key, and values saved
     * under the old key are no longer read.
     */
    ActivityStreamEnabled,
    AlertTriggersNeedUpdating,
    AuthToken,
    ButtonTitleV,
    CafeteriaMenusSelected,
    CalendarDefaultViewNativeV,
    CalendarEventLabelsAccounts,
    CalendarEventLabelsDocuments,
    CalendarTracks,
    CalendarsSelectedV,
    CalendarsWebSelectedV,
    CanConfigureAlerts,
    CustomTopStoryFeeds,
    DirectoryInfo,
    FacebookMultiple,
    FacebookRecent,
    FacebookSelected,
    FlyerOrgIDs,
    FontColor,
    GroupEventsByTime,
    InboxFollowing,
    InterfaceSkin,
    IsHomeApiCalled,
    LastHomeInfoRequestDateTime,
    LoginOrganization,
    MarketplaceOrgIDs,
    MarketplaceSource,
    MarqueeEntryIDs,
    MediaSourcesSelected,
    MyAccountID,
    MyEventsEnabled,
    MyOrgs,
    NativeCalendarsV,
    NewsSelected,
    OTPRequest,
    Permissions,
    ProtectedSourceTypes,
    /** This install's push token, registered with the server after a login. */
    PushToken,
    ReachBadgeCount,
    ReachDomainUrl,
    ReachEnabled,
    RequestedHomeInfoAfterLoggingIn,
    ResendOTP,
    ReturnSelectedSources,
    SecretManagerMapKey,
    SetupWizardShown,
    SingleBusinessTypeID,
    SportScore,
    SportScoreMultiple,
    SportScoreRecent,
    SportScoreSelected,
    SportWebsite,
    SportWebsiteMultiple,
    SportWebsiteRecent,
    SportWebsiteSelected,
    Sports,
    SportsSelected,
    Super,
    SuperBio,
    SuperSelected,
    Timezone,
    TipCategories,
    TipLineAlertText,
    TipLineDefaultAnonymous,
    TipLineEnabled,
    TipLineForceIdentity,
    TipLinePlaceholder,
    TipLineShow911Alert,
    TipLineShowOrgSelection,
    TipLineTitle,
    ToolbarSkin,
    TwitterMultiple,
    TwitterRecent,
    TwitterSelected,
    /** When each resource was last loaded: a JSON object of times by resource. */
    UpdatedTimes,
    UseDefaults,
    ValidPhoneLengths,
    /** The district server's address (a base URL such as http://host:port). */
    VirtualHost,
    WebCalendarsMultipleV,
    WebCalendarsV,
    WebRecentV,
    /**
     * Given explicitly because the derived key would be "you_tube_multiple".
     */
    YouTubeMultiple("youtube_multiple"),
    YouTubeRecent("youtube_recent"),
    YouTubeSelected("youtube_selected");

    /**
     * Derived keys split only where a lower-case letter or digit meets a capital. FlyerOrgIDs
     * gives "flyer_org_ids", but OTPRequest gives "otprequest".
     */
    public final String key;

    Setting() {
        // Locale.US keeps lower-casing the same on every device, so a locale such as Turkish
        // cannot change the letter i.
        key = name().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.US);
    }

    Setting(String key) {
        this.key = key;
    }

    /** The setting stored under key, or null when there is none. */
    public static Setting fromKey(String key) {
        // The first setting with an equal key wins. A null key matches none.
        for (Setting setting : values()) {
            if (setting.key.equals(key)) {
                return setting;
            }
        }
        return null;
    }
}
