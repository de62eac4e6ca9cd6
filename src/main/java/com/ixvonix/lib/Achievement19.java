/*
 * A single shared honor achievement with id 19; as TYPE_HONOR, its level badges are copies of one
 * honor badge, one per target tier.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 19: The animal lover honor. */
public final class Achievement19 extends AchievementTask {
    public static final Achievement19 INSTANCE = new Achievement19();

    private Achievement19() {
        super(19, TYPE_HONOR, StringResources.achievement_task_animal_lover_title, StringResources.achievement_task_animal_lover_subtitle, ResourceIds.img_honor_animal_lover);
    }

    /**
     * Gives the short name; the base getTabName calls getName, so the tab name becomes this short
     * name too.
     */
    @Override
    public final String getName(Context context) {
        return context.getString(StringResources.achievement_task_animal_lover_simple_name);
    }
}
