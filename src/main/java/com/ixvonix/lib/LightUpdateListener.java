package com.ixvonix.lib;

import android.animation.ValueAnimator;

import com.norsalix.art.activity.ModuleEventFinishActivity;

/** The module event reward's light behind the diamond (kind 2): one full turn per cycle. */
public final class LightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleEventFinishActivity activity;
    public final int kind;

    public LightUpdateListener(ModuleEventFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        activity.ivAnimationLight.setRotation(360f * (Float) animator.getAnimatedValue());
    }
}
