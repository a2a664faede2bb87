package net.dorrilin.audioplayer.utils;

/**
 * Where a WaveformSeekBar's bars stand in its height.
 */
public enum WaveGravity {
    /**
     * Any other value, null included, draws the bars centred.
     */
    TOP, CENTER, BOTTOM
}
