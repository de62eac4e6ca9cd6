/*
 * Describes one achievement task by giving the AchievementTask base its title, subtitle and badge
 * resource ids and a localized short name, with one shared instance built from the values 23 and
 * 2.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class FestiveSpiritAchievement extends AchievementTask {
    /**
     * Shared instance; the constructor passes 23 and 2 unchanged to the base class, which decides
     * what they mean.
     */
    public static final FestiveSpiritAchievement FESTIVE_SPIRIT = new FestiveSpiritAchievement(23, 2);

    public FestiveSpiritAchievement(int value, int rank) {
        super(value, rank);
    }

    @Override
    public final int getSubTitleResId() {
        return StringResources.achievement_task_festive_spirit_subtitle;
    }

    @Override
    public final int getTitleResId() {
        return StringResources.achievement_task_festive_spirit_title;
    }

    @Override
    public final int getBadgeResId() {
        return ResourceIds.img_honor_festive_spirit;
    }

    @Override
    public final String getName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The name is read through the given context, so the text follows that context's resources
        // and locale.
        String string = context.getString(StringResources.achievement_task_festive_spirit_simple_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
