/*
 * A single shared painting achievement with id 8; its subtitle resource is 0, so
 * AchievementTask.getDescription returns the title.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 8: Painting tasks of the animal tab. */
public final class Achievement8 extends AchievementTask {
    public static final Achievement8 INSTANCE = new Achievement8();

    private Achievement8() {
        super(8, TYPE_PAINT, StringResources.achievement_task_paint_animal_title, 0, ResourceIds.img_animal_up);
    }

    /**
     * Returns the animal tab's name rather than the title that the base getTabName would give.
     */
    @Override
    public final String getTabName(Context context) {
        return context.getString(StringResources.task_list_tab_name_animal);
    }
}
