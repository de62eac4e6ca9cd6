package com.ixvonix.lib;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/** The activity that the user last started or touched, held weakly. */
public final class ActivityTracker {
    public static Reference<Activity> currentActivity;

    private ActivityTracker() {
    }

    public static void track(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
