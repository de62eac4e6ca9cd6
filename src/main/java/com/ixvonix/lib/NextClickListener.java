package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The finish greeting's next button: goes on to the finish screen with the recommend list for the
 * same task, carrying where it was painted from (its theme, module and daily date), and closes the
 * greeting.
 */
public final class NextClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String taskId;
    public final String from;
    public final int type;
    public final String themeKey;
    public final String themeName;
    public final String themeBrief;
    public final String themePreview;
    public final String moduleKey;
    public final String dailyDate;

    public NextClickListener(Activity activity, String taskId, String from, int type, String themeKey, String themeName,
            String themeBrief, String themePreview, String moduleKey, String dailyDate) {
        this.activity = activity;
        this.taskId = taskId;
        this.from = from;
        this.type = type;
        this.themeKey = themeKey;
        this.themeName = themeName;
        this.themeBrief = themeBrief;
        this.themePreview = themePreview;
        this.moduleKey = moduleKey;
        this.dailyDate = dailyDate;
    }

    @Override
    public void onClick(View view) {
        Intent intent = EventTracker.createTaskFinishedIntent(activity, taskId, from, type, themeKey, themeName, themeBrief,
                themePreview, moduleKey);
        intent.putExtra("daily_date", dailyDate);
        activity.startActivity(intent);
        activity.finish();
    }
}
