/*
 * Defines one achievement task as a singleton: its localized name, badge image, title and subtitle
 * resources, and tiered goal amounts with matching reward counts.
 */
package com.ixvonix.lib;

import android.content.Context;

import java.util.List;

public final class DailyColoristBadge extends AchievementTask {
    public static final DailyColoristBadge INSTANCE = new DailyColoristBadge(17, 2);

    public DailyColoristBadge(int taskId, int taskType) {
        super(taskId, taskType);
    }

    @Override
    public final String getName(Context context) {
        RuntimeChecks.checkNotNullParameter(context, "context");
        String name = context.getString(StringResources.achievement_task_daily_colorist_simple_name);
        // Guards the string returned by getString against null before it is handed out.
        RuntimeChecks.checkNotNullExpressionValue(name, "getString(...)");
        return name;
    }

    @Override
    public final int getBadgeResId() {
        return ResourceIds.img_honor_daily_colorist;
    }

    @Override
    public final int getSubTitleResId() {
        return StringResources.achievement_task_daily_colorist_subtitle;
    }

    @Override
    public final List getTargetAmount() {
        // The goal and reward lists pair up by position and each hold eight entries; for example,
        // goal 10 pairs with reward 2 and goal 100 with reward 5.
        return CollectionHelpers.asList(new Integer[]{1, 3, 5, 10, 20, 30, 50, 100});
    }

    @Override
    public final List getTargetRewardCount() {
        return CollectionHelpers.asList(new Integer[]{1, 1, 1, 2, 2, 3, 4, 5});
    }

    @Override
    public final int getTitleResId() {
        return StringResources.achievement_task_daily_colorist_title;
    }
}
