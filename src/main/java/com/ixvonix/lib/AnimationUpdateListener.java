/*
 * Animator update listener that copies each frame's animated float into one of two fields of an
 * AnimationTarget and then asks that target to refresh. Kind 0 drives secondaryValue and any other
 * kind drives primaryValue, so two animators can each move a separate value on one owner.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimationTarget owner;

    public AnimationUpdateListener(AnimationTarget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                {
                    // The animator must produce Float values; any other animated value type fails
                    // this cast.
                    float value = (Float) animation.getAnimatedValue();
                    AnimationTarget owner = this.owner;
                    owner.secondaryValue = value;
                    owner.refresh();
                    return;
                }
            default:
                {
                    float value = (Float) animation.getAnimatedValue();
                    AnimationTarget owner = this.owner;
                    owner.primaryValue = value;
                    owner.refresh();
                    return;
                }
        }
    }
}
