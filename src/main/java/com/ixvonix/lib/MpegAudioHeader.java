/*
 * Decodes a 32-bit MPEG audio frame header into this object's fields. parseHeader rejects words
 * that lack the 11-bit frame sync or that use a reserved version, layer, bitrate or sample-rate
 * code. Otherwise it fills version, layer name, sample rate, samples per frame, bitrate, frame
 * size in bytes and channel count. Every check runs before any field is written, so after a false
 * return the fields keep their earlier values.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class MpegAudioHeader {
    public int bitrate;
    public int channelCount;
    public int frameSize;
    public Serializable layerName;
    public int sampleCount;
    public int sampleRate;
    public int version;

    public boolean parseHeader(int headerData) {
        int value;
        boolean synced = true;
        // The top 11 bits must all be set; -2097152 is 0xFFE00000.
        if (((-2097152) & headerData) != -2097152) {
            synced = false;
        }
        if (!synced) {
            return false;
        }
        int versionBits = (headerData >>> 19) & 3;
        if (versionBits == 1) {
            return false;
        }
        int layer = (headerData >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = (headerData >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (headerData >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = versionBits;
        this.layerName = AdCallback.mimeTypes[3 - layer];
        this.sampleRate = AdCallback.sampleRates[sampleRateIndex];
        // Version 2 (MPEG-2) halves the table's rate and version 0 (MPEG-2.5) quarters it.
        if (versionBits == 2) {
            this.sampleRate /= 2;
        } else if (versionBits == 0) {
            this.sampleRate /= 4;
        }
        int padding = (headerData >>> 9) & 1;
        if (layer == 1) {
            value = versionBits == 3 ? 1152 : 576;
        } else if (layer == 2) {
            value = 1152;
        } else if (layer == 3) {
            value = 384;
        } else {
            throw new IllegalArgumentException();
        }
        this.sampleCount = value;
        if (layer == 3) {
            this.bitrate = versionBits == 3 ? AdCallback.bitratesV1L1[bitrateIndex - 1] : AdCallback.bitratesV2L1[bitrateIndex - 1];
            this.frameSize = (padding + ((this.bitrate * 12) / this.sampleRate)) * 4;
        } else {
            if (versionBits == 3) {
                int layerBitrate = layer == 2 ? AdCallback.bitratesV1L2[bitrateIndex - 1] : AdCallback.bitratesV1L3[bitrateIndex - 1];
                this.bitrate = layerBitrate;
                // For example, a bitrate of 128000 at 44100 Hz gives 18432000 / 44100 = 417 by
                // integer division, plus the padding byte if it is set.
                value = (layerBitrate * 144) / this.sampleRate;
            } else {
                this.bitrate = AdCallback.bitratesV2[bitrateIndex - 1];
                // MPEG-2 and 2.5 Layer III frames hold 576 samples, so this uses 72 instead of
                // 144.
                value = (layer == 1 ? 72 : 144) * this.bitrate;
                value /= this.sampleRate;
            }
            this.frameSize = value + padding;
        }
        // Channel mode 3 is single channel; every other mode counts as two channels.
        this.channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
