/*
 * A single shared painting achievement with id 10; its subtitle resource is 0, so
 * AchievementTask.getDescription returns the title.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 10: Painting tasks of the nature tab. */
public final class Achievement10 extends AchievementTask {
    public static final Achievement10 INSTANCE = new Achievement10();

    private Achievement10() {
        super(10, TYPE_PAINT, StringResources.achievement_task_paint_nature_title, 0, ResourceIds.img_nature_up);
    }

    /**
     * Returns the nature tab's name rather than the title that the base getTabName would give.
     */
    @Override
    public final String getTabName(Context context) {
        return context.getString(StringResources.task_list_tab_name_nature);
    }
}
