package com.ixvonix.lib;

import com.norsalix.art.utils.FirebaseRemoteConfigManager;

/** Runs once, when the process-wide FirebaseRemoteConfigManager has been made. */
public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    /** Gives the ad placements their units from the defaults, before any fetch completes. */
    public static void onManagerCreated() {
        FirebaseRemoteConfigManager.Companion.getInstance().updateAdUnitsFromRemote();
    }
}
