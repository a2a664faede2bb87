package net.dorrilin.broward;

import net.dorrilin.common.PLActivity;

/** The screen that shows an inbox message (extra id). */
public class MessageViewPager extends PLActivity {
}
