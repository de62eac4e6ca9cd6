/*
 * On each animator frame, looks up the finish screen's festival container and sets its vertical
 * offset to the animated value, skipping the frame when the view is not found.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/** Slides the finish screen's festival banner back up: each animated value is its offset. */
public final class FestivalHideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TaskFinishedActivity activity;

    public FestivalHideUpdateListener(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        View container = activity.findViewById(R.id.cl_festival_container);
        if (container != null) {
            // The cast requires a float animator such as ValueAnimator.ofFloat; any other value
            // type throws ClassCastException.
            container.setTranslationY((Float) animator.getAnimatedValue());
        }
    }
}
