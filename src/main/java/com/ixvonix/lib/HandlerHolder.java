package com.ixvonix.lib;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A background thread of its own and the handler that posts work to it.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
