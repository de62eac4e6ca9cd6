/*
 * A single shared honor achievement with id 24; as TYPE_HONOR, its level badges are copies of one
 * honor badge, one per target tier.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 24: The scenic artist honor. */
public final class Achievement24 extends AchievementTask {
    public static final Achievement24 INSTANCE = new Achievement24();

    private Achievement24() {
        super(24, TYPE_HONOR, StringResources.achievement_task_scenic_artist_title, StringResources.achievement_task_scenic_artist_subtitle, ResourceIds.img_honor_scenic_artist);
    }

    /**
     * Gives the short name; the base getTabName calls getName, so the tab name becomes this short
     * name too.
     */
    @Override
    public final String getName(Context context) {
        return context.getString(StringResources.achievement_task_scenic_artist_simple_name);
    }
}
