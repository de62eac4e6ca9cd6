package com.ixvonix.lib;

/**
 * The store products that the hint offers sell: unlimited hints and the removal of ads.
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
}
