package com.ixvonix.lib;

/**
 * Told when the codec has rendered an output frame to its surface.
 */
public interface PositionMessageHandler {
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
