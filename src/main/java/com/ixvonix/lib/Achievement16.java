package com.ixvonix.lib;

/** Achievement 16: Painting the daily popular task (collected with the other daily ones, 13 to 16). */
public final class Achievement16 extends AchievementTask {
    public static final Achievement16 INSTANCE = new Achievement16();

    private Achievement16() {
        super(16, TYPE_DAILY, StringResources.achievement_task_paint_daily_popular_title, 0, ResourceIds.img_dailypopular_up);
    }
}
