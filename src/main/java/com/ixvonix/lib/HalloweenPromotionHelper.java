package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.HalloweenPromotionActivity;

/**
 * Whether the launch promotion is due: the first open marks it pending, and it is due until the
 * promotion screen has been shown at a launch ("prefHalloweenPromotionShownWhenLaunchApp").
 */
public final class HalloweenPromotionHelper {
    private HalloweenPromotionHelper() {
    }

    public static boolean shouldShow(Context context) {
        return HalloweenPromotionActivity.pendingPromotion
                && !context.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
                        .getBoolean("prefHalloweenPromotionShownWhenLaunchApp", false);
    }
}
