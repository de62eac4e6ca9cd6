/*
 * Tracks touches on parent and marks a horizontal drag once movement from the down point passes
 * touchSlop. The dragging flag stays set until an up or cancel arrives.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class TouchDragDetector {
    public final ViewGroup parent;
    public final float touchSlop;
    public boolean dragging;
    public float downX;
    public float downY;

    public TouchDragDetector(ViewGroup parent, float touchSlop) {
        this.parent = parent;
        ViewCompat.H(this.parent);
        this.touchSlop = touchSlop;
    }

    public final void onTouchEvent(MotionEvent event) {
        ViewGroup parent = this.parent;

        // Action codes 0, 2, 1 and 3 are MotionEvent's down, move, up and cancel, and any other
        // action is ignored.
        switch (event.getAction()) {
            case 0:
                downX = event.getX();
                downY = event.getY();
                break;

            case 2: {
                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);
                // Only mostly horizontal movement counts. With touchSlop 8, dx 10 and dy 4 start a
                // drag, while dx 10 and dy 12 do not.
                if (!dragging && dx >= touchSlop && dx > dy) {
                    dragging = true;

                    ViewCompat.Q(parent);
                }
                break;
            }

            case 1:
            case 3:
                dragging = false;

                ViewCompat.R(parent);
                break;

        }
    }
}
