// Stand-in for Play Billing's com.android.billingclient.api.PurchasesResponseListener (billing library, not served here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
