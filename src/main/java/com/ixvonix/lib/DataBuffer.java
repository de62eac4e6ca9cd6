package com.ixvonix.lib;

import java.nio.ByteBuffer;

/**
 * A byte buffer with its own read and write positions (as ktor-io's Buffer): the bytes from
 * readPosition to writePosition are readable, writing may go up to limit, and limit up to
 * capacity. AdHelper.transferBytes moves bytes from one to another.
 */
public final class DataBuffer {
    public final ByteBuffer memory;
    public final int capacity;
    public int readPosition;
    public int writePosition;
    public int limit;

    public DataBuffer(ByteBuffer memory) {
        this.memory = memory;
        this.capacity = memory.limit();
        this.limit = this.capacity;
    }

    /** Drops count readable bytes. */
    public void discard(int count) {
        if (count < 0 || count > writePosition - readPosition) {
            throw new IllegalArgumentException("Unable to discard " + count + " bytes: only " + (writePosition - readPosition) + " available for reading");
        }
        readPosition += count;
    }

    /** Counts count more bytes as written. */
    public void commitWritten(int count) {
        if (count < 0 || count > limit - writePosition) {
            throw new IllegalArgumentException("Unable to commit " + count + " bytes: only " + (limit - writePosition) + " free for writing");
        }
        writePosition += count;
    }
}
