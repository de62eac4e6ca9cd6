/*
 * Reacts to a job's cancellation in one of three ways, chosen by kind. Kind 0 disposes a
 * DisposableHandle, kind 1 invokes a Function1 with the cause, and any other value resumes an
 * AwaitContinuation with the job's current state. Each branch casts the handle without checking,
 * so the handle's type must match its kind.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends JobNode {
    public final int kind;
    public final Object handle;

    public CancelHandler(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override // com.ixvonix.lib.JobNode
    public final boolean isDisposedState() {
        // Every branch returns false, so this node never reports itself as disposed, whatever its
        // kind.
        int i = this.kind;
        switch (i) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override // com.ixvonix.lib.JobNode
    public final void onCancellation(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((DisposableHandle) this.handle).dispose();
                return;
            case 1:
                ((Function1) this.handle).invoke(cause);
                return;
            default:
                // The job's state is read when the callback runs. An exceptional state resumes the
                // continuation with a failure built from its cause; any other state is unboxed and
                // passed on as the result.
                Job job = getJob();
                Object state = Job.stateUpdater.get(job);
                AwaitContinuation continuation = (AwaitContinuation) this.handle;
                if (state instanceof CompletedExceptionally) {
                    continuation.resumeWith(FlowUtils.createFailure(((CompletedExceptionally) state).cause));
                    return;
                } else {
                    continuation.resumeWith(Closer.unboxState(state));
                    return;
                }
        }
    }
}
