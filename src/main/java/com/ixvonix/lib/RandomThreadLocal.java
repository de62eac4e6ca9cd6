package com.ixvonix.lib;

import java.util.Random;

/**
 * One java.util.Random per thread, made on the thread's first get (RandomHolder's source of
 * random numbers).
 */
public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
