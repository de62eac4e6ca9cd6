package com.ixvonix.lib;

/**
 * Continuation that only records the value it is resumed with.
 */
public final class ContinuationHolder implements Continuation3 {

    public Continuation3 delegate;
    public ScopeHandle scope;
    public Object result;

    @Override
    public final Continuation2 getContext() {
        return EmptyContext.INSTANCE;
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
