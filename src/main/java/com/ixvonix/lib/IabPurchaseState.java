package com.ixvonix.lib;

import java.util.List;

/**
 * One purchase as the app keeps it after reading the stored iab_info rows: its token, the
 * products it bought, whether it renews itself, its state (1 purchased), how many were bought and
 * its order id.
 */
public final class IabPurchaseState {
    public final String token;
    public final List skus;
    public final boolean active;
    public final int purchaseState;
    public final int quantity;
    public final String orderId;

    public IabPurchaseState(String token, List skus, boolean active, int purchaseState, int quantity, String orderId) {
        this.token = token;
        this.skus = skus;
        this.active = active;
        this.purchaseState = purchaseState;
        this.quantity = quantity;
        this.orderId = orderId;
    }
}
