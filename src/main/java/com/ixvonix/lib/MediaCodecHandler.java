package com.ixvonix.lib;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues a MediaCodec's input buffers on handlerThread, so that the playback thread does not wait
 * for the codec. handler (set when the thread is started) takes the queueing messages;
 * pendingException holds an error of that thread for the caller to rethrow.
 */
public final class MediaCodecHandler {
    private static final ArrayDeque<InputBufferParams> PARAMS_POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public Handler handler;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public boolean started;

    public MediaCodecHandler(MediaCodec codec, HandlerThread handlerThread) {
        this.codec = codec;
        this.handlerThread = handlerThread;
    }

    /** A pooled parameter holder, or a new one when the pool is empty. */
    public static InputBufferParams obtainInstance() {
        synchronized (PARAMS_POOL) {
            return PARAMS_POOL.isEmpty() ? new InputBufferParams() : PARAMS_POOL.removeFirst();
        }
    }

    /**
     * Drops the queueing requests not yet handled and waits until the queueing thread is idle.
     */
    public void flush() {
        if (!started) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        ConditionVariable idle = new ConditionVariable();
        handler.post(idle::open);
        idle.block();
    }
}
