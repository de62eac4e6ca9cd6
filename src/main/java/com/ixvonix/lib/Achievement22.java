/*
 * A single shared honor achievement with id 22; as TYPE_HONOR, its level badges are copies of one
 * honor badge, one per target tier.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 22: The people artist honor. */
public final class Achievement22 extends AchievementTask {
    public static final Achievement22 INSTANCE = new Achievement22();

    private Achievement22() {
        super(22, TYPE_HONOR, StringResources.achievement_task_people_artist_title, StringResources.achievement_task_people_artist_subtitle, ResourceIds.img_honor_people_artist);
    }

    /**
     * Gives the short name; the base getTabName calls getName, so the tab name becomes this short
     * name too.
     */
    @Override
    public final String getName(Context context) {
        return context.getString(StringResources.achievement_task_people_artist_simple_name);
    }
}
