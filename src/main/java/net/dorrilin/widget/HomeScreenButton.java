package net.dorrilin.widget;

import android.os.Bundle;

import java.io.File;

/** A button of the district's home screen. */
public class HomeScreenButton {

    /** What a button shows and starts: its label and icon, and the screen it opens with its extras. */
    public static class ButtonInfo {
        public String mLabel;
        /** A bundled drawable, or null when {@link #mCustomIcon} holds a downloaded icon. */
        public Integer mIcon;
        public File mCustomIcon;
        public String mProfilePicUrl;
        public Class<?> mTarget;
        /**
         * Never null at the start, so callers put extras straight into it.
         */
        public Bundle mExtras = new Bundle();
    }
}
