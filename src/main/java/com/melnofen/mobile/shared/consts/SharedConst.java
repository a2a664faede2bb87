/*
 * Groups shared constant sets as nested enums, and each enum pairs its constants with a fixed
 * string or int value. Every enum except GoogleCloudMessageType follows one pattern: a private
 * constructor stores the value, value() returns it, and a static getTypeFromValue scans values()
 * in declaration order and returns the first constant whose value matches. String lookups compare
 * with equalsIgnoreCase and int lookups compare with ==. No lookup here throws or returns null,
 * because an unmatched input, including a null string, yields that enum's fallback constant, and
 * the fallback differs from enum to enum. The enums share no state.
 */
package com.melnofen.mobile.shared.consts;

public class SharedConst {

    public enum HomeScreenLoadFieldType {
        LOAD_FIELD_TYPE_HOME_SCREEN("HOME_SCREEN_API"),
        LOAD_FIELD_TYPE_ORGANIZATION_INFO("ORGANIZATION_INFO_API"),
        LOAD_FIELD_TYPE_ALL("ALL_APIS");

        /**
         * Set only by the constructor, so each constant's string stays fixed, and getTypeFromValue
         * matches against it.
         */
        private final String value;

        public String value() {
            return this.value;
        }

        private HomeScreenLoadFieldType(String value) {
            this.value = value;
        }

