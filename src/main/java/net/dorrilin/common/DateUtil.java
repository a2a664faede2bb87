package net.dorrilin.common;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.MutableDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/** Parses and formats dates and times. A text that does not parse gives null. */
public class DateUtil {

    /** An ISO 8601 date and time, such as 2024-05-01T08:30:00-04:00. */
    public static DateTime parseDateTime(String text) {
        try {
            // withOffsetParsed keeps the text's own offset instead of moving the time into the
            // default zone. A malformed text throws IllegalArgumentException, which gives null
            // below.
            return text == null ? null : ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A date and time in pattern at the start of text, read in zone when the text names none:
     * with "yyyy-MM-dd", "2024-05-01 08:30:00" gives the start of that day.
     */
    public static DateTime parseDateTime(String text, String pattern, DateTimeZone zone) {
        if (text == null) {
            return null;
        }
        // Fields the pattern leaves unset keep these values: midnight, 1970-01-01, in zone.
        MutableDateTime dateTime = new MutableDateTime(1970, 1, 1, 0, 0, 0, 0, zone);
        int end = DateTimeFormat.forPattern(pattern).withZone(zone).parseInto(dateTime, text, 0);
        // parseInto gives a negative position on failure; any text after the pattern's end is
        // ignored.
        return end < 0 ? null : dateTime.toDateTime();
    }

    public static String formatDateTime(DateTime dateTime, String pattern) {
        return DateTimeFormat.forPattern(pattern).print(dateTime);
    }

    public static String formatDateTime(DateTime dateTime, String pattern, DateTimeZone zone) {
        return DateTimeFormat.forPattern(pattern).withZone(zone).print(dateTime);
    }
}
