/*
 * Atomically replaces an object field at a raw offset, retrying while the field still holds the
 * expected value and returning false once it differs.
 */
package com.ixvonix.lib;

import sun.misc.Unsafe;

public abstract class UnsafeHelper {
    public static boolean compareAndSetField(Unsafe unsafe, com.dravivan.sdk.video.guava.l input, long offset, Object expect, Object update) {
        do {
            if (unsafe.compareAndSwapObject(input, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(input, offset) == expect);
        return false;
    }
}
