package com.ixvonix.lib;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;

/**
 * The download client's worker: one background thread ("LibGlobalFetchLib") that runs the posted
 * work in order. usageCount counts the clients sharing it; a closed worker takes no more work.
 */
public final class WorkerHandler {
    public final Object lock = new Object();
    public boolean closed;
    public int usageCount;
    private final Handler handler;

    public WorkerHandler() {
        HandlerThread thread = new HandlerThread("LibGlobalFetchLib");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public void post(Runnable work) {
        synchronized (lock) {
            if (!closed) {
                handler.post(work);
            }
        }
    }

    public void post(Function0<?> work) {
        post((Runnable) work::invoke);
    }

    public void post(ResultProvider work) {
        post((Runnable) work::invoke);
    }
}
