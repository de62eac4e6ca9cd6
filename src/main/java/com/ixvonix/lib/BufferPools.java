/*
 * Builds three shared buffer pools once, when the class first loads, with sizes read from
 * properties and 4096, 2048 and 1024 passed as fallback values.
 */
package com.ixvonix.lib;

public abstract class BufferPools {
    public static final int BufferSize;
    public static final BufferPool bufferPool;
    public static final ObjectBufferPool bufferObjectPool;
    public static final SingleBufferPool singlePool;

    static {
        int bufferSize = PropertyReader.readInt(4096, "BufferSize");
        // The size read here is published as BufferSize and is also the buffer size given to
        // bufferPool.
        BufferSize = bufferSize;
        int poolSize = PropertyReader.readInt(2048, "BufferPoolSize");
        int objectPoolSize = PropertyReader.readInt(1024, "BufferObjectPoolSize");
        bufferPool = new BufferPool(poolSize, bufferSize);
        bufferObjectPool = new ObjectBufferPool(objectPoolSize);
        // The single pool always gets 1 and no property can change it.
        singlePool = new SingleBufferPool(1);
    }
}
