package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * What each store product grants, by product id: the hint packs their hints, the coupon packs
 * their coupons, the unlock products one unlock (each a ONE_SHOT purchase); unlimited hints are
 * UNLIMITED_HINTS; the subscriptions are PREMIUM; the removal of ads is REMOVE_ADS. Null for an
 * unknown id.
 */
public final class MerchandiseCatalog {
    private MerchandiseCatalog() {
    }

    public static Merchandise getMerchandise(String sku) {
        if (sku == null) {
            return null;
        }
        if (PictureQueries.isUnlimitedHintsSku(sku)) {
            return new Merchandise(0, PurchaseType.UNLIMITED_HINTS, true);
        }
        if (PictureQueries.isRemoveAdsSku(sku)) {
            return new Merchandise(0, PurchaseType.REMOVE_ADS, true);
        }
        if (PictureQueries.getSubscriptionSkus().contains(sku)) {
            return new Merchandise(0, PurchaseType.PREMIUM, true);
        }
        switch (sku) {
            case "1.99usd_12hints":
                return new Merchandise(12, PurchaseType.ONE_SHOT, true);
            case "5.99usd_50hints":
                return new Merchandise(50, PurchaseType.ONE_SHOT, true);
            case "9.99usd_100hints":
                return new Merchandise(100, PurchaseType.ONE_SHOT, true);
            case "0.99usd_3coupons":
                return new Merchandise(3, PurchaseType.ONE_SHOT, true);
            case "2.99usd_10coupons":
                return new Merchandise(10, PurchaseType.ONE_SHOT, true);
            case "9.99usd_50coupons":
                return new Merchandise(50, PurchaseType.ONE_SHOT, true);
            case "3.99usd_unlockhalloweenpics":
            case "1.99_unlock_event_pics":
                return new Merchandise(1, PurchaseType.ONE_SHOT, true);
            default:
                return null;
        }
    }
}
