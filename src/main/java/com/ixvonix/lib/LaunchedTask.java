package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The coroutine EventTracker.launchTask starts on the main thread in a scope made for it alone,
 * with two numbers. Nothing calls launchTask and what it did with the numbers is not in the tree:
 * it keeps them and ends its one-off scope when it has run.
 */
public final class LaunchedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int first;
    public final int second;
    public final CoroutineScope scope;

    public LaunchedTask(int first, int second, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.scope = scope;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LaunchedTask(first, second, scope, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchedTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }
}
