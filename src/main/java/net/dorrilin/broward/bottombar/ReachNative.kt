package net.dorrilin.broward.bottombar

import net.dorrilin.common.PLActivity

/** A home screen button's target screen; nothing in this code gives it content. */
class ReachNative : PLActivity()
