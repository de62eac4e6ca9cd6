package com.ixvonix.lib;

/**
 * The festival skin of the finish screens: whether it is on (with the promotion screens' skin,
 * ThemeResources) and the resource to use for one that the skin may replace. The skin's resources
 * are the app's own, so a resource stands for itself.
 */
public final class ThemeManager {
    private ThemeManager() {
    }

    public static boolean isThemeEnabled() {
        return ThemeResources.enabled;
    }

    public static int getThemedResId(int resId) {
        return resId;
    }
}
