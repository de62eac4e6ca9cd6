package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.HalloweenPromotionActivity;

/**
 * Whether the launch promotion is due: the first open marks it pending, and it is due until the
 * promotion screen has been shown at a launch ("prefHalloweenPromotionShownWhenLaunchApp"; the
 * Christmas page records only its "prefLastChristmasPromotionTimestamp").
 */
public final class HalloweenPromotionHelper {
    private HalloweenPromotionHelper() {
    }

    public static boolean shouldShow(Context context) {
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
        return HalloweenPromotionActivity.pendingPromotion && !prefs.getBoolean("prefHalloweenPromotionShownWhenLaunchApp", false)
                && prefs.getLong("prefLastChristmasPromotionTimestamp", 0) <= 0;
    }
}
