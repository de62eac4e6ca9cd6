package com.ixvonix.lib;

import android.media.MediaCodecInfo;

/**
 * Whether secure decoders are listed as codecs of their own, and whether a codec's capabilities
 * support a feature.
 */
public interface DecoderSecurity {
    boolean secureDecodersExplicit();

    boolean supportsCodec(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
