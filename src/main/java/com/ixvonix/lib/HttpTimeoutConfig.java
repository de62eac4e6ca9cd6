/*
 * Holds three optional millisecond timeouts for connect, socket and request, each null after
 * construction. validateTimeout is a static check applied to a candidate value, and equals and
 * hashCode both cover all three fields, so configurations with equal timeouts also hash alike.
 */
package com.ixvonix.lib;

public final class HttpTimeoutConfig
{
    public Long connectTimeoutMs;
    public Long requestTimeoutMs;
    public Long socketTimeoutMs;
    
    /**
     * After construction every timeout field is null.
     */
    public HttpTimeoutConfig() {
        final Long value = 0L;
        this.connectTimeoutMs = value;
        this.socketTimeoutMs = value;
        this.requestTimeoutMs = value;
        this.connectTimeoutMs = null;
        this.socketTimeoutMs = null;
        this.requestTimeoutMs = null;
    }
    
    /**
     * Null passes, as does any positive value; 0 or a negative value throws
     * IllegalArgumentException, so 5000 passes and 0 throws.
     */
    public static void validateTimeout(final Long n) {
        if (n != null && n <= 0L) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS");
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equalsValue = true;
        if (this == o) {
            return true;
        }
        // The class is final, so this exact-class test accepts the same objects as an instanceof
        // check would.
        if (o != null && HttpTimeoutConfig.class == o.getClass()) {
            final HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig)o;
            if (!dq0.c(this.connectTimeoutMs, httpTimeoutConfig.connectTimeoutMs)) {
                equalsValue = false;
            }
            else if (!dq0.c(this.socketTimeoutMs, httpTimeoutConfig.socketTimeoutMs)) {
                equalsValue = false;
            }
            else {
                equalsValue = dq0.c(this.requestTimeoutMs, httpTimeoutConfig.requestTimeoutMs);
            }
            return equalsValue;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Long connectTimeoutMs = this.connectTimeoutMs;
        int hashCode = 0;
        int hashCode2;
        if (connectTimeoutMs != null) {
            hashCode2 = connectTimeoutMs.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Fields are combined with the multiplier 31 and null counted as 0: connect 1, socket 2
        // and request null give (1 * 31 + 2) * 31 + 0 = 1023.
        final int n = hashCode2 * 31;
        final Long socketTimeoutMs = this.socketTimeoutMs;
        int hashCode3;
        if (socketTimeoutMs != null) {
            hashCode3 = socketTimeoutMs.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n2 = (n + hashCode3) * 31;
        final Long requestTimeoutMs = this.requestTimeoutMs;
        if (requestTimeoutMs != null) {
            hashCode = requestTimeoutMs.hashCode();
        }
        return n2 + hashCode;
    }
}
