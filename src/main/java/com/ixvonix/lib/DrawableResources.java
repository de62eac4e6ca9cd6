/*
 * Maps drawable names to int resource ids through public static fields, so code can refer to a
 * drawable by field name instead of by a bare number. Every field except table_cell_background is
 * set from an int literal; that one takes its value from an R class in another package. The fields
 * are not final, so any code can reassign an id at run time and every later reader sees the new
 * value. Because they are not final, none of them is a compile-time constant, so they cannot be
 * used as switch case labels.
 */
package com.ixvonix.lib;

/**
 * Declared abstract and holding only static fields, so it cannot be instantiated directly and its
 * fields are read through the class name.
 */
public abstract class DrawableResources {
    /**
     * The first run of fields, down to abc_vector_test, holds values that rise by exactly one per
     * field in declaration order. Each number must stay equal to the id of the resource it names,
     * because a changed number points Android resource lookups at a different drawable or at none.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static int abc_action_bar_item_background_material = 2131230771;
    public static int abc_btn_borderless_material = 2131230772;
    public static int abc_btn_check_material = 2131230773;
    public static int abc_btn_check_material_anim = 2131230774;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static int abc_btn_colored_material = 2131230777;
    public static int abc_btn_default_mtrl_shape = 2131230778;
    public static int abc_btn_radio_material = 2131230779;
    public static int abc_btn_radio_material_anim = 2131230780;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static int abc_cab_background_internal_bg = 2131230785;
    public static int abc_cab_background_top_material = 2131230786;
    public static int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static int abc_control_background_material = 2131230788;
    public static int abc_dialog_material_background = 2131230789;
    public static int abc_edit_text_material = 2131230790;
    public static int abc_ic_ab_back_material = 2131230791;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static int abc_ic_clear_material = 2131230793;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static int abc_ic_go_search_api_material = 2131230795;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static int abc_ic_menu_overflow_material = 2131230798;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static int abc_ic_search_api_material = 2131230802;
    public static int abc_ic_voice_search_api_material = 2131230803;
    public static int abc_item_background_holo_dark = 2131230804;
    public static int abc_item_background_holo_light = 2131230805;
    public static int abc_list_divider_material = 2131230806;
    public static int abc_list_divider_mtrl_alpha = 2131230807;
    public static int abc_list_focused_holo = 2131230808;
    public static int abc_list_longpressed_holo = 2131230809;
    public static int abc_list_pressed_holo_dark = 2131230810;
    public static int abc_list_pressed_holo_light = 2131230811;
    public static int abc_list_selector_background_transition_holo_dark = 2131230812;
    public static int abc_list_selector_background_transition_holo_light = 2131230813;
    public static int abc_list_selector_disabled_holo_dark = 2131230814;
    public static int abc_list_selector_disabled_holo_light = 2131230815;
    public static int abc_list_selector_holo_dark = 2131230816;
    public static int abc_list_selector_holo_light = 2131230817;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static int abc_popup_background_mtrl_mult = 2131230819;
    public static int abc_ratingbar_indicator_material = 2131230820;
    public static int abc_ratingbar_material = 2131230821;
    public static int abc_ratingbar_small_material = 2131230822;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static int abc_scrubber_track_mtrl_alpha = 2131230827;
    public static int abc_seekbar_thumb_material = 2131230828;
    public static int abc_seekbar_tick_mark_material = 2131230829;
    public static int abc_seekbar_track_material = 2131230830;
    public static int abc_spinner_mtrl_am_alpha = 2131230831;
    public static int abc_spinner_textfield_background_material = 2131230832;
    public static int abc_star_black_48dp = 2131230833;
    public static int abc_star_half_black_48dp = 2131230834;
    public static int abc_switch_thumb_material = 2131230835;
    public static int abc_switch_track_mtrl_alpha = 2131230836;
    public static int abc_tab_indicator_material = 2131230837;
    public static int abc_tab_indicator_mtrl_alpha = 2131230838;
    public static int abc_text_cursor_material = 2131230839;
    public static int abc_text_select_handle_left_mtrl = 2131230840;
    public static int abc_text_select_handle_middle_mtrl = 2131230841;
    public static int abc_text_select_handle_right_mtrl = 2131230842;
    public static int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static int abc_textfield_default_mtrl_alpha = 2131230844;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static int abc_textfield_search_material = 2131230847;
    public static int abc_vector_test = 2131230848;
    /**
     * From here the values keep rising in declaration order, apart from table_cell_background, but
     * with gaps between groups. The ids therefore do not form a dense index and cannot be turned
     * into array positions by subtracting the first value.
     */
    public static int bg_go_button = 2131231057;
    public static int btn_checkbox_checked_mtrl = 2131231424;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231425;
    public static int btn_checkbox_unchecked_mtrl = 2131231426;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231427;
    public static int btn_download = 2131231429;
    public static int btn_radio_off_mtrl = 2131231437;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231438;
    public static int btn_radio_on_mtrl = 2131231439;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231440;
    public static int btn_random = 2131231441;
    /**
     * The nineteen common_ fields form one gapless block, followed by the two googleg_ fields as a
     * separate pair.
     */
    public static int common_full_open_on_phone = 2131231484;
    public static int common_google_signin_btn_icon_dark = 2131231485;
    public static int common_google_signin_btn_icon_dark_focused = 2131231486;
    public static int common_google_signin_btn_icon_dark_normal = 2131231487;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231488;
    public static int common_google_signin_btn_icon_disabled = 2131231489;
    public static int common_google_signin_btn_icon_light = 2131231490;
    public static int common_google_signin_btn_icon_light_focused = 2131231491;
    public static int common_google_signin_btn_icon_light_normal = 2131231492;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231493;
    public static int common_google_signin_btn_text_dark = 2131231494;
    public static int common_google_signin_btn_text_dark_focused = 2131231495;
    public static int common_google_signin_btn_text_dark_normal = 2131231496;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231497;
    public static int common_google_signin_btn_text_disabled = 2131231498;
    public static int common_google_signin_btn_text_light = 2131231499;
    public static int common_google_signin_btn_text_light_focused = 2131231500;
    public static int common_google_signin_btn_text_light_normal = 2131231501;
    public static int common_google_signin_btn_text_light_normal_background = 2131231502;
    public static int googleg_disabled_color_18 = 2131231632;
    public static int googleg_standard_color_18 = 2131231633;
    /**
     * The notification fields are consecutive except for one value between
     * notification_icon_background and notification_task_list_bg, which no field in this class
     * holds.
     */
    public static int notification_action_background = 2131232691;
    public static int notification_bg = 2131232692;
    public static int notification_bg_low = 2131232693;
    public static int notification_bg_low_normal = 2131232694;
    public static int notification_bg_low_pressed = 2131232695;
    public static int notification_bg_normal = 2131232696;
    public static int notification_bg_normal_pressed = 2131232697;
    public static int notification_icon_background = 2131232698;
    public static int notification_task_list_bg = 2131232700;
    public static int notification_template_icon_bg = 2131232701;
    public static int notification_template_icon_low_bg = 2131232702;
    public static int notification_tile_bg = 2131232703;
    public static int notify_panel_notification_icon_bg = 2131232704;
    public static int play_icon = 2131232714;
    public static int round_img_bg = 2131232767;
    public static int shut_down = 2131232773;
    /**
     * The only field that is not a literal: it copies R.drawable.table_cell_background from
     * another package, so it follows that generated id when the resources are rebuilt. Every other
     * field keeps the number written here and is not updated with the resources.
     */
    public static int table_cell_background = com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.drawable.table_cell_background;
    /**
     * Like the rest, the remaining fields have no accessor, so a reassignment anywhere changes
     * what every reader gets from then on.
     */
    public static int test_level_drawable = 2131232849;
    public static int tooltip_frame_dark = 2131232851;
    public static int tooltip_frame_light = 2131232852;

}
