package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Future whose completion, normal or failed, is forwarded to a result callback.
 */
public final class CallbackFutureTask extends FutureTask<CallbackResult> {

    public final ResultCallback callback;

    public CallbackFutureTask(final ResultCallback callback, final Callable<CallbackResult> callable) {
        super(callable);
        this.callback = callback;
    }

    /**
     * Invoked when this task transitions to state {@code isDone}
     * (whether normally or via cancellation). Unless the task was
     * cancelled, the result or the failure is passed to the callback.
     */
    @Override
    public final void done() {
        final ResultCallback callback = this.callback;
        if (!isCancelled()) {
            try {
                // get() cannot block here because done() runs only after the task has finished.
                callback.setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                // A failure is wrapped into a result, so the callback hears about errors as well
                // as values.
                callback.setResult(new CallbackResult(e));
            }
        }
    }
}
