/*
 * Draws an animated loading indicator in one of four layouts chosen by style: a row of three dots
 * for 0, a three-by-three grid for 1, three concentric rings for 2, and eight dots on a circle for
 * any other style. createAnimators starts endlessly repeating scale and alpha animators for each
 * element. It builds each animator's updater with this drawable, the element index, and 0 for
 * scale or 1 for alpha. drawIndicator sizes and fades each circle from the per-element scales and
 * alphas arrays.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class PulseSpinnerDrawable extends IndicatorDrawable {
    public final int style;

    /**
     * These are indexed by element number and are read by drawIndicator; opacity runs 0 to 255,
     * and a scale of 1.0 is full size.
     */
    public int[] alphas;
    public float[] scales;

    public PulseSpinnerDrawable(int style, boolean flag) {
        super(0);
        this.style = style;
    }

    /**
     * The list holds a scale animator and then an alpha animator for each element, so it has 6
     * entries for styles 0 and 2, 18 for style 1 and 16 otherwise. Every animator is already
     * started when the list is returned.
     */
    @Override
    public ArrayList createAnimators() {
        switch (this.style) {
            case 0: {
                ArrayList animators = new ArrayList();
                // The middle dot starts first and the outer two start 350 ms later, half the 700
                // ms cycle, so they shrink while it grows back.
                int[] delays = {350, 0, 350};
                for (int i = 0; i < 3; i++) {
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.75f, 1.0f);
                    scaleAnimator.setDuration(700L);
                    scaleAnimator.setRepeatCount(-1);
                    scaleAnimator.setStartDelay(delays[i]);
                    scaleAnimator.addUpdateListener(new PulseAnimatorUpdater(this, i, 0));
                    scaleAnimator.start();
                    ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 51, 255);
                    alphaAnimator.setDuration(700L);
                    alphaAnimator.setRepeatCount(-1);
                    alphaAnimator.setStartDelay(delays[i]);
                    alphaAnimator.addUpdateListener(new PulseAnimatorUpdater(this, i, 1));
                    alphaAnimator.start();
                    animators.add(scaleAnimator);
                    animators.add(alphaAnimator);
                }
                return animators;
            }
            case 1: {
                ArrayList animators = new ArrayList();
                // Each of the nine grid dots has its own duration and delay, so the dots drift out
                // of step instead of pulsing together.
                int[] durations = {720, 1020, 1280, 1420, 1450, 1180, 870, 1450, 1060};
                int[] delays = {-60, 250, -170, 480, 310, 30, 460, 780, 450};
                for (int i = 0; i < 9; i++) {
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.5f, 1.0f);
                    scaleAnimator.setDuration(durations[i]);
                    scaleAnimator.setRepeatCount(-1);
                    scaleAnimator.setStartDelay(delays[i]);
                    scaleAnimator.addUpdateListener(new GridAnimatorUpdater(this, i, 0));
                    scaleAnimator.start();
                    ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 210, 122, 255);
                    alphaAnimator.setDuration(durations[i]);
                    alphaAnimator.setRepeatCount(-1);
                    alphaAnimator.setStartDelay(delays[i]);
                    alphaAnimator.addUpdateListener(new GridAnimatorUpdater(this, i, 1));
                    alphaAnimator.start();
                    animators.add(scaleAnimator);
                    animators.add(alphaAnimator);
                }
                return animators;
            }
            case 2: {
                ArrayList animators = new ArrayList();
                long[] delays = {0, 200, 400};
                for (int i = 0; i < 3; i++) {
                    // Each ring grows linearly from nothing to full size while fading from 255 to
                    // 0 over one second, and the three rings stay 200 ms apart.
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    scaleAnimator.setInterpolator(new LinearInterpolator());
                    scaleAnimator.setDuration(1000L);
                    scaleAnimator.setRepeatCount(-1);
                    scaleAnimator.addUpdateListener(new ArrayAnimatorUpdater(this, i, 0));
                    scaleAnimator.setStartDelay(delays[i]);
                    scaleAnimator.start();
                    ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 0);
                    alphaAnimator.setInterpolator(new LinearInterpolator());
                    alphaAnimator.setDuration(1000L);
                    alphaAnimator.setRepeatCount(-1);
                    alphaAnimator.addUpdateListener(new ArrayAnimatorUpdater(this, i, 1));
                    alphaAnimator.setStartDelay(delays[i]);
                    alphaAnimator.start();
                    animators.add(scaleAnimator);
                    animators.add(alphaAnimator);
                }
                return animators;
            }
            default: {
                ArrayList animators = new ArrayList();
                // Successive dots start 120 ms apart, so the shrink and fade travel around the
                // circle; only the first eight delays are read.
                int[] delays = {0, 120, 240, 360, 480, 600, 720, 780, 840};
                for (int i = 0; i < 8; i++) {
                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 0.4f, 1.0f);
                    scaleAnimator.setDuration(1000L);
                    scaleAnimator.setRepeatCount(-1);
                    scaleAnimator.setStartDelay(delays[i]);
                    scaleAnimator.addUpdateListener(new SpinAnimatorUpdater(this, i, 0));
                    scaleAnimator.start();
                    ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 77, 255);
                    alphaAnimator.setDuration(1000L);
                    alphaAnimator.setRepeatCount(-1);
                    alphaAnimator.setStartDelay(delays[i]);
                    alphaAnimator.addUpdateListener(new SpinAnimatorUpdater(this, i, 1));
                    alphaAnimator.start();
                    animators.add(scaleAnimator);
                    animators.add(alphaAnimator);
                }
                return animators;
            }
        }
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint paint) {
        switch (this.style) {
            case 0: {
                // With a width of 48, radius is (48 - 8) / 10 = 4 and step is 12, so the dots sit
                // at x = 12, 24 and 36 and the middle one lands on the center.
                float radius = (getIndicatorWidth() - 8.0f) / 10.0f;
                float step = (radius * 2.0f) + 4.0f;
                float startX = (getIndicatorWidth() / 2) - step;
                float centerY = getIndicatorHeight() / 2;
                for (int i = 0; i < 3; i++) {
                    // Save and restore keep each dot's translate and scale from carrying over to
                    // the next dot.
                    canvas.save();
                    canvas.translate(startX + (i * 4.0f) + (i * radius * 2.0f), centerY);
                    float scale = this.scales[i];
                    canvas.scale(scale, scale);
                    paint.setAlpha(this.alphas[i]);
                    canvas.drawCircle(0.0f, 0.0f, radius, paint);
                    canvas.restore();
                }
                break;
            }
            case 1: {
                // With a width of 52, radius is (52 - 16) / 6 = 6 and step is 16, giving rows and
                // columns at 10, 26 and 42; startY also comes from the width, so the grid is laid
                // out as a square.
                float radius = (getIndicatorWidth() - 16.0f) / 6.0f;
                float step = (radius * 2.0f) + 4.0f;
                float startX = (getIndicatorWidth() / 2) - step;
                float startY = (getIndicatorWidth() / 2) - step;
                for (int row = 0; row < 3; row++) {
                    for (int column = 0; column < 3; column++) {
                        canvas.save();
                        int rowOffset = row * 3;
                        canvas.translate(startX + (column * 4.0f) + (column * radius * 2.0f), startY + (row * 4.0f) + (row * radius * 2.0f));
                        // The index is row-major, so row 1, column 2 reads entry 5.
                        int index = rowOffset + column;
                        float scale = this.scales[index];
                        canvas.scale(scale, scale);
                        paint.setAlpha(this.alphas[index]);
                        canvas.drawCircle(0.0f, 0.0f, radius, paint);
                        canvas.restore();
                    }
                }
                break;
            }
            case 2: {
                // Each ring is a circle of radius half the width minus 4 around the center, scaled
                // about that center.
                for (int i = 0; i < 3; i++) {
                    paint.setAlpha(this.alphas[i]);
                    float scale = this.scales[i];
                    canvas.scale(scale, scale, getIndicatorWidth() / 2, getIndicatorHeight() / 2);
                    canvas.drawCircle(getIndicatorWidth() / 2, getIndicatorHeight() / 2, (getIndicatorWidth() / 2) - 4.0f, paint);
                }
                break;
            }
            default: {
                float radius = getIndicatorWidth() / 10;
                // This is pi over four, so the eight dots are spaced 45 degrees apart.
                double angleStep = 0.7853981633974483d;
                for (int i = 0; i < 8; i++) {
                    canvas.save();
                    // The ring radius is half the width minus the dot radius, which keeps the dots
                    // inside the bounds. For example, a width of 40 gives a dot radius of 4 and a
                    // ring radius of 16, and dot 2 at 90 degrees lands at (20, 36) because canvas
                    // y grows downward.
                    FloatPoint pointOnCircle = pointOnCircle(getIndicatorWidth(), getIndicatorHeight(), (getIndicatorWidth() / 2) - radius, i * angleStep);
                    canvas.translate(pointOnCircle.x, pointOnCircle.y);
                    float scale = this.scales[i];
                    canvas.scale(scale, scale);
                    paint.setAlpha(this.alphas[i]);
                    canvas.drawCircle(0.0f, 0.0f, radius, paint);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Style 3 gets eight slots to match the eight-dot circle, and every other style gets three.
     * All slots start at full size and fully opaque.
     */
    public PulseSpinnerDrawable(int style) {
        super(0);
        this.style = style;
        switch (this.style) {
            case 3: {
                this.scales = new float[]{1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f};
                this.alphas = new int[]{255, 255, 255, 255, 255, 255, 255, 255};
                return;
            }
            default: {
                this.scales = new float[]{1.0f, 1.0f, 1.0f};
                this.alphas = new int[]{255, 255, 255};
                return;
            }
        }
    }

    /**
     * Returns the point that lies radius away from the center (width / 2, height / 2) at the given
     * angle in radians. Because width / 2 is integer division, a width of 41 puts the center at x
     * = 20.
     */
    public static FloatPoint pointOnCircle(int width, int height, float radius, double angle) {
        float pointX = (float) ((radius * Math.cos(angle)) + ((double) (width / 2)));
        float pointY = (float) ((radius * Math.sin(angle)) + ((double) (height / 2)));
        FloatPoint point = new FloatPoint();
        point.x = pointX;
        point.y = pointY;
        return point;
    }
}
