package com.ixvonix.lib;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

/**
 * Heard once, when a layout's batch of transitions ends: the batch's applied changes are
 * forgotten, so filterByView no longer finds them.
 */
public final class DivTransitionEndListener extends TransitionListenerAdapter {
    public final TransitionSet transitionSet;
    public final DivTransitionHelper helper;

    public DivTransitionEndListener(TransitionSet transitionSet, DivTransitionHelper helper) {
        this.transitionSet = transitionSet;
        this.helper = helper;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transitionSet.removeListener(this);
        helper.appliedChanges.clear();
    }
}
