package net.dorrilin.broward;

import net.dorrilin.common.PLActivity;

/** The screen that lists a student's alerts of one type. */
public class AlertList extends PLActivity {
}
