package net.dorrilin.broward;

/** The build's constants. */
public final class BuildConfig {
    /** The app's flavour. */
    public static final String FLAVOR = "broward";
}
