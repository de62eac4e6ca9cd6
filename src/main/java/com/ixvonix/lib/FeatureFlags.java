package com.ixvonix.lib;

import android.content.Context;

/**
 * Switches of the app's features and promotion variants, with the values they have when remote
 * configuration sets none: the event, collect, module and badge features on, ads before a task
 * on; the special store variants (Christmas store, event props store, store promotion, weekly
 * prices, theme launcher) off.
 */
public final class FeatureFlags {
    public static boolean enabled = true;
    public static boolean enableCollect = true;
    public static boolean enableModule = true;
    public static boolean enableBadgeQuest = true;
    public static boolean enableScratchcardEvent = true;
    public static boolean enterAdEnabled = true;
    public static boolean promotionDisabled = false;
    public static boolean adjustTabContainer = false;
    public static boolean isBillingMode = false;
    public static boolean christmasStoreEnabled = false;
    public static boolean eventPropsStoreEnabled = false;
    public static boolean storePromotionEnabled = false;
    public static boolean weeklyPriceShown = false;
    public static boolean themeLauncherEnabled = false;

    private FeatureFlags() {
    }

    public static boolean isChristmasStoreEnabled() {
        return christmasStoreEnabled;
    }

    public static boolean isEventPropsStoreEnabled() {
        return eventPropsStoreEnabled;
    }

    public static boolean isStorePromotionEnabled() {
        return storePromotionEnabled;
    }

    /** Whether plan prices are shown per week. */
    public static boolean showWeeklyPrice() {
        return weeklyPriceShown;
    }

    public static boolean isThemeLauncherEnabled() {
        return themeLauncherEnabled;
    }

    /** A feature switched by name; with no configured value it has its default. */
    public static boolean isEnabled(Context context, String feature, boolean defaultValue) {
        return defaultValue;
    }
}
