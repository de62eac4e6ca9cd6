package com.ixvonix.lib;

/**
 * A number property that must stay positive (a span of a layout's params): a value of 0 or less
 * stores the fallback instead.
 */
public final class PositiveNumberDelegate {
    public Object value;
    public final Object fallback;

    public PositiveNumberDelegate(Number value, Number fallback) {
        this.fallback = fallback;
        this.value = value.doubleValue() <= 0.0 ? fallback : value;
    }
}
