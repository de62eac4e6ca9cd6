package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed tasks on the main thread; the tasks posted for one token are dropped together
 * (LambdaDispatcher kind 21 drops those of a token).
 */
public final class DelayedTaskScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the task after the delay, under the token. */
    public void schedule(Object token, long delayMillis, Runnable task) {
        handler.postAtTime(task, token, android.os.SystemClock.uptimeMillis() + delayMillis);
    }
}
