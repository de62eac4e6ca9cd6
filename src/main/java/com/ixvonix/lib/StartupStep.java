/*
 * Runnable library-screen work chosen by kind: kind 0 reveals the fragment's playing-time guide,
 * and any other kind logs an analytics event.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

/**
 * Library startup steps: (fragment, activity, 0) shows the playing-time guide once a run;
 * (activity, fragment) reports the library shown.
 */
public final class StartupStep implements Runnable {
    public final LibraryTaskListFragment fragment;
    public final Activity activity;
    public final int kind;

    public StartupStep(LibraryTaskListFragment fragment, Activity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Always kind 1, so run takes the analytics branch.
     */
    public StartupStep(Activity activity, LibraryTaskListFragment fragment) {
        this(fragment, activity, 1);
    }

    @Override
    public void run() {
        if (kind == 0) {
            View guide = fragment.getPlayingTimeGuide();
            // The flag is static, so one showing covers every fragment instance; a null guide
            // leaves the flag unset, so a later run can still show it.
            if (guide != null && !LibraryTaskListFragment.hasShownPlayingTimeGuide) {
                LibraryTaskListFragment.hasShownPlayingTimeGuide = true;
                guide.setVisibility(View.VISIBLE);
            }
        } else {
            AnalyticsLogger.logEvent("Gallery_show");
        }
    }
}
