/*
 * Suspend lambda of two arguments. invoke makes a fresh copy through create, stores the scope in
 * L$0 and runs invokeSuspend on it. invokeSuspend reads the coroutine context from that scope,
 * builds a state object from it, checks the state value through mf1.h, runs the block once and
 * ends with the state's k() call. Failures leave through rethrow unchanged.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Runs the block on the calling thread, bound to the job of the scope's
 * coroutine context. An interrupt caused by cancellation is rethrown as a
 * {@link CancellationException}.
 */
public final class BlockingCallRunner extends Ka1 implements se0 {
    /**
     * Scope given to create; invokeSuspend casts it to Nr, so a runner built by the constructor
     * alone must have this set before it runs.
     */
    public Object L$0;
    public final W6 block;

    public BlockingCallRunner(W6 w6, or continuation) {
        super(2, continuation);
        this.block = w6;
    }

    @Override
    public final or create(Object obj, or continuation) {
        BlockingCallRunner blockingCallRunner = new BlockingCallRunner(block, continuation);
        // Set after construction because the constructor takes only the block and continuation.
        blockingCallRunner.L$0 = obj;
        return blockingCallRunner;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BlockingCallRunner) create((Nr) obj, (or) continuation)).invokeSuspend(Bk1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Or suspended = Or.COROUTINE_SUSPENDED;
            DS0.Q(result);
            Dr coroutineContext = ((Nr) L$0).getCoroutineContext();
            W6 w6 = block;
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                mf1 threadState = new mf1();
                threadState.g = Ez0.H(Ez0.C(coroutineContext), true, threadState);
                while (true) {
                    // states 0, 2 and 3 let the call run; any other state is invalid
                    AtomicIntegerFieldUpdater updater = mf1.h;
                    int state = updater.get(threadState);
                    if (state != 0) {
                        if (state != 2 && state != 3) {
                            mf1.l(state);
                            throw null;
                        }
                    } else if (!updater.compareAndSet(threadState, state, 0)) {
                        continue;
                    }
                    try {
                        return w6.invoke();
                    } finally {
                        // Runs whether the block returns or throws, so k() follows every call that
                        // began.
                        threadState.k();
                    }
                }
            } catch (InterruptedException e) {
                throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
            }
        } catch (Throwable e) {
            // rethrow throws the original Throwable without wrapping it, checked ones included,
            // because the cast to T is unchecked under erasure.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
