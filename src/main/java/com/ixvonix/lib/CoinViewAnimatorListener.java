package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** One flying coin of the coin bonus screen: shown when its flight starts, removed when it lands. */
public final class CoinViewAnimatorListener extends AnimatorListenerAdapter {
    public final View shownView;
    public final View removedView;

    public CoinViewAnimatorListener(View shownView, View removedView) {
        this.shownView = shownView;
        this.removedView = removedView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        shownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (removedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) removedView.getParent()).removeView(removedView);
        }
    }
}
