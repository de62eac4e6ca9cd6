package com.ixvonix.lib;

import android.content.Context;

/**
 * The context Crashlytics reads the app's development platform from (a Unity version string
 * resource, or Flutter's assets).
 */
public final class UnityContext {
    public final Context context;

    public UnityContext(Context context) {
        this.context = context;
    }
}
