/*
 * Draws one of several small loading shapes and spins it with property animators, the int variant
 * picking both shape and motion. Any value other than 0, 1 or 2 gets the triangle and the two-axis
 * flip. Every animator is started inside createAnimators and repeats without end, so the returned
 * list holds running animators.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class LoadingShapeDrawable extends AnimatedDrawable {
    public final int variant;

    public LoadingShapeDrawable(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
        switch (this.variant) {
            case 0:
                // Dot radius is a tenth of the width; for a 100 by 100 shape that is 10, giving
                // top dots at x 25 and 75, y 20, and bottom dots at x 10, 50 and 90, y 80.
                float radius = getShapeWidth() / 10;
                canvas.drawCircle(getShapeWidth() / 4, 2 * radius, radius, paint);
                canvas.drawCircle((getShapeWidth() * 3) / 4, 2 * radius, radius, paint);
                canvas.drawCircle(radius, getShapeHeight() - (2 * radius), radius, paint);
                canvas.drawCircle(getShapeWidth() / 2, getShapeHeight() - (2 * radius), radius, paint);
                canvas.drawCircle(getShapeWidth() - radius, getShapeHeight() - (2 * radius), radius, paint);
                return;
            case 1:
                // Sweeps 120 degrees from -60 to +60, the right-hand part of the oval around 0
                // degrees, without joining to the centre.
                canvas.drawArc(new RectF(0.0f, 0.0f, getShapeWidth(), getShapeHeight()), -60.0f, 120.0f, false, paint);
                return;
            case 2:
                // Square inset by a fifth on each side: 100 by 100 gives 20 to 80 on both axes.
                RectF rectF = new RectF(getShapeWidth() / 5, getShapeHeight() / 5, (getShapeWidth() * 4) / 5, (getShapeHeight() * 4) / 5);
                canvas.drawRect(rectF, paint);
                return;
            default:
                // Triangle with its base at four fifths of the height and its apex centred at the
                // top fifth; 100 by 100 gives corners (20,80), (80,80) and (50,20).
                Path path = new Path();
                path.moveTo(getShapeWidth() / 5, (getShapeHeight() * 4) / 5);
                path.lineTo((getShapeWidth() * 4) / 5, (getShapeHeight() * 4) / 5);
                path.lineTo(getShapeWidth() / 2, getShapeHeight() / 5);
                path.close();
                canvas.drawPath(path, paint);
                return;
        }
    }

    @Override
    public final ArrayList<Animator> createAnimators() {
        switch (this.variant) {
            case 0:
                // One linear full turn about the X axis every 1500 ms.
                PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("rotationX", 0.0f, 360.0f);
                ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(getTarget(), holder);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.setRepeatCount(-1);
                objectAnimator.setDuration(1500L);
                objectAnimator.start();
                ArrayList<Animator> arrayList = new ArrayList<>();
                arrayList.add(objectAnimator);
                return arrayList;
            case 1:
                ArrayList<Animator> arrayList2 = new ArrayList<>();
                // Three evenly spaced keyframes give one turn per 600 ms, under the animator's
                // default interpolator since none is set.
                ObjectAnimator anim = ObjectAnimator.ofFloat(getTarget(), "rotation", 0.0f, 180.0f, 360.0f);
                anim.setDuration(600L);
                anim.setRepeatCount(-1);
                anim.start();
                arrayList2.add(anim);
                return arrayList2;
            case 2:
                ArrayList<Animator> arrayList3 = new ArrayList<>();
                // The five keyframes split each 2500 ms cycle into four 625 ms quarters: X flips
                // to 180, then Y flips to 180, then X returns to 0, then Y returns to 0.
                PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("rotationX", 0.0f, 180.0f, 180.0f, 0.0f, 0.0f);
                PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("rotationY", 0.0f, 0.0f, 180.0f, 180.0f, 0.0f);
                ObjectAnimator cubeAnim = ObjectAnimator.ofPropertyValuesHolder(getTarget(), holderY, holderX);
                cubeAnim.setInterpolator(new LinearInterpolator());
                cubeAnim.setRepeatCount(-1);
                cubeAnim.setDuration(2500L);
                cubeAnim.start();
                arrayList3.add(cubeAnim);
                return arrayList3;
            default:
                // Same flip as variant 2.
                ArrayList<Animator> arrayList4 = new ArrayList<>();
                PropertyValuesHolder holderX2 = PropertyValuesHolder.ofFloat("rotationX", 0.0f, 180.0f, 180.0f, 0.0f, 0.0f);
                PropertyValuesHolder holderY2 = PropertyValuesHolder.ofFloat("rotationY", 0.0f, 0.0f, 180.0f, 180.0f, 0.0f);
                ObjectAnimator cubeAnim2 = ObjectAnimator.ofPropertyValuesHolder(getTarget(), holderY2, holderX2);
                cubeAnim2.setInterpolator(new LinearInterpolator());
                cubeAnim2.setRepeatCount(-1);
                cubeAnim2.setDuration(2500L);
                cubeAnim2.start();
                arrayList4.add(cubeAnim2);
                return arrayList4;
        }
    }
}