        /**
         * Matching ignores case, so "home_screen_api" resolves to LOAD_FIELD_TYPE_HOME_SCREEN,
         * while unknown text or null falls through to LOAD_FIELD_TYPE_ALL.
         */
        public static HomeScreenLoadFieldType getTypeFromValue(String value) {
            for (HomeScreenLoadFieldType item : values()) {
                if (item.value().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return LOAD_FIELD_TYPE_ALL;
        }
    }

    /**
     * Constants map to short keys such as "calendarEvents", and lookups depend only on these
     * strings, not on the constant names.
     */
    public enum StreamItemType {
        ORG_STATUS("status"),
        CALENDAR_EVENT("calendarEvents"),
        FEED_ENTRY("feedEntries"),
        MEDIA_ENTRY("media"),
        INBOX_MESSAGE("messages"),
        ACADEMIC_ALERT("alerts"),
        FLYER("flyers"),
        MARKETPLACE("marketplace"),
        CAFETERIA_MENU_DAY("cafeteriaMenuDays"),
        ADVERTISEMENT("ad");

        private final String value;

        public String value() {
            return this.value;
        }

        private StreamItemType(String value) {
            this.value = value;
        }

        /**
         * An unrecognised key, for example "polls", resolves to ADVERTISEMENT rather than null, so
         * the result alone does not show whether the input was an unknown key or a real "ad".
         */
        public static StreamItemType getTypeFromValue(String value) {
            for (StreamItemType item : values()) {
                if (item.value().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return ADVERTISEMENT;
        }
    }

    public enum UserInputType {
        INPUT_TYPE_EMAIL("InpuTypeEmailAddress"),
        INPUT_TYPE_PHONE("InpuTypePhoneNum"),
        INPUT_TYPE_USERNAME("InpuTypeUserName");

        private final String value;

        public String value() {
            return this.value;
        }

        private UserInputType(String value) {
            this.value = value;
        }

        /**
         * The match is case-insensitive, and anything not equal to the email or phone strings,
         * null included, is treated as INPUT_TYPE_USERNAME.
         */
        public static UserInputType getTypeFromValue(String value) {
            for (UserInputType item : values()) {
                if (item.value().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return INPUT_TYPE_USERNAME;
        }
    }

    public enum LoginResponseCode {
        RESPONSE_CODE_MULTIPLE_ACCOUNTS_FOUND(101),
        RESPONSE_NO_ACCOUNTS_LINKED(102);

        private final int value;

        public int value() {
            return this.value;
        }

        private LoginResponseCode(int value) {
            this.value = value;
        }

        /**
         * The comparison is on ints: 101 returns RESPONSE_CODE_MULTIPLE_ACCOUNTS_FOUND, while 102
         * and every other int, such as 0, return RESPONSE_NO_ACCOUNTS_LINKED.
         */
        public static LoginResponseCode getTypeFromValue(int value) {
            for (LoginResponseCode item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return RESPONSE_NO_ACCOUNTS_LINKED;
        }
    }

    public enum RestApiTypeForHeaders {
        RestApiTypeForHeadersType1(0),
        RestApiTypeForHeadersType2(1);

        private final int value;

        public int value() {
            return this.value;
        }

        private RestApiTypeForHeaders(int value) {
            this.value = value;
        }

        /**
         * Only 0 yields RestApiTypeForHeadersType1, and 1 or any other int, for example -1 or 7,
         * yields RestApiTypeForHeadersType2.
         */
        public static RestApiTypeForHeaders getTypeFromValue(int value) {
            for (RestApiTypeForHeaders item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return RestApiTypeForHeadersType2;
        }
    }

    public enum NotificationNewNess {
        TODAY("Today"),
        YESTERDAY("Yesterday"),
        OLD("Old");

        private final String value;

        public String value() {
            return this.value;
        }

        private NotificationNewNess(String value) {
            this.value = value;
        }

        /**
         * The comparison ignores case, so "today" gives TODAY, and an unmatched label gives OLD.
         */
        public static NotificationNewNess getTypeFromValue(String value) {
            for (NotificationNewNess item : values()) {
                if (item.value().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return OLD;
        }
    }

    /**
     * This is the only enum here without a stored value or a getTypeFromValue lookup, so its
     * constants carry only their names.
     */
    public enum GoogleCloudMessageType {
        C2DM,
        GCM
    }

    public enum UpdateNotificationStatus {
        MarkAsRead(0),
        DeleteMessage(1);

        private final int value;

        public int value() {
            return this.value;
        }

        private UpdateNotificationStatus(int value) {
            this.value = value;
        }

        /**
         * 0 maps to MarkAsRead, and 1 or any unmatched int maps to DeleteMessage, so an
         * out-of-range code resolves to the same constant as a delete.
         */
        public static UpdateNotificationStatus getTypeFromValue(int value) {
            for (UpdateNotificationStatus item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return DeleteMessage;
        }
    }

    /**
     * The values run from 0 to 4 without gaps, in declaration order.
     */
    public enum NetworkReachabilityStatus {
        NetworkReachabilityStatusUnknown(0),
        NetworkReachabilityStatusReachableViaMobile(1),
        NetworkReachabilityStatusReachableViaWifi(2),
        NetworkReachabilityStatusReachableViaLAN(3),
        NetworkReachabilityStatusNotReachable(4);

        private final int value;

        public int value() {
            return this.value;
        }

        private NetworkReachabilityStatus(int value) {
            this.value = value;
        }

        /**
         * An out-of-range int such as 5 or -1 resolves to NetworkReachabilityStatusNotReachable,
         * not to NetworkReachabilityStatusUnknown (0).
         */
        public static NetworkReachabilityStatus getTypeFromValue(int value) {
            for (NetworkReachabilityStatus item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return NetworkReachabilityStatusNotReachable;
        }
    }

    public enum BoolAlpha {
        TRUE("true"),
        FALSE("false");

        private final String value;

        public String value() {
            return this.value;
        }

        private BoolAlpha(String value) {
            this.value = value;
        }

        /**
         * Any string other than a case-insensitive "true", for example "yes", "1" or null,
         * resolves to FALSE.
         */
        public static BoolAlpha getTypeFromValue(String value) {
            for (BoolAlpha item : values()) {
                if (item.value().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return FALSE;
        }
    }

    /**
     * The values are contiguous from 0 to 36 and follow declaration order, so value() equals
     * ordinal() for each constant, and inserting a constant mid-list keeps that equality only if
     * every later value shifts by one too.
     */
    public enum MobileConfigField {
        DISTRICT_SEARCH_HOST_NAME(0),
        HOST_NAME(1),
        APP_NAME(2),
        APP_VERSION(3),
        LOGIN_TOKEN(4),
        PL_TRANSLATION_LANGUAGE(5),
        APP_BUILD(6),
        APP_VERSION_STRING(7),
        ANDROID_VERSION(8),
        MBAAS_NAME(9),
        API_NAME(10),
        CARRIER_CODE(11),
        CARRIER_NAME(12),
        DEVICEOS(13),
        DEVICEOS_VESION(14),
        DEVICE_MODEL(15),
        DEVICE_ID(16),
        LOCALE(17),
        TIMEZONE(18),
        LOCAL_STORAGE_PATH(19),
        LOG_LEVEL(20),
        LOG_MAX_SIZE(21),
        LOG_SPLIT_INTERVAL(22),
        ENABLE_CACHING_LOGIC(23),
        ENABLE_LOG_TO_FILE(24),
        DB_STORAGE_PATH(25),
        IGNORESSL_ERROR(26),
        CERT_STORAGE_PATH(27),
        PROXY(28),
        ENABLE_DEBUG_MOBILYTICS(29),
        NETWORK_STATUS(30),
        ENABLE_AUTO_SYNC(31),
        NETWORK_RESTRICTION(32),
        AUTO_SYNC_INTERVAL(33),
        TIME_WITH_ACTIVITY_IN_SECOND(34),
        DAYS_WITH_ACTIVITY(35),
        ENABLE_MOCK_DISK_FULL(36);

        private final int value;

        public int value() {
            return this.value;
        }

        private MobileConfigField(int value) {
            this.value = value;
        }

        /**
         * Because the fallback is ENABLE_MOCK_DISK_FULL, the result for an unknown field number
         * such as 37 looks the same as the result for a genuine 36.
         */
        public static MobileConfigField getTypeFromValue(int value) {
            for (MobileConfigField item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return ENABLE_MOCK_DISK_FULL;
        }
    }

    public enum LogLevel {
        INFO("INFO"),
        ERROR("ERROR"),
        WARNING("WARNING"),
        DEBUG("DEBUG");

        private final String value;

        public String value() {
            return this.value;
        }

        private LogLevel(String value) {
            this.value = value;
        }

        /**
         * The match ignores case, so "warning" gives WARNING, while an unrecognised level such as
         * "TRACE" becomes DEBUG.
         */
        public static LogLevel getTypeFromValue(String value) {
            for (LogLevel item : values()) {
                if (item.value().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return DEBUG;
        }
    }

    public enum LicenseStatus {
        LicenseStatusInvalid(0),
        LicenseStatusValid(1);

        private final int value;

        public int value() {
            return this.value;
        }

        private LicenseStatus(int value) {
            this.value = value;
        }

        /**
         * Only 0 returns LicenseStatusInvalid, and 1 or any other int, negative ones included,
         * returns LicenseStatusValid.
         */
        public static LicenseStatus getTypeFromValue(int value) {
            for (LicenseStatus item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return LicenseStatusValid;
        }
    }

    /**
     * The codes are not contiguous: gaps such as 10 to 11, 15 to 16 and 18 to 19 have no constant,
     * and 9002 is declared before 9001. Lookup compares by value, so declaration order does not
     * change which constant is returned.
     */
    public enum ResponseCode {
        ResponseCodeOk(0),
        ResponseCodeDatabaseError(1),
        ResponseCodeNetworkError(2),
        ResponseCodeNeedAuthorization(3),
        ResponseCodeRequestError(4),
        ResponseCodeServerError(5),
        ResponseCodeForbidden(6),
        ResponseCodeEntityTooLarge(7),
        ResponseCodeInvalidJson(8),
        ResponseCodeUnknwonError(9),
        ResponseCodeEmptyFileDownloaded(12),
        ResponseCodeDownloadFileCanceled(13),
        ResponseCodeDownloadFileFailed(14),
        ResponseCodeNetworkStatusNotSatisfied(17),
        ResponseCodeResourceNotFound(20),
        ResponseCodeCouldNotResolveHostName(21),
        ResponseCodeCouldNotConnectToServer(22),
        ResponseCodeCourseNotAccessible(23),
        ResponseCodeUserNamePasswordError(101),
        ResponseCodeInvalidLicense(102),
        ResponseCodeInvalidRole(103),
        ResponseCodeInvalidEmail(104),
        ResponseCodeCurlFatalError(9002),
        ResponseCodeDatabaseFatalError(9001),
        ResponseCodeCurlPartialFileError(9003),
        ResponseCodeCurlWriteError(9004);

        private final int value;

        public int value() {
            return this.value;
        }

        private ResponseCode(int value) {
            this.value = value;
        }

        /**
         * Unmatched codes, including gap values such as 10 or 18, resolve to
         * ResponseCodeUnknwonError, so getTypeFromValue(10).value() returns 9, not 10.
         */
        public static ResponseCode getTypeFromValue(int value) {
            for (ResponseCode item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return ResponseCodeUnknwonError;
        }
    }

    public enum SharedAppNames {
        APPNAME_MCA("CEMca"),
        APPNAME_MCA_LEGACY("CEMcaLegacy");

        private final String value;

        public String value() {
            return this.value;
        }

        private SharedAppNames(String value) {
            this.value = value;
        }

        /**
         * A case-insensitive "cemca" returns APPNAME_MCA, and any other name, null included,
         * returns APPNAME_MCA_LEGACY.
         */
        public static SharedAppNames getTypeFromValue(String value) {
            for (SharedAppNames item : values()) {
                if (item.value().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return APPNAME_MCA_LEGACY;
        }
    }

    /**
     * The values skip 2: FROM_CACHE is 0, FROM_SERVER is 1 and SMART_CACHE is 3.
     */
    public enum CacheStrategy {
        FROM_CACHE(0),
        FROM_SERVER(1),
        SMART_CACHE(3);
        
        private final int value;

        public int value() {
            return this.value;
        }

        private CacheStrategy(int value) {
            this.value = value;
        }

        /**
         * Input 2, like any other unmatched int, resolves to SMART_CACHE, so passing 2 through
         * getTypeFromValue and then value() yields 3.
         */
        public static CacheStrategy getTypeFromValue(int value) {
            for (CacheStrategy item : values()) {
                if (item.value() == value) {
                    return item;
                }
            }
            return SMART_CACHE;
        }
    }
}
