package com.ixvonix.lib;

import android.transition.Transition;

import com.norsalix.art.activity.TaskFinishedActivity;

/**
 * The finish screen's shared-element enter transition (a task opened from the homepage): once the
 * picture has flown in, the buttons fade in. Heard once.
 */
public final class EnterTransitionListener implements Transition.TransitionListener {
    public final TaskFinishedActivity activity;

    public EnterTransitionListener(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.playButtonsAnimation();
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        onTransitionEnd(transition);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
