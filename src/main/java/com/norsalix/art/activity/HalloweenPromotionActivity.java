/*
 * Shows a subscription offer screen with weekly, monthly, yearly and a second yearly plan card,
 * and highlights one plan at a time. initViews inflates the layout, binds the views into fields,
 * wires click handlers and picks the starting plan from the highlight_sku intent extra by calling
 * selectPlan. Depending on the privacy check, it then either shows a non-cancellable dialog or
 * writes a timestamp to preferences. selectPlan depends on the fields initViews assigns. It
 * toggles each card's normal and selected children, the matching content panel and the button
 * texts, then records the choice in selectedPlan. Price updates go through the presenter that
 * getPriceListener returns, while the intent's from, disable_back and launch_task_list_activity
 * extras control the source check, back handling and what opens after finish.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.AppLogger;
import com.ixvonix.lib.BuildFlags;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.PromotionPriceUpdater;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.TopTitleRunnable;
import com.ixvonix.lib.PrefsCache;
import com.ixvonix.lib.PrivacyPolicyDialog;
import com.ixvonix.lib.PriceUpdateListener;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.RuntimeChecks;
import com.ixvonix.lib.TypefaceLoader;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ViewClickListener;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.PaintingApplication;
import com.safedk.android.utils.Logger;
import com.ixvonix.lib.PreferenceHelper;

public final class HalloweenPromotionActivity extends HintsStoreBaseActivity {
    public static boolean sPromotionVisible;
    /** Set on the first open: the promotion is shown at that launch. */
    public static boolean pendingPromotion;
    /**
     * Built once in the constructor and returned by getPriceListener on every call; the privacy
     * dialog gets a separate PromotionPriceUpdater instead of this one.
     */
    public final PromotionPriceUpdater presenter;
    /**
     * The last plan passed to selectPlan. It is still null until initViews makes its first
     * selectPlan call, and every path through initViews makes one.
     */
    public PlanType selectedPlan;

    public AppCompatTextView tvTopTitle;

    public AppCompatImageView ivCloseBtn;

    public View weeklyPlan;

    /**
     * Each card holds a normal child and a selected child, and selectPlan shows one of the two.
     * The second yearly card is the exception: both of its children are kept INVISIBLE.
     */
    public View weeklyPlanNormal;

    public View weeklyPlanSelected;

    public AppCompatTextView tvWeeklyPriceNormal;

    public AppCompatTextView tvWeeklyPriceSelected;

    public View yearlyPlan;

    public View yearlyPlanNormal;

    public View yearlyPlanSelected;

    public AppCompatTextView tvYearlyPriceNormal;

    public AppCompatTextView tvYearlyPriceSelected;

    /**
     * Original-price views whose paint flags initViews replaces with strike-through, so the price
     * shows crossed out.
     */
    public AppCompatTextView tvYearlyPlanOriginalPriceNormal;

    public AppCompatTextView tvYearlyPlanOriginalPriceSelected;

    /**
     * Second yearly card. initViews makes it INVISIBLE, and selectPlan never makes its normal or
     * selected child visible, so it only reserves layout space.
     */
    public View yearlyPlanHalloween;

    public View yearlyPlanHalloweenNormal;

    public View yearlyPlanHalloweenSelected;

    public AppCompatTextView tvYearlyPlanHalloweenPriceNormal;

    public AppCompatTextView tvYearlyPlanHalloweenPriceSelected;

    public AppCompatTextView tvYearlyPlanHalloweenOriginalPriceNormal;

    public AppCompatTextView tvYearlyPlanHalloweenOriginalPriceSelected;

    public View monthlyPlan;

    public View monthlyPlanNormal;

    public View monthlyPlanSelected;

    public AppCompatTextView tvMonthlyPriceNormal;

    public AppCompatTextView tvMonthlyPriceSelected;

    public AppCompatTextView tvMonthlyOriginalPriceNormal;

    public AppCompatTextView tvMonthlyOriginalPriceSelected;

    public AppCompatTextView tvSubscribeBtnText;

    /**
     * Visible only while a yearly-group plan is selected; the weekly and monthly cases set it to
     * GONE so it takes no space.
     */
    public AppCompatTextView tvSubscribeBtnDescription;

    public AppCompatTextView tvSubscribeRenewalDescription;

    /**
     * After any listed selectPlan case exactly one of these three panels is VISIBLE and the other
     * two are INVISIBLE.
     */
    public View planContentWeek;

    public View planContentMonth;

    public View planContentYear;

    /**
     * The presenter is bound to this instance as the object is created, before any lifecycle
     * callback, so getPriceListener has an instance to return at any time.
     */
    public HalloweenPromotionActivity() {
        boolean debugEnabled = BuildFlags.enabled;
        presenter = new PromotionPriceUpdater(this);
    }

    /**
     * Must run before selectPlan, because it assigns every view field that selectPlan checks; it
     * ends by calling selectPlan itself. Required views are null-checked right after lookup, and a
     * missing one stops the setup.
     */
    @Override
    public final void initViews() {
        setContentView(LayoutIds.activity_halloween_promotion);
        boolean debugEnabled = BuildFlags.enabled;
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(ViewIds2.iv_close_btn);
        this.ivCloseBtn = appCompatImageView;
        // If throwUninitialized ever returns, the following throw null raises a
        // NullPointerException, so execution never continues with a missing required view; every
        // check below uses the same pattern.
        if (appCompatImageView == null) {
            RuntimeChecks.throwUninitialized("ivCloseBtn");
            throw null;
        }
        // The handlers differ only by the integer given to ViewClickListener: 1 close, 2 weekly
        // card, 3 yearly card, 4 second yearly card, 5 monthly card, 6 subscribe button, 7 terms
        // link, 0 privacy link. Keep these numbers unique when adding a handler.
        appCompatImageView.setOnClickListener(new ViewClickListener(this, 1));
        this.ivCloseBtn.setImageResource(ResourceIds.ic_back_premium_halloween_mirror);
        AppCompatTextView tvTopTitle = (AppCompatTextView) findViewById(ViewIds2.tv_top_title);
        this.tvTopTitle = tvTopTitle;
        if (tvTopTitle == null) {
            RuntimeChecks.throwUninitialized("tvTopTitle");
            throw null;
        }
        // The title and its shadow are both set to the same font file, loaded separately for each
        // view.
        tvTopTitle.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
        // post queues the runnable on the UI thread's message queue, so it runs after initViews
        // returns rather than inside it.
        this.tvTopTitle.post(new TopTitleRunnable(this, 0));
        TextView tvTopTitleShadow = (AppCompatTextView) findViewById(ViewIds2.tv_top_title_shadow);
        if (tvTopTitleShadow == null) {
            RuntimeChecks.throwUninitialized("tvTopTitleShadow");
            throw null;
        }
        tvTopTitleShadow.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
        TextView tvDate = (AppCompatTextView) findViewById(ViewIds2.tv_date);
        // The three content panels are not checked here; a missing one fails later, when
        // selectPlan dereferences it.
        this.planContentWeek = findViewById(ViewIds2.cl_plan_content_week);
        this.planContentMonth = findViewById(ViewIds2.cl_plan_content_month);
        this.planContentYear = findViewById(ViewIds2.cl_plan_content_year);
        View layoutPlanWeek = findViewById(ViewIds2.layout_plan_week);
        this.weeklyPlan = layoutPlanWeek;
        if (layoutPlanWeek == null) {
            RuntimeChecks.throwUninitialized("weeklyPlan");
            throw null;
        }
        // Children are looked up inside the card rather than on the activity, because all the
        // cards reuse the same child ids (tv_price_normal, tv_price_selected and so on). An
        // activity-wide lookup would return the first matching card's view for every card.
        this.weeklyPlanNormal = layoutPlanWeek.findViewById(ViewIds2.cl_week_normal);
        this.weeklyPlanSelected = layoutPlanWeek.findViewById(ViewIds2.cl_week_selected);
        // The price views are not null-checked; nothing in this code dereferences them.
        this.tvWeeklyPriceNormal = (AppCompatTextView) layoutPlanWeek.findViewById(ViewIds2.tv_price_normal);
        this.tvWeeklyPriceSelected = (AppCompatTextView) layoutPlanWeek.findViewById(ViewIds2.tv_price_selected);
        this.weeklyPlan.setOnClickListener(new ViewClickListener(this, 2));
        View layoutPlanYear = findViewById(ViewIds2.layout_plan_year);
        this.yearlyPlan = layoutPlanYear;
        if (layoutPlanYear == null) {
            RuntimeChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        this.yearlyPlanNormal = layoutPlanYear.findViewById(ViewIds2.cl_year_normal);
        this.yearlyPlanSelected = layoutPlanYear.findViewById(ViewIds2.cl_year_selected);
        this.tvYearlyPriceNormal = (AppCompatTextView) layoutPlanYear.findViewById(ViewIds2.tv_price_normal);
        this.tvYearlyPriceSelected = (AppCompatTextView) layoutPlanYear.findViewById(ViewIds2.tv_price_selected);
        this.tvYearlyPlanOriginalPriceNormal = (AppCompatTextView) layoutPlanYear.findViewById(ViewIds2.tv_original_price_normal);
        this.tvYearlyPlanOriginalPriceSelected = (AppCompatTextView) layoutPlanYear.findViewById(ViewIds2.tv_original_price_selected);
        this.yearlyPlan.setOnClickListener(new ViewClickListener(this, 3));
        // Only the original-price views are checked, because they are dereferenced at once to set
        // the strike-through.
        if (this.tvYearlyPlanOriginalPriceSelected == null) {
            RuntimeChecks.throwUninitialized("tvYearlyPlanOriginalPriceSelected");
            throw null;
        }
        // STRIKE_THRU_TEXT_FLAG strikes through the original price.
        // setFlags replaces the paint's whole flag set rather than OR-ing into it.
        this.tvYearlyPlanOriginalPriceSelected.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (this.tvYearlyPlanOriginalPriceNormal == null) {
            RuntimeChecks.throwUninitialized("tvYearlyPlanOriginalPriceNormal");
            throw null;
        }
        this.tvYearlyPlanOriginalPriceNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The second yearly card reuses the yearly layout's child ids (cl_year_normal,
        // cl_year_selected, tv_price_*), so the scoped lookups below must be made on this card.
        View layoutPlanYearDiscount = findViewById(ViewIds2.layout_plan_year_halloween);
        this.yearlyPlanHalloween = layoutPlanYearDiscount;
        if (layoutPlanYearDiscount == null) {
            RuntimeChecks.throwUninitialized("yearlyPlanHalloween");
            throw null;
        }
        this.yearlyPlanHalloweenNormal = layoutPlanYearDiscount.findViewById(ViewIds2.cl_year_normal);
        this.yearlyPlanHalloweenSelected = layoutPlanYearDiscount.findViewById(ViewIds2.cl_year_selected);
        this.tvYearlyPlanHalloweenPriceNormal = (AppCompatTextView) layoutPlanYearDiscount.findViewById(ViewIds2.tv_price_normal);
        this.tvYearlyPlanHalloweenPriceSelected = (AppCompatTextView) layoutPlanYearDiscount.findViewById(ViewIds2.tv_price_selected);
        this.tvYearlyPlanHalloweenOriginalPriceNormal = (AppCompatTextView) layoutPlanYearDiscount.findViewById(ViewIds2.tv_original_price_normal);
        this.tvYearlyPlanHalloweenOriginalPriceSelected = (AppCompatTextView) layoutPlanYearDiscount.findViewById(ViewIds2.tv_original_price_selected);
        this.yearlyPlanHalloween.setOnClickListener(new ViewClickListener(this, 4));
        if (this.tvYearlyPlanHalloweenOriginalPriceSelected == null) {
            RuntimeChecks.throwUninitialized("tvYearlyPlanHalloweenOriginalPriceSelected");
            throw null;
        }
        this.tvYearlyPlanHalloweenOriginalPriceSelected.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (this.tvYearlyPlanHalloweenOriginalPriceNormal == null) {
            RuntimeChecks.throwUninitialized("tvYearlyPlanHalloweenOriginalPriceNormal");
            throw null;
        }
        this.tvYearlyPlanHalloweenOriginalPriceNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        View layoutPlanMonth = findViewById(ViewIds2.layout_plan_month);
        this.monthlyPlan = layoutPlanMonth;
        if (layoutPlanMonth == null) {
            RuntimeChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        this.monthlyPlanNormal = layoutPlanMonth.findViewById(ViewIds2.cl_month_normal);
        this.monthlyPlanSelected = layoutPlanMonth.findViewById(ViewIds2.cl_month_selected);
        this.tvMonthlyPriceNormal = (AppCompatTextView) layoutPlanMonth.findViewById(ViewIds2.tv_price_normal);
        this.tvMonthlyPriceSelected = (AppCompatTextView) layoutPlanMonth.findViewById(ViewIds2.tv_price_selected);
        this.tvMonthlyOriginalPriceNormal = (AppCompatTextView) layoutPlanMonth.findViewById(ViewIds2.tv_original_price_normal);
        this.tvMonthlyOriginalPriceSelected = (AppCompatTextView) layoutPlanMonth.findViewById(ViewIds2.tv_original_price_selected);
        // Unlike the yearly cards, the monthly original-price views are optional: a missing view
        // or a null paint is skipped instead of aborting the setup.
        AppCompatTextView appCompatTextView = this.tvMonthlyOriginalPriceNormal;
        if (appCompatTextView != null) {
            Paint paint = appCompatTextView.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        AppCompatTextView appCompatTextView2 = this.tvMonthlyOriginalPriceSelected;
        if (appCompatTextView2 != null) {
            Paint paint = appCompatTextView2.getPaint();
            if (paint != null) {
                paint.setFlags(16);
            }
        }
        // The monthly listener is attached after the strike-through setup, so it is registered
        // even when the optional original-price views are missing.
        this.monthlyPlan.setOnClickListener(new ViewClickListener(this, 5));
        // The Halloween yearly card is invisible but still takes up space, so the other cards do
        // not shift.
        this.yearlyPlan.setVisibility(View.VISIBLE);
        this.yearlyPlanHalloween.setVisibility(View.INVISIBLE);
        this.weeklyPlan.setVisibility(View.VISIBLE);
        this.monthlyPlan.setVisibility(View.VISIBLE);
        // The shimmer container is the subscribe button itself, so a tap anywhere inside it
        // reaches handler 6.
        ShimmerFrameLayout contentView = (ShimmerFrameLayout) findViewById(ViewIds2.cl_subscribe_button);
        if (contentView == null) {
            RuntimeChecks.throwUninitialized("subscribeBtn");
            throw null;
        }
        contentView.setOnClickListener(new ViewClickListener(this, 6));
        // Only the description is checked now because it is used next; the button text and renewal
        // description are checked when selectPlan writes to them.
        this.tvSubscribeBtnText = (AppCompatTextView) findViewById(ViewIds2.tv_subscribe_button_text);
        this.tvSubscribeBtnDescription = (AppCompatTextView) findViewById(ViewIds2.iv_subscribe_description);
        this.tvSubscribeRenewalDescription = (AppCompatTextView) findViewById(ViewIds2.iv_subscribe_renewal_description);
        if (this.tvSubscribeBtnDescription == null) {
            RuntimeChecks.throwUninitialized("tvSubscribeBtnDescription");
            throw null;
        }
        // The text is formatted once here from a fixed price argument. selectPlan only toggles
        // this view's visibility and never rewrites its text.
        this.tvSubscribeBtnDescription.setText(getString(StringResources.christmas_promotion_store_btn_subscribe_description, "$59.99"));
        AppCompatTextView tvTos = (AppCompatTextView) findViewById(ViewIds2.tv_terms_of_service);
        if (tvTos == null) {
            RuntimeChecks.throwUninitialized("tvTos");
            throw null;
        }
        tvTos.setOnClickListener(new ViewClickListener(this, 7));
        AppCompatTextView tvPp = (AppCompatTextView) findViewById(ViewIds2.tv_privacy_policy);
        if (tvPp == null) {
            RuntimeChecks.throwUninitialized("tvPp");
            throw null;
        }
        tvPp.setOnClickListener(new ViewClickListener(this, 0));
        // highlight_sku picks the plan selected on open. The null check is required because a
        // switch on a null String throws NullPointerException. A missing extra and any unlisted
        // SKU both fall back to YEARLY_DISCOUNT: "4.99usd_week" selects WEEKLY, while an unknown
        // value such as "abc" selects YEARLY_DISCOUNT.
        String highlightSku = getIntent().getStringExtra("highlight_sku");
        if (highlightSku != null) {
            switch (highlightSku) {
                case "4.99usd_week":
                    selectPlan(PlanType.WEEKLY);
                    break;
                case "5.99usd_month_discount":
                    selectPlan(PlanType.MONTHLY_XMAS_DISCOUNT);
                    break;
                case "9.99usd_month_discount":
                    selectPlan(PlanType.MONTHLY_DISCOUNT);
                    break;
                case "59.99usd_year_discount":
                    selectPlan(PlanType.YEARLY_DISCOUNT);
                    break;
                case "39.99usd_year_xmas":
                    selectPlan(PlanType.YEARLY_XMAS_DISCOUNT_3999);
                    break;
                case "9.99usd_year_discount":
                    selectPlan(PlanType.YEARLY_XMAS_DISCOUNT);
                    break;
                case "39.99usd_year":
                    selectPlan(PlanType.YEARLY_DISCOUNT_3999);
                    break;
                default: {
                    selectPlan(PlanType.YEARLY_DISCOUNT);
                    break;
                }
            }
        } else {
            selectPlan(PlanType.YEARLY_DISCOUNT);
        }
        // When the privacy policy dialog is shown, the promotion timestamp is not written and
        // the preferences change is not announced on this open. The dialog cannot be cancelled, so the user
        // must act through its listener before continuing.
        boolean show2000 = DeviceUtils.shouldShowPrivacyPolicy(this);
        if (show2000) {
            // Shown instead of the preference writes in the else branch; the new instance is
            // configured before show is called.
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
            dialog.setCancelable(false);
            // The listener is a new PromotionPriceUpdater bound to this activity, not the presenter
            // field.
            dialog.listener = new PromotionPriceUpdater(this);
            // The dialog is added under the tag privacy_policy_dialog, so it can be found again
            // through the same fragment manager.
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            RuntimeChecks.checkNotNullValue(supportFragmentManager, "getSupportFragmentManager(...)");
            dialog.show(supportFragmentManager, "privacy_policy_dialog");
        } else {
            // Both branches store the same key with the current epoch milliseconds. Below API 26
            // the write goes through PrefsCache; from API 26 it goes straight into the misc_prefs
            // file.
            long now = System.currentTimeMillis();
            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putLong("prefLastChristmasPromotionTimestamp", now);
            } else {
                // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once
                // and writes to disk in the background.
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("misc_prefs", 0);
                RuntimeChecks.checkNotNullValue(prefs, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("prefLastChristmasPromotionTimestamp", now);
                editor.apply();
            }
            // The change is announced only after the timestamp write, and only on this branch.
            PreferenceHelper.notifyChanged(this, "type_shared_preference");
        }
        // Opening from first_open or openscreen marks the launch-time promotion as shown, on the
        // same API-level split as the timestamp. Any other from value leaves the flag untouched.
        if (RuntimeChecks.areEqual(getFromSource(), "first_open") || RuntimeChecks.areEqual(getFromSource(), "openscreen")) {
            if (Build.VERSION.SDK_INT < 26) {
                PrefsCache.putBoolean("prefHalloweenPromotionShownWhenLaunchApp", true);
                // This return only skips the API 26+ write; nothing else follows it in the method.
                return;
            }
            SharedPreferences prefs2 = getApplicationContext().getSharedPreferences("misc_prefs", 0);
            RuntimeChecks.checkNotNullValue(prefs2, "getSharedPreferences(...)");
            SharedPreferences.Editor editor2 = prefs2.edit();
            editor2.putBoolean("prefHalloweenPromotionShownWhenLaunchApp", true);
            editor2.apply();
        }
    }

    /**
     * Branches on planType.ordinal(), so which constants land in which case depends on PlanType's
     * declaration order: ordinal 2 gives the weekly layout, 4, 6, 7 and 8 the yearly layout, and 5
     * the monthly layout. Any other ordinal changes no visibility or text but still re-lays out
     * the cards and records the plan. For example, ordinal 7 shows yearlyPlanSelected and
     * planContentYear and leaves the weekly and monthly normal views showing.
     */
    public final void selectPlan(PlanType planType) {
        switch (planType.ordinal()) {
            case 2:
                // weekly plan shown as selected
                if (this.weeklyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("weeklyPlanNormal");
                    throw null;
                }
                this.weeklyPlanNormal.setVisibility(View.INVISIBLE);
                if (this.weeklyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("weeklyPlanSelected");
                    throw null;
                }
                this.weeklyPlanSelected.setVisibility(View.VISIBLE);
                if (this.yearlyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanNormal");
                    throw null;
                }
                this.yearlyPlanNormal.setVisibility(View.VISIBLE);
                if (this.yearlyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanSelected");
                    throw null;
                }
                this.yearlyPlanSelected.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanHalloweenNormal == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanHalloweenNormal");
                    throw null;
                }
                // The second yearly card's children are set INVISIBLE in every listed case, so
                // that card always stays blank.
                this.yearlyPlanHalloweenNormal.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanHalloweenSelected == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanHalloweenSelected");
                    throw null;
                }
                this.yearlyPlanHalloweenSelected.setVisibility(View.INVISIBLE);
                if (this.monthlyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                this.monthlyPlanNormal.setVisibility(View.VISIBLE);
                if (this.monthlyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                this.monthlyPlanSelected.setVisibility(View.INVISIBLE);
                if (this.tvSubscribeBtnDescription == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeBtnDescription");
                    throw null;
                }
                // GONE rather than INVISIBLE, so the description's space collapses while the
                // weekly plan is selected.
                this.tvSubscribeBtnDescription.setVisibility(View.GONE);
                if (this.planContentWeek == null) {
                    RuntimeChecks.throwUninitialized("planContentWeek");
                    throw null;
                }
                this.planContentWeek.setVisibility(View.VISIBLE);
                if (this.planContentMonth == null) {
                    RuntimeChecks.throwUninitialized("planContentMonth");
                    throw null;
                }
                this.planContentMonth.setVisibility(View.INVISIBLE);
                if (this.planContentYear == null) {
                    RuntimeChecks.throwUninitialized("planContentYear");
                    throw null;
                }
                this.planContentYear.setVisibility(View.INVISIBLE);
                if (this.tvSubscribeBtnText == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeBtnText");
                    throw null;
                }
                // The weekly and monthly cases set the same button text; the yearly group uses its
                // own string.
                this.tvSubscribeBtnText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                if (this.tvSubscribeRenewalDescription == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeRenewalDescription");
                    throw null;
                }
                // This setText takes a resource id and resolves the string itself, unlike the
                // getString calls used for the button text.
                this.tvSubscribeRenewalDescription.setText(StringResources.promotion_store_subscribe_button_description_weekly);
                break;
            // Four ordinals share this branch, so the yearly variants look identical on screen and
            // differ only in the value stored in selectedPlan.
            case 4:
            case 6:
            case 7:
            case 8:
                // yearly plan shown as selected
                if (this.weeklyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("weeklyPlanNormal");
                    throw null;
                }
                this.weeklyPlanNormal.setVisibility(View.VISIBLE);
                if (this.weeklyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("weeklyPlanSelected");
                    throw null;
                }
                this.weeklyPlanSelected.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanNormal");
                    throw null;
                }
                this.yearlyPlanNormal.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanSelected");
                    throw null;
                }
                this.yearlyPlanSelected.setVisibility(View.VISIBLE);
                if (this.yearlyPlanHalloweenNormal == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanHalloweenNormal");
                    throw null;
                }
                this.yearlyPlanHalloweenNormal.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanHalloweenSelected == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanHalloweenSelected");
                    throw null;
                }
                this.yearlyPlanHalloweenSelected.setVisibility(View.INVISIBLE);
                if (this.monthlyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                this.monthlyPlanNormal.setVisibility(View.VISIBLE);
                if (this.monthlyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                this.monthlyPlanSelected.setVisibility(View.INVISIBLE);
                if (this.tvSubscribeBtnDescription == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeBtnDescription");
                    throw null;
                }
                // This is the only case that makes the description visible again after the weekly
                // or monthly case has set it to GONE.
                this.tvSubscribeBtnDescription.setVisibility(View.VISIBLE);
                if (this.planContentWeek == null) {
                    RuntimeChecks.throwUninitialized("planContentWeek");
                    throw null;
                }
                this.planContentWeek.setVisibility(View.INVISIBLE);
                if (this.planContentMonth == null) {
                    RuntimeChecks.throwUninitialized("planContentMonth");
                    throw null;
                }
                this.planContentMonth.setVisibility(View.INVISIBLE);
                if (this.planContentYear == null) {
                    RuntimeChecks.throwUninitialized("planContentYear");
                    throw null;
                }
                this.planContentYear.setVisibility(View.VISIBLE);
                boolean debugEnabled2 = BuildFlags.enabled;
                if (this.tvSubscribeBtnText == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeBtnText");
                    throw null;
                }
                // The button text uses the yearly string, which differs from the text set in the
                // weekly and monthly cases.
                this.tvSubscribeBtnText.setText(getString(StringResources.christmas_promotion_store_btn_subscribe_year));
                if (this.tvSubscribeRenewalDescription == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeRenewalDescription");
                    throw null;
                }
                this.tvSubscribeRenewalDescription.setText(StringResources.promotion_store_subscribe_button_description_yearly);
                break;
            case 5:
                // monthly plan shown as selected
                if (this.weeklyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("weeklyPlanNormal");
                    throw null;
                }
                this.weeklyPlanNormal.setVisibility(View.VISIBLE);
                if (this.weeklyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("weeklyPlanSelected");
                    throw null;
                }
                this.weeklyPlanSelected.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanNormal");
                    throw null;
                }
                this.yearlyPlanNormal.setVisibility(View.VISIBLE);
                if (this.yearlyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanSelected");
                    throw null;
                }
                this.yearlyPlanSelected.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanHalloweenNormal == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanHalloweenNormal");
                    throw null;
                }
                this.yearlyPlanHalloweenNormal.setVisibility(View.INVISIBLE);
                if (this.yearlyPlanHalloweenSelected == null) {
                    RuntimeChecks.throwUninitialized("yearlyPlanHalloweenSelected");
                    throw null;
                }
                this.yearlyPlanHalloweenSelected.setVisibility(View.INVISIBLE);
                if (this.monthlyPlanNormal == null) {
                    RuntimeChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                // For the monthly plan the monthly card swaps its children, and the weekly and
                // yearly cards return to their normal views.
                this.monthlyPlanNormal.setVisibility(View.INVISIBLE);
                if (this.monthlyPlanSelected == null) {
                    RuntimeChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                this.monthlyPlanSelected.setVisibility(View.VISIBLE);
                if (this.tvSubscribeBtnDescription == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeBtnDescription");
                    throw null;
                }
                // Hidden again with GONE, as in the weekly case.
                this.tvSubscribeBtnDescription.setVisibility(View.GONE);
                if (this.planContentWeek == null) {
                    RuntimeChecks.throwUninitialized("planContentWeek");
                    throw null;
                }
                this.planContentWeek.setVisibility(View.INVISIBLE);
                if (this.planContentMonth == null) {
                    RuntimeChecks.throwUninitialized("planContentMonth");
                    throw null;
                }
                this.planContentMonth.setVisibility(View.VISIBLE);
                if (this.planContentYear == null) {
                    RuntimeChecks.throwUninitialized("planContentYear");
                    throw null;
                }
                this.planContentYear.setVisibility(View.INVISIBLE);
                if (this.tvSubscribeBtnText == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeBtnText");
                    throw null;
                }
                this.tvSubscribeBtnText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                if (this.tvSubscribeRenewalDescription == null) {
                    RuntimeChecks.throwUninitialized("tvSubscribeRenewalDescription");
                    throw null;
                }
                this.tvSubscribeRenewalDescription.setText(StringResources.promotion_store_subscribe_button_description_monthly);
                break;
            default:
                break;
        }
        // This runs after every case, including unlisted ordinals, and asks all four cards to
        // re-measure because their children may have changed visibility.
        if (this.weeklyPlan == null) {
            RuntimeChecks.throwUninitialized("weeklyPlan");
            throw null;
        }
        this.weeklyPlan.requestLayout();
        if (this.yearlyPlan == null) {
            RuntimeChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        this.yearlyPlan.requestLayout();
        if (this.monthlyPlan == null) {
            RuntimeChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        this.monthlyPlan.requestLayout();
        if (this.yearlyPlanHalloween == null) {
            RuntimeChecks.throwUninitialized("yearlyPlanHalloween");
            throw null;
        }
        this.yearlyPlanHalloween.requestLayout();
        // Stored last, so selectedPlan changes only after every view check above has passed.
        this.selectedPlan = planType;
    }

    /**
     * Empty override: state changes reported to this activity have no effect here.
     */
    @Override
    public final void onStateChanged(int state) {
    }

    /**
     * Returns the from extra, or null when the activity has no intent or the extra is absent.
     * initViews compares this value with first_open and openscreen.
     */
    @Override
    public final String getFromSource() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("from");
        }
        return null;
    }

    /**
     * Returns the single presenter built in the constructor, so repeated calls give the same
     * instance.
     */
    @Override
    public final PriceUpdateListener getPriceListener() {
        return this.presenter;
    }

    /**
     * Always returns this fixed page name.
     */
    @Override
    public final String getPageName() {
        return "ChristmasPage";
    }

    /**
     * A true disable_back extra swallows the back press entirely; when the extra is absent or
     * false, the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        if (!getIntent().getBooleanExtra("disable_back", false)) {
            AppLogger appHelper = PaintingApplication.appHelper;
            super.onBackPressed();
        }
    }

    /**
     * super.finish runs first. Then, if launch_task_list_activity is true,
     * PaintingTaskListActivity starts with a copy of all of this activity's intent extras, so that
     * flag and the from and highlight_sku extras travel with it.
     */
    @Override
    public final void finish() {
        AppLogger appHelper = PaintingApplication.appHelper;
        super.finish();
        if (getIntent().getBooleanExtra("launch_task_list_activity", false)) {
            safedkStartActivity(this, new Intent(this, PaintingTaskListActivity.class).putExtras(getIntent()));
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
