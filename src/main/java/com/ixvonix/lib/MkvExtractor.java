package com.ixvonix.lib;

import android.util.SparseArray;

import androidx.media3.common.C;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

/**
 * The state of a Matroska (MKV/WebM) extraction that the EBML element handler (ItemClickListener's
 * element callbacks) reads and writes: the segment and its seek entries, the cues, the track being
 * defined and the block being read. Times are in microseconds, sizes in bytes; -1 and C.TIME_UNSET
 * mean "not known yet".
 */
public final class MkvExtractor {
    public ExtractorOutput extractorOutput;
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final VarintReader varintReader = new VarintReader();
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray blockAdditionalData = new ParsableByteArray();
    public final boolean seekForCuesEnabled;

    public long segmentContentPosition = -1;
    public long segmentContentSize;
    public long timecodeScale = C.TIME_UNSET;
    public long durationUs = C.TIME_UNSET;

    /** The TrackEntry being read, or null outside one. */
    public MkvTrack currentTrack;

    public int seekEntryId;
    public long seekEntryPosition;
    public boolean seekMapSent;
    public boolean seekForCues;
    public long cuesContentPosition = -1;
    public LongArray cueTimesUs;
    public LongArray cueClusterPositions;
    public boolean cuePointPositionSeen;

    public long clusterTimecodeUs = C.TIME_UNSET;

    /** 0: before the block header, 1: reading the header, 2: reading the samples. */
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes = new int[1];
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public MkvExtractor(boolean seekForCuesEnabled) {
        this.seekForCuesEnabled = seekForCuesEnabled;
    }

    /** Throws unless a TrackEntry is open, since element id may only stand in one. */
    public void assertInTrackEntry(int id) throws MediaParseException {
        if (currentTrack == null) {
            throw MediaParseException.malformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Throws unless the Cues element has started, since element id may only stand in it. */
    public void assertInCues(int id) throws MediaParseException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw MediaParseException.malformed(null, "Element " + id + " must be in a Cues");
        }
    }

    /**
     * Makes scratch hold at least requiredLength bytes of the current block header, reading only
     * the bytes it does not hold yet.
     */
    public void readScratch(PeekableInput input, int requiredLength) throws IOException {
        if (scratch.limit() >= requiredLength) {
            return;
        }
        if (scratch.capacity() < requiredLength) {
            scratch.ensureCapacity(Math.max(scratch.capacity() * 2, requiredLength));
        }
        input.readFully(scratch.getData(), scratch.limit(), requiredLength - scratch.limit(), false);
        scratch.setLimit(requiredLength);
    }

    /** A timecode in units of timecodeScale nanoseconds, in microseconds. */
    public long scaleTimecodeToUs(long unscaledTimecode) throws MediaParseException {
        if (timecodeScale == C.TIME_UNSET) {
            throw MediaParseException.malformed(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000);
    }

    /**
     * Writes one sample of size bytes from input to the track's output, preceded by the track's
     * stripped header bytes if it has any. Returns the bytes written to the output.
     */
    public int writeSampleData(PeekableInput input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        byte[] stripped = track.sampleStrippedBytes;
        if (stripped != null) {
            track.output.sampleData(new ParsableByteArray(stripped), stripped.length);
            written += stripped.length;
        }
        int remaining = size;
        while (remaining > 0) {
            int read = track.output.sampleData(input, remaining, false);
            remaining -= read;
            written += read;
        }
        return written;
    }

    /** Commits the sample just written, with the track's encryption data if it has any. */
    public void commitSampleToOutput(MkvTrack track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }
}
