package com.ixvonix.lib;

/** Counts kept about the ads of this run: count is how many full-screen ads were shown. */
public final class AdStats {
    public static int count;

    private AdStats() {
    }
}
