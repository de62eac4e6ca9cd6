package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The badge quest reward dialog's bookkeeping once a badge's ad tickets were granted: the stored
 * badge is marked as having given its ad-ticket reward (HintBadgeTask.markRewarded). Runs on the
 * IO dispatcher and never suspends.
 */
public final class TicketBadgeTask extends SuspendLambda implements Function22 {
    public final String badgeId;

    public TicketBadgeTask(String badgeId, Continuation continuation) {
        super(2, continuation);
        this.badgeId = badgeId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TicketBadgeTask(this.badgeId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TicketBadgeTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowUtils.throwOnFailure(result);
        HintBadgeTask.markRewarded(this.badgeId, false);
        return Unit.INSTANCE;
    }
}
