package com.ixvonix.lib;

/**
 * Reads a task's SVG contour into its group paths, and gives the clock that the app's dated
 * checks (daily tasks, themes, rewards) compare with.
 */
public final class SvgParser {
    private SvgParser() {
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
