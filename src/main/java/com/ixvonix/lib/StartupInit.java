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

    /** Set once the checks ran (DeviceLists.loaded is the low-end device flag, not this). */
    private static boolean done;

    public static synchronized void init() {
        if (done) {
            return;
        }
        DeviceLists.checked = DeviceLists.modelBlacklist.contains(Build.DEVICE);
        done = true;
    }
}
