/*
 * A coroutine body that computes a long from a painting task brief and an index through
 * FlagStore.resolve and returns it boxed. It has no suspension points, so it finishes on its first
 * resume.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class PaintingTaskBriefLambda extends SuspendLambda implements Function22 {
    public final PaintingTaskBrief brief;
    public final int index;

    public PaintingTaskBriefLambda(PaintingTaskBrief taskBrief, int index, Continuation completion) {
        // Arity 2 matches invoke, which takes a coroutine scope and a continuation.
        super(2, completion);
        this.brief = taskBrief;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored; each call builds a fresh instance bound to the new
        // completion, so runs share no state.
        return new PaintingTaskBriefLambda(this.brief, this.index, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PaintingTaskBriefLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any work is done.
        FlowUtils.checkResult(obj);
        long value = FlagStore.resolve(this.index, this.brief);
        return new Long(value);
    }
}
