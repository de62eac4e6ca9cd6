package com.ixvonix.lib;

import android.media.MediaCodec;

/**
 * One input buffer queueing request passed to the codec's queueing thread: the buffer index, the
 * data's offset and size, its presentation time and, for a secure buffer, its crypto info.
 * Instances are pooled by MediaCodecHandler.
 */
public final class InputBufferParams {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
