/*
 * A shared achievement task for the "others" group, built with 11 and 0. It supplies the tab label
 * from string resources, plus the badge image and title resource ids.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class OthersTabType extends AchievementTask {
    public static final OthersTabType OTHERS = new OthersTabType(11, 0);

    @Override
    public final String getTabName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(StringResources.task_list_tab_name_others);
        // Fails at once if getString returned null, so callers always get a non-null label.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final int getBadgeResId() {
        return ResourceIds.img_others_up;
    }

    @Override
    public final int getTitleResId() {
        return StringResources.achievement_task_paint_others_title;
    }

    public OthersTabType(int i, int i2) {
        super(i, i2);
    }
}
