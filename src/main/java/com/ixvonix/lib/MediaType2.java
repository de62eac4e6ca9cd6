package com.ixvonix.lib;

import androidx.media3.common.util.Util;

/**
 * The media helpers that the players' pieces call under these names: media3's Util does the work.
 */
public final class MediaType2 {
    /** The device's API level. */
    public static final int sdkVersion = Util.SDK_INT;

    /** The empty byte array that buffers start from. */
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;

    private MediaType2() {
    }

    /** True when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    /** The value held between min and max, both inclusive. */
    public static int clamp(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    /** The AudioFormat channel mask for a channel count; CHANNEL_INVALID for an unknown count. */
    public static int getChannelMask(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }

    /** The system's language codes, the default first. */
    public static String[] getSystemLanguages() {
        return Util.getSystemLanguageCodes();
    }
}
