/*
 * Logs the finish-screen analytics event when invoked as a no-argument callback: the bundle
 * carries the activity's pendingKey as category and the card name, and for a living-picture task
 * also whether the task id is in the unlocked-living preference set.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogTaskFinishedEventAction implements Function0 {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String cardName;
    public final PaintingTaskBrief task;

    public LogTaskFinishedEventAction(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, PaintingTaskBrief paintingTaskBrief, String str) {
        this.activity = taskFinishedWithRecommendListActivity;
        this.cardName = str;
        this.task = paintingTaskBrief;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = new Bundle();
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        bundle.putString("category", taskFinishedWithRecommendListActivity.pendingKey);
        bundle.putString("cardName", this.cardName);
        PaintingTaskBrief paintingTaskBrief = taskFinishedWithRecommendListActivity.taskBrief;
        // The living-picture test reads the activity's taskBrief, while the id looked up is this
        // object's task; a null taskBrief leaves after_reward out of the bundle.
        if (paintingTaskBrief != null && paintingTaskBrief.isLivingPicture()) {
            bundle.putBoolean("after_reward", Prefs.getSet("prefTaskIdSetUnlockedLiving").contains(this.task.getId()));
        }
        AnalyticsLogger.logEvent(bundle, "TaskFinishedActivity_onCreate");
        return Unit.INSTANCE;
    }
}
