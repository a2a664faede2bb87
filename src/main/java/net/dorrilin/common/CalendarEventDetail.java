package net.dorrilin.common;

/** The screen that shows a calendar event (extra eventID). */
public class CalendarEventDetail extends PLActivity {
}
