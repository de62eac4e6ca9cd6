/*
 * Static wrappers that pass straight through to Kotlin runtime and coroutine calls, plus one null
 * check on an array's leading elements.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class EmptyArray {
    private EmptyArray() {
    }

    public static void ensureActive(kotlin.coroutines.CoroutineContext p0) {
        kotlinx.coroutines.JobKt.ensureActive(p0);
    }

    public static kotlinx.coroutines.CoroutineScope plus(kotlinx.coroutines.CoroutineScope p0, kotlin.coroutines.CoroutineContext p1) {
        return kotlinx.coroutines.CoroutineScopeKt.plus(p0, p1);
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static kotlinx.coroutines.CompletableJob createJob() {
        // Passing null makes a job with no parent, so cancelling other jobs does not cancel it;
        // newJob below returns the same kind of job.
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static kotlinx.coroutines.CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineScope fromContext(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static kotlinx.coroutines.CoroutineScope globalScope() {
        // The global scope has no job, so coroutines launched in it are not cancelled along with
        // any caller's scope.
        return kotlinx.coroutines.GlobalScope.INSTANCE;
    }

    /** Throws if one of the first length elements of array is null; returns array. */
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        // Only indices below length are checked; for length 2 and array [a, null, c] it throws "at
        // index 1", and a length above array.length throws an index error.
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
