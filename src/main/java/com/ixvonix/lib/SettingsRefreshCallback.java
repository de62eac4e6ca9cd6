package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SettingsActivity;

/**
 * The settings screen's answer to its dialogs: its target is the screen (the clear-cache dialog
 * clears the screen's cache through it), and once the log-out dialog has gone the log-out row
 * shows only while the user is still signed in to Drive.
 */
public final class SettingsRefreshCallback extends ActionCallback implements LogoutCallback {
    public final SettingsActivity activity;

    public SettingsRefreshCallback(SettingsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void notifyDismissed() {
        if (activity.tvLogOut != null) {
            activity.tvLogOut.setVisibility(CacheMap.hasDriveAccess(activity) ? View.VISIBLE : View.GONE);
        }
    }
}
