/*
 * Builds a store screen that offers a yearly and a monthly subscription card, hint and coupon
 * packs, and single in-app items, and connects each one to a click handler or a plan binder.
 * onCreate inflates the layout and checks that every required view is present. It packs the views
 * it keeps into an ActivityEventPropsStoreBinding stored in binding, sets the content view, and
 * only then calls the superclass onCreate. setupViews and updatePlanSelection read binding on
 * almost every step and stop with an exception while it is null, so binding must be assigned
 * before either runs. updatePlanSelection swaps the normal and selected layouts of the two plan
 * cards, sets the subscribe button text and description visibility, and records the plan in
 * selectedPlan. Every touch that reaches the activity is passed to DetectTouchUtils before normal
 * dispatch.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvonix.lib.ActivityEventPropsStoreBinding;
import com.ixvonix.lib.EventPropsStoreClickListener;
import com.ixvonix.lib.EventPropsStoreFactoryProducer;
import com.ixvonix.lib.EventPropsStoreHelper;
import com.ixvonix.lib.EventPropsStoreViewModel;
import com.ixvonix.lib.Ids;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.Layouts;
import com.ixvonix.lib.MonthPlanBinding;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.Strings;
import com.ixvonix.lib.StringsKt;
import com.ixvonix.lib.ViewModelStoreProducer;
import com.ixvonix.lib.YearPlanBinding;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;
import com.norsalix.art.view.RobotoBlackTextView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.jvm.internal.Reflection;

/**
 * Store screen of an event: subscription plans, coupon and hint packs, and one-off purchases.
 */
