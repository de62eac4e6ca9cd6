package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

/**
 * Whether a promotion may be offered: not to a user who already subscribed.
 */
public final class PromotionUtils {
    private PromotionUtils() {
    }

    public static boolean canShow(Context context) {
        return !PaintingApplication.isVip;
    }
}
