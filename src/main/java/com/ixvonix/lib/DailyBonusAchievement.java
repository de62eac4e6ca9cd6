/*
 * A fixed achievement task for the daily bonus, exposing a constant key, badge image and title
 * string to AchievementTask.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class DailyBonusAchievement extends AchievementTask {
    /**
     * Shared instance whose two numbers go unchanged to the AchievementTask constructor.
     */
    public static final DailyBonusAchievement INSTANCE = new DailyBonusAchievement(13, 1);

    public DailyBonusAchievement(int i, int i1) {
        super(i, i1);
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final String getKey(Context context) {
        // The key is the same for every Context.
        return "bonus";
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final int getBadgeResId() {
        return ResourceIds.img_dailybonus_up;
    }

    @Override // com.ixvonix.lib.AchievementTask
    public final int getTitleResId() {
        return StringResources.achievement_task_paint_daily_bonus_title;
    }
}
