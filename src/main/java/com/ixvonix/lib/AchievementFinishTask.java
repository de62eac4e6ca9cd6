/*
 * Callback that, when run, first calls the activity's static initDailyQuest on the held activity,
 * then starts the achievement-finish flow for the activity's pendingLevel with
 * ACHIEVEMENT_FINISH_REQUEST.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Achievement;

public final class AchievementFinishTask extends AdCallback {
    public final TaskFinishedWithRecommendListActivity activity;

    public AchievementFinishTask(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity) {
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final void run() {
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        TaskFinishedWithRecommendListActivity.initDailyQuest(taskFinishedWithRecommendListActivity);
        // A zero count skips the achievement step, but initDailyQuest has still run.
        if (taskFinishedWithRecommendListActivity.deferredFinishCount != 0) {
            Achievement.Companion.startAchievementFinish(taskFinishedWithRecommendListActivity, taskFinishedWithRecommendListActivity.pendingLevel, TaskFinishedWithRecommendListActivity.ACHIEVEMENT_FINISH_REQUEST);
        }
    }
}
