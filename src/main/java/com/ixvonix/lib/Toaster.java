package com.ixvonix.lib;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Keys of coroutine context elements: KEY finds a context's dispatcher (its continuation
 * interceptor).
 */
public final class Toaster {
    public static final CoroutineContext.Key KEY = ContinuationInterceptor.Key;

    private Toaster() {
    }
}
