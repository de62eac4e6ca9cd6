/*
 * Static forwards to kotlinx.coroutines and kotlin.math with no state of their own.
 */
package com.ixvonix.lib;

/**
 * kotlinx.coroutines builders and scopes (and Kotlin standard library functions) that the compiled Kotlin code calls under this name.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /**
     * Ties round toward positive infinity (2.5 gives 3, -2.5 gives -2), NaN throws
     * IllegalArgumentException, and values beyond int range clamp to its bounds.
     */
    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    /**
     * CoroutineScope adds a new Job when the context has none, so the scope can be cancelled.
     */
    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineDispatcher defaultContext() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    /**
     * With no parent the job is a root that nothing else cancels.
     */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static kotlinx.coroutines.CoroutineScope scope() {
        return kotlinx.coroutines.GlobalScope.INSTANCE;
    }

}
