package com.ixvonix.lib;

/** A purchase the reward-loading dialog asks the billing view model to start: a product and its type. */
public final class PurchaseResult {
    public final String productId;
    public final String purchaseToken;

    public PurchaseResult(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public String toString() {
        return "PurchaseResult(productId=" + productId + ", type=" + purchaseToken + ")";
    }
}
