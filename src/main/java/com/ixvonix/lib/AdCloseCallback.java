package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The recommend-list finish screen's finish ad: when it closes, what waited for it runs (the daily
 * quest and an achievement finished meanwhile, AchievementFinishTask).
 */
public final class AdCloseCallback extends AdCallback {
    public final TaskFinishedWithRecommendListActivity activity;

    public AdCloseCallback(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.isAchievementDeferred = false;
        new AchievementFinishTask(activity).run();
        // The achievement that waited has opened: the next resume doesn't open it again.
        activity.deferredFinishCount = 0;
    }
}
