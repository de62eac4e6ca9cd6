package com.ixvonix.lib;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.List;

/**
 * The values of a Format2 being built. A value left at -1 is unknown; Format2 turns an unknown
 * rotation, encoder delay or padding into 0 and an unknown pixel ratio into 1.0.
 * subsampleOffsetUs defaults to Long.MAX_VALUE, meaning sample times are relative.
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List initData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0f;
    public int rotationDegrees = -1;
    public float pixelWidthHeightRatio = -1.0f;
    public byte[] projectionData;
    public int stereoMode = -1;
    public ColorInfo colorInfo;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay = -1;
    public int encoderPadding = -1;
    public int accessibilityChannel = -1;
    /** 0 means no encryption; Format2 makes it 1 when DRM init data is given. */
    public int cryptoType;

    public FormatBuilder() {
    }

    public FormatBuilder(int cryptoType) {
        this.cryptoType = cryptoType;
    }
}
