/*
 * A channel-backed flow that runs its stored suspend block when collected. collect runs a
 * ChildCollectBlock for the downstream collector inside a new scope, and createChild copies the
 * block and upstream flow into a new instance that differs only in context, capacity or overflow
 * policy.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FlowChildCollector extends ChannelFlow {

    public final SuspendLambda dataSource;

    @Override
    public final ChannelFlowBase createChild(CoroutineContext context, int capacity, OverflowStrategy overflow) {
        return new FlowChildCollector((FlowBlock) this.dataSource, this.flow, context, capacity, overflow);
    }

    @Override
    public final Object collect(ValueCollector downstream, Continuation continuation) {
        Object objRunScoped = EmptyArray.runScoped(new ChildCollectBlock(this, downstream, null), continuation);
        // The suspension marker is passed up unchanged so the caller suspends too; any other
        // result means the scoped work already finished, and Unit reports completion.
        if (objRunScoped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objRunScoped;
        }
        return Unit.INSTANCE;
    }

    public FlowChildCollector(FlowBlock block, Collector gmsFlow, CoroutineContext context, int capacity, OverflowStrategy overflow) {
        super(capacity, overflow, context, gmsFlow);
        this.dataSource = (SuspendLambda) block;
    }
}
