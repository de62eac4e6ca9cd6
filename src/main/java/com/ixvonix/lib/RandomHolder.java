/*
 * Supplies the java.util.Random behind a Kotlin platform random adapter. getImpl returns whatever
 * the holder's get gives for the calling context.
 */
package com.ixvonix.lib;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class RandomHolder extends AbstractPlatformRandom {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public Random getImpl() {
        Object object = this.randomHolder.get();
        Intrinsics.i(object, "get(...)");
        return (Random) object;
    }
}
