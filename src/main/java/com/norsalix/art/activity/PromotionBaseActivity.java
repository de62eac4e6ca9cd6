package com.norsalix.art.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AdSpaceConfig;
import com.ixvonix.lib.AdUnitCatalog;
import com.ixvonix.lib.BillingRepository;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.MerchandiseCatalog;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.SkuPrice;
import com.ixvonix.lib.StringResources;

import java.util.HashMap;
import java.util.Locale;

/**
 * Base of the promotion and store screens: it builds the screen's views (initView, which by
 * default runs initViews), hands the store's prices to the screen's price callback as they arrive
 * (one-time products and subscriptions, each batch by itself), and holds the
 * hooks that the screens fill in (where they were opened from, their analytics name, loading,
 * rewards, purchase status), and takes each product bought (onPurchased). The hooks go by the
 * names that each screen uses.
 */
public abstract class PromotionBaseActivity extends BaseActivity {
    /** Whether the new promotion screen is the one that promotions open. */
    public static boolean isNewPromotion;
    /** Whether the original prices shown beside the offers are the new ones. */
    public static boolean useNewPrice;
    /** Whether the discount test group sees the discounted yearly plan. */
    public static boolean discountTestEnabled;
    /** Whether the stores show their plans as cards (with ThemeConfig's promotion card switch). */
    public static boolean showCardLayout;

    /** Receives the store's prices, by product id; a screen overrides the form it uses. */
    public abstract static class PriceCallback {
        public void onPricesLoaded(HashMap<String, SkuPrice> prices) {
        }

        public void onPricesUpdated(HashMap<String, SkuPrice> prices) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        BillingViewModel billing = new ViewModelProvider(this).get(BillingViewModel.class);
        billing.productPrices.observe(this, this::deliverPrices);
        billing.subscriptionState.observe(this, this::deliverPrices);
        billing.productPurchase.observe(this, this::onPurchased);
        billing.subscriptionPurchase.observe(this, this::onPurchased);
    }

    /**
     * A product that the store answered bought, as the hint stores' HintsStoreCallback (modes 4
     * and 5) takes it: a hint pack's hints, which the billing repository has added, show under the
     * screen's reward hooks; a screen opened for an immediate result returns the merchandise bought
     * (RESULT_OK, "merchandise_info") and closes.
     */
    public void onPurchased(Purchase purchase) {
        String sku = purchase.getProducts().isEmpty() ? null : purchase.getProducts().get(0);
        Merchandise merchandise = MerchandiseCatalog.getMerchandise(sku);
        if (merchandise == null) {
            return;
        }
        if (BillingRepository.isHintPack(sku)) {
            onRewardEarned(merchandise.count);
            showHintAnimation(merchandise.count);
        }
        if (getIntent().getBooleanExtra("immediate_result", false)) {
            setResult(RESULT_OK, new Intent().putExtra("merchandise_info", merchandise));
            finish();
        }
    }

    /** Builds the screen's views. */
    public void initView() {
        initViews();
    }

    /** By default the screen's views are set up by setupViews. */
    public void initViews() {
        setupViews();
    }

    /** Sets up the views of a screen that has laid out its content before super.onCreate. */
    public void setupViews() {
    }

    /** Hands the prices that the store answered to the screen. */
    public final void deliverPrices(HashMap<String, SkuPrice> prices) {
        PriceCallback callback = getPriceCallback();
        if (callback != null) {
            callback.onPricesLoaded(prices);
            callback.onPricesUpdated(prices);
        }
    }

    public PriceCallback getPriceListener() {
        return null;
    }

    public PriceCallback getPriceCallback() {
        return getPriceListener();
    }

    /** Where the screen was opened from, or null. */
    public String getFromSource() {
        return null;
    }

    public String getFrom() {
        return getFromSource();
    }

    public String getSource() {
        String from = getFrom();
        return from != null ? from : "";
    }

    public String getExtraSource() {
        return null;
    }

    /** The screen's name in analytics. */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getAnalyticsName() {
        return getPageName();
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    /** Hints granted on this screen (count). */
    public void onRewardEarned(int count) {
    }

    public void showHintAnimation(int hints) {
    }

    /** The purchase status changed. */
    public void onStatusChanged(int status) {
    }

    /** A price as the currency code followed by the amount with two decimals. */
    public static String formatPrice(String currencyCode, float amount) {
        return String.format(Locale.getDefault(), "%s%.2f", currencyCode, amount);
    }

    /** The yearly plan's original price shown for this currency (the USD one when there is none). */
    public static String getYearlyOriginalPrice(Context context, String currencyCode) {
        int id = context.getResources().getIdentifier("promotion_store_year_subscription_original_price_" + currencyCode,
                "string", context.getPackageName());
        return context.getString(id != 0 ? id : StringResources.promotion_store_year_subscription_original_price_USD);
    }

    /** The screen's close hook, run before it finishes (close button and back); nothing by default. */
    public void onCloseClicked() {
    }

    /** Starts the store's subscription flow for the plan's product. */
    public void subscribe(PlanType plan) {
        purchase(plan.sku, "subs", null);
    }

    /**
     * Makes a pack card buy its product (type "inapp" or "subs") when tapped; a card without a
     * product (the ad pack) plays a rewarded ad for a hint.
     */
    public void bindHintPlan(View card, String sku, String type, Object callback) {
        if (sku == null) {
            card.setOnClickListener(v -> watchAdForHint());
            return;
        }
        card.setOnClickListener(v -> purchase(sku, type, callback));
    }

    /**
     * The ad pack: as the Halloween store's (HintsStoreBaseActivity.launchPurchase), it is refused
     * with a toast while unlimited hints are owned; otherwise the hint store's rewarded space loads
     * its ad and shows it; one watched to the end adds a hint (the free pack's count, as the hint
     * stores' Merchandise of no product) when it closes, and the screen shows the reward under the
     * hook it overrides (onRewardEarned or showHintAnimation).
     */
    public final void watchAdForHint() {
        if (new ViewModelProvider(this).get(BillingViewModel.class).hasUnlimitedHints()) {
            Toast.makeText(this, StringResources.toast_message_already_unlimited_hints, Toast.LENGTH_SHORT).show();
            return;
        }
        AdSpaceConfig space = AdUnitCatalog.getDefaultAdSpace();
        space.load(this, new AdCallback() {
            @Override
            public void onResult(Object ad) {
                space.show(PromotionBaseActivity.this, new AdCallback() {
                    boolean rewarded;

                    @Override
                    public void onUserEarnedReward(int amount, String rewardType) {
                        rewarded = true;
                    }

                    @Override
                    public void onAdClosed() {
                        if (rewarded) {
                            new ViewModelProvider(PromotionBaseActivity.this,
                                    new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                                    .get(HintRewardViewModel.class).add(1);
                            onRewardEarned(1);
                            showHintAnimation(1);
                        }
                    }
                });
            }
        });
    }

    /** Starts the store's purchase flow; the answer arrives in BillingViewModel's results. */
    public final void purchase(String sku, String type, Object callback) {
        new ViewModelProvider(this).get(BillingViewModel.class).purchase(this, sku, type, callback);
    }

    public void openTermsOfService() {
        openUrl("https://docs.colorbook.example/paint_color_terms.html");
    }

    public void openPrivacyPolicy() {
        openUrl("https://docs.colorbook.example/paint_color_privacy.html");
    }

    /** Opens the page in a browser; without one a toast says so. */
    public final void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show();
        }
    }
}
