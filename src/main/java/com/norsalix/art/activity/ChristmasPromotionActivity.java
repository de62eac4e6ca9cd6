/*
 * Shows a subscription offer with weekly, yearly and monthly plans, and builds the intent that
 * decides which promotion screen opens. initViews binds every view, wires the click listeners,
 * picks the starting plan from the highlight_sku extra and applies themed resources. selectPlan
 * then switches each plan row between its normal and selected layout and swaps the
 * subscribe-button texts. PriceListener, returned by getPriceListener, fills the price labels when
 * SKU prices arrive and relies on the view fields that initViews set. Launcher.createIntent routes
 * callers to one of several store or promotion activities, and only its last branch adds the
 * extras this activity reads: disable_back, from, highlight_sku and launch_task_list_activity.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.AdHelper;
import com.ixvonix.lib.CloseOrSubscribeClickListener;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FormatHelper;
import com.ixvonix.lib.MonthlyPlanClickListener;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.RemoteConfigValues;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SkuPrice;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.TermsOfServiceClickListener;
import com.ixvonix.lib.ThemeResources;
import com.ixvonix.lib.TopTitleRunnable;
import com.ixvonix.lib.TypefaceLoader;
import com.ixvonix.lib.WeeklyPlanOrPrivacyClickListener;
import com.ixvonix.lib.YearlyPlanClickListener;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.fragment.StoreFragment;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.ixvonix.lib.PreferenceHelper;
import com.ixvonix.lib.PromotionHelper;

/**
 * Every view field stays null until initViews runs. Each later access checks for null and calls
 * NullChecks.throwUninitialized followed by throw null, so it never continues with a missing view.
 * Calling selectPlan, or receiving prices, before initViews therefore ends in an exception rather
 * than doing nothing.
 */
public final class ChristmasPromotionActivity extends PromotionBaseActivity {

    public static final int NO_FLAGS;
    /**
     * Container for the weekly plan row. Its Normal and Selected children below sit inside it, and
     * after selectPlan handles WEEKLY, YEARLY or MONTHLY exactly one of the two is VISIBLE; the
     * yearly and monthly trios follow the same rule.
     */
    public View weeklyPlan;
    public View weeklyPlanNormal;
    public View weeklyPlanSelected;
    /**
     * PriceListener writes the same formatted price into both labels, so the price appears
     * whichever of the two layouts is visible.
     */
    public AppCompatTextView tvWeeklyPlanPriceNormal;
    public AppCompatTextView tvWeeklyPlanPriceSelected;
    public View yearlyPlan;
    public View yearlyPlanNormal;
    public View yearlyPlanSelected;
    public AppCompatTextView tvYearlyPlanPriceNormal;
    public AppCompatTextView tvYearlyPlanPriceSelected;
    /**
     * These labels hold either strike-through original-price text or, when
     * FeatureFlags.showWeeklyPrice is true, the yearly price converted to a weekly amount;
     * PriceListener chooses which.
     */
    public AppCompatTextView tvYearlyPlanOriginalPriceNormal;
    public AppCompatTextView tvYearlyPlanOriginalPriceSelected;
    public View monthlyPlan;
    public View monthlyPlanNormal;
    public View monthlyPlanSelected;
    public AppCompatTextView tvMonthlyPlanPriceNormal;
    public AppCompatTextView tvMonthlyPlanPriceSelected;
    /**
     * These two are looked up only when FeatureFlags.showWeeklyPrice is true in initViews, so
     * otherwise they stay null; PriceListener writes to them only when they are non-null.
     */
    @Nullable
    public AppCompatTextView tvMonthlyPlanOriginalPriceNormal;
    @Nullable
    public AppCompatTextView tvMonthlyPlanOriginalPriceSelected;
    public AppCompatTextView tvSubscribeBtnText;
    public AppCompatTextView tvSubscribeBtnDescription;
    public AppCompatTextView tvSubscribeRenewalDescription;
    /**
     * Alternative content blocks. selectPlan shows planContentSvip for the yearly plan and
     * planContentVip for weekly and monthly, and keeps the other one INVISIBLE.
     */
    public View planContentVip;
    public View planContentSvip;
    public AppCompatImageView ivCloseBtn;
    public AppCompatTextView tvTos;
    public AppCompatTextView tvPp;
    public AppCompatTextView tvTopTitle;
    public AppCompatTextView tvTopTitleShadow;
    /**
     * Set as the last step of selectPlan, after all views reflect the new plan, and null until
     * initViews makes its first selection.
     */
    public PlanType currentPlan;
    /**
     * Created once per activity instance; getPriceListener returns this same object on every call.
     */
    @NotNull
    public final PriceListener priceListener = new PriceListener();

    static {
        NO_FLAGS = 0;
        new Launcher();
    }

    @NotNull
    @Override
    public final PriceCallback getPriceListener() {
        return priceListener;
    }

    /**
     * Status changes have no effect on this page; the body is empty.
     */
    @Override
    public final void onStatusChanged(int type) {
    }

    @Nullable
    @Override
    public final String getFromSource() {
        // Reads the 'from' extra that Launcher.createIntent writes, which becomes 'vip' when bit
        // 64 of its flags is set. The result is null when there is no intent or the extra is
        // absent.
        final Intent intent = getIntent();
        return intent != null ? intent.getStringExtra("from") : null;
    }

    @NotNull
    @Override
    public final String getPageName() {
        return "ChristmasPage";
    }

