package com.ixvonix.lib;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;

/**
 * Play's purchase of a subscription product, started from the screen the user is on
 * (ActivityTracker's) through its BillingViewModel. Tracker holds the product of the purchase in
 * flight; a new purchase resets it first.
 */
public final class PurchaseFlow {
    private PurchaseFlow() {
    }

    public static final class Tracker {
        public static String sku;

        private Tracker() {
        }

        public static void reset() {
            sku = null;
        }
    }

    public static void start(String sku) {
        Tracker.sku = sku;
        Activity activity = ActivityTracker.currentActivity == null ? null : ActivityTracker.currentActivity.get();
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            BillingViewModel billing = new ViewModelProvider((FragmentActivity) activity).get(BillingViewModel.class);
            billing.purchase(activity, sku, BillingClient.ProductType.SUBS, null);
        }
    }
}
