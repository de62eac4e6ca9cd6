package com.ixvonix.lib;

/**
 * The attribute under which a request keeps its timeouts (RequestBuilder2.timeoutAttributes).
 */
public final class TimeoutAttribute {
    public static final TypedKey<HttpTimeoutConfig> KEY = new TypedKey<>("TimeoutConfiguration");

    private TimeoutAttribute() {
    }
}
