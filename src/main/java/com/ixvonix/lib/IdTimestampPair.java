/*
 * Immutable pair of a retry count and an expiry time, both set in the constructor.
 */
package com.ixvonix.lib;

public final class IdTimestampPair {
    public final long expiryTime;
    public final int retryCount;

    public IdTimestampPair(int retryCount, long expiryTime) {
        this.retryCount = retryCount;
        this.expiryTime = expiryTime;
    }
}
