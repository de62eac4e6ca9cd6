package com.ixvonix.lib;

/**
 * kotlinx.coroutines builders and scopes (and Kotlin standard library functions) that the compiled Kotlin code calls under this name.
 */
public final class TaskScopes {
    private TaskScopes() {
    }



    public static kotlinx.coroutines.CoroutineScope create(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

}
