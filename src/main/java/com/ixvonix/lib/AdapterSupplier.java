/*
 * A Guava Supplier whose get, chosen by kind, either calls the asynchronous media codec adapter
 * factory with the stored id (kinds 0 and 2) or creates a new HandlerThread named by a fixed
 * prefix plus the id (kind 1 and any other value).
 */
package com.ixvonix.lib;

import android.os.HandlerThread;

import io.bidmachine.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class AdapterSupplier implements com.google.common.base.Supplier {
    public final int kind;
    public final int id;

    /**
     * The argument order is reversed from the field order: the first int is the id and the second
     * is the kind.
     */
    public AdapterSupplier(int i, int i2) {
        this.kind = i2;
        this.id = i;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.id);
            case 1:
                return new HandlerThread(StringConcat.append(this.id, "ExoPlayer:MediaCodecAsyncAdapter:"));
            case 2:
                return AsynchronousMediaCodecAdapter.Factory.a(this.id);
            default:
                return new HandlerThread(StringConcat.append(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
