/*
 * Draws one of two stroked spinner shapes, chosen by type. Each shape is animated by two endlessly
 * repeating ValueAnimators that createAnimators builds and starts, and the animators' listeners
 * are given this drawable. drawIcon applies the current scale and degrees fields around the
 * drawable's center. Type 0 draws a single 270-degree arc; any other type draws two outer quarter
 * arcs and two smaller inner ones that turn the other way.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public final class SpinnerDrawable extends AnimatedDrawable {
    /**
     * scale starts at 0.0f, so until it is assigned the canvas is scaled to nothing and the icon
     * draws invisibly.
     */
    public float scale;
    public float degrees;
    public final int type;

    public SpinnerDrawable(int i) {
        super(0);
        this.type = i;
    }

    @Override
    public final ArrayList createAnimators() {
        switch (this.type) {
            case 0:
                ArrayList animators = new ArrayList();
                // The four values are evenly spaced keyframes, so each step takes a third of the
                // 750 ms cycle.
                ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.6f, 0.5f, 1.0f);
                scaleAnimator.setDuration(750L);
                // -1 is ValueAnimator.INFINITE, so the cycle repeats until the animator is
                // cancelled.
                scaleAnimator.setRepeatCount(-1);
                scaleAnimator.addUpdateListener(new AnimatorFloatUpdater(this, 0));
                // Each animator is started before it is added, so the returned list holds
                // animators that are already running.
                scaleAnimator.start();
                ValueAnimator rotateAnimator = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
                rotateAnimator.setDuration(750L);
                rotateAnimator.setRepeatCount(-1);
                rotateAnimator.addUpdateListener(new AnimatorFloatUpdater(this, 1));
                rotateAnimator.start();
                animators.add(scaleAnimator);
                animators.add(rotateAnimator);
                return animators;
            default:
                ArrayList waveAnimators = new ArrayList();
                // Any other type uses a softer 1.0 to 0.6 to 1.0 pulse over 1000 ms, 500 ms per
                // half, with the rotation on the same period.
                ValueAnimator waveScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.6f, 1.0f);
                waveScaleAnimator.setDuration(1000L);
                waveScaleAnimator.setRepeatCount(-1);
                waveScaleAnimator.addUpdateListener(new WaveUpdateListener(this, 0));
                waveScaleAnimator.start();
                ValueAnimator waveRotateAnimator = ValueAnimator.ofFloat(0.0f, 180.0f, 360.0f);
                waveRotateAnimator.setDuration(1000L);
                waveRotateAnimator.setRepeatCount(-1);
                waveRotateAnimator.addUpdateListener(new WaveUpdateListener(this, 1));
                waveRotateAnimator.start();
                waveAnimators.add(waveScaleAnimator);
                waveAnimators.add(waveRotateAnimator);
                return waveAnimators;
        }
    }

    @Override
    public final void drawIcon(Canvas canvas, Paint paint) {
        switch (this.type) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3.0f);
                float halfWidth = getWidth() / 2;
                float halfHeight = getHeight() / 2;
                canvas.translate(halfWidth, halfHeight);
                canvas.scale(this.scale, this.scale);
                canvas.rotate(this.degrees);
                float left = -halfWidth;
                float right = halfWidth + 0.0f;
                float top = -halfHeight;
                float bottom = halfHeight + 0.0f;
                // The rectangle is the bounds inset by 12 on each side: for a 100 by 100 drawable
                // it spans -38 to 38. Starting at -45 degrees and sweeping 270 leaves a 90-degree
                // gap that turns with degrees.
                canvas.drawArc(new RectF(left + 12.0f, top + 12.0f, right - 12.0f, bottom - 12.0f), -45.0f, 270.0f, false, paint);
                return;
            default:
                paint.setStrokeWidth(3.0f);
                paint.setStyle(Paint.Style.STROKE);
                float centerX = getWidth() / 2;
                float centerY = getHeight() / 2;
                // save and restore isolate the outer arcs' transform. The inner arcs then start
                // from the untransformed canvas, instead of adding a second translation on top and
                // cancelling out the rotation.
                canvas.save();
                canvas.translate(centerX, centerY);
                canvas.scale(this.scale, this.scale);
                canvas.rotate(this.degrees);
                // 135 and -45 degrees are opposite quarters, giving two 90-degree arcs facing each
                // other with gaps between them.
                float[] outerAngles = {135.0f, -45.0f};
                for (int i = 0; i < 2; i++) {
                    float outerLeft = -centerX;
                    float outerRight = centerX + 0.0f;
                    float outerTop = -centerY;
                    float outerBottom = centerY + 0.0f;
                    canvas.drawArc(new RectF(outerLeft + 12.0f, outerTop + 12.0f, outerRight - 12.0f, outerBottom - 12.0f), outerAngles[i], 90.0f, false, paint);
                }
                canvas.restore();
                canvas.translate(centerX, centerY);
                canvas.scale(this.scale, this.scale);
                // The inner pair rotates by -degrees, so it turns opposite to the outer pair.
                canvas.rotate(-this.degrees);
                float[] innerAngles = {225.0f, 45.0f};
                for (int i2 = 0; i2 < 2; i2++) {
                    // The half-sizes are divided by 1.8 before the 12 inset, which makes a smaller
                    // ring: for a 100-wide drawable, 50/1.8 is about 27.8, so the rectangle spans
                    // about -15.8 to 15.8.
                    float innerLeft = (-centerX) / 1.8f;
                    float innerRight = centerX / 1.8f;
                    float innerTop = (-centerY) / 1.8f;
                    float innerBottom = centerY / 1.8f;
                    canvas.drawArc(new RectF(innerLeft + 12.0f, innerTop + 12.0f, innerRight - 12.0f, innerBottom - 12.0f), innerAngles[i2], 90.0f, false, paint);
                }
                return;
        }
    }
}
