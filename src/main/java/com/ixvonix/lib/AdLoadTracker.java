package com.ixvonix.lib;

/**
 * Counts the banner ads received in this process (PubMaticBannerListener counts each one before
 * handing it on).
 */
public final class AdLoadTracker {
    private static int bannersLoaded;

    private AdLoadTracker() {
    }

    public static synchronized void onBannerLoaded() {
        bannersLoaded++;
    }
}