    /**
     * Finishes first and then may open the task list screen. createIntent writes
     * launch_task_list_activity as false, but it merges the caller's extraIntent afterwards, and
     * that intent can override the value. The caller's extras therefore decide whether this
     * follow-up start happens.
     */
    @Override
    public final void finish() {
        PaintingApplication.PaintingStatus paintingStatus = PaintingApplication.status;
        super.finish();
        boolean launchTaskList = getIntent().getBooleanExtra("launch_task_list_activity", false);
        if (launchTaskList) {
            // Copies every extra of this activity's intent, including highlight_sku and from, into
            // the task list intent. The start goes through startActivityWithSafeDk, so
            // BrandSafetyUtils.detectAdClick sees the intent before it is started.
            startActivityWithSafeDk(this, new Intent(this, PaintingTaskListActivity.class).putExtras(getIntent()));
        }
    }

    @Override
    public final void initViews() {
        // Order matters. setContentView must run before any lookup, each plan container is found
        // before its children, and selectPlan runs only after all plan, content and subscribe
        // views are bound, because it touches every one of them.
        setContentView(R.layout.activity_christmas_promotion);
        View findViewById = findViewById(R.id.iv_close_btn);
        NullChecks.checkExpression(findViewById, "findViewById(R.id.iv_close_btn)");
        this.ivCloseBtn = (AppCompatImageView) findViewById;
        // The subscribe button further down uses the same CloseOrSubscribeClickListener class,
        // with 1 instead of 0.
        this.ivCloseBtn.setOnClickListener(new CloseOrSubscribeClickListener(this, 0));
        View findViewById2 = findViewById(R.id.tv_top_title);
        NullChecks.checkExpression(findViewById2, "findViewById(R.id.tv_top_title)");
        this.tvTopTitle = (AppCompatTextView) findViewById2;
        // The title and its shadow both use the Exo2-Black font; the font is loaded separately for
        // each view.
        this.tvTopTitle.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
        AppCompatTextView appCompatTextView2 = this.tvTopTitle;
        if (appCompatTextView2 == null) {
            NullChecks.throwUninitialized("tvTopTitle");
            throw null;
        }
        // The runnable goes onto the title view's message queue, so it runs after initViews
        // returns rather than inline.
        appCompatTextView2.post(new TopTitleRunnable(this, 28));
        View findViewById3 = findViewById(R.id.tv_top_title_shadow);
        NullChecks.checkExpression(findViewById3, "findViewById(R.id.tv_top_title_shadow)");
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findViewById3;
        this.tvTopTitleShadow = appCompatTextView3;
        appCompatTextView3.setTypeface(TypefaceLoader.load(this, "Exo2-Black.ttf"));
        // The two plan-content ids come from AdHelper.getResourceId, called with the view name,
        // the 'id' type and the package name, rather than from R constants.
        View findViewById4 = findViewById(AdHelper.getResourceId(getResources(), "cl_plan_content_vip", "id", getPackageName()));
        NullChecks.checkExpression(findViewById4, "findViewById(resources.g…vip\", \"id\", packageName))");
        this.planContentVip = findViewById4;
        View findViewById5 = findViewById(AdHelper.getResourceId(getResources(), "cl_plan_content_svip", "id", getPackageName()));
        NullChecks.checkExpression(findViewById5, "findViewById(resources.g…vip\", \"id\", packageName))");
        this.planContentSvip = findViewById5;
        // Each plan container is searched through its own findViewById because tv_price_normal,
        // tv_price_selected and the original-price ids repeat in every container. Searching from
        // the activity would return the first match in the hierarchy, not the one belonging to
        // this plan.
        View findViewById6 = findViewById(R.id.layout_plan_week);
        NullChecks.checkExpression(findViewById6, "findViewById(R.id.layout_plan_week)");
        this.weeklyPlan = findViewById6;
        View findViewById7 = findViewById6.findViewById(R.id.cl_week_normal);
        NullChecks.checkExpression(findViewById7, "weeklyPlan.findViewById(R.id.cl_week_normal)");
        this.weeklyPlanNormal = findViewById7;
        View view = this.weeklyPlan;
        if (view == null) {
            NullChecks.throwUninitialized("weeklyPlan");
            throw null;
        }
        View findViewById8 = view.findViewById(R.id.cl_week_selected);
        NullChecks.checkExpression(findViewById8, "weeklyPlan.findViewById(R.id.cl_week_selected)");
        this.weeklyPlanSelected = findViewById8;
        View view2 = this.weeklyPlan;
        if (view2 == null) {
            NullChecks.throwUninitialized("weeklyPlan");
            throw null;
        }
        View findViewById9 = view2.findViewById(R.id.tv_price_normal);
        NullChecks.checkExpression(findViewById9, "weeklyPlan.findViewById(R.id.tv_price_normal)");
        this.tvWeeklyPlanPriceNormal = (AppCompatTextView) findViewById9;
        View view3 = this.weeklyPlan;
        if (view3 == null) {
            NullChecks.throwUninitialized("weeklyPlan");
            throw null;
        }
        View findViewById10 = view3.findViewById(R.id.tv_price_selected);
        NullChecks.checkExpression(findViewById10, "weeklyPlan.findViewById(R.id.tv_price_selected)");
        this.tvWeeklyPlanPriceSelected = (AppCompatTextView) findViewById10;
        View view4 = this.weeklyPlan;
        if (view4 == null) {
            NullChecks.throwUninitialized("weeklyPlan");
            throw null;
        }
        // The weekly row and the privacy link share WeeklyPlanOrPrivacyClickListener, created with
        // 0 here and 1 for the privacy link.
        view4.setOnClickListener(new WeeklyPlanOrPrivacyClickListener(this, 0));
        View findViewById11 = findViewById(R.id.layout_plan_year);
        NullChecks.checkExpression(findViewById11, "findViewById(R.id.layout_plan_year)");
        this.yearlyPlan = findViewById11;
        View findViewById12 = findViewById11.findViewById(R.id.cl_year_normal);
        NullChecks.checkExpression(findViewById12, "yearlyPlan.findViewById(R.id.cl_year_normal)");
        this.yearlyPlanNormal = findViewById12;
        View view5 = this.yearlyPlan;
        if (view5 == null) {
            NullChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        View findViewById13 = view5.findViewById(R.id.cl_year_selected);
        NullChecks.checkExpression(findViewById13, "yearlyPlan.findViewById(R.id.cl_year_selected)");
        this.yearlyPlanSelected = findViewById13;
        View view6 = this.yearlyPlan;
        if (view6 == null) {
            NullChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        View findViewById14 = view6.findViewById(R.id.tv_price_normal);
        NullChecks.checkExpression(findViewById14, "yearlyPlan.findViewById(R.id.tv_price_normal)");
        this.tvYearlyPlanPriceNormal = (AppCompatTextView) findViewById14;
        View view7 = this.yearlyPlan;
        if (view7 == null) {
            NullChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        View findViewById15 = view7.findViewById(R.id.tv_price_selected);
        NullChecks.checkExpression(findViewById15, "yearlyPlan.findViewById(R.id.tv_price_selected)");
        this.tvYearlyPlanPriceSelected = (AppCompatTextView) findViewById15;
        View view8 = this.yearlyPlan;
        if (view8 == null) {
            NullChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        // The yearly original-price labels are always bound and checked, unlike the monthly ones,
        // because PriceListener writes to them in both price modes.
        View findViewById16 = view8.findViewById(R.id.tv_original_price_normal);
        NullChecks.checkExpression(findViewById16, "yearlyPlan.findViewById(\u2026tv_original_price_normal)");
        this.tvYearlyPlanOriginalPriceNormal = (AppCompatTextView) findViewById16;
        View view9 = this.yearlyPlan;
        if (view9 == null) {
            NullChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        View findViewById17 = view9.findViewById(R.id.tv_original_price_selected);
        NullChecks.checkExpression(findViewById17, "yearlyPlan.findViewById(\u2026_original_price_selected)");
        this.tvYearlyPlanOriginalPriceSelected = (AppCompatTextView) findViewById17;
        View view10 = this.yearlyPlan;
        if (view10 == null) {
            NullChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        view10.setOnClickListener(new YearlyPlanClickListener(this, 7));
        // The strike-through flag is set on the yearly original price only when
        // that field shows a crossed-out original price. When the weekly equivalent is shown there
        // instead, the text is left unstruck.
        if (!FeatureFlags.showWeeklyPrice()) {
            AppCompatTextView appCompatTextView4 = this.tvYearlyPlanOriginalPriceSelected;
            if (appCompatTextView4 == null) {
                NullChecks.throwUninitialized("tvYearlyPlanOriginalPriceSelected");
                throw null;
            }
            appCompatTextView4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            AppCompatTextView appCompatTextView5 = this.tvYearlyPlanOriginalPriceNormal;
            if (appCompatTextView5 == null) {
                NullChecks.throwUninitialized("tvYearlyPlanOriginalPriceNormal");
                throw null;
            }
            appCompatTextView5.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        View findViewById18 = findViewById(R.id.layout_plan_month);
        NullChecks.checkExpression(findViewById18, "findViewById(R.id.layout_plan_month)");
        this.monthlyPlan = findViewById18;
        View findViewById19 = findViewById18.findViewById(R.id.cl_month_normal);
        NullChecks.checkExpression(findViewById19, "monthlyPlan.findViewById(R.id.cl_month_normal)");
        this.monthlyPlanNormal = findViewById19;
        View view11 = this.monthlyPlan;
        if (view11 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        View findViewById20 = view11.findViewById(R.id.cl_month_selected);
        NullChecks.checkExpression(findViewById20, "monthlyPlan.findViewById(R.id.cl_month_selected)");
        this.monthlyPlanSelected = findViewById20;
        View view12 = this.monthlyPlan;
        if (view12 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        View findViewById21 = view12.findViewById(R.id.tv_price_normal);
        NullChecks.checkExpression(findViewById21, "monthlyPlan.findViewById(R.id.tv_price_normal)");
        this.tvMonthlyPlanPriceNormal = (AppCompatTextView) findViewById21;
        View view13 = this.monthlyPlan;
        if (view13 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        View findViewById22 = view13.findViewById(R.id.tv_price_selected);
        NullChecks.checkExpression(findViewById22, "monthlyPlan.findViewById(R.id.tv_price_selected)");
        this.tvMonthlyPlanPriceSelected = (AppCompatTextView) findViewById22;
        // The monthly original-price labels are bound only in weekly-price mode. That is why they
        // are declared @Nullable, are found without checkExpression, and are null-checked softly
        // in PriceListener.
        if (FeatureFlags.showWeeklyPrice()) {
            View view14 = this.monthlyPlan;
            if (view14 == null) {
                NullChecks.throwUninitialized("monthlyPlan");
                throw null;
            }
            this.tvMonthlyPlanOriginalPriceNormal = (AppCompatTextView) view14.findViewById(R.id.tv_original_price_normal);
            View view15 = this.monthlyPlan;
            if (view15 == null) {
                NullChecks.throwUninitialized("monthlyPlan");
                throw null;
            }
            this.tvMonthlyPlanOriginalPriceSelected = (AppCompatTextView) view15.findViewById(R.id.tv_original_price_selected);
        }
        View view16 = this.monthlyPlan;
        if (view16 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        view16.setOnClickListener(new MonthlyPlanClickListener(this, 3));
        // This view is cast to ShimmerFrameLayout. The layout must declare that type at this id,
        // or the cast throws ClassCastException.
        View findViewById23 = findViewById(R.id.cl_subscribe_button);
        NullChecks.checkExpression(findViewById23, "findViewById(R.id.cl_subscribe_button)");
        ((ShimmerFrameLayout) findViewById23).setOnClickListener(new CloseOrSubscribeClickListener(this, 1));
        View findViewById24 = findViewById(R.id.tv_subscribe_button_text);
        NullChecks.checkExpression(findViewById24, "findViewById(R.id.tv_subscribe_button_text)");
        this.tvSubscribeBtnText = (AppCompatTextView) findViewById24;
        View findViewById25 = findViewById(R.id.iv_subscribe_description);
        NullChecks.checkExpression(findViewById25, "findViewById(R.id.iv_subscribe_description)");
        this.tvSubscribeBtnDescription = (AppCompatTextView) findViewById25;
        View findViewById26 = findViewById(R.id.iv_subscribe_renewal_description);
        NullChecks.checkExpression(findViewById26, "findViewById(R.id.iv_sub…ribe_renewal_description)");
        this.tvSubscribeRenewalDescription = (AppCompatTextView) findViewById26;
        AppCompatTextView appCompatTextView6 = this.tvSubscribeBtnDescription;
        if (appCompatTextView6 == null) {
            NullChecks.throwUninitialized("tvSubscribeBtnDescription");
            throw null;
        }
        // Sets the description with a fixed amount at start. PriceListener later replaces it,
        // using the same string resource, with the loaded yearly price once the yearly SKU appears
        // in the price map.
        appCompatTextView6.setText(getString(R.string.christmas_promotion_store_btn_subscribe_description, "$59.99"));
        View findViewById27 = findViewById(R.id.tv_terms_of_service);
        NullChecks.checkExpression(findViewById27, "findViewById(R.id.tv_terms_of_service)");
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) findViewById27;
        this.tvTos = appCompatTextView7;
        appCompatTextView7.setOnClickListener(new TermsOfServiceClickListener(this, 11));
        View findViewById28 = findViewById(R.id.tv_privacy_policy);
        NullChecks.checkExpression(findViewById28, "findViewById(R.id.tv_privacy_policy)");
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) findViewById28;
        this.tvPp = appCompatTextView8;
        appCompatTextView8.setOnClickListener(new WeeklyPlanOrPrivacyClickListener(this, 1));
        // Chooses the starting plan from highlight_sku. The switch matches on the string's hash
        // and then confirms with equals. Only the exact week SKU selects WEEKLY and only the exact
        // month SKU selects MONTHLY. For example '12.99usd_month' selects MONTHLY, while 'abc', a
        // string that merely shares a hash, or a missing extra all select YEARLY.
        String stringExtra = getIntent().getStringExtra("highlight_sku");
        if (stringExtra != null) {
            switch (stringExtra.hashCode()) {
                case -1506692057:
                    if (stringExtra.equals("4.99usd_week")) {
                        selectPlan(PlanType.WEEKLY);
                        break;
                    }
                    selectPlan(PlanType.YEARLY);
                    break;
                case -111918205:
                    if (stringExtra.equals("89.99usd_year")) {
                        selectPlan(PlanType.YEARLY);
                        break;
                    }
                    selectPlan(PlanType.YEARLY);
                    break;
                case 2112495386:
                    if (stringExtra.equals("12.99usd_month")) {
                        selectPlan(PlanType.MONTHLY);
                        break;
                    }
                    selectPlan(PlanType.YEARLY);
                    break;
                default:
                    selectPlan(PlanType.YEARLY);
                    break;
            }
        } else {
            selectPlan(PlanType.YEARLY);
        }
        int storeVersion = StoreFragment.storeVersion;
        // Stores the current wall-clock time in milliseconds under
        // prefLastChristmasPromotionTimestamp each time initViews runs. It then calls
        // PreferenceHelper.notifyChanged with the 'type_shared_preference' key.
        PreferenceHelper.putLong(System.currentTimeMillis(), this, "prefLastChristmasPromotionTimestamp");
        PreferenceHelper.notifyChanged(this, "type_shared_preference");
        // Themed colours and images are applied only when ThemeResources.enabled is true, and
        // ThemeResources.prepare() is called before each resource is set. When it is false, the
        // layout's own colours and drawables remain.
        if (ThemeResources.enabled) {
            AppCompatTextView appCompatTextView9 = this.tvTopTitleShadow;
            if (appCompatTextView9 == null) {
                NullChecks.throwUninitialized("tvTopTitleShadow");
                throw null;
            }
            ThemeResources.prepare();
            appCompatTextView9.setTextColor(ContextCompat.getColor(this, R.color.promotion_title_text_color_shadow));
            // Unlike the other views, iv_top_banner is looked up here without a check, so the
            // layout must contain it whenever theming is enabled.
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById(R.id.iv_top_banner);
            ThemeResources.prepare();
            appCompatImageView2.setImageResource(R.drawable.christmas_promotion_top_banner);
            AppCompatTextView appCompatTextView10 = this.tvPp;
            if (appCompatTextView10 == null) {
                NullChecks.throwUninitialized("tvPp");
                throw null;
            }
            ThemeResources.prepare();
            appCompatTextView10.setTextColor(ContextCompat.getColor(this, R.color.promotion_private_privacy_text_color));
            AppCompatTextView appCompatTextView11 = this.tvTos;
            if (appCompatTextView11 == null) {
                NullChecks.throwUninitialized("tvTos");
                throw null;
            }
            ThemeResources.prepare();
            appCompatTextView11.setTextColor(ContextCompat.getColor(this, R.color.promotion_private_privacy_text_color));
            AppCompatImageView appCompatImageView3 = this.ivCloseBtn;
            if (appCompatImageView3 == null) {
                NullChecks.throwUninitialized("ivCloseBtn");
                throw null;
            }
            // The close icon follows the back handling. When disable_back is set it shows the
            // alpha back drawable, otherwise the plain back drawable, and onBackPressed ignores
            // the back key in the same case.
            int i2 = getIntent().getBooleanExtra("disable_back", false) ? R.drawable.ic_promotion_back_with_alpha : R.drawable.ic_back;
            ThemeResources.prepare();
            appCompatImageView3.setImageResource(i2);
        }
    }

    @Override
    public final void onBackPressed() {
        // When disable_back is true the back key does nothing and the page stays open.
        // Launcher.createIntent fills this extra from goBackHomeWhenFinish and defaults it to
        // false when absent.
        if (!getIntent().getBooleanExtra("disable_back", false)) {
            PaintingApplication.PaintingStatus paintingStatus = PaintingApplication.status;
            super.onBackPressed();
        }
    }

    /**
     * Shows the selected layout of the chosen plan and the normal layout of the other two. Hidden
     * layouts use INVISIBLE, so they keep their space and the row sizes do not change between
     * selections. YEARLY also shows the button description and planContentSvip and uses the yearly
     * button text. WEEKLY and MONTHLY hide the description with GONE, show planContentVip and
     * share one button text; they differ only in which row is selected and in the renewal string.
     */
    public final void selectPlan(PlanType plan) {
        switch (plan) {
            case YEARLY:
                View view = this.weeklyPlanNormal;
                if (view == null) {
                    NullChecks.throwUninitialized("weeklyPlanNormal");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                View view2 = this.weeklyPlanSelected;
                if (view2 == null) {
                    NullChecks.throwUninitialized("weeklyPlanSelected");
                    throw null;
                }
                view2.setVisibility(View.INVISIBLE);
                View view3 = this.yearlyPlanNormal;
                if (view3 == null) {
                    NullChecks.throwUninitialized("yearlyPlanNormal");
                    throw null;
                }
                view3.setVisibility(View.INVISIBLE);
                View view4 = this.yearlyPlanSelected;
                if (view4 == null) {
                    NullChecks.throwUninitialized("yearlyPlanSelected");
                    throw null;
                }
                view4.setVisibility(View.VISIBLE);
                View view5 = this.monthlyPlanNormal;
                if (view5 == null) {
                    NullChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                view5.setVisibility(View.VISIBLE);
                View view6 = this.monthlyPlanSelected;
                if (view6 == null) {
                    NullChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                view6.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView = this.tvSubscribeBtnDescription;
                if (appCompatTextView == null) {
                    NullChecks.throwUninitialized("tvSubscribeBtnDescription");
                    throw null;
                }
                // Yearly makes the description VISIBLE again, undoing the GONE left by an earlier
                // weekly or monthly selection.
                appCompatTextView.setVisibility(View.VISIBLE);
                View view7 = this.planContentVip;
                if (view7 == null) {
                    NullChecks.throwUninitialized("planContentVip");
                    throw null;
                }
                view7.setVisibility(View.INVISIBLE);
                View view8 = this.planContentSvip;
                if (view8 == null) {
                    NullChecks.throwUninitialized("planContentSvip");
                    throw null;
                }
                view8.setVisibility(View.VISIBLE);
                AppCompatTextView appCompatTextView2 = this.tvSubscribeBtnText;
                if (appCompatTextView2 == null) {
                    NullChecks.throwUninitialized("tvSubscribeBtnText");
                    throw null;
                }
                appCompatTextView2.setText(getString(R.string.christmas_promotion_store_btn_subscribe_year));
                AppCompatTextView appCompatTextView3 = this.tvSubscribeRenewalDescription;
                if (appCompatTextView3 == null) {
                    NullChecks.throwUninitialized("tvSubscribeRenewalDescription");
                    throw null;
                }
                appCompatTextView3.setText(R.string.promotion_store_subscribe_button_description_yearly);
                break;
            case MONTHLY:
                View view9 = this.weeklyPlanNormal;
                if (view9 == null) {
                    NullChecks.throwUninitialized("weeklyPlanNormal");
                    throw null;
                }
                view9.setVisibility(View.VISIBLE);
                View view10 = this.weeklyPlanSelected;
                if (view10 == null) {
                    NullChecks.throwUninitialized("weeklyPlanSelected");
                    throw null;
                }
                view10.setVisibility(View.INVISIBLE);
                View view11 = this.yearlyPlanNormal;
                if (view11 == null) {
                    NullChecks.throwUninitialized("yearlyPlanNormal");
                    throw null;
                }
                view11.setVisibility(View.VISIBLE);
                View view12 = this.yearlyPlanSelected;
                if (view12 == null) {
                    NullChecks.throwUninitialized("yearlyPlanSelected");
                    throw null;
                }
                view12.setVisibility(View.INVISIBLE);
                View view13 = this.monthlyPlanNormal;
                if (view13 == null) {
                    NullChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                view13.setVisibility(View.INVISIBLE);
                View view14 = this.monthlyPlanSelected;
                if (view14 == null) {
                    NullChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                view14.setVisibility(View.VISIBLE);
                AppCompatTextView appCompatTextView4 = this.tvSubscribeBtnDescription;
                if (appCompatTextView4 == null) {
                    NullChecks.throwUninitialized("tvSubscribeBtnDescription");
                    throw null;
                }
                // GONE removes the description from the layout, so the subscribe area takes less
                // space while monthly or weekly is selected.
                appCompatTextView4.setVisibility(View.GONE);
                View view15 = this.planContentVip;
                if (view15 == null) {
                    NullChecks.throwUninitialized("planContentVip");
                    throw null;
                }
                view15.setVisibility(View.VISIBLE);
                View view16 = this.planContentSvip;
                if (view16 == null) {
                    NullChecks.throwUninitialized("planContentSvip");
                    throw null;
                }
                view16.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView5 = this.tvSubscribeBtnText;
                if (appCompatTextView5 == null) {
                    NullChecks.throwUninitialized("tvSubscribeBtnText");
                    throw null;
                }
                appCompatTextView5.setText(getString(R.string.christmas_promotion_btn_subscribe));
                AppCompatTextView appCompatTextView6 = this.tvSubscribeRenewalDescription;
                if (appCompatTextView6 == null) {
                    NullChecks.throwUninitialized("tvSubscribeRenewalDescription");
                    throw null;
                }
                appCompatTextView6.setText(R.string.promotion_store_subscribe_button_description_monthly);
                break;
            case WEEKLY:
                View view17 = this.weeklyPlanNormal;
                if (view17 == null) {
                    NullChecks.throwUninitialized("weeklyPlanNormal");
                    throw null;
                }
                view17.setVisibility(View.INVISIBLE);
                View view18 = this.weeklyPlanSelected;
                if (view18 == null) {
                    NullChecks.throwUninitialized("weeklyPlanSelected");
                    throw null;
                }
                view18.setVisibility(View.VISIBLE);
                View view19 = this.yearlyPlanNormal;
                if (view19 == null) {
                    NullChecks.throwUninitialized("yearlyPlanNormal");
                    throw null;
                }
                view19.setVisibility(View.VISIBLE);
                View view20 = this.yearlyPlanSelected;
                if (view20 == null) {
                    NullChecks.throwUninitialized("yearlyPlanSelected");
                    throw null;
                }
                view20.setVisibility(View.INVISIBLE);
                View view21 = this.monthlyPlanNormal;
                if (view21 == null) {
                    NullChecks.throwUninitialized("monthlyPlanNormal");
                    throw null;
                }
                view21.setVisibility(View.VISIBLE);
                View view22 = this.monthlyPlanSelected;
                if (view22 == null) {
                    NullChecks.throwUninitialized("monthlyPlanSelected");
                    throw null;
                }
                view22.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView7 = this.tvSubscribeBtnDescription;
                if (appCompatTextView7 == null) {
                    NullChecks.throwUninitialized("tvSubscribeBtnDescription");
                    throw null;
                }
                appCompatTextView7.setVisibility(View.GONE);
                View view23 = this.planContentVip;
                if (view23 == null) {
                    NullChecks.throwUninitialized("planContentVip");
                    throw null;
                }
                view23.setVisibility(View.VISIBLE);
                View view24 = this.planContentSvip;
                if (view24 == null) {
                    NullChecks.throwUninitialized("planContentSvip");
                    throw null;
                }
                view24.setVisibility(View.INVISIBLE);
                AppCompatTextView appCompatTextView8 = this.tvSubscribeBtnText;
                if (appCompatTextView8 == null) {
                    NullChecks.throwUninitialized("tvSubscribeBtnText");
                    throw null;
                }
                appCompatTextView8.setText(getString(R.string.christmas_promotion_btn_subscribe));
                AppCompatTextView appCompatTextView9 = this.tvSubscribeRenewalDescription;
                if (appCompatTextView9 == null) {
                    NullChecks.throwUninitialized("tvSubscribeRenewalDescription");
                    throw null;
                }
                appCompatTextView9.setText(R.string.promotion_store_subscribe_button_description_weekly);
                break;
            // Any other PlanType leaves every view as it was, but still re-lays out the three rows
            // and records the plan in currentPlan.
            default:
                break;
        }
        // All three containers are asked to lay out again after their children's visibility
        // changed, whatever plan was chosen.
        View view25 = this.weeklyPlan;
        if (view25 == null) {
            NullChecks.throwUninitialized("weeklyPlan");
            throw null;
        }
        view25.requestLayout();
        View view26 = this.yearlyPlan;
        if (view26 == null) {
            NullChecks.throwUninitialized("yearlyPlan");
            throw null;
        }
        view26.requestLayout();
        View view27 = this.monthlyPlan;
        if (view27 == null) {
            NullChecks.throwUninitialized("monthlyPlan");
            throw null;
        }
        view27.requestLayout();
        // Recorded only after every view update succeeded. If a field were unbound, the exception
        // above would leave currentPlan at its previous value.
        this.currentPlan = plan;
    }

    // SafeDK wrapper around Context.startActivity that reports the intent before starting it.
    public static void startActivityWithSafeDk(Context context, Intent intent) {
        // The call is logged first, even when the intent turns out to be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without reporting it and without starting anything.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "bolts");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch is reported to DetectTouchUtils under the same 'bolts' tag used for
        // detectAdClick before normal dispatch. The result is whatever the superclass dispatch
        // returns, so touch handling itself is unchanged.
        DetectTouchUtils.activityOnTouch("bolts", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Holds the static createIntent factory and keeps no state.
     */
    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Builds the intent for whichever promotion screen applies. flags is a bit mask that
         * overrides arguments before they are checked: bit 8 drops highlightSku, bit 32 drops
         * extraIntent and bit 64 replaces from with 'vip'. For example, flags 72 (64 + 8) ignores
         * both the given sku and the given from, so a null from still passes the check below.
         */
        public static Intent createIntent(Context context, boolean goBackHomeWhenFinish, String highlightSku, Intent extraIntent,
                String from, int flags) {
            int noFlags = ChristmasPromotionActivity.NO_FLAGS;
            if ((flags & 8) != 0) {
                highlightSku = null;
            }
            if ((flags & 32) != 0) {
                extraIntent = null;
            }
            if ((flags & 64) != 0) {
                from = "vip";
            }
            Intent result;
            // The parameter checks run after the flag overrides, which is why a null from is
            // accepted when bit 64 is set.
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(from, "from");
            // Destinations are tried in order. The isNewPromotion branch wins outright, then the
            // store-promotion flag, then the Christmas-store flag. Only when all three are off
            // does the remote halloweenStore value choose between the two promotion activities.
            if (PromotionBaseActivity.isNewPromotion) {
                if (FeatureFlags.isEventPropsStoreEnabled()) {
                    result = new Intent(context, EventPropsStoreActivity.class);
                } else {
                    Boolean bool = RemoteConfigValues.enableNewEventTab;
                    // The boxed Boolean is passed to checkExpression before booleanValue() unboxes
                    // it. A null value would otherwise fail at unboxing with a
                    // NullPointerException.
                    NullChecks.checkExpression(bool, "enableNewEventTab");
                    if (bool.booleanValue()) {
                        result = new Intent(context, EventStoreActivity.class);
                    } else {
                        result = new Intent(context, HalloweenPromotionStoreActivity.class);
                    }
                }
            } else if (FeatureFlags.isStorePromotionEnabled()) {
                // Returns PromotionHelper's intent as it is. None of this method's arguments,
                // including from, highlightSku and extraIntent, are added to it.
                result = PromotionHelper.createStoreIntent(context, true);
            } else if (FeatureFlags.isChristmasStoreEnabled()) {
                // Only immediate_result is added here. disable_back, from, the sku and extraIntent
                // are not passed on to the store activity.
                result = new Intent(context, ChristmasPromotionStoreActivity.class);
                result.putExtra("immediate_result", true);
            } else {
                Boolean bool2 = RemoteConfigValues.halloweenStore;
                NullChecks.checkExpression(bool2, "halloweenStore");
                // The remote halloweenStore value picks the target class, and both classes receive
                // the same extras below.
                Class cls = (bool2.booleanValue() ? HalloweenPromotionActivity.class : ChristmasPromotionActivity.class);
                result = new Intent(context, cls);
                result.putExtra("immediate_result", true);
                // disable_back carries goBackHomeWhenFinish. This activity uses it both to ignore
                // the back key and to choose the close icon drawable.
                result.putExtra("disable_back", goBackHomeWhenFinish);
                result.putExtra("from", from);
                // Always written as false here. finish() starts the task list only when
                // extraIntent overrides this key with true.
                result.putExtra("launch_task_list_activity", false);
                // highlight_sku is added only when present. A missing key makes initViews fall
                // back to the yearly plan.
                if (highlightSku != null) {
                    result.putExtra("highlight_sku", highlightSku);
                }
                if (extraIntent != null) {
                    // putExtras runs last, so any key in extraIntent with the same name overwrites
                    // the values set above, including from, disable_back and
                    // launch_task_list_activity.
                    result.putExtras(extraIntent);
                }
            }
            return result;
        }
    }

    /**
     * Receives a map of SKU ids to prices and writes each known SKU into both the normal and the
     * selected labels of its plan. Keys other than the three plan SKUs are skipped, and a SKU
     * absent from the map leaves its labels unchanged. Because it uses the activity's view fields,
     * it must run only after initViews has bound them.
     */
    public final class PriceListener extends PriceCallback {

        @Override
        public final void onPricesLoaded(@NotNull HashMap<String, SkuPrice> map) {
            NullChecks.checkParameter(map, "map");
            ChristmasPromotionActivity christmasPromotionActivity = ChristmasPromotionActivity.this;
            // Each entry updates its own set of views, so the iteration order of the map does not
            // change the result.
            for (Map.Entry<String, SkuPrice> entry : map.entrySet()) {
                String key = entry.getKey();
                SkuPrice value = entry.getValue();
                // Uses the same hash-then-equals dispatch as the highlight_sku switch. A key that
                // only shares a hash with a SKU reaches continue and is ignored.
                switch (key.hashCode()) {
                    case -1506692057:
                        if (!key.equals("4.99usd_week")) {
                            continue;
                        } else {
                            AppCompatTextView tvWeeklyPlanPriceNormal = christmasPromotionActivity.tvWeeklyPlanPriceNormal;
                            if (tvWeeklyPlanPriceNormal == null) {
                                NullChecks.throwUninitialized("tvWeeklyPlanPriceNormal");
                                throw null;
                            }
                            tvWeeklyPlanPriceNormal.setText(value.getFormattedPrice());
                            AppCompatTextView tvWeeklyPlanPriceSelected = christmasPromotionActivity.tvWeeklyPlanPriceSelected;
                            if (tvWeeklyPlanPriceSelected == null) {
                                NullChecks.throwUninitialized("tvWeeklyPlanPriceSelected");
                                throw null;
                            }
                            tvWeeklyPlanPriceSelected.setText(value.getFormattedPrice());
                            continue;
                        }
                    case -111918205:
                        if (!key.equals("89.99usd_year")) {
                            continue;
                        } else {
                            AppCompatTextView tvYearlyPlanPriceNormal = christmasPromotionActivity.tvYearlyPlanPriceNormal;
                            if (tvYearlyPlanPriceNormal == null) {
                                NullChecks.throwUninitialized("tvYearlyPlanPriceNormal");
                                throw null;
                            }
                            tvYearlyPlanPriceNormal.setText(value.getFormattedPrice());
                            AppCompatTextView tvYearlyPlanPriceSelected = christmasPromotionActivity.tvYearlyPlanPriceSelected;
                            if (tvYearlyPlanPriceSelected == null) {
                                NullChecks.throwUninitialized("tvYearlyPlanPriceSelected");
                                throw null;
                            }
                            tvYearlyPlanPriceSelected.setText(value.getFormattedPrice());
                            String originalText;
                            // Converts micros to units and divides by 52. For priceMicros 52000000
                            // that gives 52.0 / 52 = 1.0, and the '%s%.2f%s' pattern places the
                            // currency symbol, 1.00 and the weekly label. When priceMicros is
                            // null, the amount argument is null.
                            if (FeatureFlags.showWeeklyPrice()) {
                                // Yearly price shown as a weekly equivalent.
                                Object[] objArr = new Object[3];
                                objArr[0] = value.getCurrencySymbol();
                                Long micros = value.getPriceMicros();
                                objArr[1] = micros != null ? Float.valueOf(micros.longValue() / 1000000.0f / 52.0f) : null;
                                objArr[2] = christmasPromotionActivity.getString(R.string.weekly);
                                originalText = FormatHelper.format(objArr, 3, "%s%.2f%s", "format(...)");
                            } else {
                                boolean useNewPrice = PromotionBaseActivity.useNewPrice;
                                originalText = PromotionHelper.getOriginalPriceText(christmasPromotionActivity, value.getCurrencySymbol());
                            }
                            AppCompatTextView tvYearlyPlanOriginalPriceNormal =
                                    christmasPromotionActivity.tvYearlyPlanOriginalPriceNormal;
                            if (tvYearlyPlanOriginalPriceNormal == null) {
                                NullChecks.throwUninitialized("tvYearlyPlanOriginalPriceNormal");
                                throw null;
                            }
                            // The same text goes to both yearly original-price labels, so
                            // switching between normal and selected layouts never shows stale
                            // text.
                            tvYearlyPlanOriginalPriceNormal.setText(originalText);
                            AppCompatTextView tvYearlyPlanOriginalPriceSelected =
                                    christmasPromotionActivity.tvYearlyPlanOriginalPriceSelected;
                            if (tvYearlyPlanOriginalPriceSelected == null) {
                                NullChecks.throwUninitialized("tvYearlyPlanOriginalPriceSelected");
                                throw null;
                            }
                            tvYearlyPlanOriginalPriceSelected.setText(originalText);
                            AppCompatTextView tvSubscribeBtnDescription =
                                    christmasPromotionActivity.tvSubscribeBtnDescription;
                            if (tvSubscribeBtnDescription == null) {
                                NullChecks.throwUninitialized("tvSubscribeBtnDescription");
                                throw null;
                            }
                            // Replaces the fixed amount set in initViews with the loaded yearly
                            // price, using the same string resource.
                            tvSubscribeBtnDescription.setText(
                                    christmasPromotionActivity.getString(R.string.christmas_promotion_store_btn_subscribe_description,
                                            value.getFormattedPrice()));
                            continue;
                        }
                    case 2112495386:
                        if (!key.equals("12.99usd_month")) {
                            continue;
                        } else {
                            AppCompatTextView tvMonthlyPlanPriceNormal = christmasPromotionActivity.tvMonthlyPlanPriceNormal;
                            if (tvMonthlyPlanPriceNormal == null) {
                                NullChecks.throwUninitialized("tvMonthlyPlanPriceNormal");
                                throw null;
                            }
                            tvMonthlyPlanPriceNormal.setText(value.getFormattedPrice());
                            AppCompatTextView tvMonthlyPlanPriceSelected = christmasPromotionActivity.tvMonthlyPlanPriceSelected;
                            if (tvMonthlyPlanPriceSelected == null) {
                                NullChecks.throwUninitialized("tvMonthlyPlanPriceSelected");
                                throw null;
                            }
                            tvMonthlyPlanPriceSelected.setText(value.getFormattedPrice());
                            // Weekly-price mode divides the monthly amount by 4. For priceMicros
                            // 12000000 that gives 12.0 / 4 = 3.0, shown as the symbol, 3.00 and
                            // the weekly label. Outside this mode the monthly original-price
                            // labels are never bound, so nothing further is written.
                            if (FeatureFlags.showWeeklyPrice()) {
                                // Monthly price shown as a weekly equivalent.
                                Object[] objArr = new Object[3];
                                objArr[0] = value.getCurrencySymbol();
                                Long micros = value.getPriceMicros();
                                if (micros != null) {
                                    objArr[1] = Float.valueOf(micros.longValue() / 1000000.0f / 4.0f);
                                } else {
                                    objArr[1] = null;
                                }
                                objArr[2] = christmasPromotionActivity.getString(R.string.weekly);
                                String weeklyPriceText = FormatHelper.format(objArr, 3,
                                        "%s%.2f%s", "format(...)");
                                // These two fields may be null, so they are checked softly here
                                // instead of through throwUninitialized.
                                AppCompatTextView appCompatTextView =
                                        christmasPromotionActivity.tvMonthlyPlanOriginalPriceNormal;
                                if (appCompatTextView != null) {
                                    appCompatTextView.setText(weeklyPriceText);
                                }
                                AppCompatTextView appCompatTextView2 =
                                        christmasPromotionActivity.tvMonthlyPlanOriginalPriceSelected;
                                if (appCompatTextView2 != null) {
                                    appCompatTextView2.setText(weeklyPriceText);
                                    continue;
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }
                    // Keys with any other hash fall through the empty default, and the loop moves
                    // on to the next entry.
                    default:
                }
            }
        }
    }
}
