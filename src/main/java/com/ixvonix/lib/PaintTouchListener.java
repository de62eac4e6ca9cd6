package com.ixvonix.lib;

import android.graphics.PointF;

/** Told of a tap on the painting, in task pixels. */
public interface PaintTouchListener {
    void onPaintTouch(PointF touchPoint);
}
