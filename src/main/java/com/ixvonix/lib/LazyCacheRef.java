package com.ixvonix.lib;

import java.lang.ref.SoftReference;

/**
 * A cached value held softly: the memory manager may drop it, and it is made again when next asked
 * for. compute makes it at most once at a time.
 */
public final class LazyCacheRef {
    public volatile SoftReference<Object> ref = new SoftReference<>(null);

    public synchronized Object compute(ResultProvider factory) {
        Object value = ref.get();
        if (value != null) {
            return value;
        }
        value = factory.invoke();
        ref = new SoftReference<>(value);
        return value;
    }
}
