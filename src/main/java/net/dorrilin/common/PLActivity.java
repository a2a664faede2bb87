package net.dorrilin.common;

/** The base of the app's screens: the parent activity's services under the screens' name. */
public class PLActivity extends MCAParentActivity {
}
