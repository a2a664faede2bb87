package net.dorrilin.broward

import net.dorrilin.common.PLActivity

/** A home screen button's target screen; nothing in this code gives it content. */
class Resources : PLActivity()
