/*
 * Drawing callbacks for a shape: one fills the background rectangle, and one draws a segment.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface ShapeDrawer {
    void drawBackground(Canvas canvas, RectF rectF);

    void drawSegment(Canvas canvas, float x, float y, Object itemSize, int index, float size, int mode);
}
