package com.ixvonix.lib;

/**
 * What this build of the app is: one with ads (enabled, and its other names adsEnabled, isEnabled,
 * isAdEnabled), whose older tasks are locked until an ad is watched or they are bought
 * (lockEnabled, unlockEnabled), and not a debug build.
 */
public final class AdConfig2 {
    public static final boolean enabled = true;
    public static final boolean adsEnabled = enabled;
    public static final boolean isEnabled = enabled;
    public static final boolean isAdEnabled = enabled;
    public static final boolean lockEnabled = true;
    public static final boolean unlockEnabled = lockEnabled;
    public static final boolean debug = BuildFlags.debug;

    private AdConfig2() {
    }
}
