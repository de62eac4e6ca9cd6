package com.ixvonix.lib;

/**
 * What this build of the app is: one with ads (enabled), whose older tasks are locked until an ad
 * is watched or they are bought (lockEnabled), and not a debug build.
 */
public final class AdConfig2 {
    public static final boolean enabled = true;
    public static final boolean lockEnabled = true;
    public static final boolean debug = BuildFlags.debug;

    private AdConfig2() {
    }
}
