/*
 * Applies each frame's value of the reveal animator as one scale to three views of the finish
 * screen, so they grow together.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.activity.ModuleEventFinishActivity;

/** The module event reward's reveal (kind 4): the description, light and diamond grow from 0 to full size. */
public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleEventFinishActivity activity;
    public final int kind;

    public RevealUpdateListener(ModuleEventFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float animator; any other value type throws ClassCastException. Both
        // axes take the same value, so at 0.5 each view is drawn at half its width and height
        // around its pivot.
        float value = (Float) animator.getAnimatedValue();
        activity.tvDescription.setScaleX(value);
        activity.tvDescription.setScaleY(value);
        activity.ivAnimationLight.setScaleX(value);
        activity.ivAnimationLight.setScaleY(value);
        activity.ivAnimationDiamond.setScaleX(value);
        activity.ivAnimationDiamond.setScaleY(value);
    }
}
