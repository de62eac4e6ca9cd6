/*
 * Fixed retry settings: retrying, caching and prefetch are enabled, with at most 4 retries and 2
 * concurrent.
 */
package com.ixvonix.lib;

public final class DefaultRetryConfig {
    public final boolean canRetry = true;
    public final boolean canCache = true;
    public final boolean canPrefetch = true;
    public final int maxRetries = 4;
    public final int maxConcurrent = 2;

    public DefaultRetryConfig() {
    }
}
