/*
 * Holds the timing that a back-gesture animation on one view reads. The constructor resolves an
 * easing curve and three durations from the view's theme, passing a fixed fallback for each, and
 * keeps a backEvent slot beside them.
 */
package com.ixvonix.lib;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public abstract class BackProgressAnimator2 {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public BackEventCompat backEvent;
    public final TimeInterpolator interpolator;
    public final int durationMedium2;
    public final int durationShort2;
    public final int durationShort3;
    public final View view;

    public BackProgressAnimator2(View view) {
        this.view = view;
        Context context = view.getContext();

        // The fallback curve puts both control points at x 0, so it rises at once and then eases
        // out toward 1.
        this.interpolator = AdHelper.resolveMotionEasing(context, R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        // Fallbacks of 300, 150 and 100 keep the three durations in the order medium2 > short3 >
        // short2.
        this.durationMedium2 = AdHelper.resolveIntAttribute(context, R.attr.motionDurationMedium2, 300);
        this.durationShort3 = AdHelper.resolveIntAttribute(context, R.attr.motionDurationShort3, 150);
        this.durationShort2 = AdHelper.resolveIntAttribute(context, R.attr.motionDurationShort2, 100);
    }

}
