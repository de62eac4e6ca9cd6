package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.activity.PaintingTaskActivity;

/** Opens a task to paint by its id, with where it was opened from. */
public final class PaintingLauncher {
    private PaintingLauncher() {
    }

    public static void launch(Activity activity, String taskId, String from) {
        activity.startActivity(PaintingTaskActivity.newIntent(activity, taskId, from));
    }
}
