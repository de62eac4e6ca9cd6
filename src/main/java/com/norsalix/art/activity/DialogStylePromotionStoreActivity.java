/*
 * Shows a dialog-style store with rows for a weekly subscription, 12 and 50 hint packs, unlimited
 * hints, a hint earned by ad, and ad removal. initViews finds every view by its resource name at
 * runtime, so any view the layout lacks stays null, and every later use checks for null and skips
 * it. Each priced row is paired with a SKU and a product type through bindHintPlan. priceListener
 * then writes incoming prices into the matching text views. The intent extras "from",
 * "disable_back" and "launch_task_list_activity" work as on the Christmas promotion page.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ActivityClickListener;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.CloseClickListener;
import com.ixvonix.lib.PolicyClickListener;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.HintSkuManager;
import com.ixvonix.lib.SkuPrice;
import com.ixvonix.lib.StoreClickListener;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogStylePromotionStoreActivity
        extends PromotionBaseActivity
{
    public static final int requestCode = 0;

    /**
     * Maps each incoming SKU key to at most one price view. Three fixed keys are checked first,
     * then four unlimited-hint keys, then the remove-ads SKU from HintSkuManager; any other key is
     * ignored. For example, "9.99usd_unlimitedhints" goes to tvUnlimitedHintsPrice.
     */
    @NotNull
    public final PromotionBaseActivity.PriceCallback priceListener = new PromotionBaseActivity.PriceCallback()
    {
        @Override
        public final void onPricesUpdated(@NotNull HashMap<String, SkuPrice> map)
        {
            // The map must not be null.
            Checks.checkParameterNotNull(map, "map");
            DialogStylePromotionStoreActivity activity = DialogStylePromotionStoreActivity.this;
            for (Map.Entry<String, SkuPrice> entry : map.entrySet()) {
                String key = entry.getKey();
                SkuPrice value = entry.getValue();
                if (Checks.areEqual(key, "4.99usd_week")) {
                    TextView textView = activity.tvWeekSubscriptionPrice;
                    if (textView == null) {
                        // When the layout has no such view, this price is skipped and the loop
                        // goes on to the next entry.
                        continue;
                    }
                    // The weekly price goes through the price_per_week template; the other prices
                    // are set as raw price text.
                    textView.setText(activity.getString(R.string.price_per_week, value.getPrice()));
                } else if (Checks.areEqual(key, "1.99usd_12hints")) {
                    TextView textView = activity.tv12HintsPrice;
                    if (textView == null) {
                        continue;
                    }
                    textView.setText(value.getPrice());
                } else if (Checks.areEqual(key, "5.99usd_50hints")) {
                    TextView textView = activity.tvHints50Price;
                    if (textView == null) {
                        continue;
                    }
                    textView.setText(value.getPrice());
                } else {
                    boolean isUnlimitedHints;
                    // The key is matched by hashCode and then confirmed with equals, so a
                    // different string with the same hash still yields false. Any hash not listed
                    // falls to the default false.
                    switch (key.hashCode()) {
                        case -1804807147:
                            isUnlimitedHints = key.equals("4.99usd_unlimitedhint");
                            break;
                        case -1714793447:
                            isUnlimitedHints = key.equals("9.99usd_unlimitedhints");
                            break;
                        case 1923609695:
                            isUnlimitedHints = key.equals("3.99usd_unlimitedhints");
                            break;
                        default:
                            isUnlimitedHints = false;
                            break;
                    }
                    if (!isUnlimitedHints) {
                        // This fourth unlimited-hint key is tested separately, after the switch.
                        isUnlimitedHints = Checks.areEqual(key, "6.99usd_unlimitedhints_xmas");
                    }
                    if (isUnlimitedHints) {
                        TextView textView = activity.tvUnlimitedHintsPrice;
                        if (textView == null) {
                            continue;
                        }
                        textView.setText(value.getPrice());
                    } else {
                        // The remove-ads SKU is read from HintSkuManager for each entry, so its
                        // value at callback time decides the match.
                        if (Checks.areEqual(key, HintSkuManager.getRemoveAdsSku())) {
                            TextView textView = activity.tvRemoveAdPrice;
                            if (textView == null) {
                                continue;
                            }
                            textView.setText(value.getPrice());
                        }
                    }
                }
            }
        }
    };

    /**
     * Each row and price field is null until initViews runs, and stays null if the layout has no
     * view with that name. getIdentifier returns 0 for an unknown name.
     */
    @Nullable
    public ConstraintLayout cl12Hint;
    @Nullable
    public ConstraintLayout cl50Hint;
    @Nullable
    public ConstraintLayout clHintByAd;
    @Nullable
    public ConstraintLayout clRemoveAds;
    @Nullable
    public ConstraintLayout clSubscription;
    @Nullable
    public ConstraintLayout clUnlimitedHint;

    @Nullable
    public AppCompatImageView ivCloseBtn;

    /**
     * Price labels filled in by priceListener; an update for a label that is still null is
     * skipped.
     */
    @Nullable
    public AppCompatTextView tv12HintsPrice;
    @Nullable
    public AppCompatTextView tvHints50Price;
    @Nullable
    public AppCompatTextView tvPrivacyPolicy;

    @Nullable
    public AppCompatTextView tvRemoveAdPrice;
    @Nullable
    public AppCompatTextView tvTermsOfService;
    @Nullable
    public AppCompatTextView tvUnlimitedHintsPrice;
    @Nullable
    public AppCompatTextView tvWeekSubscriptionPrice;

    @Override
    @Nullable
    public final String getFrom() {
        Intent intent = getIntent();
        // Returns null when there is no intent or the "from" extra is absent.
        return intent != null ? intent.getStringExtra("from") : null;
    }

    @Override
    @NotNull
    public final PromotionBaseActivity.PriceCallback getPriceListener() {
        return priceListener;
    }

    @Override
    public final void finish() {
        PaintingApplication.PaintingStatus status = PaintingApplication.status;
        super.finish();
        if (getIntent().getBooleanExtra("launch_task_list_activity", false)) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, new Intent(this, PaintingTaskListActivity.class).putExtras(this.getIntent()));
        }
    }

    @Override
    public final void initViews() {
        // Must run before the lookups below, which search this layout.
        setContentView(R.layout.activity_dialog_style_promotion_store);
        Resources resources = getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        // Ids are resolved by name inside this app's package, not through compiled R.id constants.
        // resources is fetched and checked again before each lookup.
        this.clSubscription = (ConstraintLayout)this.findViewById(resources.getIdentifier("cl_subscription", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.cl12Hint = (ConstraintLayout)this.findViewById(resources.getIdentifier("cl_12_hint", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.cl50Hint = (ConstraintLayout)this.findViewById(resources.getIdentifier("cl_50_hint", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.clUnlimitedHint = (ConstraintLayout)this.findViewById(resources.getIdentifier("cl_unlimited_hint", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.clHintByAd = (ConstraintLayout)this.findViewById(resources.getIdentifier("cl_hint_by_ad", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.clRemoveAds = (ConstraintLayout)this.findViewById(resources.getIdentifier("cl_remove_ads", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.tvWeekSubscriptionPrice = (AppCompatTextView)this.findViewById(resources.getIdentifier("tv_week_subscription_price", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.tv12HintsPrice = (AppCompatTextView)this.findViewById(resources.getIdentifier("tv_12_hints_price", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.tvHints50Price = (AppCompatTextView)this.findViewById(resources.getIdentifier("tv_50_hints_price", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.tvUnlimitedHintsPrice = (AppCompatTextView)this.findViewById(resources.getIdentifier("tv_unlimited_hints_price", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.tvRemoveAdPrice = (AppCompatTextView)this.findViewById(resources.getIdentifier("tv_remove_ad_price", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.ivCloseBtn = (AppCompatImageView)this.findViewById(resources.getIdentifier("iv_close_btn", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.tvTermsOfService = (AppCompatTextView)this.findViewById(resources.getIdentifier("tv_terms_of_service", "id", getPackageName()));
        resources = this.getResources();
        Checks.checkExpressionNotNull(resources, "resources");
        this.tvPrivacyPolicy = (AppCompatTextView)this.findViewById(resources.getIdentifier("tv_private_policy", "id", getPackageName()));
        // The close button is wired only if it was found.
        AppCompatImageView closeButton = this.ivCloseBtn;
        if (closeButton != null) {
            closeButton.setOnClickListener(new CloseClickListener(this, 8));
        }

        ConstraintLayout constraintLayout = this.clSubscription;
        if (constraintLayout != null) {
            // "subs" marks the weekly plan as a subscription; the hint packs below use "inapp" for
            // one-time purchases. The SKU strings match the keys priceListener looks for.
            bindHintPlan(constraintLayout, "4.99usd_week", "subs", null);
        }
        constraintLayout = this.cl12Hint;
        if (constraintLayout != null) {
            bindHintPlan(constraintLayout, "1.99usd_12hints", "inapp", null);
        }

        constraintLayout = this.cl50Hint;
        if (constraintLayout != null) {
            bindHintPlan(constraintLayout, "5.99usd_50hints", "inapp", null);
        }

        constraintLayout = this.clUnlimitedHint;
        if (constraintLayout != null) {
            // Which unlimited-hint SKU is offered is decided by HintSkuManager. priceListener
            // accepts four unlimited keys, so the price is shown whichever of them this returns.
            String unlimitedSku = HintSkuManager.getUnlimitedHintsSku();
            bindHintPlan(constraintLayout, unlimitedSku, "inapp", null);
        }

        constraintLayout = this.clHintByAd;
        if (constraintLayout != null) {
            // The hint-by-ad row is bound with no SKU, no product type and nothing in the last
            // argument.
            bindHintPlan(constraintLayout, null, null, null);
        }

        // The remove-ads row gets a StoreClickListener instead of a bindHintPlan call, so no SKU
        // is bound to it here, even though priceListener still fills its price.
        if (this.clRemoveAds != null) {
            ConstraintLayout noAdsLayout = this.clRemoveAds;
            if (noAdsLayout != null) {
                noAdsLayout.setOnClickListener(new StoreClickListener(this, 9));
            }
        }

        // The terms and privacy links are wired only when their views exist.
        if (this.tvTermsOfService != null) {
            AppCompatTextView termsOfServiceTextView = this.tvTermsOfService;
            if (termsOfServiceTextView != null) {
                termsOfServiceTextView.setOnClickListener(new ActivityClickListener(this, 7));
            }
        }

        if (this.tvPrivacyPolicy != null) {
            AppCompatTextView privacyPolicyTextView = this.tvPrivacyPolicy;
            if (privacyPolicyTextView != null) {
                privacyPolicyTextView.setOnClickListener(new PolicyClickListener(this, 7));
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // Back works only when "disable_back" is absent or false.
        if (!getIntent().getBooleanExtra("disable_back", false)) {
            PaintingApplication.PaintingStatus status = PaintingApplication.status;
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Turns off the transition animation when this page pauses.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onRewardEarned(int count) {
    }

    /**
     * Logs the call and returns without starting anything if the intent is null. Otherwise it
     * passes the intent to BrandSafetyUtils.detectAdClick and then starts it.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p1, "bolts");
        p0.startActivity(p1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("bolts", me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    @NotNull
    public final String getAnalyticsName() {
        // The same name is returned by the Christmas promotion page, so analytics gives both
        // screens one label.
        return "ChristmasPage";
    }
}
