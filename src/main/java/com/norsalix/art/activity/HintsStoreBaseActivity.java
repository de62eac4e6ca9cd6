/*
 * Base for hint-store screens. In onCreate it logs the page and gets a hint view model and a
 * billing view model. It then subscribes six billing LiveData streams to indexed callbacks and
 * calls the subclass hooks initViews and setupObservers. Paid items go through purchaseSku, which
 * refuses products already owned and starts the billing flow. Free hints go through
 * launchPurchase, which loads an ad in one of two ad spaces and keeps the reward in pendingReward
 * until grantReward adds its hints. Both ad spaces follow the activity's pause, resume and
 * destroy, and most hooks are empty defaults.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ixvonix.lib.AdEventDispatcher;
import com.ixvonix.lib.AdEventCodes;
import com.ixvonix.lib.AdSpaceConfig;
import com.ixvonix.lib.AdUnitCatalog;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.BundleFactory;
import kotlin.jvm.functions.Function1;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.HintRewardSource;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.HintsStoreCallback;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Logger2;
import com.ixvonix.lib.MerchandiseCatalog;
import com.ixvonix.lib.MerchandiseClickListener;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.PictureQueries;
import com.ixvonix.lib.PriceUpdateListener;
import com.ixvonix.lib.PurchaseInfo;
import com.ixvonix.lib.PurchaseType;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.Reward;
import com.ixvonix.lib.SnackbarUtils;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.TaskWrapper;
import com.safedk.android.utils.Logger;

import java.util.HashMap;

public abstract class HintsStoreBaseActivity extends BaseActivity {
    /**
     * Assigned in onCreate; grantReward and handleAdResult need onCreate to have run first.
     */
    public HintRewardViewModel viewModel;
    /** Set when the rewarded ad grants its reward; cleared when the ad closes (AdEventDispatcher mode 6). */
    public boolean rewardEarned;
    /** The reward that the rewarded ad last shown plays for (launchPurchase); granted when it closes. */
    public Reward pendingReward;
    public BillingViewModel mBillingViewModel;
    /**
     * Both are set once in the constructor from whether the PictureQueries SKU lists are
     * non-empty, and they are not refreshed later.
     */
    public boolean hasSubscription;
    public boolean hasOwnedProduct;
    public boolean isFromReward;
    public boolean purchaseInProgress;

    /**
     * Fixed at construction; launchPurchase picks one per call, while pause, resume and destroy
     * are forwarded to both.
     */
    public final AdSpaceConfig defaultAdHelper;
    public final AdSpaceConfig alternateAdHelper;
    /**
     * Created in onCreate, then cleared and nulled in both finish and onDestroy; each path
     * null-checks it because finish usually runs first and leaves it null.
     */
    public HashMap tagCache;
    /** The store's prices by product id, as they arrive; the price listener is told each batch. */
    public HashMap priceMap = new HashMap();
    public boolean firstPriceRequestPending = true;
    public boolean secondPriceRequestPending = true;

    /** The purchase status changed; nothing by default. */
    public void onStateChanged(int i) {
    }

    /** Observers a screen adds once the view models are set; none by default. */
    public void setupObservers() {
    }

    /** Builds the screen's views (its layout first); called from onCreate. */
    public void initViews() {
    }

    /** Told the prices as they arrive; none by default. */
    public PriceUpdateListener getPriceListener() {
        return null;
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showHintAnimation(int hints) {
    }

    /**
     * Read once when the class loads, so a later remote-config change does not affect it in the
     * same process.
     */
    public static boolean sFlag = RemoteConfigManager.getInstance().isIapUiTestEnabled();

    public abstract String getPageName();

    /** Where the screen was opened from, or null. */
    public abstract String getFromSource();

    public HintsStoreBaseActivity() {
        this.hasSubscription = !PictureQueries.getSubscriptionSkus().isEmpty();
        this.hasOwnedProduct = !PictureQueries.getOwnedProductSkus().isEmpty();
        this.defaultAdHelper = AdUnitCatalog.getDefaultAdSpace();
        this.alternateAdHelper = (AdSpaceConfig) AdUnitCatalog.alternateAdSpace.getValue();
    }

    public final boolean hasAnyEntitlement() {
        // True if either flag is set; an owned product with no subscription still counts.
        return this.hasOwnedProduct || this.hasSubscription;
    }

    public final void onCancelClick() {
        // The event name is the page name plus "_onClick", with btn_text set to cancel.
        AnalyticsLogger.sendStringEvent("btn_text", "cancel", getPageName().concat("_onClick"));
    }

    public void onAdsReady() {
    }

    /** The rewarded ad closed, before its reward (if earned) is granted; nothing by default. */
    public void onRewardAdClosed() {
    }

    /**
     * Grants the earned reward that source waited with (AdEventDispatcher mode 6: the rewarded ad
     * seen to the end has closed): its hints are added and the hint animation shows them.
     */
    public final void grantReward(HintRewardSource source) {
        // Resets earnedReward to null, then takes the count from pendingReward, which
        // launchPurchase sets (a null there throws). A reward of 3 adds 3 hints and animates 3.
        viewModel.earnedReward.setValue(null);
        int hints = pendingReward.merchandise.count;
        viewModel.add(hints);
        showHintAnimation(hints);
    }

    /** The store's ad failed to show; nothing by default. */
    public void onAdError() {
    }

    public void onPurchaseDone() {
    }

    @Override
    public void finish() {
        super.finish();
        HashMap map = this.tagCache;
        if (map != null) {
            map.clear();
        }
        this.tagCache = null;
    }

    /**
     * Opens the URL in any app that handles VIEW; with no such app, a short toast about the
     * missing browser replaces the crash.
     */
    public final void openUrl(String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
        } catch (ActivityNotFoundException unused) {
            SnackbarUtils.makeToastFromResId(this, StringResources.toast_message_no_browser, 0).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait (1) is locked only on non-tablets, and never on API 26 or 27.
        if (!DeviceUtils.isTablet(this) && Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            setRequestedOrientation(1);
        }
        String screenName = getFromSource();
        // The from parameter is attached only when a source is known; the event name is the page
        // name plus "_onCreate".
        Bundle bundleCreate = screenName != null ? BundleFactory.create("from", screenName) : null;
        Analytics.logEvent(bundleCreate, getPageName().concat("_onCreate"));
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // The hint model comes from an application factory and the billing model from the default
        // one; both live in this activity's ViewModelStore, so they survive configuration changes.
        ViewModelProvider.AndroidViewModelFactory viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        ViewModelStore viewModelStore = getViewModelStore();
        viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(HintRewardViewModel.class);
        tagCache = new HashMap();
        BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        this.mBillingViewModel = billingViewModel;
        // Each stream is observed with this activity as lifecycle owner, so updates stop after
        // destroy; each stream gets its own HintsStoreCallback index, 0 through 5.
        billingViewModel.productPrices.observe(this, new ObserverWrapper(6, new HintsStoreCallback(this, 0)));
        BillingViewModel billingViewModelForSubscription = this.mBillingViewModel;
        // mBillingViewModel was assigned just above, so these checks pass here.
        if (billingViewModelForSubscription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        billingViewModelForSubscription.subscriptionState.observe(this, new ObserverWrapper(6, new HintsStoreCallback(this, 1)));
        BillingViewModel billingViewModelForHints = this.mBillingViewModel;
        if (billingViewModelForHints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        billingViewModelForHints.billingEvent.observe(this, new ObserverWrapper(6, new HintsStoreCallback(this, 2)));
        BillingViewModel billingViewModelForUnlimited = this.mBillingViewModel;
        if (billingViewModelForUnlimited == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        billingViewModelForUnlimited.purchaseEvent.observe(this, new ObserverWrapper(6, new HintsStoreCallback(this, 3)));
        BillingViewModel billingViewModelForStatus = this.mBillingViewModel;
        if (billingViewModelForStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        billingViewModelForStatus.productPurchase.observe(this, new ObserverWrapper(6, new HintsStoreCallback(this, 4)));
        BillingViewModel billingViewModelForRemoveAds = this.mBillingViewModel;
        if (billingViewModelForRemoveAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        billingViewModelForRemoveAds.subscriptionPurchase.observe(this, new ObserverWrapper(6, new HintsStoreCallback(this, 5)));
        // The hooks run after both models and all six observers are set, so subclass views and
        // observers can use them.
        initViews();
        setupObservers();
    }

    public final void launchPurchase(Reward reward, boolean shouldLaunchAlternateActivity) {
        BillingViewModel billingViewModel = this.mBillingViewModel;
        if (billingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        // A user with unlimited hints gets a toast and no ad is loaded.
        if (billingViewModel.hasUnlimitedHints()) {
            SnackbarUtils.makeToastFromResId(this, StringResources.toast_message_already_unlimited_hints, 0).show();
            return;
        }
        AdSpaceConfig adHelper = shouldLaunchAlternateActivity ? this.alternateAdHelper : this.defaultAdHelper;
        // Stored before loading so grantReward knows the count when the close event arrives.
        this.pendingReward = reward;
        AdEventDispatcher onClosed = new AdEventDispatcher(6, this, reward);
        onPurchaseDone();
        Analytics.logAdEvent(AnalyticsHolder.analytics, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 14);
        // The onPurchaseDone hook and the should-show event both happen before the ad is
        // requested. The space loads its ad; the wrapper shows it once loaded (onResult).
        adHelper.load(this, new TaskWrapper(adHelper, this, onClosed));
    }

    /**
     * The end of an ad watched for a free reward: an ad seen to the end adds the reward's hints.
     */
    public final void handleAdResult(Reward reward, boolean completed) {
        if (completed) {
            // An ad not seen to the end grants nothing; the count comes from the reward passed in,
            // not from pendingReward.
            viewModel.add(reward.merchandise.count);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Frees the tag map, then tells both ad spaces the screen is gone, and calls onAdsReady
        // last.
        HashMap map = this.tagCache;
        if (map != null) {
            map.clear();
        }
        this.tagCache = null;
        this.defaultAdHelper.notifyDestroyed();
        this.alternateAdHelper.notifyDestroyed();
        onAdsReady();
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // Both spaces are paused even if only one was used.
        this.defaultAdHelper.notifyPaused();
        this.alternateAdHelper.notifyPaused();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // Reapplies layout-fullscreen, fullscreen and layout-stable on every resume, ORed onto the
        // current flags, without the hide-navigation or immersive bits.
        int visibility = getWindow().getDecorView().getSystemUiVisibility();
        int nextVisibility = visibility | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(nextVisibility);
        // Coming back from the billing flow clears the flag that purchaseSku set.
        this.purchaseInProgress = false;
        this.defaultAdHelper.notifyResumed(this);
        this.alternateAdHelper.notifyResumed(this);
    }

    /**
     * An empty SKU or order id returns silently. A subscription, unlimited-hints or remove-ads SKU
     * that is already owned gets a toast and stops. Any other SKU goes straight to startPurchase,
     * with channel passed through to the billing model.
     */
    public final void purchaseSku(PurchaseInfo purchaseInfo, Function1 channel) {
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchase");
        Logger2.logDebug("HintsStoreBaseActivity", "notifySkuPurchased, purchase: " + purchaseInfo);
        String sku = purchaseInfo.sku;
        if (TextUtils.isEmpty(sku)) {
            return;
        }
        String orderId = purchaseInfo.orderId;
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intrinsics.checkNotNull(sku);
        Intrinsics.checkNotNull(orderId);
        // The checks run in order, so a SKU in the subscription list is never tested as
        // unlimited-hints or remove-ads.
        if (PictureQueries.getSubscriptionSkus().contains(sku)) {
            BillingViewModel billingViewModel = this.mBillingViewModel;
            if (billingViewModel != null) {
                if (billingViewModel.hasSubscription()) {
                    SnackbarUtils.makeToastFromResId(this, StringResources.toast_message_already_subscribe, 0).show();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
        } else if (PictureQueries.isUnlimitedHintsSku(sku)) {
            BillingViewModel billingViewModel = this.mBillingViewModel;
            if (billingViewModel != null) {
                if (billingViewModel.hasUnlimitedHints()) {
                    SnackbarUtils.makeToastFromResId(this, StringResources.toast_message_already_unlimited_hints, 0).show();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
        } else if (PictureQueries.isRemoveAdsSku(sku)) {
            BillingViewModel billingViewModel = this.mBillingViewModel;
            if (billingViewModel != null) {
                if (billingViewModel.hasRemoveAds()) {
                    SnackbarUtils.makeToastFromResId(this, StringResources.toast_message_already_remove_ads, 0).show();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                throw null;
            }
        }
        BillingViewModel billingViewModel = this.mBillingViewModel;
        if (billingViewModel != null) {
            BillingViewModel.startPurchase$default(billingViewModel, this, sku, orderId, channel, 24);
            // Set only after the flow starts; onResume clears it.
            this.purchaseInProgress = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
    }

    /**
     * Logs the call, ignores a null intent, and otherwise starts the activity;
     * ActivityNotFoundException still reaches the catch in openUrl.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * A blank SKU yields a one-count, one-shot item with makePurchase false, so the view is tagged
     * with a Reward. A catalog item with makePurchase is tagged with PurchaseInfo instead. A null
     * view, or a SKU the catalog returns null for, leaves the view untouched.
     */
    public static void bindMerchandise(HalloweenPromotionStoreActivity halloweenPromotionStoreActivity, View v, String sku, String orderId) {
        if (v != null) {
            Merchandise merchandise = TextUtils.isEmpty(sku) ? new Merchandise(1, PurchaseType.ONE_SHOT, false) : MerchandiseCatalog.getMerchandise(sku);
            if (merchandise != null) {
                if (merchandise.makePurchase) {
                    v.setTag(new PurchaseInfo(sku, orderId, merchandise));
                } else {
                    v.setTag(new Reward(merchandise));
                }
                v.setOnClickListener(new MerchandiseClickListener(halloweenPromotionStoreActivity, sku, null, merchandise, 1));
            }
        }
    }

}
