package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Material's BottomSheetBehavior state settling tracker: keeps the sheet settling toward a target
 * state, one frame at a time, with at most one settle step (DelayRunnable kind 3) posted.
 */
public final class SettleTracker {
    public final BottomSheetBehavior behavior;
    public final View view;
    public int targetState;
    public boolean posted;
    private final Runnable settle = new DelayRunnable(this, 3);

    public SettleTracker(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void settleTo(int targetState) {
        this.targetState = targetState;
        if (!posted) {
            ViewCompat.postOnAnimation(view, settle);
            posted = true;
        }
    }
}
