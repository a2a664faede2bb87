/*
 * Checks DateUtil.parseDateTime and formatDateTime with Joda-Time zones, including text that
 * cannot be parsed.
 */
package net.dorrilin.common

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateUtilTest {

    @Test
    fun daysAreReadInTheGivenZoneAndUnreadableTextGivesNull() {
        val zone = DateTimeZone.forID("America/New_York")
        // With a day-only pattern, only the leading date is read and the result is midnight in the
        // given zone, not an instant shifted from the text's UTC time.
        val day = DateUtil.parseDateTime("2023-04-05 23:30:00 +0000", "yyyy-MM-dd", zone)
        assertEquals(DateTime(2023, 4, 5, 0, 0, zone), day)
        assertEquals("5 4 2023", DateUtil.formatDateTime(day, "d M yyyy", zone))

        // The offset written in the text decides the instant: 08:30 at +0200 is 06:30 UTC.
        val time = DateUtil.parseDateTime("2024-05-01 08:30:00 +0200", "yyyy-MM-dd HH:mm:ss Z", DateTimeZone.UTC)
        assertEquals(DateTime(2024, 5, 1, 6, 30, DateTimeZone.UTC).millis, time.millis)
        // Text that does not fit, whether or not a pattern is given, yields null instead of
        // throwing.
        assertNull(DateUtil.parseDateTime("soon", "yyyy-MM-dd", zone))
        assertNull(DateUtil.parseDateTime("not a date"))
    }
}
