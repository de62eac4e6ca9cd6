/*
 * Static pass-throughs to the Kotlin runtime's Intrinsics and CollectionsKt, plus one coroutine
 * launcher, keeping no state and needing no call order. Several are aliases: c matches areEqual, i
 * matches checkValueNotNull and j matches checkParameterNotNull.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Null checks that the compiled Kotlin code calls (the Kotlin runtime's Intrinsics under a shortened name).
 */
public final class dq0 {
    /**
     * Private because every member is static, so nothing ever needs an instance.
     */
    private dq0() {
    }

    /** Starts block in scope; bit 1 of defaults keeps the scope's own context, bit 2 starts it at once. */
    public static Job L(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return Checks.launch(scope, context, start, block, defaults);
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null, else first.equals(second); a null first never has equals called
        // on it.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        // Throws a NullPointerException when value is null and otherwise returns with no effect.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void h0(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property, so it never
        // returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void i(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static <T> List<T> listOf(T element) {
        // The result holds just the one element and cannot be modified.
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
