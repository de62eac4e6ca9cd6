/*
 * A single shared painting achievement with id 9; its subtitle resource is 0, so
 * AchievementTask.getDescription returns the title.
 */
package com.ixvonix.lib;

import android.content.Context;

/** Achievement 9: Painting tasks of the flower tab. */
public final class Achievement9 extends AchievementTask {
    public static final Achievement9 INSTANCE = new Achievement9();

    private Achievement9() {
        super(9, TYPE_PAINT, StringResources.achievement_task_paint_flower_title, 0, ResourceIds.img_flower_up);
    }

    /**
     * Returns the flower tab's name rather than the title that the base getTabName would give.
     */
    @Override
    public final String getTabName(Context context) {
        return context.getString(StringResources.task_list_tab_name_flower);
    }
}
