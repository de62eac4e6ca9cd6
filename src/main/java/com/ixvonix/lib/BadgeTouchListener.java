package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

/** Kind 0: an overlay (the badge popup) takes every touch, so none reaches the views beneath it. */
public final class BadgeTouchListener implements View.OnTouchListener {
    public final int kind;

    public BadgeTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
