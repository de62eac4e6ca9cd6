/*
 * Stroked variant of PulseSpinnerDrawable: draw sets a 3px stroke before delegating to the
 * superclass. createAnimators builds two endless one-second linear animators for each of three
 * dots, a 0-to-1 float and a 0-to-255 int. Each reports updates through IndicatorUpdateListener
 * with the dot index and a flag for which animator it is.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public final class LoadingDotsIndicator extends PulseSpinnerDrawable {
    @Override
    public final void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        super.draw(canvas, paint);
    }

    @Override
    public final ArrayList createAnimators() {
        ArrayList arrayList = new ArrayList();
        // Start delays of 0, 200 and 400 ms stagger the dots, so each one lags the previous by a
        // fifth of the 1000 ms cycle.
        long[] jArr = {0, 200, 400};
        for (int i = 0; i < 3; i++) {
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setInterpolator(new LinearInterpolator());
            ofFloat.setDuration(1000);
            ofFloat.setRepeatCount(-1);
            ofFloat.addUpdateListener(new IndicatorUpdateListener(this, i, 0));
            ofFloat.setStartDelay(jArr[i]);
            // Each animator starts as soon as it is built; the returned list holds six, the float
            // and then the int for each dot.
            ofFloat.start();
            ValueAnimator ofInt = ValueAnimator.ofInt(0, 255);
            ofInt.setInterpolator(new LinearInterpolator());
            ofInt.setDuration(1000);
            ofInt.setRepeatCount(-1);
            ofInt.addUpdateListener(new IndicatorUpdateListener(this, i, 1));
            ofInt.setStartDelay(jArr[i]);
            ofInt.start();
            arrayList.add(ofFloat);
            arrayList.add(ofInt);
        }


        return arrayList;
    }

    public LoadingDotsIndicator(int i) {
        super(i);
    }
}
