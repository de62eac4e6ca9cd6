package com.ixvonix.lib;

import java.io.EOFException;
import java.nio.ByteBuffer;

/**
 * A byte buffer read from readPosition up to writePosition.
 */
public class ReadBuffer {
    public final ByteBuffer memory;
    public int readPosition;
    public int writePosition;

    public ReadBuffer(ByteBuffer memory) {
        this.memory = memory;
        this.writePosition = memory.limit();
    }

    // Moves the read position on by count bytes; fails, moving nothing, when fewer are readable.
    public final void discardExact(int count) throws EOFException {
        if (count == 0) {
            return;
        }
        int next = readPosition + count;
        if (count < 0 || next > writePosition) {
            throw new EOFException("Unable to discard " + count + " bytes: only " + (writePosition - readPosition) + " available for reading");
        }
        readPosition = next;
    }
}
