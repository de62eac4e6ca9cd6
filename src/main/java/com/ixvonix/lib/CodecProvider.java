package com.ixvonix.lib;

import android.media.MediaCodecInfo;

/**
 * The device's media codec list: how many codecs there are, each codec's info, and whether a
 * codec feature is supported for a MIME type.
 */
public interface CodecProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
