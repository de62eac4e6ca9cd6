package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps touches from reaching the views below an overlay (kind 1: the hint store's loading
 * overlay, shown while the prices load): every touch on it is consumed.
 */
public final class BlockingTouchListener implements View.OnTouchListener {
    public final int kind;

    public BlockingTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
