package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine started without a dispatch that puts the thread context back itself when it
 * completes: a resume inside it saves the context to restore here, and clearThreadContext tells the
 * resuming code whether it must restore the context itself (true when none was saved).
 */
public abstract class UndispatchedCompletion implements CoroutineStackFrame {
    private final ThreadLocal<Object[]> threadStateToRecover = new ThreadLocal<>();

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadStateToRecover.set(new Object[]{context, oldValue});
    }

    public final boolean clearThreadContext() {
        boolean hasValue = threadStateToRecover.get() != null;
        threadStateToRecover.remove();
        return !hasValue;
    }
}
