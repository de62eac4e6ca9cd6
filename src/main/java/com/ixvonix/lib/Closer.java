package com.ixvonix.lib;

/**
 * Small helpers that the compiled code calls under this name: Kotlin standard library functions (closeFinally, ranges) and the check that a context can still show things.
 */
public final class Closer {
    private Closer() {
    }

    public static void closeFinally(java.io.Closeable p0, java.lang.Throwable p1) {
        kotlin.io.CloseableKt.closeFinally(p0, p1);
    }

    public static long coerceAtMost(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static int coerceIn(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long max(long first, long second) {
        return Math.max(first, second);
    }

    public static float max(float first, float second) {
        return Math.max(first, second);
    }

    public static float min(float first, float second) {
        return Math.min(first, second);
    }

    /** Whether context can still show things: not null, and not a finishing or destroyed activity. */
    public static boolean isContextValid(android.content.Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static boolean isValidContext(android.content.Context context) {
        return isContextValid(context);
    }

    public static boolean isContextAlive(android.content.Context context) {
        return isContextValid(context);
    }

    public static boolean isAlive(android.content.Context context) {
        return isContextValid(context);
    }

    public static boolean isUsable(android.content.Context context) {
        return isContextValid(context);
    }

    public static boolean isActivityAlive(android.content.Context context) {
        return isContextValid(context);
    }
}
