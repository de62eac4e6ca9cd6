package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The value at fraction of the way from start to end. */
    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

}
