/*
 * Draws a spinner of eight rounded bars spaced 45 degrees apart around a circle; the scales and
 * alphas arrays from LoadingIndicator size and fade each bar.
 */
package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class LoadingSpinnerDrawable extends LoadingIndicator {
    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float size = getWidth() / 10;
        // eight rounded bars placed every 45 degrees around the circle
        for (int i = 0; i < 8; i++) {
            canvas.save();
            // The angle i times pi/4 matches the i*45 degree rotation below. With a width of 100,
            // the bar size is 10 and the radius passed is 40 - 10 = 30.
            FloatPoint point = LoadingIndicator.pointOnCircle(getWidth(), getHeight(), (getWidth() / 2.5f) - size, i * 0.7853981633974483);
            canvas.translate(point.x, point.y);
            float[] scales = this.scales;
            canvas.scale(scales[i], scales[i]);
            canvas.rotate((float) (i * 45));
            paint.setAlpha(alphas[i]);
            float left = -size;
            float right = 1.5f * size;
            // For size 10, the bar spans -10 to 15 along its length and about -6.67 to 6.67 across
            // it, with corner radius 5.
            canvas.drawRoundRect(new RectF(left, left / 1.5f, right, size / 1.5f), 5.0f, 5.0f, paint);
            canvas.restore();
        }
    }

    public LoadingSpinnerDrawable(int i) {
        super(i);
    }

}
