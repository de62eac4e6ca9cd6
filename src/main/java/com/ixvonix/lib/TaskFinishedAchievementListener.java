/*
 * Forwards an achievement-finished event to the static checkAchievement of the captured
 * TaskFinishedWithRecommendListActivity, passing the position stored at construction. The
 * achievement argument itself is not used.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Achievement;

public final class TaskFinishedAchievementListener implements Achievement.OnAchievementFinishListener {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int position;

    public TaskFinishedAchievementListener(TaskFinishedWithRecommendListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // com.norsalix.art.model.Achievement.OnAchievementFinishListener
    public final void onAchievementFinished(Achievement achievement) {
        TaskFinishedWithRecommendListActivity.checkAchievement(this.activity, this.position);
    }
}
