package net.dorrilin.broward;

import net.dorrilin.common.PLActivity;

/** The screen that chooses the stream's sources. */
public class SourceSelection extends PLActivity {

    /** The kinds of source; the server names those that need a signed-in user. */
    public enum SourceType { NEWS, SPORTS, CALENDAR, MEDIA, MENUS }
}
