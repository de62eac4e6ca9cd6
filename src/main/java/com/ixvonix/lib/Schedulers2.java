package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * The scheduler that delivers results on the main thread (RxAndroid's mainThread()): one Scheduler
 * posting to the main looper, made when first asked for.
 */
public final class Schedulers2 {
    /** RxJava's I/O pool, where the finish screen's loads run (ActivityProvider). */
    public static final io.reactivex.Scheduler io = Schedulers3.io();

    private static Scheduler mainThread;

    private Schedulers2() {
    }

    public static synchronized Scheduler mainThread() {
        if (mainThread == null) {
            mainThread = new Scheduler(new Handler(Looper.getMainLooper()));
        }
        return mainThread;
    }
}
