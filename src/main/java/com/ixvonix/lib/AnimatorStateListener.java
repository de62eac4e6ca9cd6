/*
 * Commits an animated size change on an AnimatedSizeView: when the animation ends without having
 * been canceled, the view's target position becomes its current position and its offset is reset
 * to 0. A cancel marks this listener as canceled, so the end callback that follows makes no
 * change. Nothing here clears that flag, so each instance serves one animation run.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * mode 0 leaves the transition fraction alone on cancel; any other mode sets it to 1 when canceled.
 */
public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final AnimatedSizeView target;
    /**
     * Set only by onAnimationCancel; Android also calls onAnimationEnd after a cancel, and this
     * flag keeps that call from snapping the view to its target.
     */
    public boolean canceled = false;
    public final int mode;

    public AnimatorStateListener(AnimatedSizeView animatedSizeView, int mode) {
        this.mode = mode;
        this.target = animatedSizeView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                this.canceled = true;
                break;
            default:
                this.canceled = true;
                this.target.transitionFraction = 1.0f;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // A canceled run keeps its partial position instead of jumping to the target.
                if (!this.canceled) {
                    AnimatedSizeView animatedSizeView = this.target;
                    animatedSizeView.currentPosition = animatedSizeView.targetPosition;
                    this.target.offset = 0.0f;
                    return;
                }
                break;
            default:
                // Other modes behave the same as mode 0 on end; the mode only changes what happens
                // on cancel.
                if (!this.canceled) {
                    AnimatedSizeView animatedSizeView2 = this.target;
                    animatedSizeView2.currentPosition = animatedSizeView2.targetPosition;
                    this.target.offset = 0.0f;
                    break;
                }
                break;
        }
    }
}
