/*
 * Builds a retry policy with fixed defaults: an identity callback, a rate limiter built from 2 and
 * null, the default connection state, a retry-on-cancel condition built with false, and at most
 * three attempts.
 */
package com.ixvonix.lib;

public final class RetryPolicy {
    public RetryDelay delay;
    public CallbackFunction callback;
    public int maxAttempts;
    public RetryOnCancelCondition retryCondition;
    public final RateLimiter limiter;
    public ConnectionState state;

    public RetryPolicy() {
        this.callback = DefaultFunctions.IDENTITY;
        this.limiter = new RateLimiter(2, null);
        this.state = ConnectionState.DEFAULT;

        RetryOnCancelCondition condition = new RetryOnCancelCondition(false);
        this.maxAttempts = 3;
        this.retryCondition = condition;

        // The backoff receives 2.0, 60000 and 1000 together with this policy, and then it is
        // wrapped in a RetryDelay built with true.
        BackoffDelay backoff = new BackoffDelay(2.0, 60000L, this, 1000L);
        this.delay = new RetryDelay(true, backoff);
    }
}
