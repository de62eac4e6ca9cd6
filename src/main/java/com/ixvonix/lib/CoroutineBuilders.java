package com.ixvonix.lib;

/**
 * kotlinx.coroutines builders and scopes (and Kotlin standard library functions) that the compiled Kotlin code calls under this name.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }



    /** Starts block in scope; bit 1 of defaults keeps the scope's own context, bit 2 starts it at once. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return Checks.launch(scope, context, start, block, defaults);
    }

}
