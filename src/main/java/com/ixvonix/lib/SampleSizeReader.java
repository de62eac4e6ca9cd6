package com.ixvonix.lib;

/**
 * Reads the sizes of a track's samples: one fixed size for all, or one size per sample in turn.
 */
public interface SampleSizeReader {
    /** The size shared by every sample, or -1 when sizes vary. */
    int getFixedSampleSize();

    int getSampleCount();

    int readNextSampleSize();
}
