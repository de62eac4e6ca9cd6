package com.ixvonix.lib;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

/**
 * Receives an asynchronous MediaCodec's callbacks on callbackThread and queues them for the
 * codec adapter: free input buffer indices, output buffer indices with their BufferInfo, and
 * output format changes (queued as INFO_OUTPUT_FORMAT_CHANGED in the output indices, in order).
 * Every field is read and written under lock.
 */
public final class CodecCallback extends MediaCodec.Callback {
    public final Object lock = new Object();
    public final HandlerThread callbackThread;
    public Handler handler;
    public final IntQueue inputIndices = new IntQueue();
    public final IntQueue outputIndices = new IntQueue();
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos = new ArrayDeque<>();
    public final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
    /** The format of the output buffers that dequeueOutputBufferIndex hands out. */
    public MediaFormat currentFormat;
    /** The last format queued before a flush; it is queued again before the next output buffer. */
    public MediaFormat pendingOutputFormat;
    public MediaCodec.CodecException codecException;
    public IllegalStateException pendingException;
    public long pendingFlushCount;
    public boolean shutDown;

    public CodecCallback(HandlerThread callbackThread) {
        this.callbackThread = callbackThread;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        synchronized (lock) {
            inputIndices.add(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (lock) {
            if (pendingOutputFormat != null) {
                addOutputFormat(pendingOutputFormat);
                pendingOutputFormat = null;
            }
            outputIndices.add(index);
            bufferInfos.add(info);
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        synchronized (lock) {
            codecException = e;
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (lock) {
            addOutputFormat(format);
            pendingOutputFormat = null;
        }
    }

    /** Drops everything queued; the caller holds lock. */
    public void flushInternal() {
        if (!formats.isEmpty()) {
            pendingOutputFormat = formats.getLast();
        }
        inputIndices.clear();
        outputIndices.clear();
        bufferInfos.clear();
        formats.clear();
    }

    private void addOutputFormat(MediaFormat format) {
        outputIndices.add(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
        formats.add(format);
    }
}
