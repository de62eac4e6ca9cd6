/*
 * Serves two unrelated callbacks through four untyped fields, whose meaning depends on which
 * interface the instance is built for. As a ResultListener it settles a task: on an error it fails
 * the task. Otherwise, when flag is set, it first starts a helper thread and waits up to two
 * seconds for it, then completes the task with third. As a track info factory it forwards its
 * fields and arguments to DefaultTrackSelector.d. Building it for one role and calling the other
 * role's method fails on the casts.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CompletionHandler implements DefaultTrackSelector.TrackInfo.Factory, ResultListener {

    public final Object first;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public CompletionHandler(boolean z, Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
    }

    @Override
    public void onResult(Exception exc) {
        CompletionOwner owner = (CompletionOwner) this.first;
        // Throws at once if first is null, before the task is touched.
        owner.getClass();
        TaskCompletionSource source = (TaskCompletionSource) this.second;
        if (exc != null) {
            source.trySetException(exc);
            return;
        }
        if (this.flag) {
            CountDownLatch latch = new CountDownLatch(1);
            // The new thread receives the latch. The wait below ends when the latch is counted
            // down or two seconds pass, and the task is completed in either case.
            new Thread(new PreviewPostRunnable(21, owner, latch)).start();
            ExecutorService executor = SharedExecutors.executor;
            // wait up to two seconds for the latch, keeping any interrupt for later
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long end = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // After an interrupt the wait resumes with only the time left. Once that
                        // is zero or less, await returns at once and the loop exits.
                        remainingNanos = end - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // trySetResult and trySetException leave the task unchanged if it was already completed.
        source.trySetResult((CompletionResult) this.third);
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] support) {
        return DefaultTrackSelector.d((DefaultTrackSelector) this.first, (DefaultTrackSelector.Parameters) this.second, this.flag, (int[]) this.third, i, trackGroup, support);
    }
}
