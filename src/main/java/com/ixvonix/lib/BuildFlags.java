package com.ixvonix.lib;

/**
 * The build's switches, read where the code branches on how it was built. This is a release
 * build: every debugging switch is off. The feature switches name the path the shipped build
 * takes: achievements on (My Works' achievement badge row included), the other optional paths
 * (promotion date check, the new banner load flow, long press in lists, fixed tab margin, search
 * tracking) off.
 */
public final class BuildFlags {
    // Debugging: read by many callers, never set.
    public static boolean DEBUG = false;
    public static boolean debug = false;
    public static boolean isDebug = false;
    public static boolean ENABLED = false;
    public static boolean enabled = false;
    public static boolean isEnabled = false;
    public static boolean debugEnabled = false;
    public static boolean devMode = false;
    public static boolean bannerDebug = false;
    public static boolean dailyBadgeActive = false;

    // Features.
    /** The library screen keeps its achievements view model and collects their rewards. */
    public static boolean achievementEnabled = true;
    /** Promotions at start wait for the ignore date to be today's. */
    public static boolean promotionDateCheck = false;
    /** My Works observes the achievements for its badge row (rv_achievement_badge). */
    public static boolean floatingAdEnabled = true;
    /** Banner views load through the new flow (no retry in the old one). */
    public static boolean newLoadFlow = false;
    /** Task lists take long presses unless a list says otherwise. */
    public static boolean longPressDefault = false;
    /** The library's tab margin stays fixed while the app bar collapses. */
    public static boolean fixedTabMargin = false;
    /** A banner's scheduled refresh forces a reload (loadBannerAd's forceReload). */
    public static boolean bannerFlag = true;
    public static boolean searchFlag = false;

    private BuildFlags() {
    }
}
