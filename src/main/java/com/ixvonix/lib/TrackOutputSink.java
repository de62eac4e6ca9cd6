/*
 * Receives a track's output: a format, sample bytes read from a DataReader, raw data and
 * per-sample metadata. The metadata holds a time, flags, size, offset and crypto data.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface TrackOutputSink {
    void outputSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    void setFormat(int trackId, ExtractorInput format);

    /**
     * Callers must handle the many read exceptions listed, including end of file and interrupted
     * I/O.
     */
    int readSample(DataReader inputStream, int maxReadSize, boolean allowEndOfStream) throws SampleReadException, SourceReadException, InputReadException, NetworkIOException, StreamReadException, DataReadException, EOFException, InterruptedIOException;

    void outputData(Format2 data);
}
