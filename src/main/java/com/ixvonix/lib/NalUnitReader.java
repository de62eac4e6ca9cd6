/*
 * Sets up the state for reading H.264-style NAL units into a TrackOutputSink: the two mode flags,
 * two SparseArrays, a previous and a current SliceHeader, and a 128-byte buffer. The bit array is
 * built over that same buffer. Both the filling and the reading flags start false.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

public final class NalUnitReader {
    public int bufferLength;
    public int nalType;
    public long nalStart;
    public long nalTime;
    public long samplePosition;
    public long sampleTime;
    public boolean sampleKeyframe;
    public final TrackOutputSink output;
    public final boolean allowNonIdr;
    public final boolean detectAccessUnits;
    public final SparseArray spsArray;
    public final SparseArray ppsArray;
    public SliceHeader previousHeader;
    public SliceHeader currentHeader;
    public byte[] buffer;
    public final NalBitArray bitArray;
    public boolean filling;
    public boolean reading;

    public NalUnitReader(TrackOutputSink output, boolean allowNonIdr, boolean detectAccessUnits) {
        this.output = output;
        this.allowNonIdr = allowNonIdr;
        this.detectAccessUnits = detectAccessUnits;
        this.spsArray = new SparseArray();
        this.ppsArray = new SparseArray();
        this.previousHeader = new SliceHeader();
        this.currentHeader = new SliceHeader();
        byte[] bytes = new byte[128];
        this.buffer = bytes;
        // bitArray is built over the same array object as buffer rather than over a separate copy.
        this.bitArray = new NalBitArray(bytes, 0, 0);
        this.filling = false;
        this.reading = false;
        // The current header starts with no slice type and marked incomplete.
        SliceHeader header = this.currentHeader;
        header.hasSliceType = false;
        header.isComplete = false;
    }
}
