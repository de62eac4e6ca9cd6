package com.ixvonix.lib;

import java.util.HashMap;

/**
 * Told the store prices once they are known, keyed by product id; a screen updates the price
 * texts of the products it shows and ignores the other ids.
 */
public interface PriceUpdateListener {
    void applyPrices(HashMap<String, SkuPrice> prices);
}
