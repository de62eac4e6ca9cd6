/*
 * Thread pool that hands each runnable to zzdd.zza().zza and runs what comes back. Apart from that
 * it behaves as a standard ThreadPoolExecutor built from the given sizes, keep-alive time and
 * queue.
 */
package com.ixvonix.lib;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WrappingThreadPoolExecutor extends ThreadPoolExecutor {
    @Override
    public final void execute(Runnable runnable) {
        // submit and invokeAll in the base class go through execute, so their tasks are wrapped
        // the same way.
        super.execute(zzdd.zza().zza(runnable));
    }

    public WrappingThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue);
    }
}
