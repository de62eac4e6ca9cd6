package com.ixvonix.lib;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * The easing of a layout animation as written in its JSON ("linear", "ease", "ease_in",
 * "ease_out", "ease_in_out", "spring"); toInterpolator gives the Android interpolator that runs it.
 */
public enum Easing {
    LINEAR,
    EASE,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT,
    SPRING;

    /** The CSS timing curves for the ease kinds; spring overshoots and settles. */
    public static Interpolator toInterpolator(Easing easing) {
        switch (easing) {
            case EASE:
                return PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f);
            case EASE_IN:
                return PathInterpolatorCompat.create(0.42f, 0f, 1f, 1f);
            case EASE_OUT:
                return PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f);
            case EASE_IN_OUT:
                return PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f);
            case SPRING:
                return input -> (float) (Math.pow(2.0, -10.0 * input) * Math.sin((input - 0.05) * 2.0 * Math.PI / 0.2) + 1.0);
            default:
                return new LinearInterpolator();
        }
    }
}
