package net.dorrilin.common;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/** Parses and formats dates and times. A text that does not parse gives null. */
public class DateUtil {

    /** An ISO 8601 date and time, such as 2024-05-01T08:30:00-04:00. */
    public static DateTime parseDateTime(String text) {
        try {
            return text == null ? null : ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A date and time in pattern, read in zone when the text names none. */
    public static DateTime parseDateTime(String text, String pattern, DateTimeZone zone) {
        try {
            return text == null ? null : DateTimeFormat.forPattern(pattern).withZone(zone).parseDateTime(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String formatDateTime(DateTime dateTime, String pattern) {
        return DateTimeFormat.forPattern(pattern).print(dateTime);
    }

    public static String formatDateTime(DateTime dateTime, String pattern, DateTimeZone zone) {
        return DateTimeFormat.forPattern(pattern).withZone(zone).print(dateTime);
    }
}
