package com.ixvonix.lib;

/** A pool of up to capacity byte buffers of bufferSize bytes each (BufferPools.bufferPool). */
public final class BufferPool {
    public final int capacity;
    public final int bufferSize;

    public BufferPool(int capacity, int bufferSize) {
        this.capacity = capacity;
        this.bufferSize = bufferSize;
    }
}
