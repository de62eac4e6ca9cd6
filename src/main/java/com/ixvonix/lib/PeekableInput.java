package com.ixvonix.lib;

import androidx.media3.common.DataReader;

import java.io.IOException;

/**
 * Input of a media extractor that can be read, skipped and peeked ahead of the read position.
 * The peek position is where the next peek starts; setting it to 0 returns it to the read position.
 * A call with allowEndOfInput returns false when the input ends before any byte is read, and
 * throws EOFException when it ends part way.
 */
public interface PeekableInput extends DataReader {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean advancePeek(int length, boolean allowEndOfInput) throws IOException;

    long getPeekPosition();

    void setPeekPosition(long position);
}
