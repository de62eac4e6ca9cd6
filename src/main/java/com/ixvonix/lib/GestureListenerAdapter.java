package com.ixvonix.lib;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norsalix.art.view.PaintingTaskView;

/**
 * PaintingTaskView's own gestures (kind 1): a confirmed single tap on a ready task is passed to the
 * view's touch listener in task pixels. Everything else is left to the view's zoom and pan.
 */
public final class GestureListenerAdapter extends GestureDetector.SimpleOnGestureListener {
    private final PaintingTaskView view;
    private final int kind;

    public GestureListenerAdapter(PaintingTaskView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        PaintTouchListener listener = view.getTouchListener();
        TaskDrawingFacility facility = view.getTaskDrawingFacility();
        if (kind != 1 || listener == null || facility == null || !facility.isReady()) {
            return false;
        }
        PointF pixel = PaintingTaskView.getPixelPointPositionWithMask(view, e.getX(), e.getY());
        if (pixel == null) {
            return false;
        }
        listener.onPaintTouch(pixel);
        return true;
    }
}
