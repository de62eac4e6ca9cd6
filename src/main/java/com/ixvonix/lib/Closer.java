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

    public static void closeFinally(java.lang.AutoCloseable p0, java.lang.Throwable p1) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(p0, p1);
    }

    public static <T extends java.lang.Comparable<? super T>> T coerceAtLeast(T p0, T p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static byte coerceAtLeast(byte p0, byte p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static short coerceAtLeast(short p0, short p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static int coerceAtLeast(int p0, int p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static long coerceAtLeast(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static float coerceAtLeast(float p0, float p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static double coerceAtLeast(double p0, double p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }

    public static <T extends java.lang.Comparable<? super T>> T coerceAtMost(T p0, T p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static byte coerceAtMost(byte p0, byte p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static short coerceAtMost(short p0, short p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static int coerceAtMost(int p0, int p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static long coerceAtMost(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static float coerceAtMost(float p0, float p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static double coerceAtMost(double p0, double p1) {
        return kotlin.ranges.RangesKt.coerceAtMost(p0, p1);
    }

    public static <T extends java.lang.Comparable<? super T>> T coerceIn(T p0, T p1, T p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static byte coerceIn(byte p0, byte p1, byte p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static short coerceIn(short p0, short p1, short p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static int coerceIn(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static long coerceIn(long p0, long p1, long p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static float coerceIn(float p0, float p1, float p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static double coerceIn(double p0, double p1, double p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    public static boolean isActive(kotlinx.coroutines.CoroutineScope p0) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(p0);
    }

    public static boolean isActive(kotlin.coroutines.CoroutineContext p0) {
        return kotlinx.coroutines.JobKt.isActive(p0);
    }

    public static boolean isActive(kotlinx.coroutines.flow.FlowCollector<?> p0) {
        return kotlinx.coroutines.flow.LintKt.isActive(p0);
    }

    public static kotlin.ranges.IntRange until(int p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(long p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(byte p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(short p0, byte p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.CharRange until(char p0, char p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(int p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(long p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(byte p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(short p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(int p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(long p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(byte p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(short p0, long p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(int p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.LongRange until(long p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(byte p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static kotlin.ranges.IntRange until(short p0, short p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampMin(float value, float min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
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
