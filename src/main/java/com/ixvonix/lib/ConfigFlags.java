package com.ixvonix.lib;

/**
 * Feature switches read where the code branches on them.
 */
public final class ConfigFlags {
    /**
     * Colour locking is part of the shipped painting flow (a new task started with ads on locks
     * its colours once, see PaintingTaskObserver3; ExecuteState stores the lock): a task's group
     * list reports each group's lock only while this is on.
     */
    public static boolean lockColorEnabled = true;

    private ConfigFlags() {
    }

    /** The task lists' native banner rows load their ad (off: the row is hidden, its ad dropped). */
    public static boolean nativeBannerEnabled = true;

    /** Set by the start once the ad spaces' settings are in place, with the MAX revenue listener. */
    public static boolean initialized;
    public static com.applovin.mediation.MaxAdRevenueListener revenueHandler;

    /** Developer setting "prefShowAdId": the ads show their unit ids. */
    public static boolean showAdId;
}
