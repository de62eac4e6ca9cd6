package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

/**
 * Another dispatcher under a name of its own: tasks go to dispatcher, and toString gives name.
 */
public final class NamedDispatcher extends Failure {
    private final Failure dispatcher;
    private final String name;

    public NamedDispatcher(Failure dispatcher, String name) {
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public void dispatchCore(CoroutineContext context, Runnable runnable) {
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return name;
    }
}
