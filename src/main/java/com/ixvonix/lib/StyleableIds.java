/*
 * Republishes the app's R.styleable attribute arrays and their index constants under one class for
 * code that reads view attributes from XML. Each int[] is what obtainStyledAttributes takes. Each
 * int constant is a position within its matching array, used with the returned TypedArray's
 * getters. The array fields copy references, so they are the same array objects as R's.
 */
package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * The app's styleable attribute arrays and indexes (R.styleable) under the names the views read
 * them by.
 */
public final class StyleableIds {
    /**
     * Private, so the class cannot be instantiated from outside; only its static fields are read.
     */
    private StyleableIds() {
    }

    /**
     * An index constant below is valid only with a TypedArray obtained from this same array. For
     * example, reading CircularProgressView_stroke_width against another group's TypedArray would
     * fetch whatever attribute sits at that position there.
     */
    public static final int[] CircularProgressView = R.styleable.CircularProgressView;
    public static final int CircularProgressView_active_color = R.styleable.CircularProgressView_active_color;
    public static final int CircularProgressView_inactive_color = R.styleable.CircularProgressView_inactive_color;
    public static final int CircularProgressView_stroke_width = R.styleable.CircularProgressView_stroke_width;
    /**
     * A one-attribute group; RoundedCornerImageView_cornerRadius is its only index constant here.
     */
    public static final int[] RoundedCornerImageView = R.styleable.RoundedCornerImageView;
    public static final int RoundedCornerImageView_cornerRadius = R.styleable.RoundedCornerImageView_cornerRadius;
    /**
     * The six GradientTextView indexes all point into this one array, so a single
     * obtainStyledAttributes call serves every one of them.
     */
    public static final int[] GradientTextView = R.styleable.GradientTextView;
    public static final int GradientTextView_angle = R.styleable.GradientTextView_angle;
    public static final int GradientTextView_shader_type = R.styleable.GradientTextView_shader_type;
    /**
     * An index is an int position, not an attribute id: pass it to TypedArray getters such as
     * getColor(index, default), not to Resources lookups.
     */
    public static final int GradientTextView_is_black_history_theme = R.styleable.GradientTextView_is_black_history_theme;
    public static final int GradientTextView_color_start = R.styleable.GradientTextView_color_start;
    public static final int GradientTextView_color_middle = R.styleable.GradientTextView_color_middle;
    public static final int GradientTextView_color_end = R.styleable.GradientTextView_color_end;

    /**
     * Three indexes, all read from the TypedArray obtained with SettingsAnimEffectItem.
     */
    public static final int[] SettingsAnimEffectItem = R.styleable.SettingsAnimEffectItem;
    public static final int SettingsAnimEffectItem_lottieFileName = R.styleable.SettingsAnimEffectItem_lottieFileName;
    public static final int SettingsAnimEffectItem_lottieImageAssetsFolder = R.styleable.SettingsAnimEffectItem_lottieImageAssetsFolder;
    public static final int SettingsAnimEffectItem_effect_on = R.styleable.SettingsAnimEffectItem_effect_on;

    /**
     * The four SettingsHighlightAreaItem indexes, like every index here, are meaningful only with
     * their own group's array.
     */
    public static final int[] SettingsHighlightAreaItem = R.styleable.SettingsHighlightAreaItem;
    public static final int SettingsHighlightAreaItem_metaphor = R.styleable.SettingsHighlightAreaItem_metaphor;
    public static final int SettingsHighlightAreaItem_checked = R.styleable.SettingsHighlightAreaItem_checked;
    public static final int SettingsHighlightAreaItem_pattern = R.styleable.SettingsHighlightAreaItem_pattern;
    public static final int SettingsHighlightAreaItem_apply_skin = R.styleable.SettingsHighlightAreaItem_apply_skin;

    /**
     * An array with one index constant, NativeAdContinueButton_button_location.
     */
    public static final int[] NativeAdContinueButton = R.styleable.NativeAdContinueButton;
    public static final int NativeAdContinueButton_button_location = R.styleable.NativeAdContinueButton_button_location;

    /**
     * The largest group: ten index constants, each a distinct position within
     * HalloweenPromotionStoreHintsPlanView.
     */
    public static final int[] HalloweenPromotionStoreHintsPlanView = R.styleable.HalloweenPromotionStoreHintsPlanView;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_hint_icon = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_hint_icon;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_hint_bold_title = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_hint_bold_title;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_hint_count = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_hint_count;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_hint_title = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_hint_title;
    public static final int HalloweenPromotionStoreHintsPlanView_is_unlimited_hints = R.styleable.HalloweenPromotionStoreHintsPlanView_is_unlimited_hints;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_coupon_bg = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_coupon_bg;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_hint_bg = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_hint_bg;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_button_bg = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_button_bg;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_hint_action = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_hint_action;
    public static final int HalloweenPromotionStoreHintsPlanView_halloween_hint_large_layout = R.styleable.HalloweenPromotionStoreHintsPlanView_halloween_hint_large_layout;

    /**
     * Only the array is republished for ChristmasPromotionStoreHintsPlanView. No index constant
     * for it appears here, so reading its attributes needs indexes from R.styleable directly.
     */
    public static final int[] ChristmasPromotionStoreHintsPlanView = R.styleable.ChristmasPromotionStoreHintsPlanView;

    /**
     * One index constant, NativeBannerView_from.
     */
    public static final int[] NativeBannerView = R.styleable.NativeBannerView;
    public static final int NativeBannerView_from = R.styleable.NativeBannerView_from;

    /**
     * CheckInDayView likewise has only its array here. CheckInRewardItemView below has six index
     * constants.
     */
    public static final int[] CheckInDayView = R.styleable.CheckInDayView;
    public static final int[] CheckInRewardItemView = R.styleable.CheckInRewardItemView;
    public static final int CheckInRewardItemView_reward_item_icon1 = R.styleable.CheckInRewardItemView_reward_item_icon1;
    public static final int CheckInRewardItemView_reward_item_icon2 = R.styleable.CheckInRewardItemView_reward_item_icon2;
    public static final int CheckInRewardItemView_reward_type_number = R.styleable.CheckInRewardItemView_reward_type_number;
    public static final int CheckInRewardItemView_reward_day_number = R.styleable.CheckInRewardItemView_reward_day_number;
    public static final int CheckInRewardItemView_current_day_bg = R.styleable.CheckInRewardItemView_current_day_bg;
    public static final int CheckInRewardItemView_future_day_bg = R.styleable.CheckInRewardItemView_future_day_bg;

    /**
     * Two indexes for ThemeItemView.
     */
    public static final int[] ThemeItemView = R.styleable.ThemeItemView;
    public static final int ThemeItemView_theme_item_title = R.styleable.ThemeItemView_theme_item_title;
    public static final int ThemeItemView_theme_item_preview = R.styleable.ThemeItemView_theme_item_preview;

    /**
     * FreeVipTaskItemView has a single index constant, FreeVipTaskItemView_task_title.
     */
    public static final int[] FreeVipTaskItemView = R.styleable.FreeVipTaskItemView;
    public static final int FreeVipTaskItemView_task_title = R.styleable.FreeVipTaskItemView_task_title;
}
