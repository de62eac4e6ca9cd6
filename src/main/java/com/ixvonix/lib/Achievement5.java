/*
 * A single shared painting achievement with id 5; its subtitle resource is set, so its description
 * is empty and subtitles format that resource with the level's target.
 */
package com.ixvonix.lib;

/** Achievement 5: Painting the tasks of a module. */
public final class Achievement5 extends AchievementTask {
    public static final Achievement5 INSTANCE = new Achievement5();

    private Achievement5() {
        super(5, TYPE_PAINT, StringResources.achievement_task_paint_module, StringResources.achievement_task_paint_module_description, ResourceIds.img_lv1_up);
    }
}
