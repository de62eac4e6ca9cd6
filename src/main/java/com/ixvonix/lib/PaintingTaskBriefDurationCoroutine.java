/*
 * Coroutine body that computes a long from a PaintingTaskBrief and an index through
 * FlagStore.computeDuration and returns it boxed as a Long. create copies the brief and index into
 * a new instance. invoke builds that instance and runs invokeSuspend with Unit.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PaintingTaskBriefDurationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskBrief brief;
    public final int index;


    /**
     * The requestCode argument is stored as index and passed on as the first argument of
     * computeDuration.
     */
    public PaintingTaskBriefDurationCoroutine(PaintingTaskBrief paintingTaskBrief, int requestCode, Continuation completion) {
        super(2, completion);
        brief = paintingTaskBrief;
        index = requestCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PaintingTaskBriefDurationCoroutine(brief, index, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PaintingTaskBriefDurationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowUtils.throwOnFailure(obj);
        PaintingTaskBrief brief = this.brief;
        // There is no suspension point, so the value is computed and returned within a single
        // invokeSuspend call.
        long v = FlagStore.computeDuration(index, brief);
        return new Long(v);
    }
}
