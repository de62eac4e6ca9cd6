package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Frames of the reward-loading dialog's spinner swap (RewardLoadingDialogFragment): on the first
 * frame the spinner's rotation and alpha are taken as the start, one more turn and transparent as
 * the end; each frame turns and fades the spinner by the animation's fraction.
 */
public final class RewardLoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatHolder fromDegrees;
    public final FloatHolder toDegrees;
    public final RewardLoadingDialogFragment fragment;
    public final FloatHolder fromAlpha;
    public final FloatHolder toAlpha;
    public final BooleanHolder init;
    public final BooleanHolder started;

    public RewardLoadingUpdateListener(FloatHolder fromDegrees, FloatHolder toDegrees, RewardLoadingDialogFragment fragment, FloatHolder fromAlpha, FloatHolder toAlpha, BooleanHolder init, BooleanHolder started) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.fragment = fragment;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        this.init = init;
        this.started = started;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View spinner = fragment.ivLoadingProgress;
        if (spinner == null) {
            return;
        }
        if (!init.value) {
            fromDegrees.value = spinner.getRotation();
            toDegrees.value = fromDegrees.value + 360f;
            fromAlpha.value = spinner.getAlpha();
            toAlpha.value = 0f;
            init.value = true;
        }
        float fraction = animation.getAnimatedFraction();
        spinner.setRotation(fromDegrees.value + (toDegrees.value - fromDegrees.value) * fraction);
        spinner.setAlpha(fromAlpha.value + (toAlpha.value - fromAlpha.value) * fraction);
        started.value = true;
    }
}
