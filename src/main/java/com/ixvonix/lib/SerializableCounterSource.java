/*
 * Serializable source of int and long values whose methods forward to the shared NS0.c object with
 * the same arguments. During Java serialization, writeReplace puts LS0.b into the stream in place
 * of the instance.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class SerializableCounterSource extends NS0 implements Serializable {
    private final Object writeReplace() {
        return LS0.b;
    }

    @Override
    public final int a(int until) {
        return NS0.c.a(until);
    }

    @Override
    public final int b() {
        return NS0.c.b();
    }

    @Override
    public final int c(int from, int until) {
        return NS0.c.c(from, until);
    }

    @Override
    public final long d() {
        return NS0.c.d();
    }

    @Override
    public final long e(long until) {
        throw null;
    }

    @Override
    public final long f(long from, long until) {
        // Both bounds are passed to the shared source.
        return NS0.c.f(from, until);
    }
}
