/*
 * Cancellation exception that keeps the job it came from; createCopy returns a new instance with
 * the same message, or an empty one when it is null, the same job, and the original as its cause.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;

public final class ChildCancellationException extends CancellationException implements CancelableCause {
    public final transient CoroutineJob context;

    @Override
    public final Throwable createCopy() {
        String message = getMessage();
        ChildCancellationException e = new ChildCancellationException(message == null ? "" : message, context);
        e.initCause(this);
        return e;
    }

    public ChildCancellationException(String message, CoroutineJob context) {
        super(message);
        this.context = context;
    }
}
