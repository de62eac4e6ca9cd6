/*
 * An ObjectPool whose create() returns a new 4096-byte array for each entry.
 */
package com.ixvonix.lib;

public final class ByteArrayPoolFactory extends ObjectPool {
    public ByteArrayPoolFactory(int capacity) {
        super(capacity);
    }

    @Override
    public final Object create() {
        return new byte[4096];
    }
}
