package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * A product that a store item or button buys: its SKU, its product type as the billing flow takes
 * it ("inapp" or "subs", kept under orderId) and what it gives. Store views carry it as their tag.
 */
public final class PurchaseInfo {
    public final String sku;
    public final String orderId;
    public final Merchandise merchandise;

    public PurchaseInfo(String sku, String orderId, Merchandise merchandise) {
        this.sku = sku;
        this.orderId = orderId;
        this.merchandise = merchandise;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(sku=" + sku + ", orderId=" + orderId + ", merchandise=" + merchandise + ")";
    }
}
