/*
 * Draws three equal dots in a row, each scaled by the shared scale field, while two repeating
 * animators run alongside, one of them rotating the host view.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public final class BouncingDotsDrawable extends AnimatedDrawable {
    public float scale;

    @Override
    public final ArrayList getAnimators() {
        // Both animators run for 1000 ms, repeat forever and are already started before being
        // returned.
        ArrayList animators = new ArrayList();
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.5f, 1.0f, 0.5f);
        scaleAnimator.setDuration(1000L);
        scaleAnimator.setRepeatCount(-1);
        scaleAnimator.addUpdateListener(new ViewAnimationUpdater(this, 0));
        scaleAnimator.start();
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(getView(), "rotation", new float[]{0.0f, 180.0f, 360.0f});
        rotationAnimator.setDuration(1000L);
        rotationAnimator.setRepeatCount(-1);
        rotationAnimator.start();
        animators.add(scaleAnimator);
        animators.add(rotationAnimator);
        return animators;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Example for a 100 by 60 area: the radius is 10 and the dots are centred at x 20, 50 and
        // 80, all at y 30.
        float radius = getWidth() / 10;
        float cx = getWidth() / 2;
        float f = radius * 2;
        float cy = getHeight() / 2;
        float cx2 = cx - f;
        // save and restore keep each dot's translate and scale from leaking into the next dot.
        // Scaling after translating shrinks each dot around its own centre.
        canvas.save();
        canvas.translate(cx2 - radius, cy);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(cx, cy);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(cx + f + radius, cy);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
    }

    public BouncingDotsDrawable(int i) {
        super(i);
    }
}
