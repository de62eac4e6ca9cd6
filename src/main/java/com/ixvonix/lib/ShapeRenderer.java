/*
 * Declares drawing onto a Canvas under a Matrix with an alpha, and writing bounds into a RectF.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends BaseRenderer {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    void getBounds(RectF outbounds, Matrix matrix, boolean needStroke);
}
