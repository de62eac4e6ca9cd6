package com.ixvonix.lib;

import android.graphics.PointF;

/**
 * Told when the painting view was moved (its new centre, in source coordinates) or zoomed (its new
 * scale); origin is the view's cause of the change (a touch, an animation, ...).
 */
public interface ZoomTouchCallback {
    void onTouchDown(int origin, PointF center);

    void onZoomChanged(float scale, int origin);
}
