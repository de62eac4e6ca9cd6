/*
 * Wraps another CoroutineScope and reports the delegate's context as its own. It also carries a
 * CoroutineSource, which this class stores but does not read itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextHolder implements CoroutineScope {
    public final CoroutineSource coroutineSource;
    public final CoroutineScope delegate;

    public CoroutineContextHolder(CoroutineScope coroutineScope, CoroutineSource coroutineSource) {
        Intrinsics.checkNotNullParameter(coroutineScope, "delegate");
        this.coroutineSource = coroutineSource;
        this.delegate = coroutineScope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }
}
