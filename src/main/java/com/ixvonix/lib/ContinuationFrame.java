/*
 * Lets a ContinuationStack act as one continuation. Resumption is forwarded to the stack, and the
 * coroutine context is borrowed from the top-most other frame. Caller frames are handed out one
 * per call while a cursor walks down the stack.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

// Continuation that exposes the frames of a ContinuationStack as a coroutine stack.
public final class ContinuationFrame implements Continuation, CoroutineStackFrame {
    public final ContinuationStack frames;
    /**
     * Cursor for getCallerFrame. Integer.MIN_VALUE means the next walk starts again at lastIndex.
     */
    public int frameIndex;

    public ContinuationFrame(ContinuationStack frames) {
        this.frames = frames;
        frameIndex = Integer.MIN_VALUE;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation frame = FallbackFrame.INSTANCE;
        ContinuationStack frames = this.frames;
        if (frameIndex == Integer.MIN_VALUE) {
            frameIndex = frames.lastIndex;
        }
        // Trace with lastIndex 2: successive calls return slots 2, 1 and 0, then the cursor resets
        // and null is returned. A null slot keeps the fallback frame and leaves the cursor where
        // it is.
        int index = frameIndex;
        if (index < 0) {
            frameIndex = Integer.MIN_VALUE;
            frame = null;
        } else {
            try {
                Continuation candidate = frames.continuations[index];
                if (candidate != null) {
                    index--;
                    frameIndex = index;
                    frame = candidate;
                }
            } catch (Throwable e) {
                // the fallback frame is returned instead
            }
        }
        // Only frames that also implement CoroutineStackFrame are exposed; any other frame becomes
        // null.
        return frame instanceof CoroutineStackFrame ? (CoroutineStackFrame) frame : null;
    }

    @Override
    public final CoroutineContext getContext() {
        ContinuationStack frames = this.frames;
        Continuation[] continuations = frames.continuations;
        // lastIndex must be a valid index, since the top slot is read without a bound check.
        int index = frames.lastIndex;
        Continuation top = continuations[index];
        if (top != this && top != null) {
            return top.getContext();
        }
        index--;
        int next;
        // Skips this object and empty slots while walking down. A stack with no other frame throws
        // Not started.
        for (; index >= 0; index = next) {
            next = index - 1;
            Continuation frame = frames.continuations[index];
            if (frame != this && frame != null) {
                return frame.getContext();
            }
        }
        throw new IllegalStateException("Not started");
    }

    @Override
    public final void resumeWith(Object result) {
        // A failure is handed to the root as a newly built failure result, so its exception must
        // be non-null. A success only restarts the stack's loop.
        if (result instanceof ResultFailure) {
            Throwable e = ResultHelper.exceptionOrNull(result);
            Intrinsics.checkNotNull(e);
            frames.resumeRootWith(FlowUtils.createFailure(e));
            return;
        }
        frames.runLoop(false);
    }
}
