package com.ixvonix.lib;

/** Achievement 4: Painting a collection (its unfinished dialog opens the box gallery). */
public final class Achievement4 extends AchievementTask {
    public static final Achievement4 INSTANCE = new Achievement4();

    private Achievement4() {
        super(4, TYPE_PAINT, StringResources.achievement_task_paint_collection, StringResources.achievement_task_paint_collection_description, ResourceIds.img_lv1_up);
    }
}
