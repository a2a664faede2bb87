package net.dorrilin.common;

import android.app.Application;
import android.content.Context;

import net.dorrilin.common.permission.provider.TedPermissionProvider;

/** The app's Application, which hands its context to code that has none of its own. */
public class PLApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on, getContext gives this application instead of the fallback.
        context = this;
    }

    /**
     * The application context. Before this application is created, or when another Application
     * runs the app, it is the one the TedPermissionProvider was created with.
     */
    public static Context getContext() {
        return context != null ? context : TedPermissionProvider.context;
    }
}
