package com.ixvonix.lib;

/**
 * The ad spaces' settings, set when the app starts (StartupInitializer): the store that keeps
 * their counters and logs their states (null until then), whether the device is a low one, the
 * cooldown between two ads in seconds (remote config "ad_cooldown_time"), whether a space loads
 * its units one after another instead of all at once, and whether a resumed space refreshes its
 * ads on a timer.
 */
public final class AdStorageHolder {
    public static KeyValueStore store;
    public static boolean isLowDevice;
    public static int cooldownTime;
    public static boolean loadInSequence;
    public static boolean autoRefresh;

    private AdStorageHolder() {
    }
}
