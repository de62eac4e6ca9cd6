package com.ixvonix.lib;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Collects the purchases of one query (kind 0: in-app products, 1: subscriptions) into the shared
 * set, then releases its count of the latch, whatever the answer was. A failed query adds nothing.
 */
public final class PurchasesCollector implements PurchasesResponseListener {
    public final Collection<Purchase> purchases;
    public final CountDownLatch done;
    public final int kind;

    public PurchasesCollector(Collection<Purchase> purchases, CountDownLatch done, int kind) {
        this.purchases = purchases;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        try {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                synchronized (this.purchases) {
                    this.purchases.addAll(list);
                }
            } else {
                android.util.Log.w("BillingRepository", (this.kind == 0 ? "inapp" : "subs") + " purchases query failed: " + billingResult.getDebugMessage());
            }
        } finally {
            this.done.countDown();
        }
    }
}
