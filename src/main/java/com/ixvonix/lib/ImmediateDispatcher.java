package com.ixvonix.lib;

/**
 * Runs every block at once on the calling thread.
 */
public final class ImmediateDispatcher extends Failure {

    public static final ImmediateDispatcher INSTANCE = new ImmediateDispatcher();

    @Override
    public final void dispatch(Continuation2 context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        block.run();
    }

    @Override
    public final boolean isDispatchNeeded(Continuation2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reports that dispatch is needed, yet dispatch runs the block inline.
        return true;
    }
}
