package com.ixvonix.lib;

import android.os.Build;

/**
 * The device checks that the splash needs before its flow, done once a process: whether this
 * device model is on the blacklist of DeviceLists (which keeps the ad SDK from being initialised
 * at the splash and limits reward ads).
 */
public final class StartupInit {
    private StartupInit() {
    }

    public static synchronized void init() {
        if (DeviceLists.loaded) {
            return;
        }
        DeviceLists.checked = DeviceLists.modelBlacklist.contains(Build.DEVICE);
        DeviceLists.loaded = true;
    }
}
