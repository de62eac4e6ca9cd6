package com.ixvonix.lib;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

/** Starts a coroutine body on the main thread, in a scope of its own. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launch(Function2 block) {
        return Intrinsics.launch(CoroutineScopes.create(MainDispatcher.main), null, null, block, 3);
    }
}
