package com.ixvonix.lib;

/** Achievement 1: Coming back to the app (its unfinished dialog only closes: there is nowhere to go). */
public final class Achievement1 extends AchievementTask {
    public static final Achievement1 INSTANCE = new Achievement1();

    private Achievement1() {
        super(1, TYPE_DAILY, StringResources.achievement_task_return_to_app_title, StringResources.achievement_task_return_to_app_description, ResourceIds.img_days_up);
    }
}
