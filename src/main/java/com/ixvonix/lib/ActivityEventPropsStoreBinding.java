/*
 * Holds direct references to the views of the event props store layout, so the screen reaches them
 * without looking them up by id. All fields are final and set once in the constructor. getRoot
 * returns the root ConstraintLayout, which is the view the screen shows. The two plan sections are
 * nested bindings, so their inner views are reached through those fields.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.view.HalloweenPromotionStoreHintsPlanView;
import com.norsalix.art.view.RobotoMediumTextView;
import com.norsalix.art.view.RobotoTextView;

/**
 * View binding of the event props store (activity_event_props_store).
 */
public final class ActivityEventPropsStoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The subscribe button sits inside a shimmer layout, which can run a moving shine across its
     * children.
     */
    public final ShimmerFrameLayout clSubscribeButton;
    /**
     * Six plan views of the same custom type, three for coupons and three for hints, each with a
     * field of its own.
     */
    public final HalloweenPromotionStoreHintsPlanView couponsPlan10;
    public final HalloweenPromotionStoreHintsPlanView couponsPlan3;
    public final HalloweenPromotionStoreHintsPlanView couponsPlan50;
    public final HalloweenPromotionStoreHintsPlanView hintPlan100;
    public final HalloweenPromotionStoreHintsPlanView hintPlan12;
    public final HalloweenPromotionStoreHintsPlanView hintPlanX;
    public final AppCompatImageView ivCloseBtn;
    /**
     * Bindings of included layouts; each one exposes the views of its own plan card.
     */
    public final MonthPlanBinding layoutPlanMonth;
    public final YearPlanBinding layoutPlanYear;
    /**
     * Text views for the discount tip, the legal links, the prices and the subscribe button label
     * and description.
     */
    public final RobotoTextView tvDiscountTips;
    public final AppCompatTextView tvPrivacyPolicy;
    public final RobotoMediumTextView tvRemoveAllAdsPrice;
    public final RobotoMediumTextView tvSubscribeButtonText;
    public final AppCompatTextView tvSubscribeDescription;
    public final AppCompatTextView tvTermsOfService;
    public final RobotoMediumTextView tvUnlockAllEventImages;
    /**
     * Two section containers, one for removing all ads and one for unlocking all event images;
     * their text is held in the fields above.
     */
    public final ConstraintLayout viewRemoveAllAds;
    public final ConstraintLayout viewUnlockAllEventImages;

    public ActivityEventPropsStoreBinding(ConstraintLayout rootView, ShimmerFrameLayout clSubscribeButton,
            HalloweenPromotionStoreHintsPlanView couponsPlan10, HalloweenPromotionStoreHintsPlanView couponsPlan3,
            HalloweenPromotionStoreHintsPlanView couponsPlan50, HalloweenPromotionStoreHintsPlanView hintPlan100,
            HalloweenPromotionStoreHintsPlanView hintPlan12, HalloweenPromotionStoreHintsPlanView hintPlanX,
            AppCompatImageView ivCloseBtn, MonthPlanBinding layoutPlanMonth, YearPlanBinding layoutPlanYear,
            RobotoTextView tvDiscountTips, AppCompatTextView tvPrivacyPolicy, RobotoMediumTextView tvRemoveAllAdsPrice,
            RobotoMediumTextView tvSubscribeButtonText, AppCompatTextView tvSubscribeDescription,
            AppCompatTextView tvTermsOfService, RobotoMediumTextView tvUnlockAllEventImages,
            ConstraintLayout viewRemoveAllAds, ConstraintLayout viewUnlockAllEventImages) {
        // Each parameter is stored in the field of the same name, so callers must pass the views
        // in the order the signature lists them. Parameters of the same type can be swapped
        // without any compile error.
        this.rootView = rootView;
        this.clSubscribeButton = clSubscribeButton;
        this.couponsPlan10 = couponsPlan10;
        this.couponsPlan3 = couponsPlan3;
        this.couponsPlan50 = couponsPlan50;
        this.hintPlan100 = hintPlan100;
        this.hintPlan12 = hintPlan12;
        this.hintPlanX = hintPlanX;
        this.ivCloseBtn = ivCloseBtn;
        this.layoutPlanMonth = layoutPlanMonth;
        this.layoutPlanYear = layoutPlanYear;
        this.tvDiscountTips = tvDiscountTips;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRemoveAllAdsPrice = tvRemoveAllAdsPrice;
        this.tvSubscribeButtonText = tvSubscribeButtonText;
        this.tvSubscribeDescription = tvSubscribeDescription;
        this.tvTermsOfService = tvTermsOfService;
        this.tvUnlockAllEventImages = tvUnlockAllEventImages;
        this.viewRemoveAllAds = viewRemoveAllAds;
        this.viewUnlockAllEventImages = viewUnlockAllEventImages;
    }

    @Override
    public View getRoot() {
        // Returns the outer layout that holds every other view in this binding.
        return rootView;
    }
}
