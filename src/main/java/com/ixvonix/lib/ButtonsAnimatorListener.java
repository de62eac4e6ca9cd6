package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norsalix.art.activity.TaskFinishedActivity;

/**
 * The end of the finish screen's buttons fade-in: the painting is then replayed section by section
 * on the preview, for a normal task too (forcePreview).
 */
public final class ButtonsAnimatorListener extends AnimatorListenerAdapter {
    public final TaskFinishedActivity activity;

    public ButtonsAnimatorListener(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.setForcePreview(true);
        activity.startPreviewAnimation(activity.getTask());
    }
}
