package com.ixvonix.lib;

import android.media.MediaCodec;

/**
 * Hands a codec's rendered-frame callback on to the adapter's listener, naming the adapter as the
 * codec that rendered it. Kind 0 is the codec adapter's listener, the only kind built.
 */
public final class FrameRenderedListenerWrapper implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final CodecAdapter adapter;
    public final PositionMessageHandler listener;

    public FrameRenderedListenerWrapper(int kind, CodecAdapter adapter, PositionMessageHandler listener) {
        this.kind = kind;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
