package com.ixvonix.lib;

/**
 * The store products that the hint offers sell: unlimited hints and the removal of ads; and the
 * yearly plan that the dialog-style promotion offers (the discounted year, the one whose price it
 * shows).
 */
public final class HintSkuManager {
    private HintSkuManager() {
    }

    public static String getUnlimitedHintsSku() {
        return "9.99usd_unlimitedhints";
    }

    public static String getRemoveAdsSku() {
        return "6.99_remove_ads";
    }

    public static String getYearlyPromotionSku() {
        return "59.99usd_year_discount";
    }
}
