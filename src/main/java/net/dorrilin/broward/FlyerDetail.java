package net.dorrilin.broward;

import net.dorrilin.common.PLActivity;

/** The screen that shows a flyer. */
public class FlyerDetail extends PLActivity {
}
