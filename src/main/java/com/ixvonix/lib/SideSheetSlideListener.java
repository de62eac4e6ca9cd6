/*
 * Animates a side sheet's margin. On each animation frame it passes the animated fraction, the
 * target margin and 0 to Interpolation.lerp. It hands the result with the sheet's layout params to
 * the delegate in the behavior's a field, then requests a layout so the new margin takes effect on
 * screen.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final int targetMargin;
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final View sheetView;

    public SideSheetSlideListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.targetMargin = i;
        this.sheetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SheetMarginDelegate delegate = this.behavior.a;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.params;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        delegate.updateMargin(marginLayoutParams, Interpolation.lerp(animatedFraction, this.targetMargin, 0));
        // Changing layout params alone does not re-measure the view, so a layout pass is requested
        // on every frame.
        this.sheetView.requestLayout();
    }
}
