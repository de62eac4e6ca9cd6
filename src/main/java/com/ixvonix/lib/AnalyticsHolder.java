package com.ixvonix.lib;

import com.norsalix.art.model.EventReport;

/**
 * Static shared analytics state; userType starts as "new".
 */
public abstract class AnalyticsHolder {

    public static final AnalyticsLogger analytics = new AnalyticsLogger();
    /**
     * Empty report with all fields unset, shared by every caller.
     */
    public static final EventReport emptyReport = new EventReport();
    public static final kotlin.Lazy lazyValue = LazyHelpers.create(new LiveDataSource(26));
    public static String userType = "new";
    public static long timestamp;
    public static boolean enabled;

    /** Logs an event with no parameters through the shared logger. */
    public static void logEvent(String event) {
        AnalyticsLogger.logEvent(event);
    }

    /** Logs an event with its parameters through the shared logger. */
    public static void logEvent(android.os.Bundle params, String event) {
        AnalyticsLogger.logEvent(params, event);
    }
}
