/*
 * A Continuation that hands its result to a ResumeHolder. The holder's state slot may hold a
 * waiting thread, a waiting continuation or this resumer. resumeWith atomically replaces that
 * state with the failure, or with Unit on success, and then wakes whatever was waiting. Afterwards
 * it cancels the holder's job on a non-cancellation failure and disposes the holder's handle. The
 * context is the immediate dispatcher, joined with the holder's job when there is one.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SafeResumer implements Continuation {
    public final ExecutionContext context;
    public final ResumeHolder holder;

    public SafeResumer(ResumeHolder holder) {
        this.holder = holder;

        CoroutineJob job = holder.job;
        // Without a job, the context is the dispatcher alone, so nothing can cancel this resumer.
        if (job == null) {
            this.context = ImmediateDispatcher.INSTANCE;
        } else {
            this.context = ImmediateDispatcher.INSTANCE.plus(job);
        }
    }

    @Override
    public ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object resumedState) {
        boolean success;
        Object value = ResultUtils.exceptionOrNull(resumedState);
        // The state stored in the holder is the Throwable on failure and Unit on success.
        if (value == null) {
            value = Unit.INSTANCE;
        }

        ResumeHolder holder = this.holder;
        Object state;
        boolean isThread;
        boolean updated;
        do {
            state = holder.state;
            isThread = state instanceof Thread;
            updated = true;
            // Only a waiting thread, a waiting continuation or this resumer itself may be replaced.
            if ((isThread ? true : state instanceof Continuation) ? false : !RuntimeChecks.areEqual(state, this)) {
                // For any other state the method returns at once, skipping the unpark, job
                // cancellation and disposal below.
                return;
            }

            AtomicReferenceFieldUpdater updater = ResumeHolder.STATE_UPDATER;
            // The CAS is retried while the slot still holds the same state. Once another thread
            // changes it, the outer loop rereads and rechecks the state.
            while (!updater.compareAndSet(holder, state, value)) {
                if (updater.get(holder) != state) {
                    updated = false;
                    break;
                }
            }
        } while (!updated);

        if (isThread) {
            ParkingSupport.getInstance().unpark((Thread) state);
        } else if (state instanceof Continuation) {
            Throwable error = ResultUtils.exceptionOrNull(resumedState);
            // A waiting continuation is resumed here only with a failure. On success, only its
            // slot in the holder changes to Unit.
            if (error != null) {
                ((Continuation)state).resumeWith(Res.createFailure(error));
            }
        }

        if (resumedState instanceof ResultFailure) {
            Throwable failure = ResultUtils.exceptionOrNull(resumedState);
            // A cancellation failure counts as success here, so it does not cancel the job.
            success = failure instanceof CancellationException;
        } else {
            success = true;
        }

        if (!success) {
            CoroutineJob job = this.holder.job;
            if (job != null) {
                job.cancel(null);
            }
        }

        DisposableHandle handle = this.holder.disposable;
        if (handle != null) {
            handle.dispose();
        }
    }


}
