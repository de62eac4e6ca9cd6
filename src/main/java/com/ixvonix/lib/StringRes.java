/*
 * Copies fourteen feedback string ids from StringResources into static fields of the same names.
 * Each field takes its value once, when this class is initialized.
 */
package com.ixvonix.lib;

/**
 * Strings of the feedback screen under the name that its submit handler uses; each is the number
 * that StringResources, the full holder, gives the same name.
 */
public final class StringRes {
    /**
     * These fields are not final, so an assignment elsewhere would change what readers get here
     * without touching StringResources. Reading a field never goes back to StringResources after
     * initialization.
     */
    public static int feedback_ad_not_reward = StringResources.feedback_ad_not_reward;
    public static int feedback_crash_anr = StringResources.feedback_crash_anr;
    public static int feedback_have_ad_after_subscribe = StringResources.feedback_have_ad_after_subscribe;
    public static int feedback_jigsaw_pieces_missing = StringResources.feedback_jigsaw_pieces_missing;
    public static int feedback_mail_dont_delete = StringResources.feedback_mail_dont_delete;
    public static int feedback_mail_provide_order_number = StringResources.feedback_mail_provide_order_number;
    public static int feedback_no_promotional_pics = StringResources.feedback_no_promotional_pics;
    public static int feedback_others = StringResources.feedback_others;
    public static int feedback_pics_not_attractive = StringResources.feedback_pics_not_attractive;
    public static int feedback_pics_not_enough = StringResources.feedback_pics_not_enough;
    public static int feedback_progress_cannot_save = StringResources.feedback_progress_cannot_save;
    public static int feedback_submit_toast = StringResources.feedback_submit_toast;
    public static int feedback_subscription_price_too_high = StringResources.feedback_subscription_price_too_high;
    public static int feedback_too_many_ads = StringResources.feedback_too_many_ads;

    /**
     * Only the static fields are used, and no instance can be made outside this class.
     */
    private StringRes() {
    }
}
