package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

/**
 * The settings screen's event listener. The screen builds one for itself and nothing in the tree
 * calls it yet, so it only holds the screen it was made for.
 */
public final class SettingsEventListener {
    public final SettingsActivity activity;

    public SettingsEventListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
