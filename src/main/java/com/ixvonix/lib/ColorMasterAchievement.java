/*
 * Achievement reached through INSTANCE with eight tiers, and no description text. Target amounts
 * and reward counts are parallel lists, so entry i of one pairs with entry i of the other.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.List;

public final class ColorMasterAchievement extends AchievementTask {

    public static final ColorMasterAchievement INSTANCE = new ColorMasterAchievement(18, 2);

    @Override
    public final String getDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return "";
    }

    @Override
    public final int getBadgeResId() {
        return ResourceIds.img_honor_color_master;
    }

    @Override
    public final int getSubTitleResId() {
        return StringResources.achievement_task_color_master_subtitle;
    }

    @Override
    public final List getTargetAmount() {
        // Both lists must keep the same length; for example, the fourth tier needs 100 and, from
        // the list below, rewards 2.
        return ListUtils.asList(new Integer[]{1, 10, 50, 100, 300, 500, 800, 1000});
    }

    @Override
    public final List getTargetRewardCount() {
        return ListUtils.asList(new Integer[]{1, 1, 1, 2, 2, 3, 4, 5});
    }

    @Override
    public final int getTitleResId() {
        return StringResources.achievement_task_color_master_title;
    }

    public ColorMasterAchievement(int i, int i2) {
        super(i, i2);
    }
}
