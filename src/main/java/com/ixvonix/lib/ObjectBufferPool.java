package com.ixvonix.lib;

/** A pool of up to capacity buffer holders, each around a buffer of the buffer pool. */
public final class ObjectBufferPool {
    public final int capacity;

    public ObjectBufferPool(int capacity) {
        this.capacity = capacity;
    }
}
