/*
 * Turns gestures detected over the dialog into vertical-only scrolling of the fragment's recycler
 * view. Each callback reads fragment.recyclerView afresh, so the list may appear or go away
 * between gestures.
 */
package com.ixvonix.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll helper over a wallpaper's detail dialog (kind 3): drags and flings on it move the
 * recommendation list under it.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PaintingTaskDetailFragment fragment;
    public final int kind;

    public GestureListener(PaintingTaskDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claims the gesture only when there is a list to move; the result tells the detector's
        // caller whether the gesture is handled.
        return fragment.recyclerView != null;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        RecyclerView list = fragment.recyclerView;
        if (list == null) {
            return false;
        }
        // distanceY is the previous position minus the current one, so scrolling by it makes the
        // content follow the finger; the cast drops the fraction.
        list.scrollBy(0, (int) distanceY);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        RecyclerView list = fragment.recyclerView;
        // The velocity is negated because fling takes the scroll direction, which is opposite to
        // the finger's. The result is false when no fling starts.
        return list != null && list.fling(0, (int) -velocityY);
    }
}
