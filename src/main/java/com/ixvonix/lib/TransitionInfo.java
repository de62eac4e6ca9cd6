/*
 * Holder whose final fields pair a transition with its target view and the lists of entering and
 * exiting views; only the target is checked for null at construction.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class TransitionInfo {

    public final Transition transition;

    public final View target;

    public final ArrayList enteringViews;

    public final ArrayList exitingViews;

    public TransitionInfo(Transition transition, View view, ArrayList enteringViews, ArrayList exitingViews) {
        Intrinsics.j(view, "target");
        this.transition = transition;
        this.target = view;
        this.enteringViews = enteringViews;
        this.exitingViews = exitingViews;
    }
}
