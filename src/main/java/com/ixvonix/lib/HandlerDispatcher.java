/*
 * Delivers metadata to a MetadataOutput on a given Handler's thread by posting one task per
 * payload.
 */
package com.ixvonix.lib;

import android.os.Handler;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.common.Metadata;

public final class HandlerDispatcher {
    public final Handler handler;
    public final MetadataOutput listener;

    public HandlerDispatcher(Handler handler, MetadataOutput listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void dispatch(final Metadata payload) {
        // Synchronizes on the payload so its latest state is visible before posting.
        synchronized (payload) {}
        // With a null handler the payload is dropped, and the listener is not called on the
        // caller's thread.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override public void run() {
                    listener.onMetadata(payload);
                }
            });
        }
    }
}
