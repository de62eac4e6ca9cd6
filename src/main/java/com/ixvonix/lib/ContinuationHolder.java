/*
 * A Continuation that records the value it is resumed with and reports an empty coroutine context.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationHolder implements Continuation {

    public Continuation delegate;
    public ScopeHandle scope;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate = null;
        this.result = result;
    }

    public ContinuationHolder() {
        super();
    }
}
