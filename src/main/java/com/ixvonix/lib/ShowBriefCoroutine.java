/*
 * Suspend lambda that records a brief id, then shows that brief in the given activity. invoke
 * builds a fresh copy through create, carrying over the activity, fragment and id, and runs its
 * body with Unit. The body has no suspension point, so it completes in one pass.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ShowBriefCoroutine
        extends SuspendLambda implements Function22 {
    public final String briefId;
    public final PaintingTaskDetailFragment briefModel;
    public final FragmentActivity activity;

    public ShowBriefCoroutine(FragmentActivity fragmentActivity, Continuation continuation3, PaintingTaskDetailFragment paintingTaskDetailFragment, String briefId) {
        super(2, continuation3);
        this.briefId = briefId;
        this.briefModel = paintingTaskDetailFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation3) {
        String briefId = this.briefId;
        PaintingTaskDetailFragment paintingTaskDetailFragment = this.briefModel;
        return new ShowBriefCoroutine(this.activity, continuation3, paintingTaskDetailFragment, briefId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowBriefCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        FlowUtils.throwOnFailure(object);
        // The id is recorded before the view-model check, so it is recorded even when that check
        // stops the body.
        FlagStore.record(this.briefId);
        // A fragment whose taskViewModel is still null stops here via
        // Intrinsics.throwUninitializedProperty under the name briefModel, so the brief is not
        // shown.
        if (this.briefModel.taskViewModel == null) {
            Intrinsics.throwUninitializedProperty("briefModel");
            throw null;
        }
        TaskBriefModel.show(this.activity, this.briefId);
        return Unit.INSTANCE;
    }
}
