package com.ixvonix.lib;

import androidx.media3.extractor.TrackOutput;

/**
 * One TrackEntry of a Matroska file as its child elements fill it in. The element handler sets
 * the defaults when the entry starts (-1 meaning "not given"); output is the track's output once
 * the tracks are published.
 */
public final class MkvTrack {
    public String codecId;
    public int number;
    public int type;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public boolean hasContentEncryption;
    public byte[] sampleStrippedBytes;
    public TrackOutput.CryptoData cryptoData;
    public byte[] codecPrivate;
    public byte[] dolbyVisionConfigBytes;

    // Video elements.
    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int projectionType;
    public float projectionPoseYaw;
    public float projectionPosePitch;
    public float projectionPoseRoll;
    public byte[] projectionData;
    public int stereoMode;
    public boolean hasColorInfo;
    public int colorSpace;
    public int colorTransfer;
    public int colorRange;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
    public float primaryRChromaticityX;
    public float primaryRChromaticityY;
    public float primaryGChromaticityX;
    public float primaryGChromaticityY;
    public float primaryBChromaticityX;
    public float primaryBChromaticityY;
    public float whitePointChromaticityX;
    public float whitePointChromaticityY;
    public float maxMasteringLuminance;
    public float minMasteringLuminance;

    // Audio elements.
    public int channelCount;
    public int audioBitDepth;
    public int sampleRate;
    public long codecDelayNs;
    public long seekPreRollNs;

    // Text elements.
    public boolean flagForced;
    public boolean flagDefault;
    public String language;

    public TrackOutput output;
}
