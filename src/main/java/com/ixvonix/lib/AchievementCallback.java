package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Achievement;

/**
 * Told when the finished task completes an achievement's target on the task-finished screen: the
 * achievement becomes the screen's pending level and its finish screen opens now if the screen is
 * resumed, else on the next resume (as the screen's own notifyAchievement does).
 */
public final class AchievementCallback implements Achievement.OnAchievementFinishListener {
    public final TaskFinishedWithRecommendListActivity activity;

    public AchievementCallback(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAchievementFinished(Achievement achievement) {
        activity.pendingLevel = achievement.getAchievementId();
        if (activity.resumed) {
            Achievement.Companion.startAchievementFinish(activity, achievement.getAchievementId(), TaskFinishedWithRecommendListActivity.ACHIEVEMENT_FINISH_REQUEST);
        } else {
            activity.deferredFinishCount++;
        }
    }
}
