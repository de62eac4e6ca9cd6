package com.ixvonix.lib;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/** Makes the codec adapter of a decoder's configuration (as media3's MediaCodecAdapter.Factory). */
public interface CodecAdapterFactory {
    CodecAdapter createCodec(MediaCodecAdapter.Configuration configuration) throws IOException;
}
