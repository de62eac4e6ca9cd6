package com.ixvonix.lib;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import kotlin.jvm.functions.Function0;

/**
 * Makes, on first use, one of the endless animations that a check-in day's cell plays on the
 * current day, chosen by kind: 8 turns the reward icon to and fro about its centre, 9 pulses a
 * view about its centre, 10 fades a view in and out. Each runs forwards and back without end.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Animation animation;
        switch (this.kind) {
            case 8:
                animation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case 9:
                animation = new ScaleAnimation(1f, 1.15f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case 10:
                animation = new AlphaAnimation(1f, 0.3f);
                break;
            default:
                throw new IllegalStateException("No animation of kind " + this.kind);
        }
        animation.setDuration(600L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }
}
