package com.ixvonix.lib;

/** Which red dots the library screen's bottom tabs show. */
public final class DotPrefs {
    /** The first tab shows a red dot while an achievement's current level is reached. */
    public static boolean showAchievementDot = true;

    private DotPrefs() {
    }
}
