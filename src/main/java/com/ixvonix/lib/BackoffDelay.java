/*
 * Computes a retry delay in milliseconds, called as a two-argument function with a DelayScope
 * receiver and an attempt number. The base is raised to the attempt, scaled by 1000 and capped at
 * maxDelayMillis. A random jitter bounded by jitterBoundMillis is then added, so the result can
 * exceed the cap.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BackoffDelay extends Lambda implements Function2 {
    public final double baseMillis;
    public final long maxDelayMillis;
    public final JitterPolicy jitterPolicy;
    public final long jitterBoundMillis;

    public BackoffDelay(double base, long maxDelay, JitterPolicy policy, long jitterBound) {
        super(2);
        this.baseMillis = base;
        this.maxDelayMillis = maxDelay;
        this.jitterPolicy = policy;
        this.jitterBoundMillis = jitterBound;
    }

    @Override
    public final Object invoke(Object receiver, Object attempt) {
        DelayScope delayScope = (DelayScope) receiver;
        int intValue = ((Number) attempt).intValue();
        // A null receiver throws here, before any delay is computed.
        Intrinsics.checkNotNullParameter(delayScope, "$this$delayMillis");
        // The cast truncates the power before scaling: base 1.5 and attempt 3 give (long) 3.375 =
        // 3, so 3000 ms before the cap.
        long min = Math.min((long) Math.pow(this.baseMillis, intValue) * 1000L, this.maxDelayMillis);
        this.jitterPolicy.getClass();
        long bound = this.jitterBoundMillis;
        long jitter = 0L;
        // A zero bound skips the random call and leaves the jitter at 0.
        if (bound != 0L) {
            RandomSource.Default.getClass();
            jitter = RandomSource.defaultRandom.nextLong(bound);
        }
        return min + jitter;
    }
}
