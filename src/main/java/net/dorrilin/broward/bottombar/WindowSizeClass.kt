package net.dorrilin.broward.bottombar

/**
 * The window size classes: breakpoints of 600 and 840 dp across, 480 and 900 dp down.
 */
enum class WindowSizeClass { COMPACT, MEDIUM, EXPANDED }
