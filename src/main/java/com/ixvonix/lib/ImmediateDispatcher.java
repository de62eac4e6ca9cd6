/*
 * Dispatcher that runs each block at once on the calling thread. isDispatchNeeded always reports
 * true, so every dispatch turns into a direct synchronous call.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class ImmediateDispatcher extends Failure {

    public static final ImmediateDispatcher INSTANCE = new ImmediateDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        block.run();
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return true;
    }
}
