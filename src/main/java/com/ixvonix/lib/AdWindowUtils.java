/*
 * Static helpers: one builds a DelegateLastClassLoader for a dex path under a given parent, two
 * let an activity show over the lock screen, and one does nothing.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class AdWindowUtils {

    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showOverInMobiLockScreen(InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void placeholder() {
    }
}
