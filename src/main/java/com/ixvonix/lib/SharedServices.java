package com.ixvonix.lib;

import java.util.LinkedList;

/**
 * Process-wide service slots; only the pending list is created here, the others stay null until
 * assigned.
 */
public abstract class SharedServices
{
    public static AnalyticsService analytics;
    public static TimerService timer;
    public static final LinkedList pending;
    public static PrimaryService primary;
    public static SecondaryService secondary;
    public static TertiaryService tertiary;
    
    static {
        pending = new LinkedList();
    }
}
