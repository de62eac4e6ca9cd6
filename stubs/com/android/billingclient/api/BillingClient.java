// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (billing library, not served here).
// There is no Play Store here, so nothing is ever paid for: the connection comes up, the device
// owns no purchases, and a purchase flow ends as cancelled by the user with no purchase. Only a
// test's own call (grantForTest) makes the store report a purchase. A product that a purchase flow
// reported bought stays owned (nothing here consumes it): a later flow for it answers
// ITEM_ALREADY_OWNED with no purchase, as the service does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Purchases a test has granted; empty unless a test calls grantForTest. */
    private static final List<Purchase> GRANTED = Collections.synchronizedList(new ArrayList<>());

    /** For tests only: the store reports this purchase from now on, and to the next purchase flow. */
    public static void grantForTest(Purchase purchase) {
        GRANTED.add(purchase);
    }

    /** The products that a purchase flow has reported bought. */
    private static final List<String> BOUGHT = Collections.synchronizedList(new ArrayList<>());

    /** For tests only: forgets what grantForTest granted, and what was bought. */
    public static void resetForTest() {
        GRANTED.clear();
        BOUGHT.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult isFeatureSupported(String feature);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new LocalClient(listener);
        }
    }

    private static final class LocalClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener updates;
        private boolean ready;

        LocalClient(PurchasesUpdatedListener updates) {
            this.updates = updates;
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        @Override public boolean isReady() {
            return ready;
        }

        @Override public void startConnection(BillingClientStateListener listener) {
            ready = true;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override public void endConnection() {
            ready = false;
        }

        @Override public BillingResult isFeatureSupported(String feature) {
            if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
            return result(BillingResponseCode.OK, "");
        }

        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!ready) {
                main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected"), new ArrayList<>()));
                return;
            }
            List<Purchase> owned;
            synchronized (GRANTED) {
                owned = new ArrayList<>(GRANTED);
            }
            main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
        }

        /** The store here lists no products: every query answers OK with no details. */
        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!ready) {
                main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected"), null));
                return;
            }
            main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
        }

        @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected");
            List<Purchase> owned;
            synchronized (GRANTED) {
                owned = new ArrayList<>(GRANTED);
            }
            if (BOUGHT.contains(params.getSku())) {
                main.post(() -> updates.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned"), null));
            } else if (owned.isEmpty()) {
                main.post(() -> updates.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No payment made"), null));
            } else {
                for (Purchase purchase : owned) {
                    BOUGHT.addAll(purchase.getProducts());
                }
                main.post(() -> updates.onPurchasesUpdated(result(BillingResponseCode.OK, ""), owned));
            }
            return result(BillingResponseCode.OK, "");
        }
    }
}
