/*
 * Drives a repeating status poll in two steps that share one StatusPoller. A mode-0 instance
 * queries poller.source once with true and once with false, then posts a mode-1 instance to
 * poller.mainHandler. The mode-1 step runs on that handler's thread, goes over poller.listeners
 * and then reposts poller.pollTask to the scheduler with a 300000 ms delay. The repost is skipped
 * once scheduler.stopped is true.
 */
package com.ixvonix.lib;

import android.os.Handler;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class PostedRunnable implements Runnable {

    public final int mode;
    public final StatusPoller outer;

    public PostedRunnable(StatusPoller poller, boolean z, boolean z2) {
      this.mode = 1;
      this.outer = poller;
    }

    public PostedRunnable(StatusPoller poller) {
      this.mode = 0;
      this.outer = poller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                {
                    StatusPoller poller = this.outer;
                    Checks.checkNotNullParameter(poller, "this$0");
                    synchronized (poller.lock) {}
                    StatusSource source = (StatusSource) poller.source;
                    // Both queries return before anything is posted, so the posted step always
                    // follows them.
                    boolean withTrue = source.query(true);
                    boolean withFalse = source.query(false);
                    // hand the results over to the main handler
                    PostedRunnable result = new PostedRunnable(poller, withTrue, withFalse);
                    ((Handler) poller.mainHandler).post(result);
                    return;
                }
            default:
                {
                    StatusPoller poller = this.outer;
                    Checks.checkNotNullParameter(poller, "this$0");
                    synchronized (poller.lock) {}
                    Iterator iterator = ((LinkedHashSet) poller.listeners).iterator();
                    if (iterator.hasNext()) {
                        throw CastErrors.fromNext(iterator);
                    }
                    synchronized (poller.lock) {}
                    TaskScheduler scheduler = (TaskScheduler) poller.scheduler;
                    PostedRunnable pollTask = (PostedRunnable) poller.pollTask;
                    Checks.checkNotNullParameter(pollTask, "runnable");
                    // schedule the next poll in five minutes unless stopped
                    synchronized (scheduler.lock) {
                        // stopped is read under scheduler.lock. A stop that takes the same lock
                        // either comes before this check and prevents the repost, or comes after
                        // the delayed post has already been queued.
                        if (!scheduler.stopped) {
                            scheduler.handler.postDelayed(pollTask, 300000L);
                        }
                    }
                    return;
                }
        }
    }
}