@SuppressLint("DuplicateIncludedIds")
public final class EventPropsStoreActivity extends PromotionBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Creates the EventPropsStoreViewModel only when its value is first read, not at construction.
     * It is built from this activity's store producer and factory producer, so the ViewModel store
     * is not touched while the activity is still being constructed.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Made once per activity instance at construction, so getActivityHelper returns the same
     * object for the whole life of the activity.
     */
    public final EventPropsStoreHelper activityHelper;
    /**
     * Holds the views found by onCreate. It stays null until every lookup there succeeds, and each
     * read in setupViews and updatePlanSelection throws while it is still null.
     */
    public ActivityEventPropsStoreBinding binding;
    /**
     * Assigned in setupViews from a ViewModelProvider scoped to this activity. It is a different
     * type from the EventPropsStoreViewModel held lazily by viewModelLazy, and neither refers to
     * the other here.
     */
    public BillingViewModel viewModel;

    /**
     * The plan last passed to updatePlanSelection. It is null until the first call, which
     * setupViews makes with PlanType.YEARLY_DISCOUNT.
     */
    public PlanType selectedPlan;

    /**
     * Runs before any lifecycle callback, so it only builds objects that keep a reference to this
     * activity. No views are touched and no ViewModel is created yet.
     */
    public EventPropsStoreActivity() {
        EventPropsStoreFactoryProducer factoryProducer = new EventPropsStoreFactoryProducer(this);
        // The Kotlin class reference tells ViewModelLazy which ViewModel type to create once value
        // is first read.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EventPropsStoreViewModel.class), new ViewModelStoreProducer(this, 1), factoryProducer);
        this.activityHelper = new EventPropsStoreHelper(this, 0);
    }

    /**
     * Returns the helper made in the constructor, the same instance on every call.
     */
    public final EventPropsStoreHelper getActivityHelper() {
        return activityHelper;
    }

    /**
     * Always returns null, so any caller must allow for a missing track name.
     */
    public final String getTrackName() {
        return null;
    }

    public final String getEventName() {
        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root is not attached to
        // anything until setContentView below.
        View rootView = getLayoutInflater().inflate(Layouts.activity_event_props_store, null, false);
        // The layout's root must be a ConstraintLayout, or this cast fails with ClassCastException
        // before any lookup runs.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Every required view is looked up in turn; the ID of the first missing one is reported.
        int id = Ids.cl_subscribe_button;
        // For example, if coupons_plan3 yields null, id already holds Ids.coupons_plan3. All inner
        // blocks are skipped, control falls to the throw at the end of the method, and the message
        // carries that resource name.
        ShimmerFrameLayout subscribeButton = (ShimmerFrameLayout) ViewBindings.a(id, rootView);
        // Leaving this labelled block, by falling out of the nested ifs or by break, always
        // reaches the throw after it. The only way to finish normally is the return once every
        // view has been found.
        missingView:
        {
            if (subscribeButton != null) {
                id = Ids.coupons_container;
                // Some views, like this container, are only checked for presence and are not kept
                // in the binding. The layout must still contain them or the screen fails to open.
                if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                    id = Ids.coupons_plan10;
                    // The three coupon pack views are kept, because setupViews attaches a listener
                    // to each of them.
                    HalloweenPromotionStoreHintsPlanView couponsPlan10 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.a(id, rootView);
                    if (couponsPlan10 != null) {
                        id = Ids.coupons_plan3;
                        HalloweenPromotionStoreHintsPlanView couponsPlan3 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.a(id, rootView);
                        if (couponsPlan3 != null) {
                            id = Ids.coupons_plan50;
                            HalloweenPromotionStoreHintsPlanView couponsPlan50 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.a(id, rootView);
                            if (couponsPlan50 != null) {
                                id = Ids.hint_animation;
                                // This included layout's children are looked up inside
                                // hintAnimation, not rootView, and a failure is tracked with
                                // hintId instead of id.
                                View hintAnimation = ViewBindings.a(id, rootView);
                                if (hintAnimation != null) {
                                    RelativeLayout hintAnimationLayout = (RelativeLayout) hintAnimation;
                                    int hintId = Ids.light;
                                    // The || short-circuits. If light is missing, hintId stays
                                    // Ids.light and the second lookup never runs. Only when light
                                    // exists is hintId moved to tv_hint_count before that lookup.
                                    // Neither child is kept in the binding.
                                    if (((ImageView) ViewBindings.a(hintId, hintAnimation)) == null
                                            || ((AppCompatTextView) ViewBindings.a(hintId = Ids.tv_hint_count, hintAnimation)) == null) {
                                        // Thrown here rather than through the labelled block
                                        // because the outer id still names hint_animation, which
                                        // was found. The resource name comes from the included
                                        // view's own resources.
                                        throw new NullPointerException("Missing required view with ID: ".concat(hintAnimation.getResources().getResourceName(hintId)));
                                    }
                                    id = Ids.hint_plan100;
                                    // The three hint pack views are kept. hint_planX later goes to
                                    // bindHintPlan, while the other two get click listeners.
                                    HalloweenPromotionStoreHintsPlanView hintPlan100 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.a(id, rootView);
                                    if (hintPlan100 != null) {
                                        id = Ids.hint_plan12;
                                        HalloweenPromotionStoreHintsPlanView hintPlan12 = (HalloweenPromotionStoreHintsPlanView) ViewBindings.a(id, rootView);
                                        if (hintPlan12 != null) {
                                            id = Ids.hint_planX;
                                            HalloweenPromotionStoreHintsPlanView hintPlanX = (HalloweenPromotionStoreHintsPlanView) ViewBindings.a(id, rootView);
                                            if (hintPlanX != null) {
                                                id = Ids.hints_container;
                                                if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                    id = Ids.icon_remove_all_ads;
                                                    if (((AppCompatImageView) ViewBindings.a(id, rootView)) != null) {
                                                        id = Ids.icon_unlock_all_event_images;
                                                        if (((AppCompatImageView) ViewBindings.a(id, rootView)) != null) {
                                                            id = Ids.iv_close_btn;
                                                            // The close button is kept because setupViews
                                                            // attaches both the close listener and the status
                                                            // bar margin to it.
                                                            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.a(id, rootView);
                                                            if (closeButton != null) {
                                                                id = Ids.iv_coupons_icon;
                                                                if (((AppCompatImageView) ViewBindings.a(id, rootView)) != null) {
                                                                    id = Ids.iv_discount90;
                                                                    if (((AppCompatImageView) ViewBindings.a(id, rootView)) != null) {
                                                                        id = Ids.iv_hint_icon;
                                                                        if (((AppCompatImageView) ViewBindings.a(id, rootView)) != null) {
                                                                            id = Ids.iv_remove_watermark;
                                                                            if (((AppCompatImageView) ViewBindings.a(id, rootView)) != null) {
                                                                                id = Ids.iv_subscribe_renewal_description;
                                                                                if (((AppCompatTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                    id = Ids.iv_super_deals;
                                                                                    if (((AppCompatImageView) ViewBindings.a(id, rootView)) != null) {
                                                                                        id = Ids.layout_plan_month;
                                                                                        // The month card is an included layout searched with
                                                                                        // monthId. A missing child is reported by the throw
                                                                                        // at the end of this chain. A missing card leaves id
                                                                                        // at layout_plan_month and ends at the method's
                                                                                        // final throw.
                                                                                        View planMonth = ViewBindings.a(id, rootView);
                                                                                        if (planMonth != null) {
                                                                                            int monthId = Ids.cl_month_normal;
                                                                                            // Normal and selected layouts are both required,
                                                                                            // because updatePlanSelection switches between them
                                                                                            // by visibility.
                                                                                            ConstraintLayout monthNormal = (ConstraintLayout) ViewBindings.a(monthId, planMonth);
                                                                                            if (monthNormal != null) {
                                                                                                monthId = Ids.cl_month_selected;
                                                                                                ConstraintLayout monthSelected = (ConstraintLayout) ViewBindings.a(monthId, planMonth);
                                                                                                if (monthSelected != null) {
                                                                                                    monthId = Ids.tv_price_normal;
                                                                                                    RobotoTextView monthPriceNormal = (RobotoTextView) ViewBindings.a(monthId, planMonth);
                                                                                                    if (monthPriceNormal != null) {
                                                                                                        monthId = Ids.tv_price_normal_day;
                                                                                                        RobotoTextView monthPriceNormalDay = (RobotoTextView) ViewBindings.a(monthId, planMonth);
                                                                                                        if (monthPriceNormalDay != null) {
                                                                                                            monthId = Ids.tv_price_select_day;
                                                                                                            AppCompatTextView monthPriceSelectDay = (AppCompatTextView) ViewBindings.a(monthId, planMonth);
                                                                                                            if (monthPriceSelectDay != null) {
                                                                                                                monthId = Ids.tv_price_selected;
                                                                                                                RobotoMediumTextView monthPriceSelected = (RobotoMediumTextView) ViewBindings.a(monthId, planMonth);
                                                                                                                if (monthPriceSelected != null) {
                                                                                                                    monthId = Ids.tv_title_normal;
                                                                                                                    RobotoTextView monthTitleNormal = (RobotoTextView) ViewBindings.a(monthId, planMonth);
                                                                                                                    if (monthTitleNormal != null) {
                                                                                                                        monthId = Ids.tv_title_selected;
                                                                                                                        RobotoBlackTextView monthTitleSelected = (RobotoBlackTextView) ViewBindings.a(monthId, planMonth);
                                                                                                                        if (monthTitleSelected != null) {
                                                                                                                            // The card root is cast to ConstraintLayout, so the
                                                                                                                            // included layout's root must be one. All eight
                                                                                                                            // children found above go into the month binding.
                                                                                                                            MonthPlanBinding monthBinding = new MonthPlanBinding((ConstraintLayout) planMonth, monthNormal, monthSelected, monthPriceNormal, monthPriceNormalDay, monthPriceSelectDay, monthPriceSelected, monthTitleNormal, monthTitleSelected, 7);
                                                                                                                            id = Ids.layout_plan_year;
                                                                                                                            // The year card follows the same pattern as the
                                                                                                                            // month card, with yearId tracking which child is
                                                                                                                            // being sought.
                                                                                                                            View planYear = ViewBindings.a(id, rootView);
                                                                                                                            if (planYear != null) {
                                                                                                                                int yearId = Ids.cl_year_normal;
                                                                                                                                ConstraintLayout yearNormal = (ConstraintLayout) ViewBindings.a(yearId, planYear);
                                                                                                                                if (yearNormal != null) {
                                                                                                                                    yearId = Ids.cl_year_selected;
                                                                                                                                    ConstraintLayout yearSelected = (ConstraintLayout) ViewBindings.a(yearId, planYear);
                                                                                                                                    if (yearSelected != null) {
                                                                                                                                        yearId = Ids.tv_original_price_normal;
                                                                                                                                        // The year card also needs its two original-price
                                                                                                                                        // views, one for the normal layout and one for the
                                                                                                                                        // selected layout. The month card has no such views.
                                                                                                                                        AppCompatTextView yearOriginalPriceNormal = (AppCompatTextView) ViewBindings.a(yearId, planYear);
                                                                                                                                        if (yearOriginalPriceNormal != null) {
                                                                                                                                            yearId = Ids.tv_original_price_selected;
                                                                                                                                            AppCompatTextView yearOriginalPriceSelected = (AppCompatTextView) ViewBindings.a(yearId, planYear);
                                                                                                                                            if (yearOriginalPriceSelected != null) {
                                                                                                                                                yearId = Ids.tv_price_normal;
                                                                                                                                                RobotoTextView yearPriceNormal = (RobotoTextView) ViewBindings.a(yearId, planYear);
                                                                                                                                                if (yearPriceNormal != null) {
                                                                                                                                                    yearId = Ids.tv_price_normal_day;
                                                                                                                                                    // Unlike the month card, the year card's day prices
                                                                                                                                                    // and titles are only checked for presence.
                                                                                                                                                    // YearPlanBinding receives only the two layouts, the
                                                                                                                                                    // two original prices and the normal and selected
                                                                                                                                                    // prices.
                                                                                                                                                    if (((RobotoTextView) ViewBindings.a(yearId, planYear)) != null) {
                                                                                                                                                        yearId = Ids.tv_price_select_day;
                                                                                                                                                        if (((AppCompatTextView) ViewBindings.a(yearId, planYear)) != null) {
                                                                                                                                                            yearId = Ids.tv_price_selected;
                                                                                                                                                            RobotoMediumTextView yearPriceSelected = (RobotoMediumTextView) ViewBindings.a(yearId, planYear);
                                                                                                                                                            if (yearPriceSelected != null) {
                                                                                                                                                                yearId = Ids.tv_title_normal;
                                                                                                                                                                if (((RobotoTextView) ViewBindings.a(yearId, planYear)) != null) {
                                                                                                                                                                    yearId = Ids.tv_title_selected;
                                                                                                                                                                    if (((RobotoBlackTextView) ViewBindings.a(yearId, planYear)) != null) {
                                                                                                                                                                        YearPlanBinding yearBinding = new YearPlanBinding((ConstraintLayout) planYear, yearNormal, yearSelected, yearOriginalPriceNormal, yearOriginalPriceSelected, yearPriceNormal, yearPriceSelected, 1);
                                                                                                                                                                        // Lookups from here go back to rootView and id. A
                                                                                                                                                                        // failure anywhere in this stretch reaches the break
                                                                                                                                                                        // that leaves the labelled block, so the final throw
                                                                                                                                                                        // names the missing root-level view.
                                                                                                                                                                        id = Ids.loading;
                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                            id = Ids.plan_btn_container;
                                                                                                                                                                            if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                id = Ids.tv_coupons_title;
                                                                                                                                                                                if (((RobotoBlackTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                    id = Ids.tv_discount_tips;
                                                                                                                                                                                    // The discount tips text is kept because setupViews
                                                                                                                                                                                    // fills it with HTML built from a resource template.
                                                                                                                                                                                    RobotoTextView discountTips = (RobotoTextView) ViewBindings.a(id, rootView);
                                                                                                                                                                                    if (discountTips != null) {
                                                                                                                                                                                        id = Ids.tv_hint_title;
                                                                                                                                                                                        if (((RobotoBlackTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                            id = Ids.tv_privacy_policy;
                                                                                                                                                                                            // The privacy policy and terms of service texts are
                                                                                                                                                                                            // kept so that setupViews can attach a listener to
                                                                                                                                                                                            // each.
                                                                                                                                                                                            AppCompatTextView privacyPolicy = (AppCompatTextView) ViewBindings.a(id, rootView);
                                                                                                                                                                                            if (privacyPolicy != null) {
                                                                                                                                                                                                id = Ids.tv_remove_ad;
                                                                                                                                                                                                if (((RobotoTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                    id = Ids.tv_remove_all_ads_price;
                                                                                                                                                                                                    // This price view is kept and passed into the
                                                                                                                                                                                                    // binding, but setupViews here only uses its parent
                                                                                                                                                                                                    // container, viewRemoveAllAds.
                                                                                                                                                                                                    RobotoMediumTextView removeAllAdsPrice = (RobotoMediumTextView) ViewBindings.a(id, rootView);
                                                                                                                                                                                                    if (removeAllAdsPrice != null) {
                                                                                                                                                                                                        id = Ids.tv_remove_watermark;
                                                                                                                                                                                                        if (((RobotoTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                            id = Ids.tv_subscribe_button_text;
                                                                                                                                                                                                            // The subscribe button label and description are
                                                                                                                                                                                                            // kept, because updatePlanSelection changes the
                                                                                                                                                                                                            // label text and the description visibility for each
                                                                                                                                                                                                            // plan branch.
                                                                                                                                                                                                            RobotoMediumTextView subscribeButtonText = (RobotoMediumTextView) ViewBindings.a(id, rootView);
                                                                                                                                                                                                            if (subscribeButtonText != null) {
                                                                                                                                                                                                                id = Ids.tv_subscribe_description;
                                                                                                                                                                                                                AppCompatTextView subscribeDescription = (AppCompatTextView) ViewBindings.a(id, rootView);
                                                                                                                                                                                                                if (subscribeDescription != null) {
                                                                                                                                                                                                                    id = Ids.tv_super_title;
                                                                                                                                                                                                                    if (((RobotoBlackTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                        id = Ids.tv_terms_of_service;
                                                                                                                                                                                                                        AppCompatTextView termsOfService = (AppCompatTextView) ViewBindings.a(id, rootView);
                                                                                                                                                                                                                        if (termsOfService != null) {
                                                                                                                                                                                                                            id = Ids.tv_top_title;
                                                                                                                                                                                                                            if (((AppCompatTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                id = Ids.tv_unlimited_hints;
                                                                                                                                                                                                                                if (((RobotoTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                    id = Ids.tv_unlock_all_event_images;
                                                                                                                                                                                                                                    // This text view is kept in the binding, while
                                                                                                                                                                                                                                    // setupViews attaches its listener to the container
                                                                                                                                                                                                                                    // view_unlock_all_event_images instead.
                                                                                                                                                                                                                                    RobotoMediumTextView unlockAllEventImages = (RobotoMediumTextView) ViewBindings.a(id, rootView);
                                                                                                                                                                                                                                    if (unlockAllEventImages != null) {
                                                                                                                                                                                                                                        id = Ids.tv_unlock_image;
                                                                                                                                                                                                                                        if (((RobotoTextView) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                            id = Ids.view_card_event_container;
                                                                                                                                                                                                                                            if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                                id = Ids.view_remove_all_ad;
                                                                                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                                    id = Ids.view_remove_all_ads;
                                                                                                                                                                                                                                                    // The two containers kept here are the ones
                                                                                                                                                                                                                                                    // setupViews uses: one goes to bindHintPlan, the
                                                                                                                                                                                                                                                    // other gets a click listener.
                                                                                                                                                                                                                                                    ConstraintLayout removeAllAdsView = (ConstraintLayout) ViewBindings.a(id, rootView);
                                                                                                                                                                                                                                                    if (removeAllAdsView != null) {
                                                                                                                                                                                                                                                        id = Ids.view_remove_watermark;
                                                                                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                                            id = Ids.view_store_tips;
                                                                                                                                                                                                                                                            if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                                                id = Ids.view_unlimited_hints;
                                                                                                                                                                                                                                                                if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                                                    id = Ids.view_unlock_all_event_images;
                                                                                                                                                                                                                                                                    ConstraintLayout unlockAllEventImagesView = (ConstraintLayout) ViewBindings.a(id, rootView);
                                                                                                                                                                                                                                                                    if (unlockAllEventImagesView != null) {
                                                                                                                                                                                                                                                                        id = Ids.view_unlock_all_images;
                                                                                                                                                                                                                                                                        if (((ConstraintLayout) ViewBindings.a(id, rootView)) != null) {
                                                                                                                                                                                                                                                                            // Eighteen views and the two card bindings are
                                                                                                                                                                                                                                                                            // combined only after every check has passed, so
                                                                                                                                                                                                                                                                            // binding is never left partly filled.
                                                                                                                                                                                                                                                                            this.binding = new ActivityEventPropsStoreBinding(rootLayout, subscribeButton, couponsPlan10, couponsPlan3, couponsPlan50, hintPlan100, hintPlan12, hintPlanX, closeButton, monthBinding, yearBinding, discountTips, privacyPolicy, removeAllAdsPrice, subscribeButtonText, subscribeDescription, termsOfService, unlockAllEventImages, removeAllAdsView, unlockAllEventImagesView);
                                                                                                                                                                                                                                                                            // The inflated root becomes the content view only
                                                                                                                                                                                                                                                                            // after all lookups succeeded. A failing lookup
                                                                                                                                                                                                                                                                            // throws before anything is shown.
                                                                                                                                                                                                                                                                            setContentView(rootLayout);
                                                                                                                                                                                                                                                                            // super.onCreate is called only after binding and
                                                                                                                                                                                                                                                                            // the content view are set, so anything it leads to
                                                                                                                                                                                                                                                                            // that reads binding finds it assigned.
                                                                                                                                                                                                                                                                            super.onCreate(savedInstanceState);
                                                                                                                                                                                                                                                                            // Returning here skips the throw that ends the
                                                                                                                                                                                                                                                                            // method.
                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when a root-level lookup from loading
                                                                                                                                                                        // through view_unlock_all_images returns null. id
                                                                                                                                                                        // then names that view.
                                                                                                                                                                        break missingView;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // A missing year-card child is reported through the
                                                                                                                                // card's own resources with yearId. For example, if
                                                                                                                                // tv_price_selected is absent, yearId holds
                                                                                                                                // Ids.tv_price_selected and that name appears in the
                                                                                                                                // message.
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(planYear.getResources().getResourceName(yearId)));
                                                                                                                            }
                                                                                                                            // Reached only when layout_plan_year itself is
                                                                                                                            // missing, with id still set to it, after the month
                                                                                                                            // binding was already built.
                                                                                                                            break missingView;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // A missing month-card child is reported in the same
                                                                                            // way, naming the resource held in monthId.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(planMonth.getResources().getResourceName(monthId)));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every root-level failure ends here, including a missing hint_animation or plan card and
        // both break exits above. The message uses the resource name of whatever id held when its
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        // Repeated calls on the same activity return the same BillingViewModel from its
        // ViewModelStore, so calling this again does not create a second instance.
        viewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        String tipsTemplate = getResources().getString(StringResources.props_store_tips_text);
        Intrinsics.checkNotNullExpressionValue(tipsTemplate, "resources.getString(R.st…ng.props_store_tips_text)");
        String tipsColor = getResources().getString(StringResources.event_pros_store_tips_text_color);
        Intrinsics.checkNotNullExpressionValue(tipsColor, "resources.getString(R.st…os_store_tips_text_color)");
        // The false argument makes the match case-sensitive, so only the exact literal #FFC85B in
        // the template is replaced by the colour string from event_pros_store_tips_text_color.
        // This lets the colour change through resources without editing the template.
        String tipsText = StringsKt.replace(tipsTemplate, "#FFC85B", tipsColor, false);
        ActivityEventPropsStoreBinding tipsBinding = this.binding;
        // This check repeats before every binding read below. If binding is null, the helper call
        // is followed by throw null, so no later line ever runs with a null binding.
        if (tipsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Flags 0 select the legacy HTML mode, so markup in the template, including the colour
        // just inserted, is rendered rather than shown as plain text.
        tipsBinding.tvDiscountTips.setText(HtmlCompat.fromHtml(tipsText, 0));
        ActivityEventPropsStoreBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener gets this activity and a different integer, and that integer alone tells
        // the handlers apart here. The values used are 0 for close, 3 for the year card, 4 for the
        // month card, 5 for subscribe, 6 for unlock images, 7 and 8 for hint packs, 9 to 11 for
        // coupon packs, 1 for terms and 2 for privacy.
        EventPropsStoreClickListener closeListener = new EventPropsStoreClickListener(this, 0);
        closeBinding.ivCloseBtn.setOnClickListener(closeListener);
        ActivityEventPropsStoreBinding yearPlanBinding = this.binding;
        if (yearPlanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YearPlanBinding yearLayout = yearPlanBinding.layoutPlanYear;
        int bindingType = yearLayout.type;
        EventPropsStoreClickListener yearListener = new EventPropsStoreClickListener(this, 3);
        // The listener sits on the whole year card root, so a tap anywhere on the card, in either
        // its normal or selected state, reaches it.
        yearLayout.root.setOnClickListener(yearListener);
        ActivityEventPropsStoreBinding monthPlanBinding = this.binding;
        if (monthPlanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The month card root gets its own listener in the same way.
        monthPlanBinding.layoutPlanMonth.getRoot().setOnClickListener(new EventPropsStoreClickListener(this, 4));
        ActivityEventPropsStoreBinding descriptionBinding = this.binding;
        if (descriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The description text is set before the default selection below. Depending on which
        // branch that plan takes, the selection may hide this description again.
        descriptionBinding.tvSubscribeDescription.setText(getString(StringResources.christmas_promotion_store_btn_subscribe_year_large));
        // Sets the initial card states through updatePlanSelection, which also stores the plan in
        // selectedPlan.
        updatePlanSelection(PlanType.YEARLY_DISCOUNT);
        ActivityEventPropsStoreBinding subscribeBinding = this.binding;
        if (subscribeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The subscribe listener is on the shimmer container, so the whole button area responds,
        // not only its label.
        subscribeBinding.clSubscribeButton.setOnClickListener(new EventPropsStoreClickListener(this, 5));
        ActivityEventPropsStoreBinding removeAdsBinding = this.binding;
        if (removeAdsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The remove-ads and unlimited-hints items go through bindHintPlan with a product id, the
        // purchase type "inapp" and null, instead of getting a listener index.
        bindHintPlan(removeAdsBinding.viewRemoveAllAds, "6.99_remove_ads", "inapp", null);
        ActivityEventPropsStoreBinding unlimitedHintsBinding = this.binding;
        if (unlimitedHintsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Like the remove-ads item, this hint pack is handed to bindHintPlan rather than to a
        // click listener.
        bindHintPlan(unlimitedHintsBinding.hintPlanX, "9.99usd_unlimitedhints", "inapp", null);
        ActivityEventPropsStoreBinding unlockImagesBinding = this.binding;
        if (unlockImagesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is on the container, not on the text view of the same name kept in the
        // binding.
        unlockImagesBinding.viewUnlockAllEventImages.setOnClickListener(new EventPropsStoreClickListener(this, 6));
        ActivityEventPropsStoreBinding hintPlan12Binding = this.binding;
        if (hintPlan12Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two remaining hint packs get listener indices 7 and 8, in the order twelve then
        // hundred.
        hintPlan12Binding.hintPlan12.setOnClickListener(new EventPropsStoreClickListener(this, 7));
        ActivityEventPropsStoreBinding hintPlan100Binding = this.binding;
        if (hintPlan100Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        hintPlan100Binding.hintPlan100.setOnClickListener(new EventPropsStoreClickListener(this, 8));
        ActivityEventPropsStoreBinding couponsPlan3Binding = this.binding;
        if (couponsPlan3Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The coupon packs get listener indices 9, 10 and 11, in the order three, ten, fifty.
        couponsPlan3Binding.couponsPlan3.setOnClickListener(new EventPropsStoreClickListener(this, 9));
        ActivityEventPropsStoreBinding couponsPlan10Binding = this.binding;
        if (couponsPlan10Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        couponsPlan10Binding.couponsPlan10.setOnClickListener(new EventPropsStoreClickListener(this, 10));
        ActivityEventPropsStoreBinding couponsPlan50Binding = this.binding;
        if (couponsPlan50Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        couponsPlan50Binding.couponsPlan50.setOnClickListener(new EventPropsStoreClickListener(this, 11));
        ActivityEventPropsStoreBinding termsBinding = this.binding;
        if (termsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The terms and privacy links use the two lowest indices after the close button.
        termsBinding.tvTermsOfService.setOnClickListener(new EventPropsStoreClickListener(this, 1));
        ActivityEventPropsStoreBinding privacyBinding = this.binding;
        if (privacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        privacyBinding.tvPrivacyPolicy.setOnClickListener(new EventPropsStoreClickListener(this, 2));
        ActivityEventPropsStoreBinding marginBinding = this.binding;
        if (marginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Gives the close button to setStateBarMargin after every view has been bound.
        setStateBarMargin(marginBinding.ivCloseBtn);
        // Written only after all the wiring above succeeded, and set to true each time setupViews
        // completes.
        Prefs.putBoolean(this, "prefHalloweenPromotionShownWhenLaunchApp", true);
    }

    @Override
    public final void onStatusChanged(int purchaseStatus) {
    }

    /**
     * Branches on the ordinal, not the constant, so reordering or inserting PlanType constants
     * changes which branch a plan takes. A null plan fails at ordinal() with NullPointerException
     * before anything changes, and an exception from a binding check leaves selectedPlan at its
     * earlier value.
     */
    public final void updatePlanSelection(PlanType plan) {
        int ordinal = plan.ordinal();
        // INVISIBLE keeps the view's space in the layout.
        int invisible = View.INVISIBLE;
        // For example, a plan with ordinal 7 takes the second branch: the year card shows its
        // selected layout, the month card its normal one, and the description becomes visible.
        switch (ordinal) {
            case 3:
            case 5:
                {
                    // In this branch the year card shows its normal layout and the month card its
                    // selected layout.
                    ActivityEventPropsStoreBinding yearNormalBinding = this.binding;
                    if (yearNormalBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) yearNormalBinding.layoutPlanYear.normalLayout).setVisibility(View.VISIBLE);
                    ActivityEventPropsStoreBinding yearSelectedBinding = this.binding;
                    if (yearSelectedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) yearSelectedBinding.layoutPlanYear.selectedLayout).setVisibility(View.INVISIBLE);
                    ActivityEventPropsStoreBinding monthNormalBinding = this.binding;
                    if (monthNormalBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) monthNormalBinding.layoutPlanMonth.normalLayout).setVisibility(View.INVISIBLE);
                    ActivityEventPropsStoreBinding monthSelectedBinding = this.binding;
                    if (monthSelectedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) monthSelectedBinding.layoutPlanMonth.selectedLayout).setVisibility(View.VISIBLE);
                    ActivityEventPropsStoreBinding buttonTextBinding = this.binding;
                    if (buttonTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string = getString(StringResources.christmas_promotion_btn_subscribe);
                    RobotoMediumTextView robotoMediumTextView = buttonTextBinding.tvSubscribeButtonText;
                    robotoMediumTextView.setText(string);
                    // This branch switches all caps on. The other branch sets the same text but
                    // leaves the caps setting as it was.
                    robotoMediumTextView.setAllCaps(true);
                    ActivityEventPropsStoreBinding descriptionBinding = this.binding;
                    if (descriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With BaseActivity.collapseHiddenViews true the description is GONE and gives
                    // up its space; otherwise it is INVISIBLE and keeps its space.
                    int descriptionVisibility = BaseActivity.collapseHiddenViews ? View.GONE : invisible;
                    descriptionBinding.tvSubscribeDescription.setVisibility(descriptionVisibility);
                    break;
                }
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
                {
                    // This branch is the mirror of the first: the year card shows its selected
                    // layout and the month card its normal one.
                    ActivityEventPropsStoreBinding yearNormalBinding = this.binding;
                    if (yearNormalBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) yearNormalBinding.layoutPlanYear.normalLayout).setVisibility(View.INVISIBLE);
                    ActivityEventPropsStoreBinding yearSelectedBinding = this.binding;
                    if (yearSelectedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) yearSelectedBinding.layoutPlanYear.selectedLayout).setVisibility(View.VISIBLE);
                    ActivityEventPropsStoreBinding monthNormalBinding = this.binding;
                    if (monthNormalBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) monthNormalBinding.layoutPlanMonth.normalLayout).setVisibility(View.VISIBLE);
                    ActivityEventPropsStoreBinding monthSelectedBinding = this.binding;
                    if (monthSelectedBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) monthSelectedBinding.layoutPlanMonth.selectedLayout).setVisibility(View.INVISIBLE);
                    ActivityEventPropsStoreBinding buttonTextBinding = this.binding;
                    if (buttonTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonTextBinding.tvSubscribeButtonText.setText(getString(StringResources.christmas_promotion_btn_subscribe));
                    ActivityEventPropsStoreBinding descriptionBinding = this.binding;
                    if (descriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Makes the description visible again, undoing the hide applied if the first
                    // branch ran earlier.
                    descriptionBinding.tvSubscribeDescription.setVisibility(View.VISIBLE);
                    break;
                }
            // Other ordinals skip every visibility and text change but still fall through to the
            // relayout and the selectedPlan update.
            default:
                break;
        }
        ActivityEventPropsStoreBinding yearPlanBinding = this.binding;
        if (yearPlanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        YearPlanBinding yearLayout = yearPlanBinding.layoutPlanYear;
        int bindingType = yearLayout.type;
        // Both card roots request layout after their children's visibility may have changed, so
        // the swapped layouts are laid out again.
        yearLayout.root.requestLayout();
        ActivityEventPropsStoreBinding monthPlanBinding = this.binding;
        if (monthPlanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        monthPlanBinding.layoutPlanMonth.getRoot().requestLayout();
        // Assigned only after every binding read above has passed its null check, so an exception
        // earlier in the method leaves the previous plan in place.
        this.selectedPlan = plan;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is first passed, with the tag "bolts", to DetectTouchUtils.activityOnTouch.
        DetectTouchUtils.activityOnTouch("bolts", event);
        // The result is super.dispatchTouchEvent's, so the touch report does not change whether
        // the event counts as handled.
        return super.dispatchTouchEvent(event);
    }
}
