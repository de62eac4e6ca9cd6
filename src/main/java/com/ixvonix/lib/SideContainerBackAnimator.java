/*
 * Scales a side-anchored container while a back gesture progresses. The constructor reads three
 * maximum distances from resources. applyBackProgress turns the gesture progress into scale
 * factors for the container and compensating scales for its direct children.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class SideContainerBackAnimator extends BackAnimationHelper {
    public final float shrinkXDistance;

    public final float growXDistance;

    public final float maxScaleYDistance;

    public SideContainerBackAnimator(View view){
        super(view);
        Resources resources = view.getResources();
        this.shrinkXDistance = resources.getDimension(DimenRes.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growXDistance = resources.getDimension(DimenRes.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(DimenRes.m3_back_progress_side_container_max_scale_y_distance);
    }

    /** Scales the container and counter-scales its children as the back gesture progresses. */
    public final void applyBackProgress(boolean backEvent, int gravity, float progress) {
        // Progress is shaped by the inherited interpolator before any distance is applied.
        float interpolation = this.interpolator.getInterpolation(progress);
        WeakHashMap viewCompatMap = ViewCompat.a;
        View view = this.view;
        boolean isLeft = true;
        boolean grow = false;
        // Absolute gravity resolves START and END against the layout direction. The LEFT bits (3)
        // mark a left-side container, and anything else is treated as right.
        if((Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) != 3) {
            isLeft = false;
        }
        // The container grows when backEvent equals isLeft and shrinks otherwise.
        if(backEvent == isLeft) {
            grow = true;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = (float)width;
        // Zero-size views are skipped, which keeps the divisions below from dividing by zero.
        if(((double)widthF) > 0.0 && ((double)height) > 0.0) {
            float heightF = (float)height;
            // Distances become fractions of the view's size; for example, width 400 and a grow
            // distance of 8 give growX 0.02.
            float shrinkX = this.shrinkXDistance / widthF;
            float growX = this.growXDistance / widthF;
            float scaleYDelta = this.maxScaleYDistance / heightF;
            // The pivot sits on the container's left edge for a left container and on its right
            // edge otherwise.
            view.setPivotX(isLeft ? 0.0f : ((float)width));
            // Despite its name, this value is the scale-X offset. At interpolation 0.5 with growX
            // 0.02 it is 0.01, giving scaleX 1.01. Shrinking uses the negative fraction instead.
            float translationX = AnimationMath.lerp((float)0, grow ? growX : -shrinkX, interpolation);
            view.setScaleX(translationX + 1.0f);
            float scaleY = 1.0f - AnimationMath.lerp(0.0f, scaleYDelta, interpolation);
            view.setScaleY(scaleY);
            if(view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup)view;
                for(int i = 0; i < viewGroup.getChildCount(); ++i) {
                    View child = viewGroup.getChildAt(i);
                    if(isLeft) {
                        // Places the child's pivot on the container's right edge in the child's
                        // own coordinates, because width - right + childWidth equals width - left.
                        int right = width - child.getRight();
                        child.setPivotX(((float)(right + child.getWidth())));
                    }
                    else {
                        child.setPivotX(-child.getLeft());
                    }
                    // The vertical pivot is the container's top edge, expressed in child
                    // coordinates.
                    child.setPivotY(-child.getTop());
                    // Children counter-scale while growing: a container scaleX of 1.01 gives a
                    // child scaleX of 0.99. When shrinking, the child keeps 1.
                    float f10 = grow ? 1.0f - translationX : 1.0f;
                    // Child scaleY is container scaleX divided by container scaleY, times child
                    // scaleX; for example, 1.01 / 0.98 * 0.99 ≈ 1.02. A zero scaleY falls back to
                    // 1.
                    float f11 = scaleY == 0.0f ? 1.0f : (translationX + 1.0f) / scaleY * f10;
                    child.setScaleX(f10);
                    child.setScaleY(f11);
                }
            }
        }
    }
}
