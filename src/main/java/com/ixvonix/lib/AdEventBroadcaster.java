package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Passes an Amazon ad's events on to its listener on the main thread.
 */
public class AdEventBroadcaster {

    public final ApsAdEventListener listener;

    public AdEventBroadcaster(ApsAdEventListener listener) {
        this.listener = listener;
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void dispatch(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
