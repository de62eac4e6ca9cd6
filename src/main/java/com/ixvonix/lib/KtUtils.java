package com.ixvonix.lib;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Null checks that the compiled Kotlin code calls (the Kotlin runtime's Intrinsics under this name).
 */
public final class KtUtils {
    private KtUtils() {
    }

    /** Starts block in scope; bit 1 of defaults keeps the scope's own context, bit 2 starts it at once. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return Checks.launch(scope, context, start, block, defaults);
    }

    public static <T> List<T> singletonList(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
