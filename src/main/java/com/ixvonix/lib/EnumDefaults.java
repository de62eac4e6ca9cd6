/*
 * Shared helpers for animation settings: enum helpers for direction and interpolator and range
 * rules built with codes 7 and 8.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumDefaults {
    public static final EnumTypeHelper directionProperty;
    public static final EnumTypeHelper interpolatorProperty;
    public static final RangeRule durationRule = new RangeRule(7);
    public static final RangeRule startDelayRule = new RangeRule(8);

    static {
        // The default is the first declared constant, so reordering AnimationDirection or
        // AnimationInterpolator changes the default.
        Object defaultDirection = ArrayUtils.first(AnimationDirection.values());
        EnumParser directionParser = EnumParser.DIRECTION;
        Intrinsics.checkNotNullParameter(defaultDirection, "default");
        directionProperty = new EnumTypeHelper(defaultDirection, directionParser, 2);
        Object defaultInterpolator = ArrayUtils.first(AnimationInterpolator.values());
        EnumParser interpolatorParser = EnumParser.INTERPOLATOR;
        Intrinsics.checkNotNullParameter(defaultInterpolator, "default");
        interpolatorProperty = new EnumTypeHelper(defaultInterpolator, interpolatorParser, 2);
    }
}
