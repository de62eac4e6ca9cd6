/*
 * Suspend lambda that blocks its running thread on a CountDownLatch until the count reaches zero,
 * then completes with Unit. create builds a fresh copy bound to a new continuation, and invoke
 * runs that copy's invokeSuspend, so each invocation works on its own instance.
 */
package com.ixvonix.lib;

import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AwaitLatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountDownLatch latch;

    public AwaitLatchCoroutine(CountDownLatch latch, Continuation completion) {
        super(2, completion);
        this.latch = latch;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AwaitLatchCoroutine(latch, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AwaitLatchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowUtils.checkResult(obj);
        try {
            // await blocks the thread rather than suspending, so the coroutine holds its
            // dispatcher thread until the latch opens.
            this.latch.await();
        } catch (InterruptedException e) {
            // The InterruptedException escapes unwrapped through sneakyThrow; the throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw AwaitLatchCoroutine.<RuntimeException>sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
