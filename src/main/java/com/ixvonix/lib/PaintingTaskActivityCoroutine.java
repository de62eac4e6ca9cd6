/*
 * Runs a two-argument coroutine body that repaints the task activity's highlight. create makes a
 * fresh instance bound to the same activity, and invoke runs it with Unit. invokeSuspend first
 * rethrows a failed result, then, if the activity has a contour painter, applies the highlight
 * pattern and invalidates taskView so it redraws. It completes with Unit, or with null when there
 * is no painter.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PaintingTaskActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingTaskActivity activity;

    public PaintingTaskActivityCoroutine(PaintingTaskActivity paintingTaskActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = paintingTaskActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaintingTaskActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaintingTaskActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowUtils.throwOnFailure(obj);
        ContourPainter contourPainter = this.activity.contourPainter;
        if (contourPainter != null) {
            contourPainter.applyHighlightPattern(this.activity);
            this.activity.taskView.invalidate();
            return Unit.INSTANCE;
        }
        return null;
    }
}
