/*
 * Static integer resource identifiers for UI angles, durations, promotion texts and view
 * visibility states. The fields are not final, so any code can reassign them and each use reads
 * the current value. They are valid only while they match the ids of the packaged resources.
 */
package com.ixvonix.lib;

public abstract class ResourceIds2 {
    public static int default_gradient_text_angle = 2131427336;
    public static int detail_dialog_button_bg_angle = 2131427339;
    public static int empty_data_angle = 2131427340;
    public static int local_empty_title = 2131427347;
    public static int no_data_btn_color_angle = 2131427419;
    public static int notify_reward_flash_frame_length = 2131427420;
    public static int painting_task_double_progress_angle = 2131427421;
    public static int promotion_img_title = 2131427423;
    public static int promotion_sub = 2131427424;
    public static int promotion_text_title = 2131427425;
    public static int promotion_top_bg = 2131427426;
    public static int remove_ad_original_price = 2131427427;
    public static int splash_animation_duration = 2131427429;
    public static int task_finished_border = 2131427431;
    public static int unlock_event_button_angle = 2131427432;
    /**
     * These three are app resource ids, distinct from the visibility constants on View.
     */
    public static int view_gone = 2131427433;
    public static int view_invisible = 2131427434;
    public static int view_visible = 2131427435;
}
