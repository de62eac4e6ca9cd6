/*
 * Static pass-throughs to the Kotlin runtime for Intrinsics checks, coroutine builders and
 * collection helpers under many names. Most names are aliases: every expression-style check ends
 * in Intrinsics.checkNotNullExpressionValue, every parameter-style check in checkNotNullParameter,
 * and four throwUninitialized names in the same throw. Besides the mask decoding in launch, only
 * checkArgument and logLongMessage hold logic of their own.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Null checks and small runtime helpers that the compiled Kotlin code calls (the Kotlin runtime's Intrinsics, coroutine builders).
 */
public final class Checks {
    /**
     * Only static members exist; the private constructor keeps instances from being made.
     */
    private Checks() {
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, otherwise
     * first.equals(second) decides; equalTo is the same call.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * The expression text goes into the exception message, so a null is traced to the expression
     * that produced it; the eight other expression-style names here behave the same way.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null; this one-argument form carries no message, unlike the overload
     * below, and notNull is the same call.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * For incoming arguments: a null value throws with paramName in the message; six other names
     * here do the same.
     */
    public static void checkNotNullParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Returns -1, 0 or 1 rather than a difference, e.g. compare(3, 7) gives -1.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static boolean equalTo(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Starts block in scope; bit 1 of defaults keeps the scope's own context, bit 2 starts it at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Worked mask: defaults 0 uses both given arguments; defaults 3 ignores both, running in
        // EmptyCoroutineContext so only the scope's context applies, with CoroutineStart.DEFAULT.
        CoroutineContext ctx = (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, st, block);
    }

    /**
     * Returns a read-only one-element list; callers must not try to add to it.
     */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void notNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void requireArg(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, naming the lateinit property read before it was set; the three names below
     * are the same throw.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Forwards unchanged, so the mask bits mean the same as in launch above.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    /** Runs block to its end on this thread and returns what it returns. */
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        // The calling thread waits until block finishes; InterruptedException is declared because
        // interrupting that thread ends the wait.
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /**
     * A false expression throws IllegalArgumentException without a message, so the stack trace is
     * the only clue to which check failed.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Logs prefix + value + suffix under tag (timings). */
    public static void logLongMessage(long value, String prefix, String suffix, String tag) {
        // E.g. value 120, prefix "took " and suffix " ms" log "took 120 ms" at debug level under
        // tag; note value comes first and tag last in the parameters.
        android.util.Log.d(tag, prefix + value + suffix);
    }
}
