package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows or hides the view that the library screen slides over its bottom tabs (the daily quest
 * notice): sliding in, the view is shown as the animation starts; sliding out, it is gone when
 * the animation ends.
 */
public final class TabAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final boolean slideIn;

    public TabAnimatorListener(View view, boolean slideIn) {
        this.view = view;
        this.slideIn = slideIn;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (slideIn) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!slideIn) {
            view.setVisibility(View.GONE);
        }
    }
}
