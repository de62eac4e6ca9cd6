/*
 * Adapts a suspendable block into a channel-flow producer: invoke2 runs the block with the
 * producer scope, and create makes a copy that reuses the same block under a new context, mode and
 * overflow policy.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public class BlockContinuation extends ChannelFlowBase {

    public final SuspendLambda block;

    public BlockContinuation(Function22 function, CoroutineContext parentContext, int mode, OverflowPolicy completion) {
        super(parentContext, mode, completion);
        // The function must be a SuspendLambda; any other class fails this cast with
        // ClassCastException.
        this.block = (SuspendLambda) function;
    }

    @Override
    public Object invoke2(FlowProducer scope, Continuation continuation) {
        Object res = ((Function22) block).invoke(scope, continuation);
        // Pass the suspension marker through; otherwise the block has completed.
        if (res != SuspendState.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return res;
    }

    @Override
    public ChannelFlowBase create(CoroutineContext parentContext, int mode, OverflowPolicy completion) {
        return new BlockContinuation((Function22) block, parentContext, mode, completion);
    }

    @Override
    public final String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
