/*
 * Declares the job contract for coroutine work: state checks (isActive, isCancelled), control
 * (start, cancel, join), child attachment and enumeration, and completion handlers that return a
 * disposable handle. The three-argument invokeOnCompletion adds flags for whether the handler also
 * fires on cancellation and whether it runs at once.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext.Element;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlin.sequences.Sequence;

public interface CoroutineJob extends Element {
    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    Sequence getChildren();

    DisposableHandle invokeOnCompletion(Function1 handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean isActive();

    boolean isCancelled();

    Object join(BaseContinuationImpl continuation);

    void cancel(CancellationException cancellationException);

    boolean start();
}
