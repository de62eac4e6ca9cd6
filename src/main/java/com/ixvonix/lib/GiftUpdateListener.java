package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.util.TypedValue;

import com.norsalix.art.activity.ModuleEventFinishActivity;

/**
 * The module event reward's gift bounce (kind 2): at 0 the gift rests squashed (scale 0.9 high),
 * at 1 it is 20 dp up at full height.
 */
public final class GiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleEventFinishActivity activity;
    public final int kind;

    public GiftUpdateListener(ModuleEventFinishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        float lift = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f,
                activity.getResources().getDisplayMetrics());
        activity.ivAnimationGift.setTranslationY(-lift * value);
        activity.ivAnimationGift.setScaleY(0.9f + 0.1f * value);
    }
}
