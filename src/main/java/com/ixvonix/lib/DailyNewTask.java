package com.ixvonix.lib;

/** Achievement 15: Painting the daily new task (collected with the other daily ones, 13 to 16). */
public final class DailyNewTask extends AchievementTask {
    public static final DailyNewTask INSTANCE = new DailyNewTask();

    private DailyNewTask() {
        super(15, TYPE_DAILY, StringResources.achievement_task_paint_daily_new_title, 0, ResourceIds.img_dailynew_up);
    }
}
