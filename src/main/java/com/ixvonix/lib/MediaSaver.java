package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * The checks a layout reader applies to a field's value (dispatcher lets every value pass), and the
 * lookup of the undispatched coroutine a resumed continuation runs in.
 */
public final class MediaSaver {
    public static final ValueCheck dispatcher = value -> true;

    private MediaSaver() {
    }

    /**
     * Walks the continuation's caller frames to the undispatched coroutine it runs in, if any, and
     * saves there the thread context (context, oldValue) that coroutine restores when it completes.
     * Null when the continuation runs in none.
     */
    public static UndispatchedCompletion updateCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (frame != null) {
            if (frame instanceof UndispatchedCompletion) {
                UndispatchedCompletion completion = (UndispatchedCompletion) frame;
                completion.saveThreadContext(context, oldValue);
                return completion;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }
}
