package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * View ids under the name that some screens use; each is the id that ViewIds2, the full holder,
 * gives the same name (tab_sliding_oval_indicator, which no holder numbers, is the app's own id).
 */
public final class ViewIds {
    public static int banner_ad = ViewIds2.banner_ad;
    public static int calendar = ViewIds2.calendar;
    public static int card_preview_container = ViewIds2.card_preview_container;
    public static int cl_container = ViewIds2.cl_container;
    public static int cl_get_hint = ViewIds2.cl_get_hint;
    public static int empty = ViewIds2.empty;
    public static int et_description = ViewIds2.et_description;
    public static int iv_badge = ViewIds2.iv_badge;
    public static int iv_badge_level = ViewIds2.iv_badge_level;
    public static int iv_close = ViewIds2.iv_close;
    public static int iv_get_hint_icon = ViewIds2.iv_get_hint_icon;
    public static int iv_month_next = ViewIds2.iv_month_next;
    public static int iv_month_up = ViewIds2.iv_month_up;
    public static int iv_rectangle_banner = ViewIds2.iv_rectangle_banner;
    public static int iv_square_banner = ViewIds2.iv_square_banner;
    public static int iv_star1 = ViewIds2.iv_star1;
    public static int iv_star2 = ViewIds2.iv_star2;
    public static int iv_star3 = ViewIds2.iv_star3;
    public static int iv_star4 = ViewIds2.iv_star4;
    public static int iv_star5 = ViewIds2.iv_star5;
    public static int iv_star6 = ViewIds2.iv_star6;
    public static int iv_star7 = ViewIds2.iv_star7;
    public static int iv_star8 = ViewIds2.iv_star8;
    public static int loading = ViewIds2.loading;
    public static int loading_ad = ViewIds2.loading_ad;
    public static int long_click_container = ViewIds2.long_click_container;
    public static int not_highlight_area = ViewIds2.not_highlight_area;
    public static int refresh_layout = ViewIds2.refresh_layout;
    public static int rv_item_list = ViewIds2.rv_item_list;
    public static int rv_painting_task_list = ViewIds2.rv_painting_task_list;
    public static int tab_sliding_oval_indicator = R.id.tab_sliding_oval_indicator;
    public static int tv_badge_date = ViewIds2.tv_badge_date;
    public static int tv_badge_name = ViewIds2.tv_badge_name;
    public static int tv_collect_more_button = ViewIds2.tv_collect_more_button;
    public static int tv_complete_progress = ViewIds2.tv_complete_progress;
    public static int tv_date = ViewIds2.tv_date;
    public static int tv_get_hint_text = ViewIds2.tv_get_hint_text;
    public static int tv_month = ViewIds2.tv_month;
    public static int tv_my_badge = ViewIds2.tv_my_badge;
    public static int tv_subtitle = ViewIds2.tv_subtitle;
    public static int tv_title = ViewIds2.tv_title;
    public static int tv_year = ViewIds2.tv_year;
    public static int v_splash_layout = ViewIds2.v_splash_layout;
    public static int view_unlock_all = ViewIds2.view_unlock_all;
    public static int vv_splash = ViewIds2.vv_splash;

    private ViewIds() {
    }
}
