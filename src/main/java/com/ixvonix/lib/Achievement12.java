/*
 * A single shared painting achievement with id 12; its subtitle resource is 0, so
 * AchievementTask.getDescription returns the title.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 12: Painting tasks of the girl tab. */
public final class Achievement12 extends AchievementTask {
    public static final Achievement12 INSTANCE = new Achievement12();

    private Achievement12() {
        super(12, TYPE_PAINT, StringResources.achievement_task_paint_girl_title, 0, ResourceIds.img_girl_up);
    }

    /**
     * Gives the girl tab's name instead of the title from the base getTabName.
     */
    @Override
    public final String getTabName(Context context) {
        return context.getString(StringResources.task_list_tab_name_girl);
    }
}
