package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;


/**
 * The screens' view of billing: what the user owns and the outcome of each purchase attempt, from
 * one BillingRepository connected while the view model lives. The purchase entry points take the
 * product id and its type ("inapp" when none is given); a callback given to them (an
 * OnItemSelectedListener) is told true or false once Play answers that attempt, through the
 * attempt's BillingPurchaseHandler.
 */
public final class BillingViewModel extends AndroidViewModel {
    public final BillingRepository repository;
    public final LiveData<Boolean> purchaseResult;
    public final LiveData<Boolean> subscriptionResult;
    public final LiveData<Set<String>> purchases;
    public final LiveData<Set<String>> subscriptions;
    /** Whether the user owns the removal of ads (the achievement reward turns to an ad ticket). */
    public final LiveData<Boolean> billingEvent;
    /** Whether the user owns unlimited hints (the achievement reward turns to hints). */
    public final LiveData<Boolean> purchaseEvent;
    /** Whether the user is a subscriber (the premium state that the lock badges follow). */
    public final LiveData<Boolean> billingState;
    /** Whether the connection to Play is up. */
    public final LiveData<Boolean> billingConnected;
    /** Whether a purchase waits for its payment to be confirmed. */
    public final LiveData<Boolean> pendingConfirm;
    /** The products the user owns, watched by the library screen to check the logged-in account again. */
    public final LiveData<Set<String>> accountState;
    /** The store's prices of the one-time products (productPrices) and subscriptions, by product id. */
    public final LiveData<HashMap<String, SkuPrice>> productPrices;
    public final LiveData<HashMap<String, SkuPrice>> subscriptionState;
    /** The purchase of a one-time product (a subscription) just bought. */
    public final LiveData<Purchase> productPurchase;
    public final LiveData<Purchase> subscriptionPurchase;

    public BillingViewModel(@NonNull Application application) {
        super(application);
        this.repository = new BillingRepository(application);
        this.repository.startDataSourceConnections();
        this.purchaseResult = this.repository.getPurchaseResult();
        this.subscriptionResult = this.repository.getSubscriptionResult();
        this.purchases = this.repository.getOwnedProducts();
        this.subscriptions = this.repository.getSubscribedProducts();
        this.billingEvent = Transformations.map(this.purchases, owned -> containsProduct(owned, "remove_ads"));
        this.purchaseEvent = Transformations.map(this.purchases, owned -> containsProduct(owned, "unlimitedhints"));
        this.billingState = Transformations.map(this.subscriptions, subscribed -> subscribed != null && !subscribed.isEmpty());
        this.billingConnected = this.repository.getConnected();
        this.pendingConfirm = this.repository.getPendingPurchase();
        this.accountState = this.purchases;
        this.productPrices = this.repository.getProductPrices();
        this.subscriptionState = this.repository.getSubscriptionPrices();
        this.productPurchase = this.repository.getProductPurchase();
        this.subscriptionPurchase = this.repository.getSubscriptionPurchase();
    }

    private static boolean containsProduct(Set<String> owned, String part) {
        if (owned != null) {
            for (String id : owned) {
                if (id.contains(part)) return true;
            }
        }
        return false;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.repository.endDataSourceConnections();
    }

    private Set<String> owned() {
        Set<String> owned = this.purchases.getValue();
        return owned != null ? owned : Collections.emptySet();
    }

    /** Whether the user owns any product. */
    public boolean isPurchased() {
        return !owned().isEmpty();
    }

    public boolean hasPurchase() {
        return isPurchased();
    }

    public boolean hasPurchased() {
        return isPurchased();
    }

    /** Whether a subscription of the user is renewing. */
    public boolean isSubscribed() {
        Set<String> subscribed = this.subscriptions.getValue();
        return subscribed != null && !subscribed.isEmpty();
    }

    public boolean hasSubscription() {
        return isSubscribed();
    }

    public boolean isVip() {
        return isSubscribed();
    }

    public boolean isPremium() {
        return isSubscribed();
    }

    public boolean hasRemoveAds() {
        return containsProduct(owned(), "remove_ads");
    }

    public boolean hasUnlimitedHints() {
        return containsProduct(owned(), "unlimitedhints");
    }

    public boolean isUnlimitedHints() {
        return hasUnlimitedHints();
    }

    /** Starts Play's purchase flow for the product; the answer arrives in purchaseResult. */
    public void purchase(Activity activity, String sku, String type, Object callback) {
        final String productType = type != null ? type : BillingClient.ProductType.INAPP;
        // The flow's end is reported (logs, analytics) and told to the callback by its handler.
        this.repository.launchBillingFlow(activity, sku, productType,
                new BillingPurchaseHandler(null, (OnItemSelectedListener) callback));
    }

    public static void purchase(BillingViewModel viewModel, Activity activity, String sku, String type, Object callback, int defaults) {
        viewModel.purchase(activity, sku, type, callback);
    }

    public static void launchPurchase(BillingViewModel viewModel, Activity activity, String sku, String type, Object callback, int defaults) {
        viewModel.purchase(activity, sku, type, callback);
    }

    public static void launchBillingFlow(BillingViewModel viewModel, Activity activity, String sku, String type, Object callback, int defaults) {
        viewModel.purchase(activity, sku, type, callback);
    }

    public static void startPurchase(BillingViewModel viewModel, Activity activity, String sku, String type, Object callback, int defaults) {
        viewModel.purchase(activity, sku, type, callback);
    }

    public static void startPurchase$default(BillingViewModel viewModel, Activity activity, String sku, String type, Object callback, int defaults) {
        viewModel.purchase(activity, sku, type, callback);
    }
}
