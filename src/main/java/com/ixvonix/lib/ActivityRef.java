package com.ixvonix.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A weak reference to a screen, with the kind of screen it is (0: the library screen), so that
 * startup work does not keep a finished screen alive.
 */
public final class ActivityRef {
    public final int kind;
    public final WeakReference<? extends Activity> reference;

    public ActivityRef(int kind, WeakReference<? extends Activity> reference) {
        this.kind = kind;
        this.reference = reference;
    }

    /** The screen, or null once it is gone or finishing. */
    public Activity get() {
        Activity activity = reference.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
