/*
 * Shrinks a view while a back gesture progresses and animates it back to full size afterwards.
 * applyProgress maps gesture progress through the inherited interpolator to a shrink capped at
 * fixed pixel distances read from dimension resources, anchored at the bottom edge, and
 * counter-scales direct children vertically. createScaleAnimator builds the set that returns the
 * view and its direct children to scale 1.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class BackProgressAnimator extends BackProgressAnimator2 {
    /**
     * Largest horizontal shrink in pixels; applyProgress divides it by the view width to get a
     * scale fraction.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(DimenResources.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(DimenResources.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    /**
     * Children are read when the set is built, so children added later are not reset; every
     * animator in the set starts at the same time.
     */
    public final AnimatorSet createScaleAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0f}), ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f}));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i3), View.SCALE_Y, new float[]{1.0f}));
            }
        }
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        return animatorSet;
    }

    /**
     * Example: width 400 and a max X distance of 40 give f2 = 0.1; interpolation 0.5 then yields
     * scaleX 0.95. Nothing changes until the view has been laid out with a positive size, which
     * also avoids division by zero.
     */
    public final void applyProgress(float f) {
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        if (width > 0.0f && height > 0.0f) {
            float f2 = this.maxScaleXDistance / width;
            float f3 = this.maxScaleYDistance / height;
            float lerp = AnimationUtils.lerp(0.0f, f2, interpolation);
            float lerp2 = AnimationUtils.lerp(0.0f, f3, interpolation);
            float f4 = 1.0f - lerp;
            float f5 = 1.0f - lerp2;
            view.setScaleX(f4);
            // A pivot at the bottom edge keeps the bottom fixed while the top moves down.
            view.setPivotY(height);
            view.setScaleY(f5);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                    View childAt = viewGroup.getChildAt(i3);
                    // A pivot at -top sits on the parent's top edge in the child's own
                    // coordinates, so children scale from the same line as the parent.
                    childAt.setPivotY((float) (-childAt.getTop()));
                    // Counter the parent's vertical squash so children keep their proportions.
                    childAt.setScaleY(f5 != 0.0f ? f4 / f5 : 1.0f);
                }
            }
        }
    }
}
