/*
 * Copies each animation frame's value onto an AnimationTarget and then calls refresh so the target
 * uses it. kind picks the property: 0 writes a Float into alpha, and any other value writes an
 * Integer into offset.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final /* synthetic */ int kind;
    public final AnimationTarget target;

    public AnimatedValueListener(AnimationTarget animationTarget, int i) {
        this.kind = i;
        this.target = animationTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator's values must match the kind: kind 0 needs float values and other kinds
        // need int values, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Object animatedValue = valueAnimator.getAnimatedValue();
                this.target.alpha = ((Float) animatedValue).floatValue();
                this.target.refresh();
                return;
            default:
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                this.target.offset = ((Integer) animatedValue2).intValue();
                this.target.refresh();
                return;
        }
    }
}
