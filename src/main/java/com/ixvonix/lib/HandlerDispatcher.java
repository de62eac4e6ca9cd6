package com.ixvonix.lib;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public final ItemListener listener;

    public HandlerDispatcher(Handler handler, ItemListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void dispatch(final EventPayload payload) {
        // Synchronizes on the payload so its latest state is visible before posting.
        synchronized (payload) {}
        // With no handler, the event is dropped and the listener is never called.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override public void run() {
                    listener.onMetadata(payload);
                }
            });
        }
    }
}
