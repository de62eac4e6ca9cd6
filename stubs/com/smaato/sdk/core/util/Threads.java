// Stands in for Smaato's SDK (the SDK can't be had): the thread helpers' bodies: each stores the supplier's value, then signals that it is there (a latch, or a flag).
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Threads {
    private Threads() {
    }

    public static void d(AtomicReference result, NullableSupplier supplier, CountDownLatch latch) {
        result.set(supplier.get());
        latch.countDown();
    }

    public static void b(AtomicReference result, Supplier supplier, AtomicBoolean done) {
        result.set(supplier.get());
        done.set(true);
    }
}
