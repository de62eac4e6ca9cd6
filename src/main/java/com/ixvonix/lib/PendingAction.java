package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

/**
 * The finish screen's onCreate event: which task was finished, where it was opened from and
 * whether it was the user's first painting. The screen keeps it until it is resumed.
 */
public final class PendingAction implements ResultProvider {
    public final TaskFinishedWithRecommendListActivity activity;
    public final PaintingTask task;
    public final String source;
    public final String extra;
    public final boolean firstPainting;

    public PendingAction(TaskFinishedWithRecommendListActivity activity, PaintingTask task, String source, String extra, boolean firstPainting) {
        this.activity = activity;
        this.task = task;
        this.source = source;
        this.extra = extra;
        this.firstPainting = firstPainting;
    }

    @Override
    public Object invoke() {
        Bundle bundle = new Bundle();
        bundle.putString("id", task != null ? task.getId() : null);
        bundle.putString("source", source);
        bundle.putString("extra", extra);
        bundle.putBoolean("first", firstPainting);
        AnalyticsLogger.logEvent(bundle, activity.getEventPrefix().concat("_onCreate"));
        return kotlin.Unit.INSTANCE;
    }
}
