package com.ixvonix.lib;

/** A pool that keeps at most capacity buffers (BufferPools keeps one). */
public final class SingleBufferPool {
    public final int capacity;

    public SingleBufferPool(int capacity) {
        this.capacity = capacity;
    }
}
