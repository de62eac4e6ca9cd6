package com.ixvonix.lib;

/**
 * Where the daily tab was last opened from ("push" when a push message opened it).
 */
public final class DailyTabFragment {
    public static String source = "";

    private DailyTabFragment() {
    }
}
