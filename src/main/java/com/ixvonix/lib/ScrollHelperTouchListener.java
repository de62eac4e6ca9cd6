package com.ixvonix.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hands a view's touches to a gesture detector; kind selects the screen. Kind 1: the task detail
 * dialog's wallpaper scroll helper, whose detector tells its gestures to the dialog.
 */
public final class ScrollHelperTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int kind;

    public ScrollHelperTouchListener(GestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 1:
                return this.detector.onTouchEvent(event);
            default:
                throw new IllegalStateException("ScrollHelperTouchListener: no kind " + this.kind);
        }
    }
}
