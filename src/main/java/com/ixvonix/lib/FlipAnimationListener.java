package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The end of a lucky flop card's flip: the card shows its task, one flip is used up (never below
 * zero) and the page takes flips again.
 */
public final class FlipAnimationListener implements Animation.AnimationListener {
    public final DiscoverFragment fragment;
    public final int position;
    public final PaintingTaskBrief brief;
    public final View shadow;

    public FlipAnimationListener(DiscoverFragment fragment, int position, PaintingTaskBrief brief, View shadow) {
        this.fragment = fragment;
        this.position = position;
        this.brief = brief;
        this.shadow = shadow;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        shadow.setVisibility(View.GONE);
        brief.setFlipped(true);
        fragment.flippedPosition = position;
        BriefListViewModel viewModel = fragment.getViewModel();
        Long flipTimes = viewModel.flipTimes.getValue();
        viewModel.flipTimes.setValue(Math.max(0L, (flipTimes != null ? flipTimes : 0L) - 1));
        fragment.isFlipping = false;
        fragment.flippingBrief = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
