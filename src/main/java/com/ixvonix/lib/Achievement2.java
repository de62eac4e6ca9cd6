package com.ixvonix.lib;

/** Achievement 2: Sharing a painting (the share result of request 111 notifies it; its unfinished dialog opens the gallery). */
public final class Achievement2 extends AchievementTask {
    public static final Achievement2 INSTANCE = new Achievement2();

    private Achievement2() {
        super(2, TYPE_PAINT, StringResources.achievement_task_share_title, StringResources.achievement_task_share_description, ResourceIds.img_lv1_up);
    }
}
