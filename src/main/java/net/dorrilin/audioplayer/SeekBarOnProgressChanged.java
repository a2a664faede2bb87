package net.dorrilin.audioplayer;

/**
 * Told when a WaveformSeekBar's progress changes, by code or by the user's touch.
 */
public interface SeekBarOnProgressChanged {
    /**
     * progress arrives already clamped to 0–100. fromUser is true only for touch events.
     */
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);
}
