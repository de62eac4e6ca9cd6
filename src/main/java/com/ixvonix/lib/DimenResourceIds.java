/*
 * Exposes the application's dimension resource ids as public static int fields, each copied from
 * the matching R.dimen constant when the class is initialized. A caller reads a field and passes
 * the id to Android's Resources (getDimension, getDimensionPixelSize or getDimensionPixelOffset)
 * to get a size in pixels. The field holds an id, not a measurement. The class is abstract and
 * declares only static fields, so it is used through the class name and never instantiated. The
 * fields are not final, so they are shared mutable state: an assignment changes what later readers
 * get, while ids already copied elsewhere keep their old value.
 */
package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * dimen resource ids
 */
public abstract class DimenResourceIds {

    /**
     * None of these fields is a compile-time constant, so the first read of any of them runs the
     * static initializer, which assigns all fields in textual order. Margins like this one feed
     * MarginLayoutParams, which holds whole pixels. Resolve them with getDimensionPixelSize, which
     * rounds and turns any nonzero value below one pixel into 1, or with getDimensionPixelOffset,
     * which truncates. For example, a resolved 0.4px gives 1 and 0 respectively.
     */
    public static int achievement_detail_header_date_margin_top = R.dimen.achievement_detail_header_date_margin_top;
    public static int achievement_detail_header_desc_margin_top = R.dimen.achievement_detail_header_desc_margin_top;
    public static int achievement_finish_close_margin = R.dimen.achievement_finish_close_margin;
    public static int achievement_finish_close_padding = R.dimen.achievement_finish_close_padding;
    /**
     * Only a height id exists for this button. Assigning the field itself to LayoutParams.height
     * would use the id number as a pixel count, so resolve it through Resources first.
     */
    public static int achievement_finish_double_reward_button_height = R.dimen.achievement_finish_double_reward_button_height;
    /**
     * This height and the width below are separate resources. Changing one in the resource files
     * leaves the other as it was, so keep them in step wherever the element's proportions matter.
     */
    public static int achievement_progress_height = R.dimen.achievement_progress_height;
    public static int achievement_progress_width = R.dimen.achievement_progress_width;
    /**
     * This is a lower bound, not a fixed size. View.setMinimumHeight takes it as whole pixels, and
     * taller content still makes the view grow past it.
     */
    public static int achievement_remind_desc_min_height = R.dimen.achievement_remind_desc_min_height;
    public static int avatar_margin_start = R.dimen.avatar_margin_start;
    public static int avatar_margin_top = R.dimen.avatar_margin_top;
    /**
     * A single size id. If it is applied to both width and height, the element stays square at
     * whatever pixel size it resolves to.
     */
    public static int avatar_size = R.dimen.avatar_size;
    public static int badge_back_icon_size = R.dimen.badge_back_icon_size;
    public static int badge_guide_arrow_margin = R.dimen.badge_guide_arrow_margin;
    public static int badge_guide_arrow_size = R.dimen.badge_guide_arrow_size;
    public static int badge_info_go_arrow_size = R.dimen.badge_info_go_arrow_size;
    public static int badge_library_go_icon_size = R.dimen.badge_library_go_icon_size;
    public static int badge_notification_button_height = R.dimen.badge_notification_button_height;
    public static int badge_notification_button_width = R.dimen.badge_notification_button_width;
    /**
     * View.setElevation and CardView's elevation setters take float pixels. getDimension keeps the
     * fractional part that the pixel-size getters would round away.
     */
    public static int banner_card_elevation = R.dimen.banner_card_elevation;
    /**
     * Corner radii such as GradientDrawable.setCornerRadius also take float pixels, so
     * getDimension is the matching getter.
     */
    public static int banner_corner = R.dimen.banner_corner;
    public static int banner_height = R.dimen.banner_height;
    public static int banner_margin_bottom = R.dimen.banner_margin_bottom;
    public static int banner_margin_end = R.dimen.banner_margin_end;
    public static int banner_margin_start = R.dimen.banner_margin_start;
    public static int banner_margin_top = R.dimen.banner_margin_top;
    public static int banner_pager_margin_bottom = R.dimen.banner_pager_margin_bottom;
    public static int banner_pager_margin_top = R.dimen.banner_pager_margin_top;
    /**
     * One id serves both start and end padding. View.setPaddingRelative takes start, top, end and
     * bottom, so the resolved value goes into the first and third arguments.
     */
    public static int banner_pager_padding_start_end = R.dimen.banner_pager_padding_start_end;
    public static int bg_new_event_date_height = R.dimen.bg_new_event_date_height;
    public static int bonus_banner_padding_bottom = R.dimen.bonus_banner_padding_bottom;
    /**
     * A horizontal padding covers both left and right. Passed as both to setPadding, a resolved
     * 16px adds 32px to the view's total width.
     */
    public static int bonus_banner_padding_horizontal = R.dimen.bonus_banner_padding_horizontal;
    public static int bonus_reward_close_margin = R.dimen.bonus_reward_close_margin;
    public static int bonus_tag_padding = R.dimen.bonus_tag_padding;
    public static int bottom_tab_margin_top = R.dimen.bottom_tab_margin_top;
    public static int card_button_height = R.dimen.card_button_height;
    /**
     * Text size ids resolve to pixels, while TextView.setTextSize(float) reads its argument as
     * scaled pixels. Pass the resolved value with TypedValue.COMPLEX_UNIT_PX, otherwise it is
     * scaled a second time. For example, 14sp resolving to 42px on a 3x screen would be drawn at
     * 126px.
     */
    public static int card_button_left_text_size = R.dimen.card_button_left_text_size;
    public static int card_button_price_text_size = R.dimen.card_button_price_text_size;
    public static int card_button_text_size = R.dimen.card_button_text_size;
    public static int card_button_width = R.dimen.card_button_width;
    public static int card_history_item_label_margin_start = R.dimen.card_history_item_label_margin_start;
    public static int card_history_item_label_margin_top = R.dimen.card_history_item_label_margin_top;
    /**
     * A rounding radius for a history card; resolve it with getDimension wherever a float radius
     * is expected.
     */
    public static int card_history_item_radius = R.dimen.card_history_item_radius;
    /**
     * This width, the height and the two margins below are independent resources for one element.
     * Resize the element through both size ids together.
     */
    public static int christmas_store_height = R.dimen.christmas_store_height;
    public static int christmas_store_margin_end = R.dimen.christmas_store_margin_end;
    public static int christmas_store_margin_top = R.dimen.christmas_store_margin_top;
    public static int christmas_store_width = R.dimen.christmas_store_width;
    public static int cl_tab_container_height = R.dimen.cl_tab_container_height;
    /**
     * This button, description and title text sizes share the px-versus-sp rule described for the
     * card button text size.
     */
    public static int clear_cache_dialog_button_text_size = R.dimen.clear_cache_dialog_button_text_size;
    public static int clear_cache_dialog_desc_text_size = R.dimen.clear_cache_dialog_desc_text_size;
    public static int clear_cache_dialog_title_text_size = R.dimen.clear_cache_dialog_title_text_size;
    /**
     * A lower bound for automatic text sizing. TextView's uniform auto-size configuration takes it
     * together with a maximum in the same unit. It throws IllegalArgumentException if the maximum
     * is not larger than the minimum.
     */
    public static int common_auto_min_text_size = R.dimen.common_auto_min_text_size;
    public static int common_dialog_radius = R.dimen.common_dialog_radius;
    public static int daily_banner_radius = R.dimen.daily_banner_radius;
    public static int daily_guide_calender_icon_margin = R.dimen.daily_guide_calender_icon_margin;
    /**
     * If two neighbouring items each apply this on their facing side, the gap between them is
     * twice the value; for example, 6px on each side gives 12px. Items at the outer edges then
     * show only one half unless their container adds the rest.
     */
    public static int daily_legacy_task_brief_item_horizontal_half_margin = R.dimen.daily_legacy_task_brief_item_horizontal_half_margin;
    public static int daily_legacy_task_brief_item_vertical_margin = R.dimen.daily_legacy_task_brief_item_vertical_margin;
    public static int daily_list_margin_horizontal = R.dimen.daily_list_margin_horizontal;
    public static int daily_list_margin_top = R.dimen.daily_list_margin_top;
    public static int daily_list_month_text_size = R.dimen.daily_list_month_text_size;
    public static int daily_today_item_radius = R.dimen.daily_today_item_radius;
    /**
     * Paint.setStrokeWidth takes float pixels and centres a STROKE-style line on its path, so half
     * the width falls outside the given radius. For example, a 4px stroke on a circle of 20px
     * radius reaches 22px from the centre.
     */
    public static int default_circular_progress_stroke_width = R.dimen.default_circular_progress_stroke_width;
    public static int delete_confirm_dialog_button_text_size = R.dimen.delete_confirm_dialog_button_text_size;
    public static int delete_confirm_dialog_description_text_size = R.dimen.delete_confirm_dialog_description_text_size;
    /**
     * A border size resolves in the same way as the other sizes. Inside a fixed-size box, a border
     * of b pixels on each side leaves 2b fewer pixels for the content.
     */
    public static int detail_border_size = R.dimen.detail_border_size;
    public static int detail_preview_radius_corner = R.dimen.detail_preview_radius_corner;
    /**
     * The dialog button height, margin and width ids are separate, so a layout that reads one of
     * them still needs the others from here or elsewhere.
     */
    public static int dialog_button_height = R.dimen.dialog_button_height;
    public static int dialog_button_margin_left = R.dimen.dialog_button_margin_left;
    public static int dialog_button_width = R.dimen.dialog_button_width;
    public static int dialog_event_unlock_button_height = R.dimen.dialog_event_unlock_button_height;
    public static int dialog_event_unlock_button_margin_horizontal = R.dimen.dialog_event_unlock_button_margin_horizontal;
    public static int dialog_event_unlock_desc_margin_horizontal = R.dimen.dialog_event_unlock_desc_margin_horizontal;
    /**
     * A top margin and a text size for the same rare tip. The margin resolves as whole pixels and
     * the text size as pixels passed with COMPLEX_UNIT_PX.
     */
    public static int dialog_lucky_flop_rare_tip_margin_top = R.dimen.dialog_lucky_flop_rare_tip_margin_top;
    public static int dialog_lucky_flop_rare_tip_text_size = R.dimen.dialog_lucky_flop_rare_tip_text_size;
    /**
     * Width and height of the welcome confirm button, resolved separately.
     */
    public static int dialog_welcome_confirm_btn_height = R.dimen.dialog_welcome_confirm_btn_height;
    public static int dialog_welcome_confirm_btn_width = R.dimen.dialog_welcome_confirm_btn_width;
    public static int discover_container_padding_bottom = R.dimen.discover_container_padding_bottom;
    public static int discover_exhibition_container_height = R.dimen.discover_exhibition_container_height;
    public static int discover_exhibition_container_margin_top = R.dimen.discover_exhibition_container_margin_top;
    /**
     * The shadow of the exhibition container has its own height and width ids, distinct from the
     * container height above.
     */
    public static int discover_exhibition_container_shadow_height = R.dimen.discover_exhibition_container_shadow_height;
    public static int discover_exhibition_container_shadow_width = R.dimen.discover_exhibition_container_shadow_width;
    public static int discover_exhibition_item_padding = R.dimen.discover_exhibition_item_padding;
    public static int discover_exhibition_margin_start = R.dimen.discover_exhibition_margin_start;
    public static int discover_exhibition_margin_top = R.dimen.discover_exhibition_margin_top;
    public static int discover_exhibition_wallpaper_item_padding = R.dimen.discover_exhibition_wallpaper_item_padding;
    /**
     * Names in this section use both "luck_flop" and "lucky_flop" (for example
     * discover_luck_flop_header_count_size and discover_lucky_flop_header_count). A search for one
     * spelling does not find the other.
     */
    public static int discover_luck_flop_container_margin_horizontal = R.dimen.discover_luck_flop_container_margin_horizontal;
    public static int discover_luck_flop_container_margin_top = R.dimen.discover_luck_flop_container_margin_top;
    public static int discover_luck_flop_container_padding_bottom = R.dimen.discover_luck_flop_container_padding_bottom;
    public static int discover_luck_flop_container_padding_top = R.dimen.discover_luck_flop_container_padding_top;
    public static int discover_luck_flop_group_margin_horizontal = R.dimen.discover_luck_flop_group_margin_horizontal;
    public static int discover_luck_flop_group_margin_top = R.dimen.discover_luck_flop_group_margin_top;
    public static int discover_luck_flop_header_count_size = R.dimen.discover_luck_flop_header_count_size;
    public static int discover_luck_flop_title_margin_start = R.dimen.discover_luck_flop_title_margin_start;
    public static int discover_luck_flop_title_margin_top = R.dimen.discover_luck_flop_title_margin_top;
    /**
     * A border width on a container with the corner radius below. The same inner-versus-outer
     * radius relation described for the staggered task item applies if both shapes are drawn.
     */
    public static int discover_lucky_flop_container_border_width = R.dimen.discover_lucky_flop_container_border_width;
    public static int discover_lucky_flop_container_radius = R.dimen.discover_lucky_flop_container_radius;
    public static int discover_lucky_flop_header_count = R.dimen.discover_lucky_flop_header_count;
    public static int discover_lucky_flop_item_margin_horizontal = R.dimen.discover_lucky_flop_item_margin_horizontal;
    public static int discover_lucky_flop_item_margin_vertical = R.dimen.discover_lucky_flop_item_margin_vertical;
    /**
     * The shadow border margin is its own resource, separate from the item margins above it.
     */
    public static int discover_lucky_flop_item_shadow_border_margin = R.dimen.discover_lucky_flop_item_shadow_border_margin;
    /**
     * The double reward dialog ids below include icon sizes, margins and text sizes. Icon sizes
     * resolve as whole pixels for LayoutParams, and text sizes go through COMPLEX_UNIT_PX.
     */
    public static int double_reward_dialog_ad_sunshine_margin_start = R.dimen.double_reward_dialog_ad_sunshine_margin_start;
    public static int double_reward_dialog_hint_sunshine_margin_top = R.dimen.double_reward_dialog_hint_sunshine_margin_top;
    public static int double_reward_dialog_reward_count_text_size = R.dimen.double_reward_dialog_reward_count_text_size;
    public static int double_reward_dialog_reward_icon_size = R.dimen.double_reward_dialog_reward_icon_size;
    public static int double_reward_dialog_reward_tip_margin_top = R.dimen.double_reward_dialog_reward_tip_margin_top;
    public static int double_reward_dialog_reward_tip_text_size = R.dimen.double_reward_dialog_reward_tip_text_size;
    /**
     * A single size id for a square element when it is used as both width and height.
     */
    public static int double_reward_dialog_sunshine_size = R.dimen.double_reward_dialog_sunshine_size;
    public static int draw_group_id_radius_criteria = R.dimen.draw_group_id_radius_criteria;
    /**
     * The event card history ids mix a back-element size, a padding and two text sizes. Each is
     * resolved on its own.
     */
    public static int event_card_history_back_size = R.dimen.event_card_history_back_size;
    public static int event_card_history_state_padding_start = R.dimen.event_card_history_state_padding_start;
    public static int event_card_history_state_text_size = R.dimen.event_card_history_state_text_size;
    public static int event_card_history_title_text_size = R.dimen.event_card_history_title_text_size;
    /**
     * The height of the event card list, in whole pixels when assigned to LayoutParams after
     * resolution.
     */
    public static int event_card_list_height = R.dimen.event_card_list_height;
    public static int event_card_list_item_subtitle_text_size = R.dimen.event_card_list_item_subtitle_text_size;
    public static int event_card_list_item_title_text_size = R.dimen.event_card_list_item_title_text_size;
    public static int event_card_title_margin = R.dimen.event_card_title_margin;
    public static int event_first_card_margin_top = R.dimen.event_first_card_margin_top;
    public static int event_history_text_size = R.dimen.event_history_text_size;
    public static int event_lock_desc_margin_horizontal = R.dimen.event_lock_desc_margin_horizontal;
    public static int event_lock_desc_margin_top = R.dimen.event_lock_desc_margin_top;
    public static int event_lock_desc_text_size = R.dimen.event_lock_desc_text_size;
    public static int event_page_top_size = R.dimen.event_page_top_size;
    /**
     * A minimum width, applied through View.setMinimumWidth in pixels. Wider content still widens
     * the card.
     */
    public static int event_progress_card_min_width = R.dimen.event_progress_card_min_width;
    public static int event_recommend_card_radius = R.dimen.event_recommend_card_radius;
    public static int event_recommend_text_size = R.dimen.event_recommend_text_size;
    public static int event_title_margin_horizontal = R.dimen.event_title_margin_horizontal;
    public static int exit_painting_open_gp_tip_text_size = R.dimen.exit_painting_open_gp_tip_text_size;
    public static int feedback_button_text_size = R.dimen.feedback_button_text_size;
    public static int feedback_close_margin_end = R.dimen.feedback_close_margin_end;
    public static int feedback_close_margin_top = R.dimen.feedback_close_margin_top;
    public static int feedback_desc_margin_start = R.dimen.feedback_desc_margin_start;
    public static int feedback_desc_margin_top = R.dimen.feedback_desc_margin_top;
    public static int feedback_description_text_size = R.dimen.feedback_description_text_size;
    public static int feedback_item_text_size = R.dimen.feedback_item_text_size;
    public static int feedback_select_stork_width = R.dimen.feedback_select_stork_width;
    public static int feedback_submit_button_height = R.dimen.feedback_submit_button_height;
    public static int feedback_submit_button_width = R.dimen.feedback_submit_button_width;
    public static int feedback_title_text_size = R.dimen.feedback_title_text_size;
    public static int fill_animation_dialog_close_margin = R.dimen.fill_animation_dialog_close_margin;
    public static int fill_animation_dialog_close_size = R.dimen.fill_animation_dialog_close_size;
    /**
     * The finish screen ids start here. Like the rest, each holds only the resource id, so code
     * that caches a resolved pixel value does not see later resource changes.
     */
    public static int finish_border_size = R.dimen.finish_border_size;
    public static int finish_download_button_size = R.dimen.finish_download_button_size;
    public static int finish_download_button_text_size = R.dimen.finish_download_button_text_size;
    public static int finish_guess_you_like_margin_horizontal = R.dimen.finish_guess_you_like_margin_horizontal;
    public static int finish_header_margin_top = R.dimen.finish_header_margin_top;
    public static int finish_menu_icon_size = R.dimen.finish_menu_icon_size;
    public static int finish_page_download_progress_size = R.dimen.finish_page_download_progress_size;
    public static int finish_preview_radius = R.dimen.finish_preview_radius;
    /**
     * The preview size and the corner radius above are separate resources. A radius of at least
     * half the resolved size turns a square preview into a circle; for example, a 60px radius on a
     * 120px square does so.
     */
    public static int finish_preview_size = R.dimen.finish_preview_size;
    /**
     * Named as a bias. A ConstraintLayout bias is a float from 0 to 1, so whatever is read through
     * this id must land in that range; 0.5 centres a view between its two constraints.
     */
    public static int finish_share_progress_bias = R.dimen.finish_share_progress_bias;
    public static int finish_task_discover_button_margin_end = R.dimen.finish_task_discover_button_margin_end;
    public static int finish_task_discover_container_padding_horizontal = R.dimen.finish_task_discover_container_padding_horizontal;
    public static int finish_task_discover_container_padding_vertical = R.dimen.finish_task_discover_container_padding_vertical;
    public static int finish_task_discover_desc_margin_bottom = R.dimen.finish_task_discover_desc_margin_bottom;
    public static int finish_task_discover_desc_text_size = R.dimen.finish_task_discover_desc_text_size;
    public static int finish_task_discover_margin_top = R.dimen.finish_task_discover_margin_top;
    public static int finish_task_discover_title_margin_end = R.dimen.finish_task_discover_title_margin_end;
    public static int finish_task_discover_title_margin_start = R.dimen.finish_task_discover_title_margin_start;
    public static int finish_task_discover_title_margin_top = R.dimen.finish_task_discover_title_margin_top;
    public static int finish_task_discover_title_text_size = R.dimen.finish_task_discover_title_text_size;
    /**
     * The receive-reward layout ids split padding into start, end and vertical and margin into
     * horizontal and top. Each side is a separate resource.
     */
    public static int finish_task_receive_reward_layout_margin_horizontal = R.dimen.finish_task_receive_reward_layout_margin_horizontal;
    public static int finish_task_receive_reward_layout_margin_top = R.dimen.finish_task_receive_reward_layout_margin_top;
    public static int finish_task_receive_reward_layout_padding_end = R.dimen.finish_task_receive_reward_layout_padding_end;
    public static int finish_task_receive_reward_layout_padding_start = R.dimen.finish_task_receive_reward_layout_padding_start;
    public static int finish_task_receive_reward_layout_padding_vertical = R.dimen.finish_task_receive_reward_layout_padding_vertical;
    /**
     * A fixed width for the wallpaper action list; resolve it before assigning it to
     * LayoutParams.width.
     */
    public static int finish_wallpaper_action_list_width = R.dimen.finish_wallpaper_action_list_width;
    public static int finish_wallpaper_action_more_text_size = R.dimen.finish_wallpaper_action_more_text_size;
    public static int finish_wallpaper_action_text_size = R.dimen.finish_wallpaper_action_text_size;
    public static int finish_wallpaper_continue_text_size = R.dimen.finish_wallpaper_continue_text_size;
    public static int finish_wallpaper_recommend_list_header_margin_top = R.dimen.finish_wallpaper_recommend_list_header_margin_top;
    public static int finished_preview_margin_top = R.dimen.finished_preview_margin_top;
    public static int finished_top_margin = R.dimen.finished_top_margin;
    public static int first_painting_reward_dialog_desc_text_size = R.dimen.first_painting_reward_dialog_desc_text_size;
    public static int free_vip_task_title_text_size = R.dimen.free_vip_task_title_text_size;
    /**
     * A circle radius. Canvas.drawCircle takes it as a float in pixels, so getDimension fits.
     */
    public static int group_id_circle_radius = R.dimen.group_id_circle_radius;
    public static int group_progress_radius = R.dimen.group_progress_radius;
    /**
     * A progress stroke width with the centred-stroke rule described for the default circular
     * progress stroke width: half of it extends beyond the radius above.
     */
    public static int group_progress_stroke_width = R.dimen.group_progress_stroke_width;
    /**
     * A divider height. A resolved value below one pixel still becomes 1 through
     * getDimensionPixelSize.
     */
    public static int guess_you_like_divider_height = R.dimen.guess_you_like_divider_height;
    public static int guess_you_like_text_size = R.dimen.guess_you_like_text_size;
    public static int highlight_area_settings_dialog_close_margin = R.dimen.highlight_area_settings_dialog_close_margin;
    public static int highlight_area_settings_dialog_close_size = R.dimen.highlight_area_settings_dialog_close_size;
    public static int highlight_area_settings_dialog_title_text_size = R.dimen.highlight_area_settings_dialog_title_text_size;
    public static int home_task_margin_top = R.dimen.home_task_margin_top;
    /**
     * An animation travel distance. View.setTranslationX/Y and ObjectAnimator translation
     * properties take float pixels, so a resolved 24px moves the icon 24px from its laid-out
     * position.
     */
    public static int iab_store_icon_animation_distance = R.dimen.iab_store_icon_animation_distance;
    public static int library_list_padding_bottom = R.dimen.library_list_padding_bottom;
    public static int library_tab_layout_margin_top = R.dimen.library_tab_layout_margin_top;
    public static int light_icon_size = R.dimen.light_icon_size;
    public static int list_bg_radius = R.dimen.list_bg_radius;
    /**
     * The loading screen ids below cover image widths, inner margins, radii, a progress bar
     * height, and the sizes and radii of the unlock button and card.
     */
    public static int loading_hint_top_img_width = R.dimen.loading_hint_top_img_width;
    public static int loading_image_inside_margin = R.dimen.loading_image_inside_margin;
    public static int loading_image_inside_radius = R.dimen.loading_image_inside_radius;
    public static int loading_image_radius = R.dimen.loading_image_radius;
    public static int loading_painting_progress_bar_height = R.dimen.loading_painting_progress_bar_height;
    public static int loading_top_hint_image_width = R.dimen.loading_top_hint_image_width;
    public static int loading_top_image_width = R.dimen.loading_top_image_width;
    public static int loading_unlock_btn_height = R.dimen.loading_unlock_btn_height;
    public static int loading_unlock_btn_radius = R.dimen.loading_unlock_btn_radius;
    public static int loading_unlock_btn_width = R.dimen.loading_unlock_btn_width;
    /**
     * R field names keep each resource's exact spelling, including the capital V here. This
     * initializer compiles only while the name matches character for character.
     */
    public static int loading_unlock_cardView_radius = R.dimen.loading_unlock_cardView_radius;
    public static int loading_unlock_count_down_size = R.dimen.loading_unlock_count_down_size;
    public static int local_no_data_button_text_size = R.dimen.local_no_data_button_text_size;
    public static int local_no_data_text_size = R.dimen.local_no_data_text_size;
    /**
     * Two different ids, one for the horizontal margin and one for the start and end margin, so
     * the local pager has both to choose from.
     */
    public static int local_pager_margin_horizontal = R.dimen.local_pager_margin_horizontal;
    public static int local_pager_margin_start_end = R.dimen.local_pager_margin_start_end;
    public static int local_tab_text_size = R.dimen.local_tab_text_size;
    /**
     * The lucky flop dialog ids include a card width and height, margins and text sizes. The card
     * width and height are separate resources.
     */
    public static int lucky_flop_dialog_add_collect_text_size = R.dimen.lucky_flop_dialog_add_collect_text_size;
    public static int lucky_flop_dialog_card_height = R.dimen.lucky_flop_dialog_card_height;
    public static int lucky_flop_dialog_card_margin_top = R.dimen.lucky_flop_dialog_card_margin_top;
    public static int lucky_flop_dialog_card_width = R.dimen.lucky_flop_dialog_card_width;
    public static int lucky_flop_dialog_cheer_text_size = R.dimen.lucky_flop_dialog_cheer_text_size;
    public static int lucky_flop_dialog_close_margin_end = R.dimen.lucky_flop_dialog_close_margin_end;
    public static int lucky_flop_dialog_close_margin_top = R.dimen.lucky_flop_dialog_close_margin_top;
    public static int lucky_flop_dialog_tip_margin_top = R.dimen.lucky_flop_dialog_tip_margin_top;
    public static int lucky_flop_dialog_tip_text_size = R.dimen.lucky_flop_dialog_tip_text_size;
    public static int lucky_flop_header_count_margin_end = R.dimen.lucky_flop_header_count_margin_end;
    public static int lucky_flop_header_margin_horizontal = R.dimen.lucky_flop_header_margin_horizontal;
    /**
     * Despite its name, this is a dimension resource id, not ViewGroup.LayoutParams.MATCH_PARENT
     * (-1). Assigning the field directly to a width or height would pass the id number as a pixel
     * size.
     */
    public static int match_parent = R.dimen.match_parent;
    public static int module_banner_item_preview_corner_radius = R.dimen.module_banner_item_preview_corner_radius;
    /**
     * One id covers both start and bottom padding. setPaddingRelative takes it in the first and
     * fourth arguments.
     */
    public static int module_item_daily_item_padding_start_bottom = R.dimen.module_item_daily_item_padding_start_bottom;
    /**
     * The big tag has a height and a width as separate resources.
     */
    public static int module_item_daily_item_tag_big_height = R.dimen.module_item_daily_item_tag_big_height;
    public static int module_item_daily_item_tag_big_width = R.dimen.module_item_daily_item_tag_big_width;
    public static int module_item_round_corner = R.dimen.module_item_round_corner;
    public static int module_item_square_item_title_margin_start = R.dimen.module_item_square_item_title_margin_start;
    public static int module_theme_item_vertical_margin = R.dimen.module_theme_item_vertical_margin;
    public static int my_art_guess_like_margin_bottom = R.dimen.my_art_guess_like_margin_bottom;
    public static int new_event_date_text_padding_horizontal = R.dimen.new_event_date_text_padding_horizontal;
    /**
     * The empty-state button ids cover height, width, horizontal padding, and top and bottom
     * padding. Fixed sizes and paddings both resolve as whole pixels.
     */
    public static int no_data_button_height = R.dimen.no_data_button_height;
    public static int no_data_button_horizontal_padding = R.dimen.no_data_button_horizontal_padding;
    public static int no_data_button_padding_bottom = R.dimen.no_data_button_padding_bottom;
    public static int no_data_button_padding_top = R.dimen.no_data_button_padding_top;
    public static int no_data_button_width = R.dimen.no_data_button_width;
    public static int no_data_img_margin_bottom = R.dimen.no_data_img_margin_bottom;
    public static int original_price_margin_bottom = R.dimen.original_price_margin_bottom;
    /**
     * Indicator dot sizing. The radius goes to Canvas.drawCircle as a float, and the spacing and
     * bottom padding are separate ids.
     */
    public static int pager_circle_indicator_padding_bottom = R.dimen.pager_circle_indicator_padding_bottom;
    public static int pager_circle_indicator_radius = R.dimen.pager_circle_indicator_radius;
    public static int pager_circle_indicator_spacing = R.dimen.pager_circle_indicator_spacing;
    /**
     * A card elevation, read as float pixels like the banner elevation.
     */
    public static int painting_card_elevation = R.dimen.painting_card_elevation;
    public static int painting_finish_close_margin_end = R.dimen.painting_finish_close_margin_end;
    public static int painting_finish_close_margin_top = R.dimen.painting_finish_close_margin_top;
    public static int painting_item_count_margin_bottom = R.dimen.painting_item_count_margin_bottom;
    /**
     * A single preview size for the task detail dialog. Applied to both width and height, it keeps
     * the preview square.
     */
    public static int painting_task_detail_dialog_preview_size = R.dimen.painting_task_detail_dialog_preview_size;
    /**
     * The finish label has its own height, width and end and top margins. Each is resolved
     * separately.
     */
    public static int painting_task_item_finish_label_height = R.dimen.painting_task_item_finish_label_height;
    public static int painting_task_item_finish_label_margin_end = R.dimen.painting_task_item_finish_label_margin_end;
    public static int painting_task_item_finish_label_margin_top = R.dimen.painting_task_item_finish_label_margin_top;
    public static int painting_task_item_finish_label_width = R.dimen.painting_task_item_finish_label_width;
    /**
     * Two radius ids for progress drawing, one general and one for the bottom. Each resolves as a
     * float with getDimension.
     */
    public static int progress_radius = R.dimen.progress_radius;
    public static int progress_radius_bottom = R.dimen.progress_radius_bottom;
    /**
     * Several promotion ids come in a plain form and a _select_ form, for example
     * promotion_item_price_margin_bottom and promotion_item_price_select_margin_bottom. Switching
     * a view between the two forms means swapping in the matching id for each margin, since each
     * is a separate resource.
     */
    public static int promotion_item_price_margin_bottom = R.dimen.promotion_item_price_margin_bottom;
    public static int promotion_item_price_margin_start = R.dimen.promotion_item_price_margin_start;
    public static int promotion_item_price_select_margin_bottom = R.dimen.promotion_item_price_select_margin_bottom;
    /**
     * Only the select form of the price end margin exists among these ids.
     */
    public static int promotion_item_price_select_margin_end = R.dimen.promotion_item_price_select_margin_end;
    public static int promotion_item_price_select_margin_start = R.dimen.promotion_item_price_select_margin_start;
    public static int promotion_item_title_margin_start = R.dimen.promotion_item_title_margin_start;
    public static int promotion_item_title_margin_top = R.dimen.promotion_item_title_margin_top;
    public static int promotion_item_title_select_margin_start = R.dimen.promotion_item_title_select_margin_start;
    public static int promotion_item_title_select_margin_top = R.dimen.promotion_item_title_select_margin_top;
    public static int promotion_original_price_margin_bottom = R.dimen.promotion_original_price_margin_bottom;
    public static int promotion_original_price_margin_start = R.dimen.promotion_original_price_margin_start;
    public static int promotion_original_price_select_margin_bottom = R.dimen.promotion_original_price_select_margin_bottom;
    public static int promotion_original_price_select_margin_start = R.dimen.promotion_original_price_select_margin_start;
    /**
     * A text size for the selected original price, set with COMPLEX_UNIT_PX once resolved.
     */
    public static int promotion_original_price_select_text_size = R.dimen.promotion_original_price_select_text_size;
    /**
     * Width, height and top margin of the store test title, each a separate resource.
     */
    public static int promotion_store_test_title_height = R.dimen.promotion_store_test_title_height;
    public static int promotion_store_test_title_margin_top = R.dimen.promotion_store_test_title_margin_top;
    public static int promotion_store_test_title_width = R.dimen.promotion_store_test_title_width;
    /**
     * The year item repeats the plain and select pattern for its original price margins and text
     * sizes, plus its own price and title sizes.
     */
    public static int promotion_year_item_original_price_margin_bottom = R.dimen.promotion_year_item_original_price_margin_bottom;
    public static int promotion_year_item_original_price_margin_start = R.dimen.promotion_year_item_original_price_margin_start;
    public static int promotion_year_item_original_price_select_margin_bottom = R.dimen.promotion_year_item_original_price_select_margin_bottom;
    public static int promotion_year_item_original_price_select_margin_start = R.dimen.promotion_year_item_original_price_select_margin_start;
    public static int promotion_year_item_original_price_select_text_size = R.dimen.promotion_year_item_original_price_select_text_size;
    public static int promotion_year_item_original_price_text_size = R.dimen.promotion_year_item_original_price_text_size;
    public static int promotion_year_item_price_margin_start = R.dimen.promotion_year_item_price_margin_start;
    public static int promotion_year_item_price_text_size = R.dimen.promotion_year_item_price_text_size;
    public static int promotion_year_item_select_title_margin_top = R.dimen.promotion_year_item_select_title_margin_top;
    public static int promotion_year_item_title_margin_start = R.dimen.promotion_year_item_title_margin_start;
    public static int promotion_year_item_title_margin_top = R.dimen.promotion_year_item_title_margin_top;
    public static int promotion_year_item_title_text_size = R.dimen.promotion_year_item_title_text_size;
    public static int push_task_list_item_text_size = R.dimen.push_task_list_item_text_size;
    /**
     * The puzzle color button has a height and a width as separate resources.
     */
    public static int puzzle_color_button_height = R.dimen.puzzle_color_button_height;
    public static int puzzle_color_button_width = R.dimen.puzzle_color_button_width;
    public static int puzzle_color_lock_margin_top = R.dimen.puzzle_color_lock_margin_top;
    /**
     * The puzzle preview has a height here and a width further down. The lock entries are uneven:
     * lock1 has both a height and a width, lock2 and lock5 have only widths, and lock6 has only a
     * height.
     */
    public static int puzzle_preview_height = R.dimen.puzzle_preview_height;
    public static int puzzle_preview_lock1_height = R.dimen.puzzle_preview_lock1_height;
    public static int puzzle_preview_lock1_width = R.dimen.puzzle_preview_lock1_width;
    public static int puzzle_preview_lock2_width = R.dimen.puzzle_preview_lock2_width;
    public static int puzzle_preview_lock5_width = R.dimen.puzzle_preview_lock5_width;
    public static int puzzle_preview_lock6_height = R.dimen.puzzle_preview_lock6_height;
    public static int puzzle_preview_width = R.dimen.puzzle_preview_width;
    /**
     * The rate dialog ids below include button size and radius, margins, padding and text sizes.
     * The corner radius reads as a float and the rest as whole pixels or COMPLEX_UNIT_PX text
     * sizes.
     */
    public static int rate_us_btn_corner_radius = R.dimen.rate_us_btn_corner_radius;
    public static int rate_us_btn_height = R.dimen.rate_us_btn_height;
    public static int rate_us_btn_margin_bottom = R.dimen.rate_us_btn_margin_bottom;
    public static int rate_us_btn_margin_top = R.dimen.rate_us_btn_margin_top;
    public static int rate_us_btn_width = R.dimen.rate_us_btn_width;
    public static int rate_us_close_btn_margin = R.dimen.rate_us_close_btn_margin;
    public static int rate_us_container_margin_bottom = R.dimen.rate_us_container_margin_bottom;
    public static int rate_us_container_margin_top = R.dimen.rate_us_container_margin_top;
    public static int rate_us_content_padding = R.dimen.rate_us_content_padding;
    public static int rate_us_description_horizontal_margin = R.dimen.rate_us_description_horizontal_margin;
    public static int rate_us_description_love_it_btn_txt_size = R.dimen.rate_us_description_love_it_btn_txt_size;
    public static int rate_us_description_margin_top = R.dimen.rate_us_description_margin_top;
    public static int rate_us_description_txt_size = R.dimen.rate_us_description_txt_size;
    /**
     * A star margin used as whole pixels. For n stars with this margin on one side of each, the
     * row grows by n times the resolved value.
     */
    public static int rate_us_star_margin = R.dimen.rate_us_star_margin;
    public static int rate_us_title_txt_size = R.dimen.rate_us_title_txt_size;
    /**
     * A fixed width for the ads-and-VIP element, resolved before assignment.
     */
    public static int remove_ads_vip_width = R.dimen.remove_ads_vip_width;
    /**
     * The close element of the watermark screen has a margin and a size as separate ids.
     */
    public static int remove_watermark_close_margin = R.dimen.remove_watermark_close_margin;
    public static int remove_watermark_close_size = R.dimen.remove_watermark_close_size;
    /**
     * Text sizes and a margin for the reward dialog, handled as in the double reward dialog.
     */
    public static int reward_dialog_reward_count_text_size = R.dimen.reward_dialog_reward_count_text_size;
    public static int reward_dialog_reward_tip_margin_top = R.dimen.reward_dialog_reward_tip_margin_top;
    public static int reward_dialog_reward_tip_text_size = R.dimen.reward_dialog_reward_tip_text_size;
    /**
     * Spelled "sunhine" as it stands, so a search for "sunshine" does not find it.
     */
    public static int reward_dialog_sunhine_margin_top = R.dimen.reward_dialog_sunhine_margin_top;
    /**
     * The scroll-to-top button has bottom and end margins, both resolved as whole pixels for
     * MarginLayoutParams.
     */
    public static int scroll_to_top_margin_bottom = R.dimen.scroll_to_top_margin_bottom;
    public static int scroll_to_top_margin_end = R.dimen.scroll_to_top_margin_end;
    /**
     * Gaps are space between tags, while the tag paddings below are space inside each tag around
     * its text. Changing one does not move the other.
     */
    public static int search_hot_tag_horizontal_gap = R.dimen.search_hot_tag_horizontal_gap;
    public static int search_hot_tag_padding_bottom = R.dimen.search_hot_tag_padding_bottom;
    public static int search_hot_tag_padding_left = R.dimen.search_hot_tag_padding_left;
    public static int search_hot_tag_padding_right = R.dimen.search_hot_tag_padding_right;
    public static int search_hot_tag_padding_top = R.dimen.search_hot_tag_padding_top;
    public static int search_hot_tag_vertical_gap = R.dimen.search_hot_tag_vertical_gap;
    public static int search_hot_title_padding_bottom = R.dimen.search_hot_title_padding_bottom;
    /**
     * The network error title has a top margin, a horizontal padding and a text size.
     */
    public static int search_network_error_title_margin_top = R.dimen.search_network_error_title_margin_top;
    public static int search_network_error_title_padding_horizontal = R.dimen.search_network_error_title_padding_horizontal;
    public static int search_network_error_title_text_size = R.dimen.search_network_error_title_text_size;
    public static int search_text_margin = R.dimen.search_text_margin;
    /**
     * The retry button has a height and a width as separate resources.
     */
    public static int search_try_again_button_height = R.dimen.search_try_again_button_height;
    public static int search_try_again_button_width = R.dimen.search_try_again_button_width;
    public static int second_login_reward_desc_text_size = R.dimen.second_login_reward_desc_text_size;
    /**
     * An upper bound rather than a fixed height, so a shorter dialog keeps its own height.
     */
    public static int setting_dialog_max_height = R.dimen.setting_dialog_max_height;
    public static int setting_icon_margin_end = R.dimen.setting_icon_margin_end;
    public static int setting_icon_margin_top = R.dimen.setting_icon_margin_top;
    public static int settings_text_size = R.dimen.settings_text_size;
    public static int settings_title_text_size = R.dimen.settings_title_text_size;
    /**
     * Sign screen ids. The complete mark has end and top margins, and the item has a fixed height.
     */
    public static int sign_complete_margin_end = R.dimen.sign_complete_margin_end;
    public static int sign_complete_margin_top = R.dimen.sign_complete_margin_top;
    public static int sign_icon_margin_top = R.dimen.sign_icon_margin_top;
    public static int sign_item_height = R.dimen.sign_item_height;
    public static int sign_remind_shadow_margin_horizontal = R.dimen.sign_remind_shadow_margin_horizontal;
    public static int sign_remind_shadow_margin_vertical = R.dimen.sign_remind_shadow_margin_vertical;
    public static int sign_reward_count_text_size = R.dimen.sign_reward_count_text_size;
    /**
     * Height, top margin and width of the seventh line. Like the other ids, these are separate
     * resources.
     */
    public static int sign_seventh_line_height = R.dimen.sign_seventh_line_height;
    public static int sign_seventh_line_margin_top = R.dimen.sign_seventh_line_margin_top;
    public static int sign_seventh_line_width = R.dimen.sign_seventh_line_width;
    public static int sign_status_margin_bottom = R.dimen.sign_status_margin_bottom;
    public static int sign_status_text_size = R.dimen.sign_status_text_size;
    /**
     * With a border, an inner radius equal to the outer radius minus the border width keeps both
     * curves concentric; for example, an outer 12px with a 2px border gives an inner 10px. The
     * border width, inner radius and outer radius here are independent, so that relation holds
     * only if the resource values keep it.
     */
    public static int staggered_task_item_border_width = R.dimen.staggered_task_item_border_width;
    public static int staggered_task_item_inner_corner_radius = R.dimen.staggered_task_item_inner_corner_radius;
    public static int staggered_task_item_new_tag_margin = R.dimen.staggered_task_item_new_tag_margin;
    public static int staggered_task_item_outer_corner_radius = R.dimen.staggered_task_item_outer_corner_radius;
    /**
     * An inner corner radius and a stroke width for the store auto-scroll item. The same
     * concentric-radius arithmetic applies.
     */
    public static int store_auto_scroll_item_inner_corner_radius = R.dimen.store_auto_scroll_item_inner_corner_radius;
    public static int store_auto_scroll_item_stroke_width = R.dimen.store_auto_scroll_item_stroke_width;
    /**
     * Tab ids. The activate size has a plain and a _height form, and the background, shadow,
     * foreground and indicator bar each have their own height.
     */
    public static int tab_activate_size = R.dimen.tab_activate_size;
    public static int tab_activate_size_height = R.dimen.tab_activate_size_height;
    public static int tab_bg_height = R.dimen.tab_bg_height;
    public static int tab_bg_shadow_height = R.dimen.tab_bg_shadow_height;
    public static int tab_fg_height = R.dimen.tab_fg_height;
    public static int tab_indicator_bar_height = R.dimen.tab_indicator_bar_height;
    /**
     * Task brief item ids, with a border width and a width for the diamond background.
     */
    public static int task_brief_item_border_width = R.dimen.task_brief_item_border_width;
    public static int task_brief_item_diamond_background_width = R.dimen.task_brief_item_diamond_background_width;
    /**
     * A half margin, like daily_legacy_task_brief_item_horizontal_half_margin: two neighbours each
     * applying it produce a gap of twice the value.
     */
    public static int task_brief_item_horizontal_half_margin = R.dimen.task_brief_item_horizontal_half_margin;
    public static int task_brief_item_music_margin_bottom = R.dimen.task_brief_item_music_margin_bottom;
    public static int task_brief_item_music_margin_start = R.dimen.task_brief_item_music_margin_start;
    public static int task_brief_item_vertical_margin = R.dimen.task_brief_item_vertical_margin;
    /**
     * A single icon size for the completion popup. As both width and height it keeps the icon
     * square.
     */
    public static int task_complete_popup_icon_size = R.dimen.task_complete_popup_icon_size;
    public static int task_detail_list_margin_end = R.dimen.task_detail_list_margin_end;
    public static int task_detail_list_margin_start = R.dimen.task_detail_list_margin_start;
    public static int task_dialog_close_margin_end = R.dimen.task_dialog_close_margin_end;
    public static int task_dialog_margin_top = R.dimen.task_dialog_margin_top;
    /**
     * A minimum dialog height. Content taller than this still grows the dialog.
     */
    public static int task_dialog_min_height = R.dimen.task_dialog_min_height;
    public static int task_dialog_padding_bottom = R.dimen.task_dialog_padding_bottom;
    public static int task_dialog_remind_me_margin_top = R.dimen.task_dialog_remind_me_margin_top;
    public static int task_dialog_remind_me_switch_margin_end = R.dimen.task_dialog_remind_me_switch_margin_end;
    public static int task_dialog_remind_me_switch_margin_top = R.dimen.task_dialog_remind_me_switch_margin_top;
    public static int task_dialog_remind_me_text_size = R.dimen.task_dialog_remind_me_text_size;
    /**
     * The sign container height, horizontal margin and vertical padding. Vertical padding of p on
     * a container of height h leaves h minus 2p for the content; for example, 100px with 10px
     * padding leaves 80px.
     */
    public static int task_dialog_sign_container_height = R.dimen.task_dialog_sign_container_height;
    public static int task_dialog_sign_container_margin_horizontal = R.dimen.task_dialog_sign_container_margin_horizontal;
    public static int task_dialog_sign_container_padding_vertical = R.dimen.task_dialog_sign_container_padding_vertical;
    public static int task_dialog_sign_margin_top = R.dimen.task_dialog_sign_margin_top;
    public static int task_dialog_task_list_margin_horizontal = R.dimen.task_dialog_task_list_margin_horizontal;
    public static int task_dialog_task_list_margin_top = R.dimen.task_dialog_task_list_margin_top;
    /**
     * task_finish_bottom_margin and task_finish_margin_bottom are two distinct ids with similar
     * names. Pick the one the layout expects.
     */
    public static int task_finish_bottom_margin = R.dimen.task_finish_bottom_margin;
    public static int task_finish_margin_bottom = R.dimen.task_finish_margin_bottom;
    public static int task_finish_page_margin_end = R.dimen.task_finish_page_margin_end;
    public static int task_finish_page_margin_start = R.dimen.task_finish_page_margin_start;
    public static int task_finish_preview_download_icon_margin_end = R.dimen.task_finish_preview_download_icon_margin_end;
    public static int task_finished_floating_continue_button_height = R.dimen.task_finished_floating_continue_button_height;
    public static int task_finished_floating_continue_button_width = R.dimen.task_finished_floating_continue_button_width;
    public static int task_finished_preview_margin_top = R.dimen.task_finished_preview_margin_top;
    /**
     * Like every field here, this holds a dimension id, not a string resource.
     */
    public static int task_finished_title = R.dimen.task_finished_title;
    public static int task_finished_title_margin_top = R.dimen.task_finished_title_margin_top;
    public static int task_item_ad_margin_start = R.dimen.task_item_ad_margin_start;
    public static int task_item_ad_text_size = R.dimen.task_item_ad_text_size;
    public static int task_item_corner_radius = R.dimen.task_item_corner_radius;
    public static int task_item_hint_margin_top = R.dimen.task_item_hint_margin_top;
    public static int task_item_hint_text_size = R.dimen.task_item_hint_text_size;
    /**
     * The operator button has a height, a width and a text size as separate resources.
     */
    public static int task_item_operator_button_height = R.dimen.task_item_operator_button_height;
    public static int task_item_operator_button_text_size = R.dimen.task_item_operator_button_text_size;
    public static int task_item_operator_button_width = R.dimen.task_item_operator_button_width;
    public static int task_item_padding_end = R.dimen.task_item_padding_end;
    public static int task_item_padding_start = R.dimen.task_item_padding_start;
    public static int task_item_padding_vertical = R.dimen.task_item_padding_vertical;
    public static int task_item_progress_value_margin_start = R.dimen.task_item_progress_value_margin_start;
    public static int task_item_progress_value_text_size = R.dimen.task_item_progress_value_text_size;
    /**
     * The task progress bar has a height, a top margin and a width.
     */
    public static int task_item_task_progress_height = R.dimen.task_item_task_progress_height;
    public static int task_item_task_progress_margin_top = R.dimen.task_item_task_progress_margin_top;
    public static int task_item_task_progress_width = R.dimen.task_item_task_progress_width;
    public static int task_item_title_margin_start = R.dimen.task_item_title_margin_start;
    /**
     * The maximum and the minimum below bound automatic title sizing. The uniform auto-size
     * configuration takes the minimum first and the maximum second, and rejects a maximum not
     * above the minimum.
     */
    public static int task_item_title_text_max_size = R.dimen.task_item_title_text_max_size;
    public static int task_item_title_text_min_size = R.dimen.task_item_title_text_min_size;
    public static int task_list_container_pager_margin_end = R.dimen.task_list_container_pager_margin_end;
    public static int task_list_container_pager_margin_start = R.dimen.task_list_container_pager_margin_start;
    /**
     * A minimum tab width, so a tab with short text does not shrink below this resolved width.
     */
    public static int task_list_container_tab_min_width = R.dimen.task_list_container_tab_min_width;
    /**
     * Height and width of the new label, and of the red dot below, each resolved separately.
     */
    public static int task_list_container_tab_new_label_height = R.dimen.task_list_container_tab_new_label_height;
    public static int task_list_container_tab_new_label_width = R.dimen.task_list_container_tab_new_label_width;
    public static int task_list_container_tab_reddot_height = R.dimen.task_list_container_tab_reddot_height;
    public static int task_list_container_tab_reddot_width = R.dimen.task_list_container_tab_reddot_width;
    /**
     * The receive-reward layout's button has a height, a width and a text size. Its status has
     * start and end margins and a text size, and its tip has a text size.
     */
    public static int task_receive_reward_layout_button_height = R.dimen.task_receive_reward_layout_button_height;
    public static int task_receive_reward_layout_button_text_size = R.dimen.task_receive_reward_layout_button_text_size;
    public static int task_receive_reward_layout_button_width = R.dimen.task_receive_reward_layout_button_width;
    public static int task_receive_reward_layout_status_margin_end = R.dimen.task_receive_reward_layout_status_margin_end;
    public static int task_receive_reward_layout_status_margin_start = R.dimen.task_receive_reward_layout_status_margin_start;
    public static int task_receive_reward_layout_status_text_size = R.dimen.task_receive_reward_layout_status_text_size;
    public static int task_receive_reward_layout_tip_text_size = R.dimen.task_receive_reward_layout_tip_text_size;
    /**
     * A bottom bar height in whole pixels once resolved.
     */
    public static int theme_bottom_bar_height = R.dimen.theme_bottom_bar_height;
    public static int try_again_button_height = R.dimen.try_again_button_height;
    /**
     * A float corner radius for the unlock dialog button.
     */
    public static int unlock_event_dialog_button_radius = R.dimen.unlock_event_dialog_button_radius;
    /**
     * Wallpaper recommend ids cover a divider margin, list margins on the detail and finish
     * screens, and a visible height for the list.
     */
    public static int wallpaper_detail_recommend_divider_margin = R.dimen.wallpaper_detail_recommend_divider_margin;
    public static int wallpaper_detail_recommend_list_margin_top = R.dimen.wallpaper_detail_recommend_list_margin_top;
    public static int wallpaper_detail_recommend_margin_horizontal = R.dimen.wallpaper_detail_recommend_margin_horizontal;
    public static int wallpaper_finish_recommend_list_margin_horizontal = R.dimen.wallpaper_finish_recommend_list_margin_horizontal;
    public static int wallpaper_finish_recommend_list_margin_top = R.dimen.wallpaper_finish_recommend_list_margin_top;
    public static int wallpaper_recommend_list_visible_height = R.dimen.wallpaper_recommend_list_visible_height;
    /**
     * Named as a ratio but exposed as a dimension id, like water_mark_start_ratio. Read it with
     * getDimension: the pixel-size getters return whole numbers and would turn any nonzero value
     * below 1 into 1.
     */
    public static int water_mark_end_ratio = R.dimen.water_mark_end_ratio;
    /**
     * The watermark in the dialog has bottom and end margins and a size. The watermark on the
     * finish screen has a separate size.
     */
    public static int water_mark_in_dialog_margin_bottom = R.dimen.water_mark_in_dialog_margin_bottom;
    public static int water_mark_in_dialog_margin_end = R.dimen.water_mark_in_dialog_margin_end;
    public static int water_mark_in_dialog_size = R.dimen.water_mark_in_dialog_size;
    public static int water_mark_in_finish_size = R.dimen.water_mark_in_finish_size;
    public static int water_mark_start_ratio = R.dimen.water_mark_start_ratio;
    /**
     * A title text size, set with COMPLEX_UNIT_PX after resolution.
     */
    public static int web_title_text_size = R.dimen.web_title_text_size;
    /**
     * A dimension resource id, not ViewGroup.LayoutParams.WRAP_CONTENT (-2). Passing the field
     * directly as a width or height would be read as a pixel size.
     */
    public static int wrap_content = R.dimen.wrap_content;
}
