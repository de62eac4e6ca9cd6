/*
 * A single shared honor achievement with id 21; as TYPE_HONOR, its level badges are copies of one
 * honor badge, one per target tier.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 21: The baby whisperer honor. */
public final class Achievement21 extends AchievementTask {
    public static final Achievement21 INSTANCE = new Achievement21();

    private Achievement21() {
        super(21, TYPE_HONOR, StringResources.achievement_task_baby_whisperer_title, StringResources.achievement_task_baby_whisperer_subtitle, ResourceIds.img_honor_baby_whisperer);
    }

    /**
     * Gives the short name; the base getTabName calls getName, so the tab name becomes this short
     * name too.
     */
    @Override
    public final String getName(Context context) {
        return context.getString(StringResources.achievement_task_baby_whisperer_simple_name);
    }
}
