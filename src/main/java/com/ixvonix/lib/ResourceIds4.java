/*
 * Groups integer identifiers under fixed names, one public static int per name. The fields are not
 * final, so they are not constant expressions: they cannot serve as switch case labels, and any
 * code may reassign them. Values rise strictly in declaration order, and the declaration order is
 * the lexical order of the names, with upper-case names first; a new entry keeps both orders only
 * if its value falls between those of its neighbours.
 */
package com.ixvonix.lib;

public abstract class ResourceIds4 {
    /**
     * The four BaseQuickAdapter entries run consecutively from 2131361819 to 2131361822; their
     * capitalised prefix places them ahead of every lower-case name.
     */
    public static int BaseQuickAdapter_databinding_support = 2131361819;
    public static int BaseQuickAdapter_dragging_support = 2131361820;
    public static int BaseQuickAdapter_swiping_support = 2131361821;
    public static int BaseQuickAdapter_viewholder_support = 2131361822;
    public static int accessibility_action_clickable_span = 2131361860;
    /**
     * The thirty-two custom-action entries are contiguous, 2131361861 to 2131361892, but numbered
     * in text order of the suffix, not numeric order: _10 is 2131361863 and _2 is 2131361873.
     * Adding a suffix to the value of _0 gives the wrong field, since 2131361861 + 2 is the value
     * of _10.
     */
    public static int accessibility_custom_action_0 = 2131361861;
    public static int accessibility_custom_action_1 = 2131361862;
    public static int accessibility_custom_action_10 = 2131361863;
    public static int accessibility_custom_action_11 = 2131361864;
    public static int accessibility_custom_action_12 = 2131361865;
    public static int accessibility_custom_action_13 = 2131361866;
    public static int accessibility_custom_action_14 = 2131361867;
    public static int accessibility_custom_action_15 = 2131361868;
    public static int accessibility_custom_action_16 = 2131361869;
    public static int accessibility_custom_action_17 = 2131361870;
    public static int accessibility_custom_action_18 = 2131361871;
    public static int accessibility_custom_action_19 = 2131361872;
    public static int accessibility_custom_action_2 = 2131361873;
    public static int accessibility_custom_action_20 = 2131361874;
    public static int accessibility_custom_action_21 = 2131361875;
    public static int accessibility_custom_action_22 = 2131361876;
    public static int accessibility_custom_action_23 = 2131361877;
    public static int accessibility_custom_action_24 = 2131361878;
    public static int accessibility_custom_action_25 = 2131361879;
    public static int accessibility_custom_action_26 = 2131361880;
    public static int accessibility_custom_action_27 = 2131361881;
    public static int accessibility_custom_action_28 = 2131361882;
    public static int accessibility_custom_action_29 = 2131361883;
    public static int accessibility_custom_action_3 = 2131361884;
    public static int accessibility_custom_action_30 = 2131361885;
    public static int accessibility_custom_action_31 = 2131361886;
    public static int accessibility_custom_action_4 = 2131361887;
    public static int accessibility_custom_action_5 = 2131361888;
    public static int accessibility_custom_action_6 = 2131361889;
    public static int accessibility_custom_action_7 = 2131361890;
    public static int accessibility_custom_action_8 = 2131361891;
    public static int accessibility_custom_action_9 = 2131361892;
    /**
     * From here values stop being contiguous; gaps such as 2131361907 to 2131361909 mean no
     * arithmetic between neighbouring entries holds.
     */
    public static int action_container = 2131361907;
    public static int action_divider = 2131361909;
    public static int action_image = 2131361910;
    public static int action_text = 2131361917;
    public static int actions = 2131361918;
    public static int async = 2131362000;
    public static int blocking = 2131362083;
    public static int chronometer = 2131362161;
    public static int dataBinding = 2131362312;
    public static int dialog_button = 2131362329;
    public static int forever = 2131362483;
    public static int icon = 2131362594;
    public static int icon_group = 2131362598;
    public static int info = 2131362624;
    public static int italic = 2131362843;
    public static int item_touch_helper_previous_elevation = 2131362860;
    /**
     * line1 and line3 hold adjacent values, 2131363150 and 2131363151, with no line2 field between
     * them.
     */
    public static int line1 = 2131363150;
    public static int line3 = 2131363151;
    /**
     * The four load_more entries are consecutive, 2131363170 to 2131363173, in text order of their
     * names.
     */
    public static int load_more_load_complete_view = 2131363170;
    public static int load_more_load_end_view = 2131363171;
    public static int load_more_load_fail_view = 2131363172;
    public static int load_more_loading_view = 2131363173;
    public static int loading_progress = 2131363181;
    public static int loading_text = 2131363182;

    public static int normal = 2131363518;
    public static int notification_background = 2131363523;
    public static int notification_main_column = 2131363524;
    public static int notification_main_column_container = 2131363525;
    public static int right_icon = 2131363688;
    public static int right_side = 2131363690;
    /**
     * The tag_accessibility_ entries form a run of four from 2131363887 to 2131363890; the later
     * tag_ entries skip values.
     */
    public static int tag_accessibility_actions = 2131363887;
    public static int tag_accessibility_clickable_spans = 2131363888;
    public static int tag_accessibility_heading = 2131363889;
    public static int tag_accessibility_pane_title = 2131363890;
    public static int tag_screen_reader_focusable = 2131363895;
    public static int tag_transition_group = 2131363897;
    public static int tag_unhandled_key_event_manager = 2131363899;
    public static int tag_unhandled_key_listeners = 2131363900;
    public static int text = 2131363906;
    public static int text2 = 2131363907;
    public static int time = 2131363925;
    public static int title = 2131363929;
    public static int tv_prompt = 2131364187;
    /**
     * This last entry has the largest value, 2131364443, in keeping with the ascending order
     * above.
     */
    public static int view_tree_lifecycle_owner = 2131364443;
}
