/*
 * Reports the outcome of one billing purchase: each handler logs the result, records an analytics
 * event, then tells the optional callback whether the purchase succeeded. userId and callback are
 * fixed at construction, and either may be null, in which case the step that needs it is skipped.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public final class BillingPurchaseHandler {
    public final String userId;
    public final OnItemSelectedListener callback;

    public BillingPurchaseHandler(String userId, OnItemSelectedListener onItemSelectedListener) {
        this.userId = userId;
        this.callback = onItemSelectedListener;
    }

    public final void onPurchaseFailed(String sku, String message) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Logger2.error("BillingViewModel", "Billing purchase fail: ".concat(message));
        AnalyticsHub analytics = AnalyticsLogger.hub;

        final Bundle bundle = new Bundle();
        // For sku "gold" and message "timeout" the reason reads "sku:gold, mes:timeout".
        bundle.putString("reason", "sku:" + sku + ", mes:" + message);
        AnalyticsHub.logEvent(bundle, "IabFailed_onCreate");

        OnItemSelectedListener listener = this.callback;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
    }

    public final void onPurchaseSucceeded(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Logger2.info("BillingViewModel", "Billing purchase success, update coin amount.");
        String userId = this.userId;
        if (userId != null) {
            AnalyticsHub analytics = AnalyticsLogger.hub;
            // The purchase is logged to analytics only when a user id is known; the callback still
            // fires without one.
            AnalyticsHub.logPurchase(userId);
        }
        OnItemSelectedListener listener = this.callback;
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
    }
}
