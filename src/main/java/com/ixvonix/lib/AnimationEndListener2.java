/*
 * Resets a side container when its back animation ends. The owner's target view returns to zero
 * horizontal translation, and the owner's back progress is reapplied at 0 with the visibility flag
 * and mode captured at construction.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {

    public final SideContainerBackAnimator owner;
    public final boolean visible;
    public final int mode;


    public AnimationEndListener2(SideContainerBackAnimator owner, boolean visible, int mode) {
        super();
        this.owner = owner;
        this.visible = visible;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SideContainerBackAnimator owner = this.owner;
        owner.targetView.setTranslationX(0.0F);
        owner.applyBackProgress(visible, mode, 0.0F);
    }
}
