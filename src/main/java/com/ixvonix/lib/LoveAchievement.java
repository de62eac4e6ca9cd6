/*
 * A singleton achievement with id 7. It reports the love badge image, the love task title and, as
 * its name, the localized love tab name read from the given Context.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class LoveAchievement extends AchievementTask {
    public static final LoveAchievement INSTANCE;

    @Override
    public final int getBadgeResId() {
        return ResourceIds.img_love_up;
    }

    @Override
    public final int getTitleResId() {
        return StringResources.achievement_task_paint_love_title;
    }

    @Override
    public final String getName(final Context context) {
        dq0.j(context, "context");
        // The name is looked up in resources on each call, so it follows the context's current
        // configuration.
        final String string = context.getString(StringResources.task_list_tab_name_love);
        dq0.i(string, "getString(...)");
        return string;
    }

    static {
        // Id 7 here matches case 7 in AchievementRegistry.findAchievement, which returns this
        // instance.
        INSTANCE = new LoveAchievement(7, 0);
    }

    public LoveAchievement(final int id, final int flags) {
        super(id, flags);
    }
}
