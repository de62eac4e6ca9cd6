/*
 * Holds a table of named int values as public static fields, read as LayoutIds.name, so callers
 * use a name instead of writing the number. The fields have no final modifier, so they are not
 * compile-time constants: each read goes to the field at run time rather than being copied into
 * the caller, and an assignment from any code changes the value every later reader in the process
 * sees. The values form two runs, each listed in ascending order. The second run's values fill
 * gaps left by the first, so, as listed, no two fields hold the same number.
 */
package com.ixvonix.lib;

/**
 * Declared abstract with no constructor written, so it cannot be created with new directly. Every
 * member is static and is reached through the class name, so no instance is ever needed to read a
 * value.
 */
public abstract class LayoutIds {
    /**
     * The first run starts at 2131558428, exactly one above the second run's last contiguous value
     * (abc_tooltip = 2131558427), so the two runs meet without sharing a number. Because these are
     * plain mutable statics, changing this value at run time would not move any other field and
     * could make two names equal.
     */
    public static int activity_achievement = 2131558428;
    public static int activity_achievement_detail_layout = 2131558429;
    public static int activity_achievement_finish = 2131558430;
    public static int activity_add_widget = 2131558431;
    public static int activity_category_datail = 2131558432;
    public static int activity_crash_list_layout = 2131558433;
    public static int activity_daily_quest_reward_finish = 2131558434;
    /**
     * The run skips 2131558435 here (434 is followed by 436), so values are not contiguous.
     * Getting one field's value by adding 1 to its neighbour would give a number that no field
     * holds.
     */
    public static int activity_developer = 2131558436;
    public static int activity_diamond_reward_finish = 2131558437;
    public static int activity_event_report = 2131558438;
    public static int activity_feedback = 2131558439;
    public static int activity_firebase_verification = 2131558440;
    public static int activity_halloween_promotion = 2131558441;
    public static int activity_halloween_promotion_store = 2131558442;
    public static int activity_halloween_promotion_store_test = 2131558443;
    /**
     * Another skip: 2131558444 lies between activity_halloween_promotion_store_test (443) and this
     * field (445), and no field in either run uses it.
     */
    public static int activity_log_in = 2131558445;
    public static int activity_module_daily_datail = 2131558446;
    public static int activity_module_datail = 2131558447;
    public static int activity_module_designer_datail = 2131558448;
    public static int activity_module_event_color_next = 2131558449;
    public static int activity_module_theme = 2131558450;
    /**
     * 2131558451, skipped here between 450 and 452, is held by activity_notification in the second
     * run. This is one example of how the runs fill each other's gaps.
     */
    public static int activity_painting_task = 2131558452;
    public static int activity_painting_task_list = 2131558453;
    public static int activity_push_test_layout = 2131558454;
    public static int activity_questionnaire = 2131558455;
    public static int activity_search = 2131558456;
    public static int activity_select_theme = 2131558457;
    public static int activity_settings = 2131558458;
    public static int activity_settings_colorize = 2131558459;
    public static int activity_settings_grouped = 2131558460;
    public static int activity_splash = 2131558461;
    public static int activity_task_finish_encourage = 2131558462;
    public static int activity_task_finished = 2131558463;
    public static int activity_task_finished_simple = 2131558464;
    public static int activity_task_finished_with_recommend = 2131558465;
    public static int activity_theme_datail = 2131558466;
    public static int activity_theme_reward = 2131558467;
    public static int activity_ui_test_layout = 2131558468;
    public static int activity_wallpaper_task_finished = 2131558469;
    public static int activity_wallpaper_task_finished_with_recommend = 2131558470;
    public static int activity_wallpaper_task_finished_with_recommend_new = 2131558471;
    /**
     * 2131558472 through 2131558475 are used by no field. bg_fragment_coupons jumps from the
     * previous value 471 to 476.
     */
    public static int bg_fragment_coupons = 2131558476;
    /**
     * From 476 to 687 the run leaves 210 numbers unused. Only one of them, 2131558664
     * (custom_dialog), is taken by a field in the second run.
     */
    public static int detail_ad_admob_unified_native_ad_view = 2131558687;
    public static int detail_ad_view_ad_admob = 2131558688;
    /**
     * These names differ only by a version suffix, and each holds its own value: v1 = 689,
     * v1_small = 690, v2 = 691, then v4 = 692 through v7 = 695. No field is named with v3, yet the
     * values run on without a gap, so a suffix number cannot be turned into a value by arithmetic.
     */
    public static int detail_ad_view_ad_admob_v1 = 2131558689;
    public static int detail_ad_view_ad_admob_v1_small = 2131558690;
    public static int detail_ad_view_ad_admob_v2 = 2131558691;
    public static int detail_ad_view_ad_admob_v4 = 2131558692;
    public static int detail_ad_view_ad_admob_v5 = 2131558693;
    public static int detail_ad_view_ad_admob_v6 = 2131558694;
    public static int detail_ad_view_ad_admob_v7 = 2131558695;
    public static int detail_banner_ad = 2131558696;
    /**
     * 2131558697 and 2131558698 are skipped after detail_banner_ad (696). No field in either run
     * holds them.
     */
    public static int dialog_achievement_remind_layout = 2131558699;
    public static int dialog_achievement_unfinished = 2131558700;
    public static int dialog_ad_ticket_guide = 2131558701;
    public static int dialog_betty_daily_guide = 2131558702;
    public static int dialog_bottom_calendar = 2131558703;
    public static int dialog_calendar_guide = 2131558704;
    public static int dialog_crash_detail_layout = 2131558705;
    public static int dialog_daily_badge_collect_success = 2131558706;
    public static int dialog_daily_image_painting_result_layout = 2131558707;
    public static int dialog_delete_confirm = 2131558708;
    public static int dialog_diamond_purchase_confirm = 2131558709;
    public static int dialog_download_apk_reward_layout = 2131558710;
    public static int dialog_event_unlcok_guide = 2131558711;
    public static int dialog_exit_detail_confirm = 2131558712;
    public static int dialog_exit_painting_open_gp_layout = 2131558713;
    /**
     * Three names share the dialog_fragment_task_detail prefix and take consecutive values 714,
     * 715 and 716. A shared prefix says nothing about shared values; each field is read
     * separately.
     */
    public static int dialog_fragment_task_detail = 2131558714;
    public static int dialog_fragment_task_detail_simple = 2131558715;
    public static int dialog_fragment_task_detail_with_recommend_list = 2131558716;
    public static int dialog_fragment_wallpaper_task_detail = 2131558717;
    public static int dialog_get_check_in_gift_layout = 2131558718;
    public static int dialog_get_double_reward_layout = 2131558719;
    public static int dialog_get_reward_layout = 2131558720;
    public static int dialog_gift_picture_layout = 2131558721;
    public static int dialog_greet_card_guide = 2131558722;
    public static int dialog_highlight_image = 2131558723;
    public static int dialog_log_in_on_different_device = 2131558724;
    public static int dialog_log_out = 2131558725;
    public static int dialog_long_press_guide = 2131558726;
    public static int dialog_low_pumpkin = 2131558727;
    public static int dialog_lucky_flop_layout = 2131558728;
    public static int dialog_network_error = 2131558729;
    public static int dialog_news_module_guide = 2131558730;
    public static int dialog_offline_apk = 2131558731;
    public static int dialog_old_user_reward_layout = 2131558732;
    public static int dialog_open_gift = 2131558733;
    public static int dialog_privacy_policy = 2131558734;
    public static int dialog_promote_app = 2131558735;
    public static int dialog_promotion_store_jigsaw = 2131558736;
    public static int dialog_push_preview = 2131558737;
    public static int dialog_rate_us = 2131558738;
    public static int dialog_remove_mark = 2131558739;
    public static int dialog_remove_watermark_confirm = 2131558740;
    public static int dialog_restart_confirm = 2131558741;
    public static int dialog_reward_break = 2131558742;
    public static int dialog_reward_loading_edge_first = 2131558743;
    public static int dialog_reward_loading_hint = 2131558744;
    public static int dialog_reward_loading_unlock = 2131558745;
    public static int dialog_reward_loading_unlock_support_diamond = 2131558746;
    public static int dialog_running_check_in_reward = 2131558747;
    public static int dialog_search_upgraded_layout = 2131558748;
    public static int dialog_settings = 2131558749;
    public static int dialog_settings_clear_cache = 2131558750;
    public static int dialog_settings_fill_animation = 2131558751;
    public static int dialog_settings_highlight_areas = 2131558752;
    public static int dialog_share_greet_tips = 2131558753;
    public static int dialog_task_layout = 2131558754;
    public static int dialog_ugc_logout = 2131558755;
    public static int dialog_unlock_daily_badge = 2131558756;
    public static int dialog_unlock_living_task_layout = 2131558757;
    public static int dialog_welcome_old_user_layout = 2131558758;
    public static int discover_item_exhibition_layout = 2131558759;
    public static int discover_item_exhibition_wallpaper_layout = 2131558760;
    public static int discover_item_lucky_flop_layout = 2131558761;
    /**
     * 2131558762 is skipped before this field. After it, 764 to 777 are unused and 778 goes to
     * facebook_ad_unit in the second run, so finish_ad_admob_unified_native_ad_view can take 779.
     */
    public static int exit_dialog_merc_ad = 2131558763;
    public static int finish_ad_admob_unified_native_ad_view = 2131558779;
    public static int finish_banner_ad = 2131558780;
    public static int firebase_verification_item = 2131558781;
    public static int fragment_badge_quest = 2131558782;
    public static int fragment_badge_quest_all = 2131558783;
    public static int fragment_badge_quest_collected = 2131558784;
    public static int fragment_badge_quest_detail = 2131558785;
    public static int fragment_badge_quest_reward = 2131558786;
    public static int fragment_bonus_reward = 2131558787;
    public static int fragment_category = 2131558788;
    public static int fragment_daily_badge = 2131558789;
    public static int fragment_daily_legacy = 2131558790;
    public static int fragment_daily_quest_reward = 2131558791;
    public static int fragment_discover_exhibition_reward = 2131558792;
    public static int fragment_discover_layout = 2131558793;
    public static int fragment_event = 2131558794;
    public static int fragment_free_vip = 2131558795;
    public static int fragment_horizontal_task_list = 2131558796;
    public static int fragment_library_to_moduletheme = 2131558797;
    public static int fragment_local_task_list_container = 2131558798;
    public static int fragment_new_event = 2131558799;
    public static int fragment_new_user_first_painting_reward = 2131558800;
    public static int fragment_news_module = 2131558801;
    public static int fragment_news_reward = 2131558802;
    public static int fragment_paint_color_daily = 2131558803;
    public static int fragment_painting_task_list = 2131558804;
    public static int fragment_painting_task_list_container = 2131558805;
    public static int fragment_painting_task_list_with_refresh = 2131558806;
    public static int fragment_placeholder_layout = 2131558807;
    public static int fragment_search_list = 2131558808;
    public static int fragment_search_list_list = 2131558809;
    public static int fragment_theme = 2131558810;
    public static int halloween_layout_promotion_plan_content = 2131558811;
    public static int halloween_layout_promotion_plan_month = 2131558812;
    public static int halloween_layout_promotion_plan_week = 2131558813;
    public static int halloween_layout_promotion_plan_year = 2131558814;
    public static int halloween_layout_promotion_plan_year_halloween = 2131558815;
    public static int halloween_layout_promotion_remove_ads = 2131558816;
    public static int halloween_view_tab_indicator = 2131558817;
    /**
     * Fifteen numbers, 2131558818 through 2131558832, lie between halloween_view_tab_indicator
     * (817) and this field. No field uses any of them.
     */
    public static int item_achievement_detail_layout = 2131558833;
    public static int item_achievement_finish_badge_layout = 2131558834;
    public static int item_month_layout = 2131558835;
    /**
     * 2131558836 is skipped between item_month_layout (835) and item_sign_layout (837).
     */
    public static int item_sign_layout = 2131558837;
    public static int item_sign_seventh_layout = 2131558838;
    public static int item_task_layout = 2131558839;
    public static int layout_achievement_badge_list_item = 2131558840;
    public static int layout_achievement_list_header = 2131558841;
    public static int layout_achievement_list_item = 2131558842;
    public static int layout_achievement_return_day_in_library = 2131558843;
    public static int layout_achievement_return_day_list_item = 2131558844;
    public static int layout_ad_ticket_count = 2131558845;
    /**
     * 2131558846 is skipped between layout_ad_ticket_count (845) and layout_auto_scroll_item
     * (847).
     */
    public static int layout_auto_scroll_item = 2131558847;
    public static int layout_auto_scroll_item_wallpaper = 2131558848;
    public static int layout_badge_collect_success = 2131558849;
    public static int layout_badge_daily_badge_item = 2131558850;
    public static int layout_badge_daily_paint_item = 2131558851;
    public static int layout_badge_daily_paint_wallpaper_item = 2131558852;
    public static int layout_badge_quest_all_list_item = 2131558853;
    public static int layout_badge_quest_collected_list_item = 2131558854;
    public static int layout_badge_quest_detail_header = 2131558855;
    public static int layout_badge_quest_guide = 2131558856;
    public static int layout_badge_quest_task_item = 2131558857;
    public static int layout_badge_quest_task_list_banner = 2131558858;
    public static int layout_banner_category = 2131558859;
    public static int layout_banner_daily_legacy_today = 2131558860;
    public static int layout_banner_image = 2131558861;
    public static int layout_bonus_banner = 2131558862;
    public static int layout_bottom_left_player = 2131558863;
    public static int layout_bottom_tab = 2131558864;
    public static int layout_card_award_animation = 2131558865;
    public static int layout_card_event_count = 2131558866;
    public static int layout_card_event_first = 2131558867;
    public static int layout_card_event_history_list_header = 2131558868;
    public static int layout_card_event_history_list_item = 2131558869;
    public static int layout_card_event_list_item = 2131558870;
    public static int layout_card_page_event_list_item = 2131558871;
    public static int layout_card_tips = 2131558872;
    public static int layout_category_item = 2131558873;
    /**
     * Two list-banner names, this one and layout_recommend_list_ad_banner, hold unrelated values
     * (874 and 959). Each sits at its own place in alphabetical order, not beside names of the
     * same kind.
     */
    public static int layout_category_list_ad_banner = 2131558874;
    public static int layout_category_list_transfer_item = 2131558875;
    public static int layout_check_in_item = 2131558876;
    public static int layout_christmas_store = 2131558877;
    public static int layout_coupon_item = 2131558878;
    public static int layout_daily_detail_today = 2131558879;
    public static int layout_daily_legacy_detail_item = 2131558880;
    public static int layout_daily_legacy_detail_month = 2131558881;
    public static int layout_daily_legacy_detail_today = 2131558882;
    public static int layout_daily_month_item = 2131558883;
    public static int layout_daily_rewards_item = 2131558884;
    public static int layout_daily_task_banner_item = 2131558885;
    public static int layout_daily_today_item_reward = 2131558886;
    public static int layout_detail_recommend_list_footer = 2131558887;
    public static int layout_detail_recommend_list_header = 2131558888;
    public static int layout_detail_wallpaper_recommend_list_header = 2131558889;
    public static int layout_diamond_add_container = 2131558890;
    public static int layout_event_banner_item = 2131558891;
    public static int layout_event_lock_view = 2131558892;
    public static int layout_event_theme_item = 2131558893;
    public static int layout_explore_more = 2131558894;
    public static int layout_feedback_list_item = 2131558895;
    public static int layout_finish_activity_daily_quest = 2131558896;
    public static int layout_finish_banner_ad = 2131558897;
    public static int layout_finish_native_ad_continue_button = 2131558898;
    public static int layout_finish_recommend_list_footer = 2131558899;
    public static int layout_finish_recommend_list_header = 2131558900;
    public static int layout_firebase_verification_item = 2131558901;
    public static int layout_free_vip_task = 2131558902;
    public static int layout_gift_item = 2131558903;
    public static int layout_halloween_iab_item = 2131558904;
    public static int layout_halloween_promotion_store_hints_plan = 2131558905;
    public static int layout_halloween_promotion_store_hints_plan_item = 2131558906;
    public static int layout_halloween_promotion_store_hints_plan_large = 2131558907;
    public static int layout_hint_guide = 2131558908;
    /**
     * From here the values keep climbing by 1 for each line, from 909 up to 987 at
     * library_top_admob_unified_native_ad_view, with no gaps in between.
     */
    public static int layout_loading = 2131558909;
    public static int layout_local_empty = 2131558910;
    public static int layout_local_empty_full_height = 2131558911;
    public static int layout_local_painting_task_item = 2131558912;
    public static int layout_local_recommend_header = 2131558913;
    public static int layout_local_recommend_header_with_ad = 2131558914;
    public static int layout_local_ugc_task_brief_item = 2131558915;
    public static int layout_module_daily_detail_item = 2131558916;
    public static int layout_module_daily_detail_today = 2131558917;
    public static int layout_module_designer_follow_button = 2131558918;
    public static int layout_module_diamond_non_subscribe = 2131558919;
    public static int layout_module_diamond_subscribe = 2131558920;
    public static int layout_module_theme_list_banner_item = 2131558921;
    public static int layout_module_theme_list_square_item = 2131558922;
    public static int layout_my_art_achieved = 2131558923;
    public static int layout_my_work_top_view = 2131558924;
    public static int layout_my_work_top_view_achievement_badge_list = 2131558925;
    public static int layout_my_work_top_view_click_to_sync = 2131558926;
    public static int layout_my_work_top_view_log_in = 2131558927;
    public static int layout_nav_card_big = 2131558928;
    public static int layout_nav_card_small = 2131558929;
    public static int layout_nav_pager_item = 2131558930;
    public static int layout_new_card_event = 2131558931;
    public static int layout_news_bottom = 2131558932;
    public static int layout_news_event_item = 2131558933;
    public static int layout_news_task_item = 2131558934;
    public static int layout_news_title = 2131558935;
    public static int layout_no_data = 2131558936;
    public static int layout_paint_guide = 2131558937;
    public static int layout_painting_task_brief_item = 2131558938;
    public static int layout_painting_task_brief_item_margin = 2131558939;
    public static int layout_painting_task_brief_long_click_collect_item = 2131558940;
    public static int layout_painting_task_brief_promotion_item = 2131558941;
    public static int layout_painting_task_brief_staggered_item_margin = 2131558942;
    public static int layout_painting_task_brief_staggered_wallpaper_item = 2131558943;
    public static int layout_painting_task_brief_wallpaper_item = 2131558944;
    public static int layout_painting_task_finish_brief_item_margin = 2131558945;
    public static int layout_play_music = 2131558946;
    public static int layout_play_music_button = 2131558947;
    public static int layout_promotion_plan_content_store = 2131558948;
    public static int layout_promotion_plan_content_test = 2131558949;
    public static int layout_promotion_plan_month_test = 2131558950;
    public static int layout_promotion_plan_year_test = 2131558951;
    public static int layout_promotion_store_coupons_plan_card_test = 2131558952;
    public static int layout_promotion_store_hints_plan_card_test = 2131558953;
    public static int layout_purchase_hints_button = 2131558954;
    public static int layout_push_gift_item = 2131558955;
    public static int layout_push_staggered_gift_item = 2131558956;
    public static int layout_recommend_event_first = 2131558957;
    public static int layout_recommend_item = 2131558958;
    public static int layout_recommend_list_ad_banner = 2131558959;
    public static int layout_recommend_list_transfer_item = 2131558960;
    public static int layout_reward_notify = 2131558961;
    public static int layout_search_hot_title = 2131558962;
    public static int layout_search_no_result_title = 2131558963;
    public static int layout_search_recent_query = 2131558964;
    public static int layout_search_recent_title = 2131558965;
    public static int layout_search_recommend_query = 2131558966;
    public static int layout_search_recommend_title = 2131558967;
    public static int layout_search_title = 2131558968;
    public static int layout_section_group_id = 2131558969;
    public static int layout_section_group_id_lock = 2131558970;
    public static int layout_settings_anim_effect_item = 2131558971;
    public static int layout_settings_highlight_area_item = 2131558972;
    public static int layout_store_subscribe_button = 2131558973;
    public static int layout_task_finish_preview = 2131558974;
    public static int layout_task_finished_daily_pop_view = 2131558975;
    public static int layout_task_finished_with_scroll_down = 2131558976;
    public static int layout_task_finished_with_scroll_down_simple = 2131558977;
    public static int layout_task_list_container_tab = 2131558978;
    public static int layout_theme_item_view = 2131558979;
    public static int layout_ugc_task_brief_item = 2131558980;
    public static int layout_ugc_upload_item = 2131558981;
    public static int layout_wallpaper_finish_expand_list = 2131558982;
    public static int layout_wallpaper_task_finished_with_scroll_down = 2131558983;
    public static int layout_widget_reward = 2131558984;
    public static int library_list_ad_view = 2131558985;
    public static int library_list_banner_ad = 2131558986;
    public static int library_top_admob_unified_native_ad_view = 2131558987;
    /**
     * Jumps from 987 to 2131559107, which leaves 119 numbers (988 to 9106) with no field in either
     * run.
     */
    public static int module_detail_banner_mask_title = 2131559107;
    /**
     * 2131559108 to 2131559159, 52 numbers, are unused before this field (9160).
     */
    public static int my_work_ad_admob_unified_native_ad_view = 2131559160;
    public static int my_work_banner_ad = 2131559161;
    /**
     * Between my_work_banner_ad (9161) and this field (9179), only some numbers are held, all by
     * second-run fields: 9162 and 9163 by the notification_action pair, 9170 and 9171, and 9175
     * and 9176 by notification_template entries. The rest stay free.
     */
    public static int painting_loading_layout = 2131559179;
    public static int painting_task_loading_layout = 2131559180;
    /**
     * 2131559181 through 2131559203 hold no field in either run.
     */
    public static int recommend_list_ad_view = 2131559204;
    public static int recommend_list_banner_ad = 2131559205;
    /**
     * Between 9205 and 9222, the second run uses 9206 to 9208 for the three select_dialog fields,
     * 9216 for smart_alert_pupop_window and 9219 for support_simple_spinner_dropdown_item. Every
     * other number there is unused.
     */
    public static int view_achievement_return_day = 2131559222;
    public static int view_achievement_return_day_level_item = 2131559223;
    public static int view_discover_pop_layout = 2131559224;
    public static int view_hint_animation = 2131559225;
    public static int view_no_data = 2131559226;
    public static int view_notification_in_progress = 2131559227;
    /**
     * The gap 9228 to 9238 is filled entirely by the 11 view_notification_type fields in the
     * second run, one value each. So view_notification_in_progress (9227) through
     * view_rate_us_star (9239) form an unbroken sequence across both runs.
     */
    public static int view_rate_us_star = 2131559239;
    public static int view_tab_indicator = 2131559240;
    public static int view_tab_indicator_push_gift = 2131559241;
    public static int view_task_completed_layout = 2131559242;
    public static int viewstub_collect_animation_view = 2131559243;
    public static int viewstub_loading_view = 2131559244;
    /**
     * This is the first run's last field, and 2131559245 is the largest value in the whole table.
     * No field in the second run exceeds it (its largest is 2131559238).
     */
    public static int viewstub_reward_notify = 2131559245;

