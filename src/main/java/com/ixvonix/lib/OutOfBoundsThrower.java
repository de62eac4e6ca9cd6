/*
 * Function that throws IndexOutOfBoundsException naming the index it was built with; the argument
 * is unboxed as an Integer, but its value does not appear in the message.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

public final class OutOfBoundsThrower implements Function1 {
    public final int index;

    public OutOfBoundsThrower(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        throw new IndexOutOfBoundsException(BundleFactory.appendClosing(
                new StringBuilder("Collection doesn't contain element at index "), this.index, '.'));
    }
}
