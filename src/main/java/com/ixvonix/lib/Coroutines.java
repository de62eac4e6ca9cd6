package com.ixvonix.lib;

/**
 * kotlinx.coroutines builders and scopes (and Kotlin standard library functions) that the compiled Kotlin code calls under this name.
 */
public final class Coroutines {
    private Coroutines() {
    }



    /** Starts block in scope; bit 1 of defaults keeps the scope's own context, bit 2 starts it at once (start is then not read). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object start, kotlin.jvm.functions.Function2 block, int defaults) {
        return Checks.launch(scope, context, (defaults & 2) != 0 ? null : (kotlinx.coroutines.CoroutineStart) start, block, defaults);
    }

    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /** Runs block to its end on this thread (runBlocking with no context). */
    public static Object runBlocking(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

}
