package net.dorrilin.broward

import net.dorrilin.common.PLActivity

/** A screen the main screen starts; nothing in this code gives it content. */
class SetupWizard : PLActivity()
