/*
 * Coroutine block that returns FlagStore.query(1, brief) for its painting task brief, boxed as a
 * Long. create copies the job with a new continuation, and invoke builds that copy and runs it at
 * once with Unit, so each invocation starts from a fresh instance holding the same brief.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PaintingTaskCostJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskBrief brief;

    public PaintingTaskCostJob(PaintingTaskBrief paintingTaskBrief, Continuation continuation) {
        super(2, continuation);
        this.brief = paintingTaskBrief;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaintingTaskCostJob(this.brief, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaintingTaskCostJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure runs first, so a failure result passed in stops the block before the
        // query runs.
        FlowUtils.throwOnFailure(result);
        long value = FlagStore.query(1, this.brief);
        return new Long(value);
    }
}
