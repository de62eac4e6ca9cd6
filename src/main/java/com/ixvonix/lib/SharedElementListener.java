package com.ixvonix.lib;

import android.transition.Transition;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The recommend-list finish screen's shared-element enter transition (the finished picture flying
 * in from the painting screen): when it ends, the rest of the screen plays in and the daily quest
 * is set up, as without a transition.
 */
public final class SharedElementListener implements Transition.TransitionListener {
    public final TaskFinishedWithRecommendListActivity activity;

    public SharedElementListener(TaskFinishedWithRecommendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        activity.playEntranceAnimation();
        TaskFinishedWithRecommendListActivity.initDailyQuest(activity);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
