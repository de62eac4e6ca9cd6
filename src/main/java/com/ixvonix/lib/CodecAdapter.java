package com.ixvonix.lib;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.decoder.CryptoInfo;

import java.nio.ByteBuffer;

/**
 * A MediaCodec as the renderers drive it: input buffers are dequeued and queued (plain or
 * secure), output buffers dequeued and released (rendered or not), and the codec flushed and
 * released. The dequeue calls return MediaCodec.INFO_TRY_AGAIN_LATER when nothing is ready.
 */
public interface CodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs);

    void setOnFrameRenderedListener2(PositionMessageHandler listener, Handler handler);

    void flush();

    void release();

    void releaseOutputBuffer(int index, boolean render);

    void releaseOutputBuffer(int index, long renderTimestampNs);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void setVideoScalingMode(int scalingMode);
}
