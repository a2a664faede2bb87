package net.dorrilin.common.model;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import net.dorrilin.common.DateUtil;
import net.dorrilin.common.R;

import org.joda.time.DateTime;
import org.json.JSONObject;

/** An event of a calendar, as the stream gives it. */
public class CalendarEvent {

    public String summary;
    public String location;
    public String description;
    public DateTime start;
    public DateTime end;
    public boolean isAllDay;

    public static CalendarEvent fromJSON(JSONObject json) {
        CalendarEvent event = new CalendarEvent();
        event.summary = json.optString("summary");
        event.location = json.optString("location");
        event.description = json.optString("description");
        // start and end may be null; getAddToDeviceIntent then leaves out the matching time
        // extras.
        event.start = DateUtil.parseDateTime(json.optString("start"));
        event.end = DateUtil.parseDateTime(json.optString("end"));
        event.isAllDay = json.optBoolean("allDay");
        return event;
    }

    /** An intent that adds this event to a calendar on the device. */
    public Intent getAddToDeviceIntent() {
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, summary)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, isAllDay);
        // Times are added only when they are known.
        if (start != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getMillis());
        }
        if (end != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getMillis());
        }
        return intent;
    }

    /** The day, or first and last day, of an event: "Mon, May 6" or "May 6 - May 8". */
    public static String getStreamDateString(Context context, DateTime start, DateTime end, boolean allDay) {
        // start must not be null. A missing end, or an end on the same local date as start, gives
        // the single-day form.
        if (end == null || start.toLocalDate().equals(end.toLocalDate())) {
            return DateUtil.formatDateTime(start, "EEE, MMM d");
        }
        // Different days give a range, e.g. start May 6 and end May 8 gives "May 6 - May 8".
        return DateUtil.formatDateTime(start, "MMM d") + " - " + DateUtil.formatDateTime(end, "MMM d");
    }

    /** "All day", or the start and end times: "8:30 AM - 9:15 AM". */
    public static String getStreamTimeString(Context context, DateTime start, DateTime end, boolean allDay) {
        // All-day events show no times, whatever start and end hold.
        if (allDay) {
            return context.getString(R.string.all_day);
        }
        String time = DateUtil.formatDateTime(start, "h:mm a");
        // Without an end, only the start time shows, e.g. "8:30 AM".
        return end == null ? time : time + " - " + DateUtil.formatDateTime(end, "h:mm a");
    }

    /** The day of the month the event starts on. */
    public static String getStreamStartDateNumberString(DateTime start, DateTime end, boolean allDay) {
        // No zero padding, e.g. a start on May 6 gives "6".
        return DateUtil.formatDateTime(start, "d");
    }
}
