/*
 * Immutable media format description built from a FormatBuilder; buildUpon copies the fields back
 * into a fresh builder so changed copies can be made. The constructor normalizes builder values:
 * the language code is normalized, an unset rotation, encoder delay or padding becomes 0, an unset
 * pixel ratio becomes 1, null init data becomes an empty list, and crypto type becomes 1 when DRM
 * data exists. Equality compares every stored field except the derived bitrate, with init data
 * compared array by array. The hash is computed on first use and cached in a mutable field.
 */
package com.ixvonix.lib;

import androidx.media3.common.util.Util;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Format2 implements Bundleable2 {

    public static final MultiTypeDispatcher pool;
    public static final Format2 EMPTY;
    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    /**
     * Never null after construction; initDataEquals reads each element as a byte array.
     */
    public final List initData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int cryptoType;
    /**
     * Derived in the constructor from peak and average bitrate, so buildUpon does not copy it and
     * equals does not compare it.
     */
    public final int bitrate;
    /**
     * 0 means not yet computed. A format whose real hash is 0 recomputes on every call, and a
     * repeat computation gives the same value because every input is final.
     */
    public int cachedHashCode;

    public Format2(FormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = Util.normalizeLanguageCode(builder.language);
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        // -1 marks an unknown bitrate. With average 128000 and peak -1, bitrate becomes 128000;
        // with both -1 it stays -1.
        int value = builder.averageBitrate;
        this.averageBitrate = value;
        value = builder.peakBitrate;
        this.peakBitrate = value;
        // The peak bitrate wins when it is known.
        this.bitrate = value != -1 ? value : this.averageBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        List data = builder.initData;
        // Null init data becomes an empty list, so initDataEquals can take sizes without a null
        // check.
        if (data == null) {
            data = Collections.emptyList();
        }

        this.initData = data;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        value = builder.rotationDegrees;
        // -1 means unset for rotation, encoder delay and padding. They are stored as 0, so
        // buildUpon hands back 0 and not -1.
        if (value == -1) {
            value = 0;
        }

        this.rotationDegrees = value;
        float ratio = builder.pixelWidthHeightRatio;
        float pixelRatio;
        // A ratio of -1 means unset and is stored as 1, so pixels are treated as square.
        if (ratio == -1.0F) {
            pixelRatio = 1.0F;
        } else {
            pixelRatio = ratio;
        }

        this.pixelWidthHeightRatio = pixelRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        value = builder.encoderDelay;
        if (value == -1) {
            value = 0;
        }

        this.encoderDelay = value;
        value = builder.encoderPadding;
        if (value == -1) {
            value = 0;
        }

        this.encoderPadding = value;
        this.accessibilityChannel = builder.accessibilityChannel;
        value = builder.cryptoType;
        // Crypto type 0 becomes 1 only when DRM data is present; any nonzero builder value is kept
        // as given.
        if (value == 0 && this.drmInitData != null) {
            value = 1;
        }

        this.cryptoType = value;
    }

    /**
     * Copies the stored, already normalized values. Rebuilding from the result therefore gives an
     * equal format, and the constructor derives bitrate again.
     */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder(0);
        builder.id = this.id;
        builder.label = this.label;
        builder.language = this.language;
        builder.selectionFlags = this.selectionFlags;
        builder.roleFlags = this.roleFlags;
        builder.averageBitrate = this.averageBitrate;
        builder.peakBitrate = this.peakBitrate;
        builder.codecs = this.codecs;
        builder.metadata = this.metadata;
        builder.containerMimeType = this.containerMimeType;
        builder.sampleMimeType = this.sampleMimeType;
        builder.maxInputSize = this.maxInputSize;
        builder.initData = this.initData;
        builder.drmInitData = this.drmInitData;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        builder.width = this.width;
        builder.height = this.height;
        builder.frameRate = this.frameRate;
        builder.rotationDegrees = this.rotationDegrees;
        float ratio = this.pixelWidthHeightRatio;
        builder.pixelWidthHeightRatio = ratio;
        builder.projectionData = this.projectionData;
        builder.stereoMode = this.stereoMode;
        builder.colorInfo = this.colorInfo;
        builder.channelCount = this.channelCount;
        builder.sampleRate = this.sampleRate;
        builder.pcmEncoding = this.pcmEncoding;
        builder.encoderDelay = this.encoderDelay;
        builder.encoderPadding = this.encoderPadding;
        builder.accessibilityChannel = this.accessibilityChannel;
        builder.cryptoType = this.cryptoType;
        return builder;
    }

    /**
     * Returns width times height, or -1 when either is -1; for example 1920 by 1080 gives 2073600.
     * Products beyond int range wrap, as Java int multiplication does.
     */
    public int pixelCount() {
        boolean sizeUnset;
        if (this.width != -1 && this.height != -1) {
            sizeUnset = false;
        } else {
            sizeUnset = true;
        }

        int count;
        if (sizeUnset) {
            count = -1;
        } else {
            int width = this.width;
            count = this.height;
            count *= width;
        }

        return count;
    }

    /**
     * The lists must have equal sizes and equal byte arrays at each index, so two empty lists
     * match. Elements are cast to byte[], so a list holding other objects throws
     * ClassCastException.
     */
    public boolean initDataEquals(Format2 other) {
        List data = this.initData;
        int size = data.size();
        boolean equal = false;
        int otherSize = other.initData.size();
        if (size != otherSize) {
            return false;
        }
        int index = 0;

        while (true) {
            equal = true;
            size = this.initData.size();
            if (index >= size) {
                break;
            }

            byte[] mine = (byte[])this.initData.get(index);
            byte[] theirs = (byte[])other.initData.get(index);
            boolean same = Arrays.equals(mine, theirs);
            if (!same) {
                equal = false;
                break;
            }

            ++index;
        }

        return equal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class objClass = obj.getClass();
        if (Format2.class != objClass) {
            return false;
        }
        Format2 other = (Format2) obj;
        // Differing cached hash codes prove inequality early.
        int hash = this.cachedHashCode;
        if (hash != 0) {
            int otherHash = other.cachedHashCode;
            if (otherHash != 0 && hash != otherHash) {
                return false;
            }
        }

        // Cheap int and float checks run before the string, array and object checks and the
        // per-element init data loop. Float.compare makes NaN equal to NaN and 0.0 differ from
        // -0.0, which matches floatToIntBits in hashCode.
        return this.selectionFlags == other.selectionFlags
                && this.roleFlags == other.roleFlags
                && this.averageBitrate == other.averageBitrate
                && this.peakBitrate == other.peakBitrate
                && this.maxInputSize == other.maxInputSize
                && this.subsampleOffsetUs == other.subsampleOffsetUs
                && this.width == other.width
                && this.height == other.height
                && this.rotationDegrees == other.rotationDegrees
                && this.stereoMode == other.stereoMode
                && this.channelCount == other.channelCount
                && this.sampleRate == other.sampleRate
                && this.pcmEncoding == other.pcmEncoding
                && this.encoderDelay == other.encoderDelay
                && this.encoderPadding == other.encoderPadding
                && this.accessibilityChannel == other.accessibilityChannel
                && this.cryptoType == other.cryptoType
                && Float.compare(this.frameRate, other.frameRate) == 0
                && Float.compare(this.pixelWidthHeightRatio, other.pixelWidthHeightRatio) == 0
                && Util.areEqual(this.id, other.id)
                && Util.areEqual(this.label, other.label)
                && Util.areEqual(this.codecs, other.codecs)
                && Util.areEqual(this.containerMimeType, other.containerMimeType)
                && Util.areEqual(this.sampleMimeType, other.sampleMimeType)
                && Util.areEqual(this.language, other.language)
                && Arrays.equals(this.projectionData, other.projectionData)
                && Util.areEqual(this.metadata, other.metadata)
                && Util.areEqual(this.colorInfo, other.colorInfo)
                && Util.areEqual(this.drmInitData, other.drmInitData)
                && this.initDataEquals(other);
    }

    @Override
    public int hashCode() {
        // Starts from 17 (527 is 17 times 31) and folds each field in with multiplier 31, with
        // null counting as 0 and subsampleOffsetUs truncated to int. Projection, color, DRM and
        // init data are left out of the hash but still compared in equals, so equal formats always
        // hash equal.
        if (this.cachedHashCode == 0) {
            String id = this.id;
            int result = (527 + (id == null ? 0 : id.hashCode())) * 31;
            String label = this.label;
            result = (result + (label == null ? 0 : label.hashCode())) * 31;
            String language = this.language;
            result = (((((result + (language == null ? 0 : language.hashCode())) * 31 + this.selectionFlags) * 31
                    + this.roleFlags) * 31 + this.averageBitrate) * 31 + this.peakBitrate) * 31;
            String codecs = this.codecs;
            result = (result + (codecs == null ? 0 : codecs.hashCode())) * 31;
            Metadata metadata = this.metadata;
            result = (result + (metadata == null ? 0 : metadata.hashCode())) * 31;
            String containerMimeType = this.containerMimeType;
            result = (result + (containerMimeType == null ? 0 : containerMimeType.hashCode())) * 31;
            String sampleMimeType = this.sampleMimeType;
            result = (((((result + (sampleMimeType == null ? 0 : sampleMimeType.hashCode())) * 31 + this.maxInputSize) * 31
                    + (int) this.subsampleOffsetUs) * 31 + this.width) * 31 + this.height) * 31;
            result = ((Float.floatToIntBits(this.frameRate) + result) * 31 + this.rotationDegrees) * 31;
            this.cachedHashCode = ((((((((Float.floatToIntBits(this.pixelWidthHeightRatio) + result) * 31
                    + this.stereoMode) * 31 + this.channelCount) * 31 + this.sampleRate) * 31 + this.pcmEncoding) * 31
                    + this.encoderDelay) * 31 + this.encoderPadding) * 31 + this.accessibilityChannel) * 31
                    + this.cryptoType;
        }

        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Prints the derived bitrate, not the separate average and peak values.
        StringBuilder builder = new StringBuilder("Format(").append(this.id).append(", ").append(this.label)
                .append(", ").append(this.containerMimeType).append(", ").append(this.sampleMimeType).append(", ")
                .append(this.codecs).append(", ").append(this.bitrate).append(", ").append(this.language)
                .append(", [").append(this.width).append(", ").append(this.height).append(", ")
                .append(this.frameRate).append("], [").append(this.channelCount).append(", ");
        return BuilderUtils.appendAndBuild(this.sampleRate, "])", builder);
    }

    static {
        // EMPTY carries the default values of the no-argument builder, after the constructor
        // normalizes them.
        EMPTY = new Format2(new FormatBuilder());
        pool = new MultiTypeDispatcher(5);
    }
}
