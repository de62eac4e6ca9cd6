/*
 * Fixes the default InterpolatorType as DEFAULT, passed once through TypeChecks.verify during
 * class loading.
 */
package com.ixvonix.lib;

public abstract class InterpolatorDefaults {
    public static final InterpolatorType defaultInterpolator;

    static {
        InterpolatorType interpolator = InterpolatorType.DEFAULT;
        TypeChecks.verify(3, interpolator);
        defaultInterpolator = interpolator;
    }
}
