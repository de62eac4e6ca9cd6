/*
 * Coroutine body that passes one captured throwable to a Writer's reportError when it runs. create
 * copies the captured handler and exception into a new instance for each continuation.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ErrorReportCoroutine extends SuspendLambda implements Function22 {
    public final Writer handler;
    public final Throwable exception;

    public ErrorReportCoroutine(Writer handler, Throwable exception, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReportCoroutine(this.handler, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and immediately runs its body
        // with Unit.
        return ((ErrorReportCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result is a failure, so reportError runs only when the coroutine
        // starts normally.
        Objects2.throwOnFailure(result);
        this.handler.reportError(this.exception);
        return Unit.INSTANCE;
    }
}