    /**
     * The second run starts at 2131558400, the smallest value in the table. The 28 abc_ fields
     * take 400 through 427 one after another, so none of those numbers is free for another name.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Fills 2131558451, the single hole between activity_module_theme (450) and
     * activity_painting_task (452) in the first run.
     */
    public static int activity_notification = 2131558451;
    /**
     * 2131558664 falls in the wide unused stretch between bg_fragment_coupons (476) and
     * detail_ad_admob_unified_native_ad_view (687).
     */
    public static int custom_dialog = 2131558664;
    /**
     * 2131558778 sits one below finish_ad_admob_unified_native_ad_view (779) and above
     * exit_dialog_merc_ad (763), inside a gap of the first run.
     */
    public static int facebook_ad_unit = 2131558778;
    /**
     * This field and the next (9162, 9163) follow directly after my_work_banner_ad (9161) from the
     * first run.
     */
    public static int notification_action = 2131559162;
    public static int notification_action_tombstone = 2131559163;
    /**
     * These two values and the two chronometer/time fields below (9170, 9171, 9175, 9176) come in
     * pairs, with 9172 to 9174 left unused between them.
     */
    public static int notification_template_custom_big = 2131559170;
    public static int notification_template_icon_group = 2131559171;
    public static int notification_template_part_chronometer = 2131559175;
    public static int notification_template_part_time = 2131559176;
    /**
     * Takes 9206 to 9208, just after recommend_list_banner_ad (9205) in the first run.
     */
    public static int select_dialog_item_material = 2131559206;
    public static int select_dialog_multichoice_material = 2131559207;
    public static int select_dialog_singlechoice_material = 2131559208;
    /**
     * 9216 and, two lines down, 9219 lie inside the first run's gap from 9205 to 9222. The numbers
     * 9217 and 9218 between them hold no field.
     */
    public static int smart_alert_pupop_window = 2131559216;
    public static int support_simple_spinner_dropdown_item = 2131559219;
    /**
     * From here to the end, the fields take 9228 through 9238 in order. They run from one above
     * view_notification_in_progress (9227) to one below view_rate_us_star (9239).
     */
    public static int view_notification_type_banner = 2131559228;
    public static int view_notification_type_banner_bg_center = 2131559229;
    public static int view_notification_type_banner_bg_left = 2131559230;
    public static int view_notification_type_big_text_style = 2131559231;
    public static int view_notification_type_five_img = 2131559232;
    public static int view_notification_type_go_button_style = 2131559233;
    public static int view_notification_type_go_button_style_big = 2131559234;
    public static int view_notification_type_small_banner = 2131559235;
    public static int view_notification_type_task_list = 2131559236;
    public static int view_notification_type_task_list_wallpaper = 2131559237;
    public static int view_notification_type_text_style = 2131559238;
}
