package com.ixvonix.lib;

import com.elrotix.app.pushmsg.PushMsgManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The push test screen's background job, by kind; kind 2 (the screen has opened) has the push
 * manager check its saved messages, so a message saved earlier is shown as the screen opens.
 */
public final class PushTestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public PushTestTask(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PushTestTask(this.kind, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PushTestTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.kind == 2) {
            PushMsgManager.onCheckSavedMessage();
        }
        return Unit.INSTANCE;
    }
}
