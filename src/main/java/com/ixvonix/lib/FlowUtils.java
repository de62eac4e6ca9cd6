/*
 * Static Java entry points that forward each call unchanged to Kotlin standard library or
 * kotlinx.coroutines functions, plus two locale-independent case conversions. Several pairs do the
 * same thing: checkResult and throwOnFailure, failureOf and createFailure, createJob and newJob.
 * The class holds no state.
 */
package com.ixvonix.lib;

/**
 * Kotlin standard library and kotlinx.coroutines functions that the compiled Kotlin code calls under this name.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static <E> void callUndeliveredElement(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> p0, E p1, kotlin.coroutines.CoroutineContext p2) {
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(p0, p1, p2);
    }

    /**
     * Wraps the throwable in Kotlin's Result failure form, which throwOnFailure later rethrows.
     */
    public static java.lang.Object createFailure(java.lang.Throwable p0) {
        return kotlin.ResultKt.createFailure(p0);
    }

    public static java.io.File normalize(java.io.File p0) {
        return kotlin.io.FilesKt.normalize(p0);
    }

    public static void throwOnFailure(java.lang.Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static java.util.concurrent.CancellationException createCancellation(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }

    /**
     * Job(null) makes a root job with no parent, so its cancellation reaches no other job.
     */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /**
     * Locale.ROOT gives the same result on every device, e.g. "TITLE" lowercases to "title" even
     * under a Turkish locale.
     */
    public static String toLowerInvariant(String text) {
        return text.toLowerCase(java.util.Locale.ROOT);
    }

    public static String toUpperInvariant(String text) {
        return text.toUpperCase(java.util.Locale.ROOT);
    }

}
