/*
 * Defines the VIP achievement task, shared as the VIP instance built with 14 and 1. Its key is
 * always vip, and its badge and title come from fixed resources.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class VipAchievementTask extends AchievementTask {
    public static final VipAchievementTask VIP = new VipAchievementTask(14, 1);

    public VipAchievementTask(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final String getKey(Context context) {
        Checks.checkNotNullParameter(context, "context");
        return "vip";
    }

    @Override
    public final int getBadgeResId() {
        return ResourceIds.img_dailyvip_up;
    }

    @Override
    public final int getTitleResId() {
        return StringResources.achievement_task_paint_daily_vip_title;
    }
}
