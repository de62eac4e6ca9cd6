/*
 * A single shared painting achievement with id 3; its subtitle resource is 0, so
 * AchievementTask.getDescription returns the title.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 3: Painting tasks of the new tab. */
public final class Achievement3 extends AchievementTask {
    public static final Achievement3 INSTANCE = new Achievement3();

    private Achievement3() {
        super(3, TYPE_PAINT, StringResources.achievement_task_paint_new_title, 0, ResourceIds.img_new_up);
    }

    /**
     * Gives the new tab's name instead of the title from the base getTabName.
     */
    @Override
    public final String getTabName(Context context) {
        return context.getString(StringResources.task_list_tab_name_new);
    }
}
