package com.ixvonix.lib;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The list screen's A/B switches, read from the remote config (a switch that the config does not
 * hold is off).
 */
public final class AbConfig {
    private AbConfig() {
    }

    private static boolean isOn(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /** The lite variant: the list leaves out its extras (hint guide, banners). */
    public static boolean isLiteMode() {
        return isOn("ab_lite_mode");
    }

    /** Tasks open through their theme page instead of the painting screen. */
    public static boolean isThemeTaskEnabled() {
        return isOn("ab_theme_task_enable");
    }

    /** The list shows its "new pictures" count tip. */
    public static boolean isNewCountTipsEnabled() {
        return isOn("ab_new_count_tips_enable");
    }

    /** An empty gallery list falls back to the locally held list. */
    public static boolean isFallbackListEnabled() {
        return isOn("ab_fallback_list_enable");
    }

    /** The empty view's text takes the list's colour. */
    public static boolean isEmptyTextColorEnabled() {
        return isOn("ab_empty_text_color_enable");
    }

    /** The list shows its bottom background image. */
    public static boolean isBottomBackgroundEnabled() {
        return isOn("ab_bottom_background_enable");
    }
}
