package com.ixvonix.lib;

/**
 * How the stores' plan rows are drawn: as cards, as compact cards, or (with the store's own card
 * switch, PromotionBaseActivity.showCardLayout) as promotion cards. None is set in this build, so
 * the rows keep their plain layouts.
 */
public final class ThemeConfig {
    public static boolean cardStyle;
    public static boolean compactCardStyle;
    public static boolean promotionCardEnabled;

    private ThemeConfig() {
    }

    public static boolean isCardStyle() {
        return cardStyle;
    }

    public static boolean isCompactCardStyle() {
        return compactCardStyle;
    }

    public static boolean isPromotionCardEnabled() {
        return promotionCardEnabled;
    }
}
