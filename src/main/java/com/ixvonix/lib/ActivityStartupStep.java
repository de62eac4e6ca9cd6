package com.ixvonix.lib;

import android.app.Activity;

/** The library startup step that brings the user's diamond count up to date. */
public final class ActivityStartupStep implements Runnable {
    public final Activity activity;
    public final LibraryTaskListFragment fragment;

    public ActivityStartupStep(Activity activity, LibraryTaskListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (LibraryTaskListFragment.isDiamondFeatureEnabled) {
            DiamondManagerHolder.manager.refresh(false);
        }
    }
}
