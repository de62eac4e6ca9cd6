package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of an animation, by kind. Kind 3: the reward-loading dialog's swap from the spinner
 * (RewardLoadingDialogFragment): once the animation has run (started set by its update listener),
 * the dialog shows loading as done.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final RewardLoadingDialogFragment fragment;
    public final BooleanHolder started;

    public AnimatorCallback(int kind, RewardLoadingDialogFragment fragment, BooleanHolder started) {
        this.kind = kind;
        this.fragment = fragment;
        this.started = started;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (started.value && fragment.isAdded()) {
            RewardLoadingDialogFragment.showLoadingDone(fragment);
        }
    }
}
