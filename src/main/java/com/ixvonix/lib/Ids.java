/*
 * Each field copies its int once, when the class is first loaded, so later reads of Ids.x return
 * what ViewIds2 or R.id held at that moment. The source alternates field by field rather than in
 * blocks, so a maintainer adding or moving an id must check which holder the neighbouring fields
 * use. The fields are static and not final, and no code shown writes to them after loading.
 */
package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * View ids of the event props store (activity_event_props_store) under the name that screen reads
 * them by: the number that ViewIds2, the full holder, gives the name where it has one, else the
 * app's own id of that name.
 */
public final class Ids {
    /**
     * The month and year plans each have a normal and a selected container id, and all four are
     * read from ViewIds2.
     */
    public static int cl_month_normal = ViewIds2.cl_month_normal;
    public static int cl_month_selected = ViewIds2.cl_month_selected;
    public static int cl_subscribe_button = ViewIds2.cl_subscribe_button;
    public static int cl_year_normal = ViewIds2.cl_year_normal;
    public static int cl_year_selected = ViewIds2.cl_year_selected;
    /**
     * The coupon container and its 3, 10 and 50 plan ids are read from the app's R.id directly.
     */
    public static int coupons_container = R.id.coupons_container;
    public static int coupons_plan10 = R.id.coupons_plan10;
    public static int coupons_plan3 = R.id.coupons_plan3;
    public static int coupons_plan50 = R.id.coupons_plan50;
    public static int hint_animation = ViewIds2.hint_animation;
    /**
     * The hint plans mix sources: hint_plan12 is read from ViewIds2, while hint_plan100 and
     * hint_planX are read from R.id.
     */
    public static int hint_plan100 = R.id.hint_plan100;
    public static int hint_plan12 = ViewIds2.hint_plan12;
    public static int hint_planX = R.id.hint_planX;
    public static int hints_container = ViewIds2.hints_container;
    public static int icon_remove_all_ads = R.id.icon_remove_all_ads;
    public static int icon_unlock_all_event_images = R.id.icon_unlock_all_event_images;
    public static int iv_close_btn = ViewIds2.iv_close_btn;
    public static int iv_coupons_icon = R.id.iv_coupons_icon;
    public static int iv_discount90 = R.id.iv_discount90;
    public static int iv_hint_icon = ViewIds2.iv_hint_icon;
    public static int iv_remove_watermark = R.id.iv_remove_watermark;
    public static int iv_subscribe_renewal_description = ViewIds2.iv_subscribe_renewal_description;
    public static int iv_super_deals = R.id.iv_super_deals;
    /**
     * layout_plan_month and layout_plan_year are read from ViewIds2, as are light, loading and
     * plan_btn_container below them.
     */
    public static int layout_plan_month = ViewIds2.layout_plan_month;
    public static int layout_plan_year = ViewIds2.layout_plan_year;
    public static int light = ViewIds2.light;
    public static int loading = ViewIds2.loading;
    public static int plan_btn_container = ViewIds2.plan_btn_container;
    public static int tv_coupons_title = R.id.tv_coupons_title;
    public static int tv_discount_tips = R.id.tv_discount_tips;
    public static int tv_hint_count = ViewIds2.tv_hint_count;
    public static int tv_hint_title = R.id.tv_hint_title;
    /**
     * The original and current prices come in normal and selected pairs, and the day prices in
     * normal and select pairs; every one of these six is read from ViewIds2.
     */
    public static int tv_original_price_normal = ViewIds2.tv_original_price_normal;
    public static int tv_original_price_selected = ViewIds2.tv_original_price_selected;
    public static int tv_price_normal = ViewIds2.tv_price_normal;
    public static int tv_price_normal_day = ViewIds2.tv_price_normal_day;
    public static int tv_price_select_day = ViewIds2.tv_price_select_day;
    public static int tv_price_selected = ViewIds2.tv_price_selected;
    public static int tv_privacy_policy = ViewIds2.tv_privacy_policy;
    public static int tv_remove_ad = ViewIds2.tv_remove_ad;
    public static int tv_remove_all_ads_price = R.id.tv_remove_all_ads_price;
    public static int tv_remove_watermark = R.id.tv_remove_watermark;
    public static int tv_subscribe_button_text = ViewIds2.tv_subscribe_button_text;
    public static int tv_subscribe_description = ViewIds2.tv_subscribe_description;
    public static int tv_super_title = R.id.tv_super_title;
    public static int tv_terms_of_service = ViewIds2.tv_terms_of_service;
    public static int tv_title_normal = ViewIds2.tv_title_normal;
    public static int tv_title_selected = ViewIds2.tv_title_selected;
    public static int tv_top_title = ViewIds2.tv_top_title;
    public static int tv_unlimited_hints = R.id.tv_unlimited_hints;
    public static int tv_unlock_all_event_images = R.id.tv_unlock_all_event_images;
    public static int tv_unlock_image = R.id.tv_unlock_image;
    /**
     * From here to the end of the list, every field is read from R.id.
     */
    public static int view_card_event_container = R.id.view_card_event_container;
    public static int view_remove_all_ad = R.id.view_remove_all_ad;
    public static int view_remove_all_ads = R.id.view_remove_all_ads;
    public static int view_remove_watermark = R.id.view_remove_watermark;
    public static int view_store_tips = R.id.view_store_tips;
    public static int view_unlimited_hints = R.id.view_unlimited_hints;
    public static int view_unlock_all_event_images = R.id.view_unlock_all_event_images;
    public static int view_unlock_all_images = R.id.view_unlock_all_images;

    /**
     * The constructor is private, so the class only holds static ids and is never instantiated.
     */
    private Ids() {
    }
}
