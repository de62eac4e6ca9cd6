package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

/**
 * Shows the promotion screen once the step before it has ended (TaskHandler kind 1: on completion
 * and on error alike), if the promotions' configuration has loaded. disableBack keeps back from
 * closing the screen; newTask starts it in a task of its own (for a context that is no activity).
 */
public final class PromoHelper {
    private PromoHelper() {
    }

    public static void show(Context context, PromoConfig config, boolean disableBack, boolean newTask) {
        if (config.data.getValue() == null) {
            return;
        }
        Intent intent = AdHelper.createPromotionIntent$default(context, disableBack, null, null, "promo", 56);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
