/*
 * Reacts to zoom gestures on the painting task screen by clearing the touch hints and showing or
 * hiding the reset-scale button. Both callbacks reset and hide the section reveal view, then stop
 * and hide the touch animation view. The reveal view must be set, while a null touch animation
 * view is simply skipped. onZoomChanged then compares the zoomed content size with the task view's
 * size to decide whether the reset button is shown.
 */
package com.ixvonix.lib;

import android.graphics.PointF;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.PaintingRevealImageView;
import com.norsalix.art.view.PaintingTaskView;

public final class PaintingZoomListener implements ZoomTouchCallback {
    public final PaintingTaskActivity activity;

    public PaintingZoomListener(final PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchDown(final int n, final PointF pointF) {
        final PaintingTaskActivity activity = this.activity;
        final PaintingRevealImageView ivSectionReveal = activity.ivSectionReveal;
        if (ivSectionReveal != null) {
            ivSectionReveal.reset();
            final View ivSectionReveal2 = activity.ivSectionReveal;
            if (ivSectionReveal2 != null) {
                ivSectionReveal2.setVisibility(View.GONE);
                final View ivTouchAnimation = activity.ivTouchAnimation;
                if (ivTouchAnimation != null) {
                    ivTouchAnimation.clearAnimation();
                }
                final View ivTouchAnimation2 = activity.ivTouchAnimation;
                if (ivTouchAnimation2 != null) {
                    ivTouchAnimation2.setVisibility(View.GONE);
                }
                return;
            }
            // This is reached only when the reveal view is null; dq0.h0 is called with the name,
            // and throw null raises NullPointerException if that call returns.
            dq0.h0("ivSectionReveal");
            throw null;
        }
        dq0.h0("ivSectionReveal");
        throw null;
    }

    @Override
    public final void onZoomChanged(final float n, final int n2) {
        final PaintingTaskActivity activity = this.activity;
        final PaintingRevealImageView ivSectionReveal = activity.ivSectionReveal;
        if (ivSectionReveal != null) {
            ivSectionReveal.reset();
            final View ivSectionReveal2 = activity.ivSectionReveal;
            if (ivSectionReveal2 == null) {
                dq0.h0("ivSectionReveal");
                throw null;
            }
            ivSectionReveal2.setVisibility(View.GONE);
            final View ivTouchAnimation = activity.ivTouchAnimation;
            if (ivTouchAnimation != null) {
                ivTouchAnimation.clearAnimation();
            }
            final View ivTouchAnimation2 = activity.ivTouchAnimation;
            if (ivTouchAnimation2 != null) {
                ivTouchAnimation2.setVisibility(View.GONE);
            }
            final View taskView = activity.taskView;
            if (taskView == null) {
                dq0.h0("taskView");
                throw null;
            }
            // A taskView with zero width or height returns early, which leaves the reset button as
            // it was and avoids dividing by a zero size below.
            if (taskView.getWidth() <= 0) {
                return;
            }
            final View taskView2 = activity.taskView;
            if (taskView2 == null) {
                dq0.h0("taskView");
                throw null;
            }
            if (taskView2.getHeight() <= 0) {
                return;
            }
            final PaintingTaskView taskView3 = activity.taskView;
            if (taskView3 == null) {
                dq0.h0("taskView");
                throw null;
            }
            // This is the ratio of getSWidth() times n to the view width; the height ratio is
            // found the same way, and the larger of the two is kept.
            final float sourceWidth = taskView3.getSWidth() * n;
            final View taskView4 = activity.taskView;
            if (taskView4 == null) {
                dq0.h0("taskView");
                throw null;
            }
            final float n3 = sourceWidth / taskView4.getWidth();
            final PaintingTaskView taskView5 = activity.taskView;
            if (taskView5 == null) {
                dq0.h0("taskView");
                throw null;
            }
            final float sourceHeight = taskView5.getSHeight() * n;
            final View taskView6 = activity.taskView;
            if (taskView6 == null) {
                dq0.h0("taskView");
                throw null;
            }
            final float max = Math.max(n3, sourceHeight / taskView6.getHeight());
            final View ivResetScale = activity.ivResetScale;
            if (ivResetScale != null) {
                int visibility;
                // Example: getSWidth() 2000, getSHeight() 3000, view 1000 by 1000. At n = 0.5 the
                // ratios are 1.0 and 1.5, so the max is 1.5, which is not above 1.5, and the
                // button hides. At n = 0.6 the ratios are 1.2 and 1.8, so it shows.
                if (max > 1.5f) {
                    visibility = View.VISIBLE;
                }
                else {
                    visibility = View.GONE;
                }
                ivResetScale.setVisibility(visibility);
                return;
            }
            // Unlike the touch animation view, a missing reset button is handled as an error.
            dq0.h0("ivResetScale");
            throw null;
        }
        dq0.h0("ivSectionReveal");
        throw null;
    }
}
